/*
 * Hosts a two-page tabbed pager of task lists and shows a record count for whichever page is
 * current. onViewCreated builds the adapter through initAdapter, attaches it to the pager and
 * links the tab strip, then prepares two filter fragments from the arguments. Both list pages
 * share one listener. When a page finishes loading, the listener writes the current page's count
 * and hooks page changes so the count follows the visible tab. Search calls are forwarded to the
 * list pages held by the adapter.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTasksTabBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

class TasksFragment : BaseFragment() {
    var binding: FragmentTasksTabBinding? = null
    var adapter: TasksPagerAdapter? = null
    var searchFragment: SearchCriteriaTasksFragment? = null
    var assignedToFragment: AssignedToFragment? = null
    /**
     * Built when the fragment is constructed, unlike the other two filter fragments, which are
     * only created in onViewCreated.
     */
    val createdByFragment = CreatedByFragment()

    companion object {
        // The bundle becomes the fragment's arguments; later code reads the "isMyTasks" and
        // "priority" keys from it.
        fun newInstance(bundle: Bundle?): TasksFragment {
            return TasksFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTasksTabBinding.inflate(inflater, container, false)
        return if (context == null) binding?.root else binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the adapter is assigned below, since it creates the adapter; with no
        // context the adapter stays null and the pager gets no pages.
        initAdapter()
        binding?.vpPager?.adapter = adapter
        binding?.tlTabs?.setupWithViewPager(binding?.vpPager)
        // With only two pages, a limit of one keeps the page that is not shown alive as well.
        binding?.vpPager?.offscreenPageLimit = 1
        // The last argument is true only when the "priority" argument equals 3; a missing key
        // reads as 0, giving false.
        assignedToFragment = AssignedToFragment.newInstance(
            1,
            2,
            arguments?.getInt("priority") == 3
        )
        // Passes true only when arguments exist and "isMyTasks" is false or absent; with null
        // arguments the comparison yields false.
        searchFragment = SearchCriteriaTasksFragment.newInstance(
            arguments?.getBoolean("isMyTasks", false) == false
        )
    }

    fun initAdapter() {
        var listener: TaskListFragment.Listener? = null
        adapter = context?.let {
            TasksPagerAdapter(childFragmentManager, it)
        }
        // One listener object is handed to both list pages, so a load finishing on either page
        // refreshes the label for whichever page is current.
        listener = object : TaskListFragment.Listener {
            override fun onLoadListFinish() {
                binding?.vpPager?.let { vpPager ->

                    if(adapter?.getFragment(vpPager.currentItem)?.totalItemCount != 0){
                        binding?.tvListCount?.let { it.visible() }
                        // The text is the labelled string, a space, then the count, so a count of
                        // 12 makes the text end in " 12".
                        val recordsCount = "${Utils.getStringLabelWithColon(
                            context,
                            R.string.common_total_records
                        )} ${adapter?.getFragment(vpPager.currentItem)?.totalItemCount}"
                        binding?.tvListCount?.text = recordsCount
                    }
                    else{
                        binding?.tvListCount?.let { it.gone() }
                    }

                    // This is registered inside the load callback, so switching tabs updates the
                    // count only after a page has finished loading.
                    vpPager.addOnPageChangeListener(object:
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            if(adapter?.getFragment(vpPager.currentItem)?.totalItemCount != 0){
                                binding?.tvListCount?.let { it.visible() }
                                val totalItemCount = "${Utils.getStringLabelWithColon(
                                    context,
                                    R.string.common_total_records
                                )} ${adapter?.getFragment(vpPager.currentItem)?.totalItemCount}"
                                binding?.tvListCount?.text = totalItemCount
                            }
                            else{
                                binding?.tvListCount?.let { it.gone() }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    })
                }
            }
        }
        // Added first, so it sits at position 0 and takes the first title from the adapter's
        // getPageTitle; the missing-key default for "isMyTasks" is false.
        val highFragment: TaskListFragment =
            TaskListFragment.newInstance(
                1,
                arguments?.getBoolean("isMyTasks", false) ?: false, 0
            )
        highFragment.setListener(listener)
        adapter?.addFragment(
            highFragment,
        )
        // Added second, so it sits at position 1, the second tab.
        val lowFragment: TaskListFragment =
            TaskListFragment.newInstance(
                2,
                arguments?.getBoolean("isMyTasks", false) ?: false, 0
            )
        lowFragment.setListener(listener)
        adapter?.addFragment(
            lowFragment,
        )

        context?.let {
            // The first color is for unselected tabs and the second is for the selected tab.
            binding?.tlTabs?.setTabTextColors(
                ContextCompat.getColor(
                    it,
                    R.color.inactiveTabTextColor
                ),
                ContextCompat.getColor(
                    it,
                    R.color.activeTabTextColor
                )
            )
        }
    }

    /**
     * Forwards to both pages; getFragment throws if fewer than two pages were added.
     */
    fun onSearchClicked() {
        adapter?.getFragment(0)?.onSearchClicked()
        adapter?.getFragment(1)?.onSearchClicked()
    }

    /**
     * Only the page currently shown opens its search dialog.
     */
    fun displaySearchForm() {
        binding?.vpPager?.let {vpPager ->
            adapter?.getFragment(vpPager.currentItem)?.showSearchCriteriaDialog()
        }
    }
    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first display.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffTasksList)
    }
}
