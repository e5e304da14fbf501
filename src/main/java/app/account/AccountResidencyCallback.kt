/*
 * Serves two unrelated callbacks from the same two untyped fields, so what target and argument
 * must hold depends on which interface is called. As a LiveData Function, apply turns an account
 * resource into residencies: an error is written into the target LiveData, and non-null account
 * data switches to a ResidentsResource for that account id. As a Realm transaction success
 * callback, it hands the HomeCheckResponse argument to the listener in target, which may be null.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import io.realm.Realm

@Suppress("UNCHECKED_CAST")
class AccountResidencyCallback(
        private val target: Any?,
        private val argument: Any?
) : Realm.Transaction.OnSuccess, Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val data = target as MutableLiveData<Resource<List<Residency>>>
        // Stays the target LiveData when the status is not ERROR and the account data is null, so
        // the caller keeps observing it unchanged.
        var resourceLiveData: LiveData<*> = data
        val accountRepository = argument as AccountRepositoryImpl
        val accountResource = input as Resource<Account>
        val nonNullAccount = accountResource.data
        if (accountResource.status == Status.ERROR) {
            // The error keeps an empty list as data and falls back to the unknown error code when
            // the resource has none.
            data.value = Resource.error(accountResource.message, emptyList(), accountResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        } else if (nonNullAccount != null) {
            val id = nonNullAccount.id

            resourceLiveData = ResidentsResource(accountRepository, id, accountRepository.executorProvider).asLiveData()

        }

        return resourceLiveData
    }

    override fun onSuccess() {
        val listener = target as OnDBDataLoadedListener?
        val homeCheckResponse = argument as HomeCheckResponse
        listener?.onUserDBDataSaved(homeCheckResponse)
    }
}
