/*
 * Builds a row of seven day chips starting today and lists the stored classes whose start text
 * begins with the picked day's date. onViewCreated fills days and dayItems together, so index i in
 * both means today plus i days. A chip tap updates selectedDay and the selection flags, then
 * showClasses rebuilds the list adapter from the database. selectedDay is a field, so a recreated
 * view keeps the earlier pick. The binding is nulled in onDestroyView, so every later use goes
 * through safe calls.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.databinding.FragmentLifestartScheduleBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.burbank.list.BurbankSection
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.ui.resident.burbank.list.FilterDateAdapter
import com.garlero.riseliving.ui.resident.burbank.list.FilterItem
import com.garlero.riseliving.utils.RvItemClickSupport
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The LifeStart class schedule: the stored classes of one day, the day picked in a row of the
 * next seven days (today first; shown when "isFromList" is true), under that day's header.
 */
class LifeStartScheduleFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null between those.
     */
    private var binding: FragmentLifestartScheduleBinding? = null
    /**
     * Kept parallel to dayItems: the same index names the same day.
     */
    private val days = ArrayList<Calendar>()
    private val dayItems = ArrayList<FilterItem>()
    /**
     * Index into days and dayItems; 0 is today.
     */
    private var selectedDay = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLifestartScheduleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dayFormat = SimpleDateFormat("EEE d", Locale.getDefault())
        // Without clearing, a recreated view would append a second week after the first.
        days.clear()
        dayItems.clear()
        for (offset in 0 until 7) {
            // Each day starts from now and adds the offset; add carries across month and year, so
            // Dec 30 plus 3 gives Jan 2.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
            days.add(day)
            dayItems.add(FilterItem(dayFormat.format(day.time), offset == selectedDay))
        }
        binding?.rvFilterDate?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = FilterDateAdapter(dayItems, requireContext())
            // A missing argument hides the row, but the classes of selectedDay are still listed.
            rv.setVisible(arguments?.getBoolean("isFromList") == true)
            RvItemClickSupport.addTo(rv).setOnItemClickListener { _, position, _ ->
                selectedDay = position
                dayItems.forEachIndexed { index, item -> item.isSelected = index == position }
                // The whole row is redrawn because both the old and the new chip change.
                rv.adapter?.notifyDataSetChanged()
                showClasses()
            }
        }
        binding?.rvData?.layoutManager = LinearLayoutManager(context)
        showClasses()
    }

    /** The stored classes starting on the picked day, earliest first. */
    private fun showClasses() {
        // When the fragment is detached, nothing is drawn.
        val context = context ?: return
        val keyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayKey = keyFormat.format(days[selectedDay].time)
        // Matching is by text prefix, so a start such as "2024-03-04T09:00:00" matches the key
        // "2024-03-04". A null start is dropped. Sorting compares text, which follows time only
        // while every start has the same format.
        val classes = ClassesDBHelper(context, dbHelper.mRealm).getAllData().orEmpty()
            .filter { it.start?.startsWith(dayKey) == true }
            .sortedBy { it.start }
        val adapter = SectionedRecyclerViewAdapter()
        // One section is headed by the earliest start; an empty day adds no section, and the
        // no-results label shows instead.
        classes.firstOrNull()?.start?.let { header -> adapter.addSection(BurbankSection(header, classes, context)) }
        binding?.rvData?.adapter = adapter
        binding?.progressBar?.gone()
        binding?.tvNoResults?.setVisible(classes.isEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance(isFromList: Boolean): LifeStartScheduleFragment =
            LifeStartScheduleFragment().apply { arguments = Bundle().apply { putBoolean("isFromList", isFromList) } }
    }
}
