/*
 * Shows a resident's packages in a two-tab pager, with one list fragment per tab, and a bottom
 * action button whose label and visibility depend on the selected tab and on the selections held
 * in PackageSelectViewModel. initUi runs once the view exists. It creates the view models and the
 * adapter, hides the toolbar, filter and scan controls, and lets initAdapter register the page
 * listener and add both list fragments before the adapter is attached. A button click goes through
 * PackageFragmentClickListener with class id 0, which sends the status change and observes the
 * result with packagePickedObserver or packageUnPickedObserver. Those observers reload the current
 * tab and set isPackageListRefresh, so the next tab switch also reloads the newly selected tab
 * from page 1.
 */
package com.garlero.riseliving.ui.resident.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPackageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel
import com.garlero.riseliving.utils.Utils

class PackageFragment : BaseFragment() {
    var fragmentPackageBinding: FragmentPackageBinding? = null
    var packageViewModel: PackageViewModel? = null
    var packageSelectViewModel: PackageSelectViewModel? = null
    var adapter: PackagePagerAdapter? = null
    /**
     * Set after a status change or an OK activity result. The next onPageSelected clears it,
     * resets the selected tab to page 1 and reloads it, so only one tab switch uses each setting.
     */
    var isPackageListRefresh = false
    var unitId = ""

    companion object {
        fun newInstance(bundle: Bundle?): PackageFragment {
            val packageListFragment = PackageFragment()
            // The bundle is attached as-is; passing null leaves the fragment without arguments.
            packageListFragment.arguments = bundle
            return packageListFragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentPackageBinding = FragmentPackageBinding.inflate(inflater, container, false)
        context?.let {
        }

        return fragmentPackageBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentPackages)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        // Both view models are scoped to this fragment.
        packageViewModel = ViewModelProvider(this)[PackageViewModel::class.java]
        packageSelectViewModel = ViewModelProvider(this)[PackageSelectViewModel::class.java]
        // With no context the adapter stays null, every later adapter?. call does nothing, and the
        // pager gets no adapter.
        adapter = context?.let { PackagePagerAdapter(childFragmentManager, it) }
        // List fragments change this value when the selection changes. true puts the button in the
        // picked-tab "mark unpicked" state, and false puts it in the "mark as completed" state.
        packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.observe(viewLifecycleOwner) {
            if (it) {
                btnMarkedVisible()
            } else {
                btnSignOffVisible()
            }
        }
        fragmentPackageBinding?.toolbar?.gone()
        fragmentPackageBinding?.clFilter?.gone()
        fragmentPackageBinding?.btnScanPackage?.gone()
        fragmentPackageBinding?.clPackageEventButton?.gone()
        val layoutParams = (fragmentPackageBinding?.clPackageEventButton?.layoutParams) as CoordinatorLayout.LayoutParams
        // Clearing the behaviour detaches any CoordinatorLayout.Behavior from the button
        // container, so the container no longer reacts to coordinator events.
        layoutParams.behavior = null
        // Must run before the adapter is attached on the next line, so both list fragments already
        // exist when the pager first queries the adapter.
        initAdapter()
        fragmentPackageBinding?.vpPager?.adapter = adapter
        fragmentPackageBinding?.tlPackageTabs?.setupWithViewPager(fragmentPackageBinding?.vpPager)
        // With only two pages, a limit of 1 keeps both tab fragments alive while either one is
        // shown.
        fragmentPackageBinding?.vpPager?.offscreenPageLimit = 1

        // Class id 0 selects the package branch of the shared click listener.
        fragmentPackageBinding?.btnSignOff?.setOnClickListener(PackageFragmentClickListener(this,0))
    }

