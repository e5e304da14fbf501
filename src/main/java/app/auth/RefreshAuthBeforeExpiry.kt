package app.auth

/**
 * Posted to run when the session JWT expires: refreshes it off the main thread, since the refresh
 * blocks on the network.
 */
class RefreshAuthBeforeExpiry(private val repository: AuthRepositoryImpl) : Runnable {
    override fun run() {
        repository.executorProvider.networkIO().execute { repository.refreshAuth() }
    }
}
