/*
 * Shows a paged list of either pending forms (type 1) or submitted forms (type 2), chosen by the
 * "type" argument that newInstance puts in the arguments bundle. When the view is created it asks
 * the local database for cached items tagged FORM_TYPE_<type>, and shows them only until the first
 * server page arrives. getListData fetches one page from the server, tags each item, caches only
 * the first page, and hands the items to showList. showList replaces or appends rows in formList
 * and advances numberOfPages. Tapping a row opens FormDetailsActivity through one of two result
 * launchers, and each result is passed on to mFormsFragmentListener with request code 1 or 2.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFormsListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.forms.FormListItem
import com.garlero.riseliving.models.common.forms.FormsListResponse
import com.garlero.riseliving.models.common.forms.SubmittedFormsListResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults
import retrofit2.Call
import timber.log.Timber
import org.jetbrains.anko.support.v4.toast

class FormsListFragment : BaseFragmentWithScrollRecyclerView(), OnDBDataLoadedListener {

    /**
     * Callback that showList invokes after each batch of rows has been applied, whether the batch
     * had results or was empty.
     */
    interface Listener {
        fun onLoadListFinish()
    }

    /**
     * Receives the activity results from both launchers below; request code 1 means a pending form
     * and 2 means a submitted form.
     */
    interface FormsFragmentListener {
        fun onActivityResultListener(requestCode: Int, resultCode: Int, data: Intent?)
    }

    private var listener: Listener? = null
    /**
     * Becomes true the first time setMenuVisibility reports the fragment as visible, so the
     * one-time load there does not repeat; no shown code resets it.
     */
    private var isVisibleToUser = false
    var mFormsFragmentListener: FormsFragmentListener? = null
    /**
     * Rows given to FormsAdapter; every change made to it here is followed by notifyDataSetChanged
     * so the RecyclerView stays in step.
     */
    private var formList: ArrayList<FormListItem> = ArrayList()

    /**
     * Single placeholder row for load-more; onViewCreated sets its showLoading, addLoaderInList
     * appends it, and removeLoadMoreLoader drops it by that flag.
     */
    private val loadingItem = FormListItem()
    /**
     * Once true, cached database results are ignored and showList advances the page counter;
     * onRefresh clears it again.
     */
    private var isServerDataLoaded = false

    lateinit var binding: FragmentFormsListBinding


    fun setListener(listener: Listener) {
        this.listener = listener
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Results are forwarded with request code 1.
     */
    var pendingFormResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        mFormsFragmentListener?.onActivityResultListener(1, result.resultCode, result.data)
    }

    /**
     * Used for submitted forms; results are forwarded with request code 2.
     */
    var submitFormResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        mFormsFragmentListener?.onActivityResultListener(2, result.resultCode, result.data)
    }


    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = FormsAdapter(
                it,
                formList,
                object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        // Ignores positions outside the current list, for example a click that
                        // arrives after the list has shrunk.
                        if (pos >= 0 && pos < formList.size) {
                            Timber.d("FormListFragment: formItemOnClick: formId:: ${formList[pos].id} : formType:: ${formList[pos].formType} : formTitle:: ${formList[pos].title}")

                            // Rows without an id cannot be opened; the user gets the
                            // content-not-found toast and nothing is launched.
                            if (formList[pos].id.isNullOrEmpty()) {
                                BaseUtil.showContentNotFoundToast(it)
                                return
                            }
                            // A missing "type" argument counts as 1; any value other than 1 or 2
                            // makes a click do nothing.
                            when (arguments?.getInt("type", 1)) {

                                1 -> {
                                    val intent = Intent(it, FormDetailsActivity::class.java)
                                    intent.putExtra("service_id", formList[pos].id.toString())
                                    intent.putExtra("type", arguments?.getInt("type", 1))
                                    pendingFormResultLauncher.launch(intent)
                                }

                                2 -> {
                                    val intent = Intent(it, FormDetailsActivity::class.java)
                                    intent.putExtra("service_id", formList[pos].id.toString())
                                    // submittedId is copied onto the form item in the type-2
                                    // branch of getListData, so details can load that submission.
                                    intent.putExtra("state_id", formList[pos].submittedId.toString())
                                    intent.putExtra("type", arguments?.getInt("type", 1))
                                    submitFormResultLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    // region setMenuVisibility ==============================================================================================

    @Override
    override fun setMenuVisibility(menuVisible: Boolean) {
        // Acts only on the first visible call and only before server data has arrived; for type 2
        // this is where loading is started.
        if (menuVisible && !isVisibleToUser && !isServerDataLoaded) {
            isVisibleToUser = true
            if (arguments?.getInt("type") == 2) {
                onContentLoadStart()
            }
        }
    }

    // endregion

    // region get data from db  ==========================================================================================

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // Cached rows matter only as a placeholder; once a server page has been applied, a late
        // database result is dropped.
        if (!isServerDataLoaded) {
            var formList: ArrayList<FormListItem>? = ArrayList()
            for (realmItem in realmObject) {
                if (realmItem is FormListItem) {
                    formList?.add(realmItem)
                }
            }
            // If any row is not a FormListItem, the whole result is thrown away. For example, 5
            // rows of which 4 match gives 4 != 5, so nothing is shown.
            if (formList?.size != realmObject.size) {
                formList = null
            }

            formList?.apply {
                // Newest first by createdAt. The rows are appended, so page 1 from the server
                // later clears them in showList.
                val sortedForms = sortedByDescending { it.createdAt }
                this@FormsListFragment.formList.addAll(sortedForms)
                recyclerViewAdapter?.notifyDataSetChanged()
                // The shimmer stays up when the cache gave no rows, so loading still shows until
                // the server answers.
                if (this@FormsListFragment.formList.isNotEmpty()) {
                    shimmerViewContainer?.gone()
                }
            }
        }
    }

    // endregion

    // region getListData ============================================================================================

    override fun getListData(skip: Int) {
        // With no "type" argument neither branch runs and no request is made.
        val type = arguments?.getInt("type")
        if (type == 1) {
            // The page number sent is numberOfPages, and the last argument is true only for user
            // type "4".
            val callback = App.appComponent.serverAPI.getFormsList(
                dataManager.userId,
                dataManager.userType,
                "pending",
                numberOfPages,
                dataManager.userType == "4"
            )

            ApiHelper.enqueueWithRetry(callback, object : OnCallbackListener<FormsListResponse?> {
                override fun onFailure(
                    call: Call<FormsListResponse?>?,
                    errorModel: ErrorModel?,
                    swipeToRefresh: Boolean
                ) {
                    onContentLoadEnd()
                    removeLoadMoreLoader()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(response: FormsListResponse?) {
                    removeLoadMoreLoader()

                    if (response != null) {
                        if (response.code != null && response.code == 200) {
                            // A 200 code with null results shows a toast. A non-200 code shows
                            // nothing beyond the loader removal above.
                            if (response.results == null) {
                                toast(getString(R.string.common_unexpected_error))
                            } else {
                                isServerDataLoaded = true

                                val formListResults = response.results
                                if (formListResults != null) {
                                    // A page is treated as 10 items, so a short page ends paging.
                                    // For example, 7 results mark the last page, while exactly 10
                                    // leave more to load.
                                    if (formListResults.isEmpty() || formListResults.size < 10) {
                                        setLastPage(true)
                                    }

                                    val pendingForms = ArrayList<FormListItem>()
                                    for (pendingForm in formListResults) {
                                        // Produces "FORM_TYPE_1", the same tag onViewCreated uses
                                        // to query the cache.
                                        pendingForm.formType = FORM_TYPE + arguments?.getInt("type")
                                        pendingForms.add(pendingForm)
                                    }

                                    // Only the first page is written to the database, so the cache
                                    // holds at most one page.
                                    if (numberOfPages == 1) {
                                        dbHelper.saveArrayToDBAsync(pendingForms)
                                    }

                                    try {
                                        showList(pendingForms, pendingForms.size)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }

                    } else {
                        // A null response is handed to handleError rather than treated as an empty
                        // list.
                        handleError()
                    }
                }

            })
        } else if (type == 2) {
            // Same paging as the pending branch, but without the user-type flag.
            val callback = App.appComponent.serverAPI.getSubmittedFormsList(
                    dataManager.userId,
                    dataManager.userType,
                    "submitted",
                    numberOfPages,
            )

            ApiHelper.enqueueWithRetry(callback, object : OnCallbackListener<SubmittedFormsListResponse?> {
                override fun onFailure(
                    call: Call<SubmittedFormsListResponse?>?,
                    errorModel: ErrorModel?,
                    swipeToRefresh: Boolean
                ) {
                    onContentLoadEnd()
                    removeLoadMoreLoader()
                    displayErrorFromErrorModel(errorModel)
                }

                override fun onResponse(response: SubmittedFormsListResponse?) {
                    removeLoadMoreLoader()

                    if (response != null) {
                        if (response.code != null && response.code == 200) {
                            if (response.results == null) {
                                toast(getString(R.string.common_unexpected_error))
                            } else {
                                isServerDataLoaded = true

                                val submittedResults = response.results
                                if (submittedResults != null) {
                                    if (submittedResults.isEmpty() || submittedResults.size < 10) {
                                        setLastPage(true)
                                    }

                                    val submittedFormsList = ArrayList<FormListItem>()
                                    for (sSubmittedItem in submittedResults) {
                                        // The form nested in each submission is the row shown.
                                        // Submissions without one are skipped, so a page can show
                                        // fewer rows than the server returned.
                                        if (sSubmittedItem.formId != null) {
                                            sSubmittedItem.formId?.apply {
                                                // Copies the submission's own id and date onto the
                                                // form row, so sorting and the click handler see
                                                // submission data.
                                                submittedId = sSubmittedItem.id
                                                formType = FORM_TYPE + arguments?.getInt("type")
                                                createdAt = sSubmittedItem.createdAt
                                                submittedFormsList.add(this)
                                            }
                                        }
                                    }

                                    if (numberOfPages == 1) {
                                        dbHelper.saveArrayToDBAsync(submittedFormsList)
                                    }

                                    try {
                                        showList(submittedFormsList, submittedFormsList.size)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }

                    } else {
                        handleError()
                    }
                }
            })
        }
    }

    // endregion

    override fun isLoadMoreInProgress(): Boolean {
        // True while any row is a loader, whether it is loadingItem or any other row with
        // showLoading set.
        return formList.find {
            it.showLoading
        }?.showLoading ?: false
    }

    override fun onContentLoadEnd() {
        super.onContentLoadEnd()
        // Network callbacks can land after the fragment has left its activity; the views are
        // touched only while that activity is alive.
        if (activity != null && !requireActivity().isFinishing) {
            shimmerViewContainer?.gone()
            // Stop refresh animation
            binding.refreshLayout.post { binding.refreshLayout.isRefreshing = false }
        }
    }

    // region showList ======================================================================================================

    private fun removeLoadMoreLoader() {
        // Removes every loader row. The adapter is notified only if rows remain, and
        // onContentLoadEnd runs in both cases.
        formList.removeAll {
            it.showLoading
        }
        if (formList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    /**
     * Stops a second loader row from being added while one is already present; the adapter is not
     * notified here.
     */
    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            formList.add(loadingItem)
        }
    }

    /**
     * Page 1 with results replaces the list, and pages above 1 append. For example, 10 rows on
     * page 1 clear the cache, show 10 rows and set numberOfPages to 2. An empty page 1 shows
     * tvNoResults and leaves numberOfPages at 1.
     */
    fun showList(list: List<FormListItem>?, totalCount: Int) {
        if (numberOfPages > 1) {
            binding.tvNoResults.gone()
            if (list != null) {
                formList.addAll(list)
            }
            recyclerViewAdapter?.notifyDataSetChanged()
            // The counter moves only after server data, so applying rows from any other source
            // would not skip a page.
            if (isServerDataLoaded) {
                numberOfPages = numberOfPages.plus(1)
            }
        } else {
            if (totalCount > 0) {
                binding.tvNoResults.gone()
                formList.clear()

                if (list != null) {
                    formList.addAll(list)
                }
                recyclerViewAdapter?.notifyDataSetChanged()
                if (isServerDataLoaded) {
                    numberOfPages = numberOfPages.plus(1)
                }
            } else {
                formList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
                // formList was just cleared, so this always makes the no-results text visible.
                binding.tvNoResults.visibility = if (formList.isEmpty()) View.VISIBLE else View.GONE
                numberOfPages = 1
            }
        }
        // The listener is notified before loading indicators are stopped.
        listener?.onLoadListFinish()
        onContentLoadEnd()
    }

    // endregion

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun getDataListSize(): Int {
        return formList.size
    }

    override fun onRefresh() {
        // Resets paging to the first page and lets the next server page clear and replace the
        // list.
        numberOfPages = 1
        isServerDataLoaded = false
        onContentLoadStart()
    }

    // Fragment lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base registers pull-to-refresh on a swipeContainer; this layout's refresh view is refreshLayout.
        binding.refreshLayout.setOnRefreshListener(this)

        // Marks the placeholder as a loader, so the loader checks and removals, which go by
        // showLoading, recognise it.
        loadingItem.showLoading = true
        // Asynchronous query by formType; the matching rows come back through onDBDataLoaded on
        // this fragment.
        dbHelper.getObjectListByClassAndFieldAsync(
            "formType",
            FORM_TYPE.plus(arguments?.getInt("type")),
            FormListItem(),
            this
        )
    }

    companion object {
        const val FORM_TYPE = "FORM_TYPE_"

        /**
         * The value is stored as "type": 1 gives pending forms, 2 gives submitted forms, and any
         * other value loads nothing.
         */
        fun newInstance(resultCode: Int): FormsListFragment {
            val formsListFragment = FormsListFragment()
            formsListFragment.arguments = Bundle().apply {
                putInt("type", resultCode)
            }
            return formsListFragment
        }
    }
}
