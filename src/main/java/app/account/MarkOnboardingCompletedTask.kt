package app.account

import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Marks onboarding complete on the server with a blocking update and stores the returned account.
 * Failures are only logged.
 */
class MarkOnboardingCompletedTask(
    private val repository: AccountRepositoryImpl
) : Runnable {
    override fun run() {
        val account = repository.accountDao.getAccount() ?: return
        val response: Response<AccountResponse> = try {
            repository.accountService.updateAccount(account.id, AccountBody(onboardingComplete = true)).execute()
        } catch (e: Exception) {
            Timber.e(e, "Account update call failed: ")
            return
        }
        val apiResponse = response.body()
        if (response.isSuccessful && apiResponse != null) {
            repository.saveAccount(apiResponse)
        } else {
            Timber.e("Account update failed: %s", response.message())
        }
    }
}
