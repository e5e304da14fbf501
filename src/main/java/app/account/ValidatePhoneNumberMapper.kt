package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse

/**
 * A validated number returns the updated account, which is also saved on disk IO, so the stored
 * copy may lag behind the posted value. Failures that are not ErrorApiResponse get an empty
 * message and the unknown error code.
 */
class ValidatePhoneNumberMapper(
    private val repository: AccountRepositoryImpl,
    private val mediatorLiveData: MutableLiveData<Resource<Account>>
) : Function<ApiResponse<AccountResponse>, LiveData<Resource<Account>>> {
    override fun apply(result: ApiResponse<AccountResponse>): LiveData<Resource<Account>> {
        mediatorLiveData.value = if (result is ApiSuccess) {
            val apiResponse = result.body
            repository.executorProvider.diskIO().execute { repository.saveAccount(apiResponse) }
            Resource.success(Account(apiResponse))
        } else {
            val error = result as? ErrorApiResponse
            Resource.error(error?.errorMessage ?: "", null, error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return mediatorLiveData
    }
}
