/*
 * Network-bound resource for an account's residencies. Every load requests the residents from the
 * network, hands the fetched list to the repository's cache step, and reads the residencies stored
 * for the account id from the database.
 */
package app.account

import androidx.lifecycle.LiveData
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.service.response.ResidentsResponse

class ResidentsResource(

        private val repository: AccountRepositoryImpl,
        private val accountId: Long,
        executorProvider: ExecutorProvider
        ) : NetworkBoundResource<List<Residency>, List<ResidentsResponse>>(executorProvider) {

    override fun shouldFetch(data: List<Residency>?): Boolean {
        // Returns true for any cached value, including null or empty, so cached data never
        // suppresses the request.
        return true
    }

    override fun createCall(): LiveData<ApiResponse<List<ResidentsResponse>>> {
        return repository.accountService.getResidents(accountId)
    }

    /**
     * Fetched residents are cached through the repository, and loadFromDb reads the residencies of
     * the same account.
     */
    override fun saveCallResult(item: List<ResidentsResponse>) {
        repository.cacheResidencies(item)
    }

    override fun loadFromDb(): LiveData<List<Residency>> {
       return repository.residencyDao.getByAccount(accountId)
    }
}
