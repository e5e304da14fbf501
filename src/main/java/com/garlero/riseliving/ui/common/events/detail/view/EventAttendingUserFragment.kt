/*
 * Shows the users attending an event in a full-screen dialog, fetched page by page through an
 * activity-scoped EventDetailViewModel. getAttendingUserList asks the view model for page
 * numberOfPages and observes the returned LiveData. The observer merges each page into
 * attendingGuestList, which GuestListAdapter renders directly. Swipe-to-refresh restarts at page
 * 1. When an occurrence id is present, a scroll listener requests the next page once the bottom is
 * reached, while a shared loadingItem row marks the load in flight.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventAttendingGuestsBinding
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.events.detail.model.EventAttendingUserResponse
import com.garlero.riseliving.ui.common.events.detail.view.adapter.GuestListAdapter
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

open class EventAttendingUserFragment : BaseDialogFragment(), SwipeRefreshLayout.OnRefreshListener {

    var binding: FragmentEventAttendingGuestsBinding? = null
    private var eventDetailViewModel: EventDetailViewModel? = null
    var isLastPage = false
    /**
     * Next page to request, starting at 1. It rises after each non-empty page and is reset to 1 by
     * a refresh or a new view.
     */
    var numberOfPages = 1
    private var eventId: String = ""
    private var eventOccurrenceId: String = ""
    var guestListAdapter: GuestListAdapter? = null
    /**
     * Placeholder row. The same instance is appended while a further page loads, and its
     * showLoading flag, set in onViewCreated, is how isLoadingInProgress and removeLoadMoreLoader
     * find it.
     */
    private val loadingItem = UsersId()
    val attendingGuestList = ArrayList<UsersId>()
    private val eventAttendingUserObserver = Observer<EventAttendingUserResponse?> { response ->
        binding?.pbLoader?.setVisible(false)
        binding?.refreshLayout?.isRefreshing = false
        // Page 1 replaces the list, so a refresh drops the old guests instead of appending
        // duplicates.
        if (numberOfPages == 1) {
            attendingGuestList.clear()
        }
        removeLoadMoreLoader()
        // Entries with a null rsvpUserInfo are dropped. A null response, data block or list yields
        // an empty page.
        val guests = response?.attendingGuestData?.attendingGuestList?.mapNotNull { it.rsvpUserInfo }.orEmpty()
        attendingGuestList.addAll(guests)
        // An empty page ends paging. For example, if page 3 returns nothing, numberOfPages stays 3
        // and the scroll listener stops requesting.
        isLastPage = guests.isEmpty()
        if (!isLastPage) {
            numberOfPages++
        }
        guestListAdapter?.notifyDataSetChanged()
    }
    private lateinit var layoutManager: WrapContentLinearLayoutManager

    companion object {
        const val TAG = "EventAttendingUserFragment"
        fun newInstance(contentId: String) = EventAttendingUserFragment().apply {
            val args = Bundle()
            args.putString("CONTENT_ID", contentId)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so this view model instance is shared with other fragments
            // that use the same activity as owner.
            eventDetailViewModel = ViewModelProvider(it)[EventDetailViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentEventAttendingGuestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onRefresh() {
        isLastPage = false
        numberOfPages = 1
        getAttendingUserList()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            context?.let { c -> it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(c, R.color.themeBackgroundColor))) }
            // 0 clears the window animation style, so the dialog appears without a transition.
            it.setWindowAnimations(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventId = arguments?.getString("CONTENT_ID").orEmpty()

        // The field outlives the view. If the fragment is shown again for a different occurrence,
        // the old guests are cleared before loading.
        arguments?.getString("EVENT_OCCURRENCE_ID")?.let {
            if (eventOccurrenceId.isNotEmpty() && it != eventOccurrenceId) {
                attendingGuestList.clear()
                guestListAdapter?.notifyDataSetChanged()
            }
            eventOccurrenceId = it
        }

        Timber.d("occurrenceId: $eventOccurrenceId")

        isLastPage = false
        numberOfPages = 1
        loadingItem.showLoading = true
        guestListAdapter = GuestListAdapter(context, attendingGuestList)
        layoutManager = WrapContentLinearLayoutManager(context)
        binding?.rvData?.adapter = guestListAdapter
        binding?.rvData?.layoutManager = layoutManager
        binding?.rvData?.isNestedScrollingEnabled = false

        context?.let {
            binding?.refreshLayout?.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorAccent))
        }
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }

        // Scroll paging is wired only when an occurrence id was passed. Otherwise only the first
        // page loads, on open and on refresh.
        if (eventOccurrenceId.isNotEmpty()) {
            binding?.rvData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // This reduces to lastVisibleItemPosition + 1, the number of rows up to and
                    // including the last visible one.
                    val visibleItem = (lastVisibleItemPosition + 1 - visibleItemPosition) + visibleItemPosition

                    // Check if user is at the bottom
                    if (visibleItem == totalItemCount && visibleItem >= 20) {
                        if (attendingGuestList.size > 0 && !isLoadingInProgress() && !isLastPage) {
                            // Posted so the loader row is added after the current scroll callback
                            // instead of changing adapter data inside it.
                            binding?.rvData?.post {
                                addLoaderInList()
                                guestListAdapter?.notifyDataSetChanged()
                            }
                            // The request goes out at once. The observer later removes the loader
                            // row and appends the new page.
                            getAttendingUserList()
                        }
                    }
                }
            })
        }

        getAttendingUserList()
    }

    private fun addLoaderInList() {
        if (!isLoadingInProgress()) {
            attendingGuestList.add(loadingItem)
        }
    }

    private fun removeLoadMoreLoader() {
        // Removes every row flagged as loading, not only loadingItem.
        attendingGuestList.removeAll { it.showLoading }
    }

    fun getAttendingUserList() {
        // The full-screen progress bar shows only while nothing is listed. Later pages rely on the
        // loader row or the refresh spinner.
        binding?.pbLoader?.setVisible(attendingGuestList.isEmpty())
        // An empty occurrence id is passed to the view model as null. The observer is bound to the
        // view lifecycle, so it stops receiving updates once the view is destroyed.
        eventDetailViewModel?.getEventAttendingUserList(
            eventId,
            eventOccurrenceId.takeIf { it.isNotEmpty() },
            numberOfPages
        )?.observe(viewLifecycleOwner, eventAttendingUserObserver)
    }

    fun isLoadingInProgress(): Boolean {
        // True when any row has showLoading set. addLoaderInList checks this to keep at most one
        // loader row in the list.
        return attendingGuestList.firstOrNull { it.showLoading }?.showLoading ?: false
    }
}
