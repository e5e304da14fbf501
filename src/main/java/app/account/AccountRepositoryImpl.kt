/*
 * Exposes account data and account actions as LiveData of Resource by combining the account,
 * residency and integration DAOs, the account network service and a disk-IO executor. Account
 * reads go through NetworkBoundResource, which watches the stored account and writes network
 * results back through saveAccount. Residency lookups are stacked on that account stream with
 * switchMap, one layer per method. One-shot network actions map the service's LiveData of
 * ApiResponse into a new MutableLiveData through mapper functions, while local work such as the
 * onboarding flag and name or phone updates runs as runnables on the disk-IO executor.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.request.FeedbackBody
import com.sollarix.core.service.request.ResetPasswordBody
import com.sollarix.core.service.request.ValidatePhoneNumberBody
import com.sollarix.core.service.request.ValidatePhoneNumberConfirmationCodeBody
import com.sollarix.core.service.response.AccountResponse
import com.sollarix.core.service.response.ResidentsResponse
import app.executor.ExecutorProvider
import app.db.integration.IntegrationDao
import app.residency.ResidencyDao
import app.service.AccountService
import javax.inject.Inject

/** Provides an abstraction on data sources for Accounts and their related artifacts */
class AccountRepositoryImpl
    @Inject
    constructor(
        val accountDao: AccountDao,
        val integrationDao: IntegrationDao,
        val residencyDao: ResidencyDao,
        val accountService: AccountService,
        val authRepository: AuthRepository,
        val executorProvider: ExecutorProvider
    ) : AccountRepository {

        // The DAO stream is what callers observe, and saveCallResult writes the fetched response
        // through saveAccount, so a refreshed account reaches observers through
        // accountDao.observeAccount rather than straight from the response.
        override fun getMyAccount(forceRefresh: Boolean): LiveData<Resource<Account>> {
            return object : NetworkBoundResource<Account, AccountResponse>(executorProvider) {
                override fun loadFromDb(): LiveData<Account> {
                    return accountDao.observeAccount()
                }

                override fun createCall(): LiveData<ApiResponse<AccountResponse>> {
                    return accountService.getAccountCall()
                }

                override fun saveCallResult(data: AccountResponse) {
                    saveAccount(data)
                }

                /**
                 * Example: with a stored account and forceRefresh false this returns false, so no
                 * network call is made and only the cached account is served; a null cache or
                 * forceRefresh true triggers createCall.
                 */
                override fun shouldFetch(data: Account?): Boolean {
                    return data == null || forceRefresh
                }
            }.asLiveData()
        }

        // Each call builds its own residenciesResource, and every account emission is handed to
        // the same mapper, which also receives this repository.
        override fun getAccountResidencies(): LiveData<Resource<List<Residency>>> {
            val residenciesResource = MutableLiveData<Resource<List<Residency>>>()

            val residenciesMapper =
                AccountResidenciesMapper(residenciesResource, this)

            // Passes forceRefresh false, so observing residencies does not force an account
            // refetch while an account is cached. Because this is switchMap, each new account
            // Resource replaces whatever LiveData the mapper returned for the previous one.
            return Transformations.switchMap(getMyAccount(forceRefresh = false), residenciesMapper)
        }

        // Layered on getAccountResidencies, so each residency list emission, including loading and
        // error states, is passed with unitId to ResidencyForUnitFunction.
        override fun getResidencyForUnit(unitId: Long): LiveData<Resource<Residency>> {
            val residencyResource = MutableLiveData<Resource<Residency>>()

            val residentMapper =
                ResidencyForUnitFunction(
                    data = residencyResource,
                    unitId = unitId,
                )

            return Transformations.switchMap(getAccountResidencies(), residentMapper)
        }

        override fun resetPassword(
            existingPassword: String,
            newPassword: String
        ): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            val resetPasswordBody =
                ResetPasswordBody(
                    existingPassword = existingPassword,
                    password = newPassword,
                )
            val resetPasswordMapper = ResultToLiveDataFunction(data = result, classId = 0)
            // The mapper's result is cast without a runtime check because of generic erasure, so
            // the Boolean element type is not verified here.
            @Suppress("UNCHECKED_CAST")
            return Transformations.switchMap(accountService.resetPassword(resetPasswordBody)) {
                resetPasswordMapper.apply(it) as LiveData<Resource<Boolean>>
            }
        }

        override fun requestPhoneNumberValidation(phoneNumber: String): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            val requestPhoneNumberValidationMapper =
                RequestPhoneNumberValidationMapper(mediatorLiveData = result)
            val validatePhoneNumberBody =
                ValidatePhoneNumberBody(
                    phoneNumber = phoneNumber,
                )

            // switchMap observes the service LiveData only while the returned LiveData has an
            // active observer, so the mapper sees no responses until the caller observes.
            return Transformations.switchMap(
                accountService.requestPhoneNumberValidation(validatePhoneNumberBody),
                requestPhoneNumberValidationMapper
            )
        }

        override fun validatePhoneNumber(
            phoneNumber: String,
            confirmationCode: String
        ): LiveData<Resource<Account>> {
            val result = MutableLiveData<Resource<Account>>()

            // Unlike the request step, this mapper also receives this repository and produces a
            // Resource of Account instead of a Boolean.
            val validatePhoneNumberMapper =
                ValidatePhoneNumberMapper(repository = this, mediatorLiveData = result)

            val validatePhoneNumberConfirmationCodeBody =
                ValidatePhoneNumberConfirmationCodeBody(
                    phoneNumber = phoneNumber,
                    confirmationCode = confirmationCode
                )
            return Transformations.switchMap(
                accountService.validatePhoneNumber(validatePhoneNumberConfirmationCodeBody),
                validatePhoneNumberMapper
            )
        }

        // Returns at once with no value; the Resource is set later by OnboardingCompletedTask on
        // the disk-IO executor.
        override fun isOnboardingCompleted(): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            executorProvider
                .diskIO()
                .execute(
                    OnboardingCompletedTask(
                        repository = this,
                        mediatorLiveData = result,
                    )
                )

            return result
        }

        // Returns nothing, so callers cannot tell when the write ends. Whether an
        // isOnboardingCompleted call made right after sees the change depends on how the diskIO
        // executor orders its tasks.
        override fun markOnboardingCompleted() {
            executorProvider
                .diskIO()
                .execute(
                    MarkOnboardingCompletedTask(
                        repository = this,
                    )
                )
        }

        // Same pattern as isOnboardingCompleted: the runnable gets this repository and the result
        // LiveData and reports its outcome there.
        override fun updateAccountName(
            accountId: Long,
            firstName: String,
            lastName: String
        ): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            executorProvider
                .diskIO()
                .execute(
                    AccountNameUpdateRunnable(
                        accountRepository = this,
                        accountId = accountId,
                        firstName = firstName,
                        lastName = lastName,
                        data = result,
                    )
                )

            return result
        }

        // phoneNumber may be null and is passed to AccountUpdateRunnable unchanged.
        override fun updatePhoneNumber(
            accountId: Long,
            phoneNumber: String?
        ): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            executorProvider
                .diskIO()
                .execute(
                    AccountUpdateRunnable(
                        accountRepository = this,
                        accountId = accountId,
                        phoneNumber = phoneNumber,
                        data = result,
                    )
                )

            return result
        }

        // Wraps the message in a FeedbackBody; SendFeedbackMapper turns each ApiResponse into a
        // Boolean Resource in result.
        override fun sendFeedback(message: String): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()
            val feedbackBody = FeedbackBody(text = message)
            val feedbackMapper = SendFeedbackMapper(mediatorLiveData = result)

            return Transformations.switchMap(
                accountService.sendFeedback(feedbackBody),
                feedbackMapper
            )
        }

        // Each response from the service call goes to DeleteRefreshTokenFunction along with this
        // repository and the result LiveData.
        override fun signOutOfAllDevices(): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            return Transformations.switchMap(
                accountService.signOutOfAllDevices(),
                DeleteRefreshTokenFunction(
                    data = result,
                    accountRepository = this,
                )
            )
        }

        // clientId is used twice: once for the network call and again in the mapper that handles
        // its response.
        override fun deleteClientToken(clientId: String): LiveData<Resource<Boolean>> {
            val result = MutableLiveData<Resource<Boolean>>()

            return Transformations.switchMap(
                accountService.deleteClientToken(clientId),
                DeleteClientTokenFunction(
                    accountRepository = this,
                    data = result,
                    clientId = clientId
                )
            )
        }

        // Converts the response into an Account entity before the upsert; getMyAccount's
        // saveCallResult uses this.
        fun saveAccount(apiResponse: AccountResponse) {
            accountDao.upsertAccount(Account(apiResponse))
        }

        fun cacheResidencies(residencies: List<ResidentsResponse>) {
            // Removes stored residencies whose ids are missing from the response before upserting
            // the rest. Example: stored ids 1, 2, 3 with response ids 2, 3, 4 delete 1, and the
            // upsert then writes 2, 3 and 4.
            residencyDao.deleteAllExcept(residencies.map { it.id })
            // Sized to the response count, since each ResidentsResponse adds exactly one
            // Residency.
            val list = ArrayList<Residency>(residencies.size)

            for (i in residencies) {
                list.add(Residency(i))
            }

            residencyDao.upsert(list)
        }
    }
