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
 * Setting the password signs the user in: the returned token pair is stored under the email
 * address before success is posted.
 */
class SetPasswordResult(
    private val repository: AuthRepositoryImpl,
    private val emailAddress: String,
    private val passwordLiveData: MutableLiveData<Resource<Boolean>>
) : Function<ApiResponse<AuthResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(response: ApiResponse<AuthResponse>): LiveData<Resource<Boolean>> {
        when (response) {
            is ApiSuccess -> repository.executorProvider.diskIO().execute {
                // One session at a time: the new pair replaces any stored one.
                repository.authDao.deleteAll()
                repository.authDao.insert(AuthPair(emailAddress, response.body.jwt, response.body.refresh))
                passwordLiveData.postValue(Resource.success(true))
            }
            is ErrorApiResponse -> passwordLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
            else -> passwordLiveData.value = Resource.error(null, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return passwordLiveData
    }
}
