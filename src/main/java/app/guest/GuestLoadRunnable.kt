/*
 * Looks up one guest by id through the DAO on the calling thread and posts the result to data.
 */
package app.guest

import androidx.lifecycle.MutableLiveData

class GuestLoadRunnable(
    private val guestId: Long,
    private val data: MutableLiveData<Any?>,
    private val repository: GuestRepositoryImpl,
) : Runnable {

    override fun run() {
        data.postValue(repository.guestDao.findById(guestId))
    }
}
