package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.service.response.AuthResponse

/**
 * A verified code signs the user in: its token pair is stored under the email address and true is
 * posted; anything else gives false.
 */
class AuthVerifyResult(
    private val repository: AuthRepositoryImpl,
    private val emailAddress: String,
    private val verifyLiveData: MutableLiveData<Boolean>
) : Function<ApiResponse<AuthResponse>, LiveData<Boolean>> {
    override fun apply(response: ApiResponse<AuthResponse>): LiveData<Boolean> {
        if (response is ApiSuccess) {
            repository.executorProvider.diskIO().execute {
                // One session at a time: the new pair replaces any stored one.
                repository.authDao.deleteAll()
                repository.authDao.insert(AuthPair(emailAddress, response.body.jwt, response.body.refresh))
                verifyLiveData.postValue(true)
            }
        } else {
            verifyLiveData.value = false
        }
        return verifyLiveData
    }
}
