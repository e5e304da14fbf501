/*
 * Lists visit passes, binding one VisitInfo per row through data binding. For each row, bind first
 * makes the info block, date and time views visible. It then derives the label, date and time text
 * from schedulingType, and also from option for recurring passes. It writes that text into the
 * VisitInfo itself before setting it as the binding variable, so the list items are changed in
 * place.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ViewVisitPassBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.TimeUtil

/**
 * The adapter keeps the list it is given and reads it again for every count and bind.
 */
class VisitPassRVAdapter(val visitList: ArrayList<VisitInfo>):
  RecyclerView.Adapter<VisitPassRVAdapter.VisitPassViewHolder>() {

  override fun getItemCount() = visitList.size

  override fun onBindViewHolder(holder: VisitPassViewHolder, position: Int) {
    holder.bind(visitList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitPassViewHolder {
    val binding = DataBindingUtil.inflate<ViewVisitPassBinding>(
      LayoutInflater.from(parent.context),
      R.layout.view_visit_pass,
      parent,
      false)
    return VisitPassViewHolder(
      binding)
  }

  inner class VisitPassViewHolder(
    val binding: ViewVisitPassBinding
  ): RecyclerView.ViewHolder(binding.root) {

    fun bind(visit: VisitInfo) {
      // Holders are recycled, so visibility is reset on every bind; a row hidden for an indefinite
      // pass would otherwise stay hidden when reused.
      binding.clVisitPassInfo.setVisible(true)
      binding.tvPassDate.setVisible(true)
      binding.tvPassTime.setVisible(true)
      // Scheduling Type description
      visit.schedulingType?.toInt()?.let { schedulingType ->
        when (schedulingType) {
          // Today shows its label and a "start - end" time with the date view hidden. With
          // startTime "09:00" and endTime "17:00", the time reads "09:00 - 17:00". If
          // schedulingType is null, no case runs and the VisitInfo keeps whatever label, date and
          // time it already held.
          1 -> {
            // Today
            visit.visitLabel = binding.root.context.resources.getString(R.string.common_today)
            visit.visitPassTime = "${visit.startTime} - ${visit.endTime}"
            binding.tvPassDate.setVisible(false)
          }
          2 -> {
            // Reoccurring
            visit.option?.let {
              // A null option, or a value outside 1 to 3, sets no text at all.
              when (it.toInt()) {
                1 -> {
                  // Day Range
                  visit.visitLabel = "${visit.startDate} - ${visit.endDate}"
                  // For a day range, the label and visitPassDate hold the same span, and the
                  // separate date view is hidden.
                  binding.tvPassDate.gone()
                  visit.visitPassDate = "${visit.startDate} - ${visit.endDate}"
                  visit.visitPassTime = "${visit.startTime} - ${visit.endTime}"
                }
                2 -> {
                  // Days
                  val visitName = StringBuilder()

                  // Days are joined with ", " between items and nothing after the last one. For
                  // ["Mon","Wed","Fri"], the loop appends "Mon, Wed, " and then "Fri". The takeIf
                  // guard keeps the last-index read off an empty list, so null or empty days give
                  // an empty label.
                  visit.days?.takeIf { it.isNotEmpty() }?.let { days ->
                    for (i in 0 until days.size -1) {
                      visitName.append("${days[i]}, ")
                    }

                    visitName.append(days[days.size - 1])
                  }

                  visit.visitLabel = visitName.toString()
                  visit.visitPassDate = "${visit.startDate} - ${visit.endDate}"
                  visit.visitPassTime = "${visit.startTime} - ${visit.endTime}"
                }
                // A null dayOfMonth is passed to TimeUtil as 0.
                3 -> {
                  // Day of month
                  visit.visitLabel = TimeUtil.getDayOfMonthSuffix(
                    visit.dayOfMonth?.toInt() ?: 0
                  )
                  visit.visitPassDate = "${visit.startDate} - ${visit.endDate}"
                  visit.visitPassTime = "${visit.startTime} - ${visit.endTime}"
                }
              }
            }
          }
          // An indefinite pass hides both the date and time views, so only the label shows.
          3 -> {
            // Indefinite
            visit.visitLabel = binding.root.context.resources.getString(
                    R.string.common_indefinite_pass)
            binding.tvPassDate.setVisible(false)
            binding.tvPassTime.setVisible(false)
          }
          // A specific-day pass fills both date and time. Any scheduling type other than 1 to 4
          // hides the whole pass info block instead.
          4 -> {
            // SPecific Day
            visit.visitLabel = binding.root.context.resources.getString(
                    R.string.common_specific_day_pass)
            visit.visitPassDate = "${visit.startDate} - ${visit.endDate}"
            visit.visitPassTime = "${visit.startTime} - ${visit.endTime}"

          }
          else -> binding.clVisitPassInfo.setVisible(false)
        }
      }

      // The variable is assigned after the derived fields are written, so the layout reads the new
      // text; it is assigned even when schedulingType is null.
      binding.visit = visit
    }

  }
}
