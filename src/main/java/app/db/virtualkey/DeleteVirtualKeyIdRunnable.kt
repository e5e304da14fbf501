/*
 * Removes one stored virtual key by id, queued after its remote delete succeeds.
 */
package app.db.virtualkey

class DeleteVirtualKeyIdRunnable(private val repository: VirtualKeyRepositoryImpl, private val virtualKeyId: Long) :
    Runnable {
    override fun run() {
        repository.virtualKeyDao.deleteById(virtualKeyId)
    }

}
