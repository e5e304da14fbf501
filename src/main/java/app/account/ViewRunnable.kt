/*
 * Runs one of six tasks picked by classId against the captured target, cast to the type that task
 * needs. Id 0 does blocking network and database work and belongs on a background thread. Id 1
 * recomputes a ComputableLiveData. Ids 2 to 5 touch views or show a Toast, so they need the main
 * thread.
 */
package app.account

import android.widget.Toast
import androidx.lifecycle.ComputableLiveData
import com.sollarix.core.service.request.AccountBody
import com.sollarix.core.service.response.AccountResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import retrofit2.Response
import timber.log.Timber

// classId selects which captured task runs on the target
@Suppress("UNCHECKED_CAST")
class ViewRunnable(
        private val target: Any?,
        private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val accountRepository = target as AccountRepositoryImpl
                // The stored account supplies the id; the request sets only onboardingComplete to
                // true.
                val account = accountRepository.accountDao.getAccount()
                val response: Response<AccountResponse> = try {
                    accountRepository.accountService.updateAccount(account.id, AccountBody(onboardingComplete = true)).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Account update call failed: ")
                    // A thrown call is only logged; nothing is saved or reported to a caller.
                    return
                }
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    accountRepository.saveAccount(apiResponse = apiResponse)
                } else {
                    Timber.e(response.message(), "Account update failed: ")
                }
            }
            1 -> {
                val computableLiveData = target as ComputableLiveData<Any?>
                var computed: Boolean
                // Repeats while a pass computed something and the data was invalidated again
                // meanwhile, so an invalidation that arrives during compute is not lost.
                do {
                    // The computing flag lets one thread compute at a time. A thread that loses
                    // the compareAndSet exits and relies on the winner rechecking invalid.
                    if (computableLiveData.computing.compareAndSet(false, true)) {
                        var value: Any? = null
                        computed = false
                        try {
                            // Each pass clears invalid before computing. Invalidations that keep
                            // arriving cause repeated computes, but only the last value is posted.
                            while (computableLiveData.invalid.compareAndSet(true, false)) {
                                value = computableLiveData.compute()
                                computed = true
                            }
                            if (computed) {
                                computableLiveData.liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so an exception from compute does not leave
                            // computing stuck at true.
                            computableLiveData.computing.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && computableLiveData.invalid.get())
            }
            2 -> {
                val activity = target as BaseActivityWithComment
                val etComment = activity.etComment
                if (etComment != null && !etComment.hasFocus()) {
                    activity.etComment?.requestFocus()
                }
            }
            3 -> {
                val activity = target as StaffMkaListActivity
                Toast.makeText(activity.applicationContext,
                        activity.resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                // Clears the flag so the revoked message is not shown again, then resets the
                // search and pending action before checking the revoke status anew.
                activity.dataManager.setShowSchlageCredentialsRevokedMessage(false)
                activity.binding?.clInfo?.gone()
                activity.progressSnackbar?.dismiss()
                activity.actionToBePerformed = ""
                activity.searchView?.onActionViewCollapsed()
                activity.checkCredentialsRevokeStatus()
            }
            4 -> {
                val fragment = target as FormsListFragment
                fragment.binding.refreshLayout.isRefreshing = false
            }
            else -> {
                val activity = target as NotificationsSettingsActivity
                activity.setCheckedItemFromSelectAllAdapter(false)
            }
        }
    }
}
