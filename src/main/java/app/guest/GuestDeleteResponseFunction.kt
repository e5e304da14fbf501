/*
 * Receives the server's delete response inside a switchMap and hands it to a disk task. It returns
 * data at once, so the caller observes the result when that task posts it.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse

class GuestDeleteResponseFunction(
    private val guestId: Long,
    private val data: MutableLiveData<Any?>,
    private val repository: GuestRepositoryImpl,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val response = input as ApiResponse<*>
        repository.executorProvider.diskIO().execute(GuestDeleteResultRunnable(guestId, data, response, repository))
        return data
    }
}
