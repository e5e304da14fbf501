package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.service.response.AuthResponse

/**
 * Stores the token pair of a successful sign-in for the username, then reports success; an error
 * reports its message and code with false.
 */
class AuthResult(
    private val repository: AuthRepositoryImpl,
    private val username: String,
    private val authLiveData: MutableLiveData<Resource<Boolean>>
) : Function<ApiResponse<AuthResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<AuthResponse>): LiveData<Resource<Boolean>> {
        when (response) {
            is ApiSuccess -> repository.executorProvider.diskIO().execute {
                // One session at a time: the new pair replaces any stored one.
                repository.authDao.deleteAll()
                repository.authDao.insert(AuthPair(username, response.body.jwt, response.body.refresh))
                authLiveData.postValue(Resource.success(true))
            }
            is ErrorApiResponse -> authLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
            else -> authLiveData.value = Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return authLiveData
    }
}
