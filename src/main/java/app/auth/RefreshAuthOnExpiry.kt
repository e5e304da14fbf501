package app.auth

/**
 * Posted to run when the OAuth access token expires: refreshes it off the main thread, since the
 * refresh blocks on the network.
 */
class RefreshAuthOnExpiry(private val repository: AuthRepositoryImpl) : Runnable {
    override fun run() {
        repository.executorProvider.networkIO().execute { repository.refreshAuth() }
    }
}