    fun initAdapter() {
        fragmentPackageBinding.run {

            this?.vpPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Tab 0 works on selectedUnpickedPackages and tab 1 on selectedPickedPackages. For
                // example, marking packages completed on tab 0 sets the refresh flag, so switching
                // to tab 1 reloads tab 1 from page 1.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        btnSignOffVisible()
                    } else {
                        btnMarkedVisible()
                    }
                    if (isPackageListRefresh) {
                        isPackageListRefresh = false
                        adapter?.getFragment(position)?.setNumberOfPages(1)
                        adapter?.getFragment(position)?.getPackageList()
                    }
                    // Runs on every page change, so the label always shows the newly selected
                    // tab's total.
                    setTotalPackageCount()
                }
            })
        }

        // Refresh the total count when a list finishes loading
        val listener = object : PackageListFragment.Listener {
            override fun onLoadListFinish() {
                setTotalPackageCount()
            }
        }
        // Tab positions follow the order of adding: newInstance(0) becomes position 0. Both lists
        // share one listener, so either list finishing a load updates the label.
        PackageListFragment.newInstance(0)
            .apply {
                this.listener = listener
            }
            .also {
                adapter?.addFragment(it!!)
            }
        PackageListFragment.newInstance(1)
            .apply {
                this.listener = listener
            }
            .also { adapter?.addFragment(it!!) }
        context?.let {
            // The first colour is for unselected tabs and the second is for the selected tab.
            fragmentPackageBinding?.tlPackageTabs?.setTabTextColors(
                ContextCompat.getColor(
                    it,
                    R.color.inactiveTabTextColor
                ), ContextCompat.getColor(it, R.color.activeTabTextColor)
            )
        }
    }

    fun btnMarkedVisible() {
        // If the selection collection is null the block is skipped, and the button keeps whatever
        // state it had.
        packageSelectViewModel?.selectedPickedPackages?.run {
            if (size > 0) {
                val btnString = getString(R.string.package_mark_unpicked)
                setButtonSignOffText(btnString)
            } else {
                hideButtonSignOff()
            }
        }
    }

    fun btnSignOffVisible() {
        packageSelectViewModel?.selectedUnpickedPackages?.run {
            if (size > 0) {
                val btnString = getString(R.string.common_mark_as_completed)
                setButtonSignOffText(btnString)
            } else {
                hideButtonSignOff()
            }
        }
    }


    /**
     * Hides both the button and its container, and removes the pager's bottom padding.
     */
    fun hideButtonSignOff() {
        /*add default padding*/
        fragmentPackageBinding?.btnSignOff?.gone()
        fragmentPackageBinding?.clPackageEventButton?.gone()
        fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, 0)
    }

    fun setButtonSignOffText(btnText: String) {
        fragmentPackageBinding?.btnSignOff?.text = btnText
        fragmentPackageBinding?.btnSignOff?.visible()
        fragmentPackageBinding?.clPackageEventButton?.visible()
        // The 70dp bottom padding keeps the end of the list clear of the now-visible button
        // container.
        fragmentPackageBinding?.vpPager?.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_70dp))
    }


    /**
     * Reads totalItemCount from the fragment on the current page, and hides the label entirely
     * when that total is 0.
     */
    fun setTotalPackageCount() {
        fragmentPackageBinding?.run {
            vpPager?.let { vpPager ->
                // Update Total records count
                tvPackageListCount?.text = Utils.getStringLabelWithColon(
                    context,
                    R.string.common_total_records
                ) + " " + adapter?.getFragment(vpPager.currentItem)?.totalItemCount
                adapter?.getFragment(vpPager.currentItem)
                    ?.run {
                        fragmentPackageBinding?.tvPackageListCount?.visibility =
                            if (this.totalItemCount > 0) View.VISIBLE else View.GONE
                    }
            }
        }
    }

    fun removeItem(id: String) {
        // An empty id is ignored. Removal applies only to the list on the current tab.
        if(id.length > 0) {
            fragmentPackageBinding?.vpPager?.let { vpPager ->
                adapter?.getFragment(vpPager.currentItem)?.removeItem(id)
            }
        }
    }

    /**
     * Fires when the unpicked-status request emits. It hides the progress shown by the click
     * listener, marks the other tab for reload on its next selection, and reloads the current tab.
     * Exceptions are printed and not rethrown.
     */
    val packageUnPickedObserver = androidx.lifecycle.Observer<Any?> {
        try {
            hideProgress()
            isPackageListRefresh = true
            (fragmentPackageBinding?.vpPager?.currentItem)?.let { position ->
                adapter?.getFragment(
                    position
                )?.getPackageList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same handling as packageUnPickedObserver, but for the picked-status request.
     */
    val packagePickedObserver = androidx.lifecycle.Observer<Any?> {
        try {
            hideProgress()
            isPackageListRefresh = true
            (fragmentPackageBinding?.vpPager?.currentItem)?.let { position ->
                adapter?.getFragment(
                    position
                )?.getPackageList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. They go to the current tab's fragment only, and the
        // other tab is flagged for reload on its next selection.
        if (resultCode == Activity.RESULT_OK) {
            isPackageListRefresh = true
            fragmentPackageBinding?.vpPager?.let {
                adapter?.getFragment(it.currentItem)?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
