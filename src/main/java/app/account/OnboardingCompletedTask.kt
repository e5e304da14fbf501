package app.account

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Loads the account to tell whether onboarding is complete. execute() blocks, so this runs off the
 * main thread; a failure posts an error whose message is the error body text, or null.
 */
class OnboardingCompletedTask(
    private val repository: AccountRepositoryImpl,
    private val mediatorLiveData: MutableLiveData<Resource<Boolean>>
) : Runnable {
    override fun run() {
        val response: Response<AccountResponse>? = try {
            repository.accountService.getAccount().execute()
        } catch (e: Exception) {
            Timber.e(e, "Error getting account information: ")
            null
        }
        val apiResponse = response?.body()
        if (response != null && response.isSuccessful && apiResponse != null) {
            repository.saveAccount(apiResponse)
            mediatorLiveData.postValue(Resource.success(Account(apiResponse).onboardingComplete))
        } else {
            mediatorLiveData.postValue(Resource.error(response?.errorBody()?.string(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
        }
    }
}
