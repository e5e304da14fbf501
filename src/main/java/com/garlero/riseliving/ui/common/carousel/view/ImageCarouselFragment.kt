/*
 * Shows a horizontal strip of carousel images that snaps page by page and opens a full-screen
 * viewer dialog when an image is tapped. The images and the selected index come from a
 * CarouselViewModel scoped to the activity, so other parts of that activity can feed and steer the
 * strip. The fragment owns carouselImagesList and hands that same list to ImageCarouselAdapter, so
 * updates must change it in place. The viewer fragment is built once, at the end of onViewCreated,
 * and reused for every tap.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garlero.riseliving.databinding.FragmentCarouselImagesBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.LinearLayoutManagerWithSmoothScroller
import com.garlero.riseliving.ui.common.carousel.core.RVPagerSnapHelperListenable
import com.garlero.riseliving.ui.common.carousel.core.RVPagerStateListener
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.ImageCarouselAdapter
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class ImageCarouselFragment : BaseFragment() {

    var binding: FragmentCarouselImagesBinding? = null
    private var carouselViewModel: CarouselViewModel? = null
    private var fullCarouselImageFragment: FullCarouselImageViewPagerFragment? = null
    var imageCarouselAdapter: ImageCarouselAdapter? = null
    /**
     * Shared by reference with the adapter, so change its contents and never replace the list, or
     * the adapter keeps reading the old one.
     */
    var carouselImagesList: ArrayList<CarouselImage> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        activity?.let { carouselViewModel = ViewModelProvider(it).get(CarouselViewModel::class.java) }
        binding = FragmentCarouselImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding?.rvData?.itemAnimator) as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
        }

        binding?.rvData?.layoutManager = LinearLayoutManagerWithSmoothScroller(activity, RecyclerView.HORIZONTAL, false)
        imageCarouselAdapter = ImageCarouselAdapter(
            context,
            pageHeight = arguments?.getInt("PAGE_HEIGHT") ?: 0,
            dataList = carouselImagesList,
            placeHolder = arguments?.takeIf { it.containsKey("placeholder") }?.getInt("placeholder"),
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Drops positions outside the list, such as -1 from a tap on an item that is
                    // no longer bound.
                    if (position >= 0 && position < carouselImagesList.size) {
                        // Do not open the full screen viewer again while its dialog is already showing
                        if(fullCarouselImageFragment?.dialog == null || fullCarouselImageFragment?.dialog?.isShowing?.not() == true) {
                            // The index goes both to the field and to the arguments bundle, and
                            // the bundle write happens only if the viewer has a bundle.
                            fullCarouselImageFragment?.selectedImageIndex = position
                            fullCarouselImageFragment?.arguments?.putInt("SELECTED_POSITION", position)
                            fullCarouselImageFragment?.show(
                                childFragmentManager,
                                "FullCarouselImageViewPagerFragment"
                            )
                            // Run at once, so the dialog already shows when a second quick tap
                            // arrives (and a closed viewer is removed before it is added again).
                            childFragmentManager.executePendingTransactions()
                        }
                    }
                }
            })
        binding?.rvData?.adapter = imageCarouselAdapter

        binding?.rvData?.let {
            // Each snapped page moves the dot indicator, and bringToFront keeps the dots drawn
            // over the images.
            RVPagerSnapHelperListenable().attachToRecyclerView(it, object : RVPagerStateListener {
                override fun onPageSelected(position: Int) {
                    binding?.pagerIndicatorDot?.bringToFront()
                    binding?.pagerIndicatorDot?.onPageChange(position)
                }
            })
        }

        carouselViewModel?.mutableCarouselImage?.observe(viewLifecycleOwner) {
            // Clears and refills the shared list, then rebinds every item and resets the dot
            // count, so 4 images give 4 dots.
            carouselImagesList.clear()
            carouselImagesList.addAll(it)
            imageCarouselAdapter?.notifyDataSetChanged()
            binding?.pagerIndicatorDot?.setNoOfPages(carouselImagesList.size)
        }

        carouselViewModel?.mutableCarouselSelectedImage?.observe(viewLifecycleOwner) {
            binding?.rvData?.scrollToPosition(it)
        }

        // Built after the click listener is set, so a tap before this line finds no viewer and
        // does nothing. The placeholder is copied into the viewer's bundle only when this fragment
        // received one.
        fullCarouselImageFragment = if(arguments?.containsKey("placeholder") == true) {
            FullCarouselImageViewPagerFragment.newInstance(
                Bundle().apply {
                    arguments?.let { putInt("placeholder", it.getInt("placeholder")) }
                }
            )
        } else {
            FullCarouselImageViewPagerFragment.newInstance()
        }
    }

    companion object {
        const val TAG = "ImageCarouselFragment"

        /**
         * placeHolder is stored only when non-null, which lets onViewCreated tell a missing
         * placeholder from 0 by using containsKey.
         */
        fun newInstance(pageHeight: Int, placeHolder: Int? = null): ImageCarouselFragment {
            return ImageCarouselFragment().apply {
                arguments = Bundle().apply {
                    putInt("PAGE_HEIGHT", pageHeight)
                    placeHolder?.let { putInt("placeholder", placeHolder) }
                }
            }
        }
    }
}
