/*
 * Maps the server's reply to a client token deletion into the shared Boolean LiveData. On an empty
 * reply, removal of the local integration rows for the client is queued on the disk executor and
 * success is set at once, without waiting for that removal. An error reply copies its message and
 * code. Any other reply returns the LiveData unchanged.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource

class DeleteClientTokenFunction(
        private val accountRepository: AccountRepositoryImpl,
        private val data: MutableLiveData<Resource<Boolean>>,
        private val clientId: String

) : Function<ApiResponse<Unit>, LiveData<Resource<Boolean>>> {
  override fun apply(response: ApiResponse<Unit>): LiveData<Resource<Boolean>> {
    return when (val result = response) {
      is EmptyApiResponse -> {
         accountRepository
            .executorProvider.diskIO()
            .execute(DeleteClientTokenRunnable(accountRepository, clientId))
        data.value = Resource.success(true)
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
