package app.authenticator

import app.auth.AuthDao
import app.network2.AuthTokenProvider
import app.network2.RequestHeaders
import app.oauth.dao.OAuthDao
import app.auth.AuthRepositoryImpl
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the session once and retrying with the new token; gives up (null)
 * when the refresh fails or the retried request was refused too.
 */
class TokenAuthenticator(
    private val authRepository: AuthRepositoryImpl,
    private val authDao: AuthDao,
    private val oAuthDao: OAuthDao
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) {
            return null
        }
        synchronized(this) {
            val sentToken = response.request.header("Authorization")
            val storedToken = AuthTokenProvider.getAuthToken(authDao, oAuthDao)
            // another request may have refreshed the token while this one waited
            val token = if (storedToken != null && sentToken != RequestHeaders.authorizationHeader(storedToken).second) {
                storedToken
            } else if (authRepository.refreshAuth()) {
                // A refreshed OAuth token is stored on the disk executor, which runs its tasks one
                // at a time in order: a task queued now runs after that store. Bounded, as this
                // request may itself run on the disk executor.
                val stored = FutureTask<Unit> {}.also { authRepository.executorProvider.diskIO().execute(it) }
                try {
                    stored.get(5, TimeUnit.SECONDS)
                } catch (e: TimeoutException) {
                    // retried with what is stored by now
                }
                AuthTokenProvider.getAuthToken(authDao, oAuthDao)
            } else {
                null
            } ?: return null
            val header = RequestHeaders.authorizationHeader(token)
            return response.request.newBuilder().header(header.first, header.second).build()
        }
    }
}
