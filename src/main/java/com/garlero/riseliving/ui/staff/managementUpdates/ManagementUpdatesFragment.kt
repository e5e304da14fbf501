/*
 * Shows staff news feeds as swipeable tabs, with one NewsFeedListFragment page for each of the
 * "news" and "emrgncy" features found in the local database. After the view is inflated,
 * onViewCreated resets the activity-shared filter view model. initAdapter then fills the pager
 * adapter and titleList in the same order and attaches them to the ViewPager and TabLayout.
 * onResume logs an analytics screen view each time the screen returns.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentManagementUpdateBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment

class ManagementUpdatesFragment : BaseFragment() {

    lateinit var binding: FragmentManagementUpdateBinding
    var adapter: ManagementUpdatesPagerAdapter? = null
    /**
     * Tab labels, kept in step with the adapter's pages: the entry at index i names the page added
     * at index i.
     */
    var titleList = arrayListOf<String>()
    private val newsFeedFilterViewModel: NewsFeedFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManagementUpdateBinding.inflate(inflater, container, false)
        val context = context ?: return binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffManagementNews)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initAdapter so the shared filter state is reset before the feed pages are
        // created.
        newsFeedFilterViewModel.resetPreviousInstances()
        initAdapter()
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
    }

    fun initAdapter() {
        context?.let {
            // Uses childFragmentManager because the pages are nested inside this fragment.
            adapter = ManagementUpdatesPagerAdapter(childFragmentManager, it)

            // A page is added only when its feature row exists; with neither feature, the pager
            // and tab strip stay empty.
            if (getDbHelper().getFeatureBySlugFromDB("news") != null) {
                adapter?.addFragment(
                    NewsFeedListFragment.newInstance(1, true)
                )
                titleList.add(this.getString(R.string.common_updates))
            }

            if (getDbHelper().getFeatureBySlugFromDB("emrgncy") != null) {
                adapter?.addFragment(
                    NewsFeedListFragment.newInstance(2, true)
                )
                titleList.add(this.getString(R.string.common_emergency))
            }

            binding.tlTabs.setTabTextColors(
                ContextCompat.getColor(
                    it,
                    R.color.inactiveTabTextColor
                ), ContextCompat.getColor(it, R.color.activeTabTextColor)
            )

            binding.vpPager.adapter = adapter
            binding.vpPager.offscreenPageLimit = 2

            // The adapter does not override getPageTitle, so tabs are created without text and get
            // their labels from the loop below.
            binding.tlTabs.setupWithViewPager(binding.vpPager)

            val tabTitleCount = titleList.size

            for (i in 0..<tabTitleCount) {
                binding.tlTabs.getTabAt(i)?.text = titleList[i]
            }
        }
    }

    companion object {
        fun newInstance(args: Bundle) =
            ManagementUpdatesFragment().apply {
                arguments = args
            }
    }
}
