/*
 * Updates only the phone number of one account through a blocking service call and posts the
 * result to a shared LiveData, so run() belongs off the main thread. A successful response with a
 * body is saved through the repository before success is posted. An exception, an unsuccessful
 * status or an empty body posts an error with false, using the exception message or the error body
 * text.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response

class AccountUpdateRunnable(
        private val accountRepository: AccountRepositoryImpl,
        private val accountId: Long,
        private val phoneNumber: String?,
        private val data: MutableLiveData<Resource<Boolean>>
) : Runnable {
  @Suppress("unused")
  override fun run() {
    val response: Response<AccountResponse> = try {
      accountRepository.accountService.updateAccount(accountId,
          AccountBody(phoneNumber = phoneNumber)).execute()
    } catch (e: Exception) {
      data.postValue(Resource.error(e.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
      return
    }
    val apiResponse = response.body()
    if (response.isSuccessful && apiResponse != null) {
      accountRepository.saveAccount(apiResponse = apiResponse)
      data.postValue(Resource.success(true))
    } else {
      data.postValue(Resource.error(response.errorBody()?.string(), false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
    }
  }
}
