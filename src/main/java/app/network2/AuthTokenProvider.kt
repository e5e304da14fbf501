package app.network2

import app.auth.AuthDao
import app.oauth.dao.OAuthDao

/**
 * The token to authorize requests with: the session JWT when the user signed in with a password,
 * else the OAuth access token, else null.
 */
object AuthTokenProvider {
    fun getAuthToken(authDao: AuthDao, oAuthDao: OAuthDao): String? =
        authDao.getAuthPair()?.jwt ?: oAuthDao.getCredentials()?.accessToken
}
