/*
 * Runs a paged notification list on top of BaseFragmentWithScrollRecyclerView: the base calls
 * getListData with a page number, and the fragment observes the view model's answer for that page.
 * Rows live in notificationsList, the list the adapter shares, and a single placeholder item at
 * its end marks a load in progress. getListItemMessage turns a notification's message key and
 * dynamic values into the text that is shown.
 */
package com.garlero.riseliving.ui.resident.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.FragmentNotificationsBinding
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsItem
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.stripe.android.stripe3ds2.views.ChallengeActivityObserver
import io.realm.RealmList

/**
 * The notifications list of the signed-in user, newest first, 20 a page. Opened with "service_id"
 * it lists only that service category's notifications.
 */
class NotificationsFragment : BaseFragmentWithScrollRecyclerView() {

    private val notificationsViewModel: NotificationsViewModel by viewModels()
    var fragmentNotificationsBinding: FragmentNotificationsBinding? = null
    val notificationsList = ArrayList<NotificationsItem>()
    /**
     * The single placeholder row; isLoadMoreInProgress and addLoaderInList look for it as the last
     * element of notificationsList.
     */
    private val loadingItem = NotificationsItem().apply { showLoading = true }
    var isServerDataFetched = false

    companion object {
        fun newInstance(bundle: Bundle?): NotificationsFragment {
            val fragment = NotificationsFragment()
            // The bundle is kept as given. Without a "service_id" entry, null is passed as the
            // category in getListData.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentNotificationsBinding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return fragmentNotificationsBinding?.root
    }

    override fun initAdapter() {
        context?.let {
            recyclerViewAdapter = NotificationsAdapter(it, notificationsList, object : OnRecyclerItemClickListener {
                // Row taps do nothing.
                override fun onItemClick(position: Int) {}
            })
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(activity)

    override fun getDataListSize(): Int = notificationsList.size

    override fun isLoadMoreInProgress(): Boolean = notificationsList.lastOrNull()?.showLoading == true

    override fun addLoaderInList() {
        if (!isLoadMoreInProgress()) {
            notificationsList.add(loadingItem)
        }
    }

    override fun getListData(currentPage: Int) {
        // A new observer, built with this fragment and the number 5, is made for each page request
        // and receives every value of that page's LiveData.
        val pageObserver = ChallengeActivityObserver(this, 5)
        notificationsViewModel.getNotificationsList(currentPage, arguments?.getString("service_id"))
            .observe(viewLifecycleOwner) { pageObserver.onChanged(it) }
    }

    /**
     * The text of a notification in the app's language: the string resource named by its key,
     * filled with its dynamic values, or the server's text when there is no such resource.
     */
    fun getListItemMessage(
        messageKey: String?,
        message: String?,
        dynamicChars: RealmList<String>?,
        dynamicTranslations: RealmList<DynamicTranslation>?
    ): String? {
        // With no context or no message key, the server's text is returned unchanged.
        val resources = context?.resources ?: return message
        // The key is lowercased before the lookup, so a key "Key_A" looks for a string resource
        // named key_a in this app's package. getIdentifier gives 0 when there is no such string.
        val id = resources.getIdentifier(messageKey?.lowercase() ?: return message, "string", context?.packageName)
        if (id == 0) return message
        // Runs before formatting, and its result is ignored, so any effect it has must reach the
        // format through the lists themselves.
        Utils.fetchUpdatedDynamicChars(dynamicChars, dynamicTranslations)
        // The dynamic values fill the resource's format arguments in list order; a null list
        // passes none.
        return resources.getString(id, *(dynamicChars?.toTypedArray() ?: emptyArray()))
    }
}
