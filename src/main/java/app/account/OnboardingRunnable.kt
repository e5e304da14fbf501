/*
 * Runs a task picked by classId on the untyped target and argument. The account case fetches the
 * account with a blocking call, so it belongs off the main thread. It saves a successful body
 * through the repository and posts the account's onboardingComplete flag. An exception is logged
 * and then handled like a failed response, posting an error whose message is the error body if
 * there is one.
 */
package app.account

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response
import timber.log.Timber

// classId 0 loads the onboarding state of the account; any other id forwards a strict-mode violation to its listener
class OnboardingRunnable(
        private val classId: Int,
        private val target: Any?,
        private val argument: Any?
) : Runnable {
    @Suppress("unused", "UNCHECKED_CAST")
    override fun run() {
      when (classId) {
        0 -> {
          val accountRepository = target as AccountRepositoryImpl
          val data = argument as MutableLiveData<Resource<Boolean>>
          val response: Response<AccountResponse>? = try {
               accountRepository.accountService.getAccount().execute()
          } catch (e: Exception) {
              Timber.e(e,"Error getting account information: " )
            null
          }
          val apiResponse = response?.body()
          if (response != null && response.isSuccessful && apiResponse != null) {
            accountRepository.saveAccount(apiResponse = apiResponse)
                val account = Account(apiResponse)
                     data.postValue(Resource.success(account.onboardingComplete))
          } else {
                     // When the call threw, response is null, so the error message is null as
                     // well.
                     data.postValue(Resource.error(response?.errorBody()?.string(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
          }
        }
        else -> {
          val policy = target as FragmentStrictMode.Policy
          val violation = argument as Violation
          // The violation reaches the policy's listener on whichever thread runs this.
          policy.listener.onViolation(violation)
        }
      }
  }
}
