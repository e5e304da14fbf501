package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency

/**
 * Maps the account resource to its residencies: an error sets an empty residency list, a loaded
 * account switches to the residents resource of the account id, and otherwise the residency
 * LiveData is returned unchanged.
 */
class AccountResidenciesMapper(
    private val data: MutableLiveData<Resource<List<Residency>>>,
    private val accountRepository: AccountRepositoryImpl
) : Function<Resource<Account>, LiveData<Resource<List<Residency>>>> {
    override fun apply(accountResource: Resource<Account>): LiveData<Resource<List<Residency>>> {
        val account = accountResource.data
        if (accountResource.status == Status.ERROR) {
            data.value = Resource.error(accountResource.message, emptyList(), accountResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else if (account != null) {
            return ResidentsResource(accountRepository, account.id, accountRepository.executorProvider).asLiveData()
        }
        return data
    }
}
