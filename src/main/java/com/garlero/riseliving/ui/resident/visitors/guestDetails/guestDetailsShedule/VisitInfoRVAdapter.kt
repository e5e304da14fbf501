/*
 * Renders each VisitInfo in visitList as a collapsible card and sends the user's edits to the view
 * model. The view holder binds the model through data binding and labels it by position. showViews
 * then picks which sections are visible from the expanded flag, schedulingType and option. Expand
 * and collapse taps change the bound model's expanded flag and call notifyItemChanged, so the
 * rebind applies the new layout. Taps on field rows are sent to viewModel as VisitState events;
 * the adapter does not change those fields itself.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewVisitBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.fetchPassType
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.MonthlyPickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.WeeklyPickerController
import com.garlero.riseliving.visible

import java.util.Calendar

/**
 * visitList is the list the caller passed in. Changes made to it elsewhere appear on screen only
 * after a notify call on this adapter.
 */
class VisitInfoRVAdapter(
    val visitList: ArrayList<VisitInfo>,
    val viewModel: GuestDetailScheduleViewModel
) :
    RecyclerView.Adapter<VisitInfoRVAdapter.VisitInfoViewHolder>() {

    override fun getItemCount(): Int {
        return visitList.size
    }

    override fun onBindViewHolder(holder: VisitInfoViewHolder, position: Int) {
        // The position indexes visitList directly, so the list and the adapter's notified size
        // must agree or this throws IndexOutOfBoundsException.
        visitList[position].let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewVisitBinding>(
            inflater,
            R.layout.view_visit,
            parent,
            false
        )
        return VisitInfoViewHolder(binding)
    }

    inner class VisitInfoViewHolder(val binding: ViewVisitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(visitInfo: VisitInfo, position: Int) {
            val binder = this
            visitInfo.fetchPassType(binding.root.context)
            // The label numbers visits from one by adapter position: position 0 gives the
            // visitor_visit string followed by " 1". After a deletion, labels are renumbered only
            // when rows are rebound.
            visitInfo.visitLabel =
                binding.root.context.resources.getString(R.string.visitor_visit) + " ${
                    position + 1
                }"
            binding.visit = visitInfo
            binder.showViews(visitInfo)
            // Listeners are set again on every bind, so each lambda captures this bind's position
            // and VisitInfo rather than those of an earlier item in the recycled view.
            binder.setOnClickListeners(position, visitInfo)

        }

        @SuppressLint("NotifyDataSetChanged")
        fun setOnClickListeners(position: Int, visitInfo: VisitInfo) {
            // The icons are swapped at once for immediate feedback. notifyItemChanged then rebinds
            // the row so showViews runs again from the updated flag.
            binding.ivExpandIcon.setOnClickListener {
                binding.visit?.expanded = true
                binding.ivCollapseIcon.visibility = View.VISIBLE
                binding.ivExpandIcon.visibility = View.GONE
                showViews(visitInfo)
                notifyItemChanged(position)
            }

            binding.ivCollapseIcon.setOnClickListener {
                binding.ivCollapseIcon.visibility = View.GONE
                binding.ivExpandIcon.visibility = View.VISIBLE
                binding.visit?.expanded = false
                showViews(visitInfo)
                notifyItemChanged(position)
            }

            // Each field row sends its own VisitState subtype carrying the bound VisitInfo, so the
            // view model knows both the field and the visit.
            binding.tvPassType.setOnClickListener {
                viewModel.onEvent(VisitState.PassType(visitInfo))
            }
            binding.tvStartTime.setOnClickListener {
                viewModel.onEvent(VisitState.StartTime(visitInfo))
            }
            binding.tvEndTime.setOnClickListener {
                viewModel.onEvent(VisitState.EndTime(visitInfo))
            }
            binding.tvStartDate.setOnClickListener {
                viewModel.onEvent(VisitState.StartDate(visitInfo))
            }
            binding.tvEndDate.setOnClickListener {
                viewModel.onEvent(VisitState.EndDate(visitInfo))
            }
            binding.tvSelectDate.setOnClickListener {
                viewModel.onEvent(VisitState.SpecificDate(visitInfo))
            }
            binding.tvDeleteVisit.setOnClickListener {
                viewModel.onEvent(VisitState.DeleteVisit(visitInfo))
            }
        }

        private fun showViews(getVisitInfo: VisitInfo) {
            // The visit at index 0 has no delete action. indexOf returns the first equal element,
            // so a later visit that equals the first one also hides its delete button.
            if (visitList.indexOf(getVisitInfo) == 0) binding.tvDeleteVisit.gone()
            else binding.tvDeleteVisit.visible()

            // The header block is hidden only when the list holds exactly one visit.
            if (visitList.size == 1) binding.clVisitHeader.gone()
            else binding.clVisitHeader.visible()

            // A null expanded is treated as collapsed.
            if (getVisitInfo.expanded == true) {
                binding.ivCollapseIcon.visibility = View.VISIBLE
                binding.ivExpandIcon.visibility = View.GONE
                binding.clPassType.visible()
                // Each schedulingType value handled here sets every section explicitly. Any other
                // value leaves the sections as a recycled view last had them.
                when (getVisitInfo.schedulingType) {
                    1 -> {
                        binding.clStartAndEndTime.visible()
                        binding.clStartAndEndDate.gone()
                        binding.clSelectDate.gone()
                        binding.clSelector.gone()
                    }

                    4 -> {
                        binding.clSelectDate.visible()
                        binding.clStartAndEndTime.visible()
                        binding.clStartAndEndDate.gone()
                        binding.clSelector.gone()
                    }

                    2 -> {
                        // Within type 2, option 1 shows time and date ranges, 2 adds the weekly
                        // day grid, and 3 adds the monthly grid. Any other option leaves the
                        // previous visibility unchanged.
                        when (getVisitInfo.option) {
                            1 -> {
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.gone()
                            }

                            2 -> { //Weekly
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.visible()
                                binding.daySelectorWeekly.visible()
                                if (getVisitInfo.option == 2) {
                                    // A new picker controller is built on every bind, so no picker
                                    // state carries over between rows.
                                    val mWeeklyPicker = WeeklyPickerController(binding.root.context)
                                    if (getVisitInfo.expanded == true) {
                                        mWeeklyPicker.initWeekly(
                                            binding.daySelectorWeekly,
                                            getVisitInfo
                                        )
                                        // When days is null, the weekly selection is cleared
                                        // rather than left over from another visit.
                                        getVisitInfo.days?.let {
                                            mWeeklyPicker.setDayInWeek(it)
                                        } ?: mWeeklyPicker.clearDaysInWeek()
                                        // Hides the monthly grid so that only the weekly selector
                                        // shows inside clSelector.
                                        binding.daySelector.gone()
                                    } else {
                                        mWeeklyPicker.clearGridView(binding.daySelectorWeekly)
                                    }
                                }
                            }

                            3 -> { //Monthly
                                binding.clStartAndEndTime.visible()
                                binding.clStartAndEndDate.visible()
                                binding.clSelectDate.gone()
                                binding.clSelector.visible()
                                binding.daySelector.visible()
                                binding.daySelectorWeekly.gone()
                                if (getVisitInfo.option == 3) {
                                    val mMonthlyPicker = MonthlyPickerController(binding.root.context)
                                    if (getVisitInfo.expanded == true) {
                                        mMonthlyPicker.initCalendar(
                                            binding.daySelector,
                                            getVisitInfo
                                        )
                                        // A null dayOfMonth is filled with today's day and written
                                        // back into the model. For example, on the 7th it becomes
                                        // "7" and stays so on later binds. An empty string is kept
                                        // and clears the grid instead.
                                        getVisitInfo.dayOfMonth =
                                            getVisitInfo.dayOfMonth ?: Calendar.getInstance()
                                                .get(Calendar.DAY_OF_MONTH).toString()
                                        if (getVisitInfo.dayOfMonth.isNullOrEmpty()) mMonthlyPicker.clearDay()
                                        else {
                                            // toInt throws NumberFormatException if dayOfMonth
                                            // holds a non-numeric string.
                                            getVisitInfo.dayOfMonth?.toInt()?.let {
                                                mMonthlyPicker.setDayInMonth(
                                                    it
                                                )
                                            }
                                        }
                                    } else {
                                        mMonthlyPicker.clearGridView(binding.daySelector)
                                    }
                                }
                            }
                        }
                    }

                    // Type 3 shows only the pass type row; no time, date or day selectors apply.
                    3 -> {
                        binding.clStartAndEndTime.gone()
                        binding.clStartAndEndDate.gone()
                        binding.clSelectDate.gone()
                        binding.clSelector.gone()
                    }
                }
            } else {
                // When collapsed, every section below the header is hidden, whatever the
                // scheduling type.
                binding.ivCollapseIcon.visibility = View.GONE
                binding.ivExpandIcon.visibility = View.VISIBLE
                binding.clPassType.gone()
                binding.clStartAndEndTime.gone()
                binding.clStartAndEndDate.gone()
                binding.clSelectDate.gone()
                binding.clSelector.gone()
            }
        }
    }

}
