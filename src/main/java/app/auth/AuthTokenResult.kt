package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.service.response.OAuthResponse

/**
 * Stores the OAuth credentials issued for the authorization code, together with the client id and
 * secret they belong to, and reports success once they are stored. The access token is refreshed
 * when it expires. An error reports its message and code with false.
 */
class AuthTokenResult(
    private val repository: AuthRepositoryImpl,
    private val clientId: String,
    private val clientSecret: String,
    private val tokenLiveData: MutableLiveData<Resource<Boolean>>
) : Function<ApiResponse<OAuthResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<OAuthResponse>): LiveData<Resource<Boolean>> {
        when (response) {
            is ApiSuccess -> {
                val body = response.body
                repository.executorProvider.diskIO().execute {
                    OAuthTokenStore(repository, body.accessToken, clientSecret, body.refreshToken, clientId).run()
                    tokenLiveData.postValue(Resource.success(true))
                }
                // expiresIn is in seconds: 3600 posts the refresh after 3,600,000 ms.
                repository.handler.postDelayed(RefreshAuthOnExpiry(repository), body.expiresIn * 1000L)
            }
            is ErrorApiResponse -> tokenLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
            else -> tokenLiveData.value = Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return tokenLiveData
    }
}
