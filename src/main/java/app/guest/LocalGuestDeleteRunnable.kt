/*
 * Deletes one guest row by id from the local database when run.
 */
package app.guest

class LocalGuestDeleteRunnable(
    private val repository: GuestRepositoryImpl,
    private val guestId: Long,
) : Runnable {

    override fun run() {
        repository.guestDao.deleteById(guestId)
    }
}
