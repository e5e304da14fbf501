/*
 * Fragment that shows the detail screen for one discover category. onCreateView gets the
 * activity-scoped carousel and discover ViewModels and inflates the layout. onViewCreated makes
 * the layout's toolbar the action bar with an Up button, adds the image carousel child fragment
 * once, and starts loading. onContentLoadStart reads the category id and link type from the
 * arguments, shows the loader and observes the detail LiveData from DiscoverViewModel. onResume
 * logs a screen view that differs for residents and staff.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDiscoverDetailBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.carousel.view.ImageCarouselFragment
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeObserver
import com.garlero.riseliving.visible

class DiscoverDetailFragment : BaseFragment() {

    companion object {
        /**
         * Creates a new instance with the given arguments.
         * @param bundle -  Arguments passed to this fragment
         * */
        fun newInstance(bundle: Bundle? = null): DiscoverDetailFragment {
            val discoverDetailFragment = DiscoverDetailFragment()
            discoverDetailFragment.arguments = bundle
            return discoverDetailFragment
        }
    }

    var fragmentDiscoverDetailBinding: FragmentDiscoverDetailBinding? = null
    var discoverViewModel: DiscoverViewModel? = null
    var carouselViewModel: CarouselViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(activity) scopes both ViewModels to the host activity, so any fragment
        // in that activity that asks the same way gets the same instances. If activity is null,
        // both stay null and later calls through them are skipped.
        activity?.let {
            /**Get the viewModel object*/
            carouselViewModel = ViewModelProvider(it)[CarouselViewModel::class.java]
            // The shared carousel instance can outlive this fragment, so it is reset here, before
            // onViewCreated adds the carousel child.
            carouselViewModel?.resetPreviousInstance()
            discoverViewModel = ViewModelProvider(it)[DiscoverViewModel::class.java]
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        fragmentDiscoverDetailBinding = FragmentDiscoverDetailBinding.inflate(inflater, container, false)
        // Both branches return the same root view, so the context check does not change the
        // result.
        return context?.let {
            fragmentDiscoverDetailBinding?.root
        } ?: fragmentDiscoverDetailBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**Use Toolbar instead of ActionBar*/
        fragmentDiscoverDetailBinding?.toolbar?.bringToFront()
        (activity as? AppCompatActivity)?.setSupportActionBar(fragmentDiscoverDetailBinding?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true) //this is the line that shows the 'Up' button
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        /**Hide the title of the ToolBar */
        fragmentDiscoverDetailBinding?.toolbar?.title = ""

        /*Launching the image carousel fragment*/
        val imageCarouselFragment = ImageCarouselFragment.newInstance(resources.getDimensionPixelSize(R.dimen.dimen_270dp))
        // After recreation the child fragment manager restores the carousel under its tag. The tag
        // check stops a second copy from being added; in that case the new instance is discarded
        // and an empty transaction is committed.
        childFragmentManager.beginTransaction().also { fragmentTransaction ->
            if (childFragmentManager.findFragmentByTag(ImageCarouselFragment::class.java.simpleName) == null) {
                fragmentTransaction.add(R.id.flCarouselImage, imageCarouselFragment, ImageCarouselFragment::class.java.simpleName)
            }
            /**Commit fragment transaction. */
            fragmentTransaction.commit()
        }

        // Loading starts here rather than in onCreateView because the observer is bound to
        // viewLifecycleOwner, which is only available once the view exists.
        onContentLoadStart()
    }

    /**
     * If there is no "DISCOVER_CATEGORY_ID" string, nothing is requested and the loader is not
     * shown. A missing "DISCOVER_LINK_TYPE" reads as 0, because Bundle.getInt returns a default,
     * so the inner let runs whenever arguments is non-null.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        /**Get DiscoverCategoryId from arguments.**/
        arguments?.getString("DISCOVER_CATEGORY_ID")?.let { discoverCategoryId ->
            fragmentDiscoverDetailBinding?.pbLoader?.bringToFront()
            // bringToFront keeps the loader above the carousel and other content in the same
            // parent.
            fragmentDiscoverDetailBinding?.pbLoader?.visible()
            /**Get DiscoverLinkType from arguments.**/
            arguments?.getInt("DISCOVER_LINK_TYPE")?.let { discoverLinkType ->
                discoverViewModel?.getDiscoverCategoryDetail(discoverCategoryId, discoverLinkType)?.observe(viewLifecycleOwner, discoverCategoryDetailObserver)
            }
        }
    }

    /**
     * The screen view is sent on every resume, so coming back from another screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentDiscoverFragment)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffDiscoverFragment)
        }
    }

    /**
     * Observer to get category data; see PackageHomeObserver.
     */
    private val discoverCategoryDetailObserver = PackageHomeObserver(this, 3)

}
