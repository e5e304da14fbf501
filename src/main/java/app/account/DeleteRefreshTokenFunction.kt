/*
 * Turns the reply to a refresh token deletion into the shared Boolean LiveData. On an empty reply,
 * success is set before the auth repository logs out, so observers get success first. An error
 * reply copies its message and code. Other replies leave the LiveData as it is.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource

class DeleteRefreshTokenFunction(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val accountRepository: AccountRepositoryImpl
) : Function<ApiResponse<Unit>, LiveData<Resource<Boolean>>> {
  override fun apply(response: ApiResponse<Unit>): LiveData<Resource<Boolean>> {
    return when (val result = response) {
      is EmptyApiResponse -> {
        data.value = Resource.success(true)
        accountRepository.authRepository.logout()
        data
      }
      is ErrorApiResponse -> {
        val error = result
        data.value = Resource.error(error.errorMessage, false, error.errorCode)
        data
      }
      else -> data
    }
  }
}
