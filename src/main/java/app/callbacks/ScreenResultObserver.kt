/*
 * Observer that routes each LiveData value by classId to a different owner. Id 0 emits stored data
 * as a success for a NetworkBoundResource. Ids 1 and 2 expect Result values and branch on Loading,
 * Failure and Success for the language-change and work-order screens. Any other id treats the
 * value as a message String for PackageDetailsActivity.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.LocationListResponse
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageFragment
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRVAdapter
import com.garlero.riseliving.ui.common.change_language.HostRestartListener
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageDetailsActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.views.SnackbarUtil

class ScreenResultObserver(private val owner: Any, private val classId: Int) : Observer<Any?> {

    override fun onChanged(newData: Any?) {

        when (classId) {
            0 ->  {
                // NetworkBoundResourceDbObserver attaches this id when no fetch is needed, so each
                // database value is wrapped as a success Resource.
                @Suppress("UNCHECKED_CAST")
                val networkBoundResource = owner as NetworkBoundResource<Any?, *>
                networkBoundResource.setValue(Resource.success(newData))
            }
            1 -> {
                val changeLanguageFragment = owner as ChangeLanguageFragment
                // The cast is null-safe, and a null value matches no branch, so nothing happens.
                val result = newData as Result<*>?
                if (result is Result.Failure) {
                    changeLanguageFragment.loadingProgressDialog?.dismiss()
                    // When the exception has no message, the text falls back to the generic string
                    // resource, or to null if the context is gone.
                    changeLanguageFragment.showDialogAlert(result.exception.message ?:changeLanguageFragment.context?.resources?.getString(R.string.common_something_went_wrong), "")
                } else if (result is Result.Success) {
                    changeLanguageFragment.loadingProgressDialog?.dismiss()
                    // The work below runs only while the fragment has a view and a context and a
                    // selected locale exists; otherwise only the dialog is dismissed.
                    changeLanguageFragment.view?.let {
                        changeLanguageFragment.context?.let { context ->
                            changeLanguageFragment.sharedViewModel.userSelectedLocale?.locale?.let { locale ->
                                val languageCode = (result.data as ChangeLanguageResponse).data?.getLocale()
                                // The stored code comes from the server response, while
                                // changeAppLanguage uses the locale picked in the shared view
                                // model.
                                changeLanguageFragment.dataManager.setUserLocale(languageCode)
                                LocaleHelper.changeAppLanguage(locale, changeLanguageFragment.dataManager)
                                // The context is wrapped after the language change and passed to
                                // HostRestartListener, which the snackbar is given as its
                                // listener.
                                val newContext = LocaleHelper.wrapContext(context)
                                val rvAdapter = changeLanguageFragment.binding.rvChangeLanguage.adapter as ChangeLanguageRVAdapter
                                // Every selected flag is cleared first, so the line after the loop
                                // leaves the user's chosen locale marked.
                                for (master in rvAdapter.languageList) {
                                    if (master.isSelected == true) {
                                        master.isSelected = false
                                    }
                                }
                                changeLanguageFragment.sharedViewModel.userSelectedLocale?.isSelected = true
                                // All rows are redrawn, because any number of rows may have
                                // changed their selection.
                                rvAdapter.notifyDataSetChanged()

                                SnackbarUtil.displaySnackbarShortWithListener(
                                    context,
                                    it,
                                    (result.data as ChangeLanguageResponse).msg.toString(),
                                    HostRestartListener(changeLanguageFragment,newContext)
                                )
                            }
                        }
                    }
                } else if (result == Result.Loading) {
                    // Loading is compared by equality rather than by type, unlike the other two
                    // branches.
                    changeLanguageFragment.showProgress(changeLanguageFragment.context?.resources?.getString(R.string.user_updating_language))
                }
            }
            2 -> {
                val addEditNormalWorkOrderFragment = owner as AddEditNormalWorkOrderFragment
                val result = newData as Result<*>?
                if (result is Result.Loading) {
                    // Progress is shown only when a dialog object exists and is not already
                    // showing; a null dialog shows nothing.
                    if (addEditNormalWorkOrderFragment.loadingProgressDialog != null && !addEditNormalWorkOrderFragment.loadingProgressDialog?.isShowing!!) {
                        addEditNormalWorkOrderFragment.showProgress()
                    }
                } else if (result is Result.Failure) {
                    addEditNormalWorkOrderFragment.hideProgress()
                    addEditNormalWorkOrderFragment.displayError(result.exception.message)
                } else if (result is Result.Success) {
                    addEditNormalWorkOrderFragment.hideProgress()
                    val response = result.data as LocationListResponse
                    // The location list is left unchanged when the response has no data, no list,
                    // or the list fails the isNullOrEmpty check.
                    if (response.locationListData != null && response.locationListData?.locationList != null && !response.locationListData?.locationList.isNullOrEmpty()) {
                        addEditNormalWorkOrderFragment.setLocationList((result.data as LocationListResponse).locationListData?.locationList)
                    }
                }
            }
            else -> {
                val packageDetailsActivity = owner as PackageDetailsActivity
                // The value must be a non-null String, and any other value makes this cast throw.
                val respMsg: String = newData as String
                // The flag is set and the progress bar hidden before the message check, so both
                // happen for any response.
                packageDetailsActivity.isPackageLocationChanged = true
                packageDetailsActivity.activityPackageDetailBinding.progressBar?.gone()
                // A non-empty message posts a comment-list reload and shows the message, while an
                // empty one is passed to handleError.
                if (respMsg.isNotEmpty()) {
                    packageDetailsActivity.commentViewModel?.mutableReloadCommentList?.postValue(true)
                    packageDetailsActivity.showDialogAlert(respMsg,"")
                } else {
                    packageDetailsActivity.handleError()
                }
            }
        }
    }
}
