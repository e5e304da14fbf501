/*
 * Deletes the stored integration records for one client id; DeleteClientTokenFunction queues it on
 * the disk executor.
 */
package app.account

class DeleteClientTokenRunnable(
        private val accountRepository: AccountRepositoryImpl,
        private val clientId: String

) : Runnable {
  override fun run() {
      accountRepository.integrationDao.deleteByClientId(clientId)
  }
}
