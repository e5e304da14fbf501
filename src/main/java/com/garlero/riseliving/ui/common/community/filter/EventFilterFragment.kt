/*
 * Shows the event filter bottom sheet and keeps the chosen date range in startDate, endDate and
 * dateName. When the view is created those fields are cleared and then rebuilt from the filters
 * held in the activity-scoped EventFilterViewModel, so the sheet reopens with the earlier choices.
 * Known filter types tick their checkboxes, and any other entry is read as the date filter. Picked
 * dates arrive through onClickConfirm. Clicks go to EventFilterClickListener and event type names
 * are watched through EventTypeNamesObserver, and both are given this fragment.
 */
package com.garlero.riseliving.ui.common.community.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomsheetEventFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.utils.TimeUtil

class EventFilterFragment : BaseFragment(), DateSelectListener {

    /**
     * Scoped to the activity, so the same instance and its saved filters are shared with
     * EventTypeFragment and outlive this sheet.
     */
    val eventFilterViewModel: EventFilterViewModel by activityViewModels()

    /**
     * Hold the raw start and end dates; dateName is the label shown for them and is empty when no
     * range is picked.
     */
    var startDate = ""
    var endDate = ""
    var dateName = ""

    /**
     * Built up by getEventFilterItem; nothing in this class clears it.
     */
    var eventFilterList = ArrayList<NewsFeedFilter>()

    private val eventTypeFilterNameList: ArrayList<String> = ArrayList()

    lateinit var binding: BottomsheetEventFilterBinding

    /**
     *
     * This method is used to set filters conditions for event
     *
     * @param filterType: it is used to provide filterType conditional key
     * @param filterName: it is used to provide filterName that dynamically passed; nothing is added when it is empty
     * @param filterId: it is used to provide filterId value
     *
     */
    fun getEventFilterItem(
        filterType: String,
        filterName: String,
        orderType: String = "desc",
        orderBy: String = "_id",
        startDate: String? = "",
        endDate: String = "",
        filterId: String = ""
    ) {
        // Entries are appended with no duplicate check, so the same filter added twice appears
        // twice; the last constructor argument is always true.
        if (filterName.isNotEmpty()) {
            eventFilterList.add(NewsFeedFilter(filterType, filterName, orderType, orderBy, startDate, endDate, filterId, true))
        }
    }

    override fun onClickConfirm(startDate: String, endDate: String) {
        // When both dates are empty the call does nothing, and the previous range and label are
        // kept.
        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
            dateName = ""

            this.startDate = startDate
            this.endDate = endDate

            dateName = TimeUtil.getDateByFormat("MMM d", startDate, context)

            val date = TimeUtil.getDateByFormat("MMM d", endDate, context)

            // A start that formats to "Mar 3" and an end that formats to "Mar 5" give "Mar 3 - Mar
            // 5"; when both ends format alike, the label stays "Mar 3".
            if (date.isNotEmpty() && date != dateName) {
                dateName += " - $date"
                this.endDate = endDate
            }

            // An empty label, for example when the start date yields no formatted text, falls back
            // to the none-selected string.
            if (dateName.isNotEmpty()) {
                binding.tvChooseDateValue.text = dateName
            } else {
                binding.tvChooseDateValue.text = context?.resources?.getString(R.string.common_none_selected)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A different screen name is reported for residents and staff on every resume.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentCommunityEventFilterScreen)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffCommunityEventFilterScreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetEventFilterBinding.inflate(inflater, container, false)

        // Both branches return the same root, so the view is returned whether or not a context is
        // attached.
        context?.let {
            return binding.root

        } ?: let {
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset before restoring, so values from an earlier showing do not carry over; only the
        // submission box is unchecked here.
        startDate = ""
        endDate = ""
        dateName = ""
        binding.cbMySubmission.isChecked = false

        val selectedFilterList = eventFilterViewModel.eventFilterList

        for (filter in selectedFilterList) {
            // Each stored filter is matched on its type, and any unlisted type is treated as the
            // date filter.
            when (filter.filterType) {
                "PAST_EVENT_TYPE_FILTER" -> binding.cbPastEvent.isChecked = true
                "MY_EVENT_TYPE_FILTER" -> binding.cbMySubmission.isChecked = true
                "I_AM_ATTENDING_EVENT_TYPE_FILTER" -> binding.cbAttending.isChecked = true
                else -> {
                    // This branch runs for every unlisted filter, so a later one without a start
                    // date sets the label back to none selected.
                    if (filter.startDate.isNotEmpty()) {
                        startDate = filter.startDate

                        endDate = filter.endDate

                        dateName = filter.filterName

                        binding.tvChooseDateValue.text = filter.filterName

                    } else {
                        binding.tvChooseDateValue.text = context?.resources?.getString(R.string.common_none_selected)
                    }
                }
            }
        }

        // Clicks and name updates are handled by helper classes given this fragment; the observer
        // is bound to the view lifecycle, so it stops when the view is destroyed.
        binding.clickListener = EventFilterClickListener(this)

        eventFilterViewModel.eventTypeFilterNameList.observe(viewLifecycleOwner, EventTypeNamesObserver(this))

    }

    companion object {
        const val TAG = "EventFilterBottomSheet"

        fun newInstance(args: Bundle): EventFilterFragment {
            return EventFilterFragment().apply { arguments = args }
        }
    }
}
