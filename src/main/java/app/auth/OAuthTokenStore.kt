package app.auth

import com.sollarix.core.model.oauth.OAuthCredentials

/**
 * Stores the OAuth credentials of a client, replacing those already stored for the same client id.
 */
class OAuthTokenStore(
    private val repository: AuthRepositoryImpl,
    private val accessToken: String,
    private val clientSecret: String,
    private val refreshToken: String,
    private val clientId: String
) : Runnable {
    override fun run() {
        val credentials = OAuthCredentials(accessToken, clientSecret, refreshToken, clientId)
        if (repository.oAuthDao.insertAndReturnId(credentials) == -1L) {
            repository.oAuthDao.update(credentials)
        }
    }
}
