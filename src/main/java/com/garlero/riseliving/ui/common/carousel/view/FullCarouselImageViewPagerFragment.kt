/*
 * Shows carousel images full screen in a dialog with a ViewPager and page indicator, kept in step
 * with a CarouselViewModel shared across the host activity. onCreate must fetch the view model
 * first, because onViewCreated relies on it for both the page listener and the image observer.
 * onViewCreated builds the adapter over carouselImagesList and posts each selected page to the
 * view model. Each emitted image list refills that same list, notifies the adapter and jumps to
 * selectedImageIndex. The fragment passes itself to the adapter as the SetOnSlideListener.
 */
package com.garlero.riseliving.ui.common.carousel.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCarouselImagesBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenHeight
import com.garlero.riseliving.getScreenWidth
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.common.carousel.view.adapter.FullCarouselImageViewPagerAdapter
import com.garlero.riseliving.ui.common.carousel.viewModel.CarouselViewModel
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.listeners.SlidingTouchListener

class FullCarouselImageViewPagerFragment : DialogFragment(), SetOnSlideListener {

    /**
     * Assigned in onCreateView; every use goes through a safe call, so view calls made before
     * inflation do nothing.
     */
    private var binding: FragmentCarouselImagesBinding ?= null
    private var imageCarouselAdapter: FullCarouselImageViewPagerAdapter ?= null
    private var carouselViewModel: CarouselViewModel ?= null
    /**
     * Mutated in place rather than reassigned, so the instance handed to the adapter in
     * onViewCreated stays the one that gets refilled.
     */
    private val carouselImagesList = arrayListOf<CarouselImage>()
    /**
     * Read only by the image observer, which reapplies it on every emission; 0 shows the first
     * image.
     */
    var selectedImageIndex = 0

    companion object{
        const val TAG = "FullCarouselImageViewPagerFragment"

        /**
         * With no bundle, arguments stay unset and the adapter later receives a null position.
         */
        fun newInstance(bundle: Bundle? = null) : FullCarouselImageViewPagerFragment{
            val fragment = FullCarouselImageViewPagerFragment()
            bundle?.let { fragment.arguments = bundle }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity so the same CarouselViewModel instance is shared with other
        // screens of that activity; with no activity it stays null and every view-model call below
        // is skipped.
        activity?.let { activity -> carouselViewModel = ViewModelProvider(activity)[CarouselViewModel::class.java] }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested here because a window feature must be set before the dialog's content is
        // added; it removes the title bar.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarouselImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it fills the screen, and the
        // later zero disables window enter and exit animations.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { context -> dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.lightBackground))) }
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let { context ->
            dialog?.window?.statusBarColor = ContextCompat.getColor(
                context,
                R.color.themeBackgroundColor)
        }
        // The shared layout also holds a list view; hiding it leaves only the pager, close button
        // and indicator.
        binding?.rvData?.gone()
        binding?.vpImages?.visible()
        binding?.ivClose?.visible()

        binding?.ivClose?.setOnClickListener { dismiss() }
        context?.let { context ->
            val position = arguments?.getInt("placeholder")
            imageCarouselAdapter = FullCarouselImageViewPagerAdapter(
                context,
                context.getScreenWidth(),
                context.getScreenHeight(),
                carouselImagesList,
                position,
                this)
            binding?.vpImages?.adapter = imageCarouselAdapter
            binding?.vpImages?.let { vpImages ->
                binding?.pagerIndicator?.setIndicatorViewPager(vpImages)
            }
            binding?.pagerIndicator?.bringToFront()
            binding?.vpImages?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    binding?.pagerIndicator?.bringToFront()
                    // postValue delivers the selection to view-model observers asynchronously on
                    // the main thread.
                    carouselViewModel?.mutableCarouselSelectedImage?.postValue(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // Bound to viewLifecycleOwner, so it stops with the view; a null emission just empties the
        // list. For example, with 5 images and selectedImageIndex 2, the pager shows the third
        // image.
        carouselViewModel?.mutableCarouselImage?.observe(viewLifecycleOwner) { carouselImages ->
            carouselImagesList.clear()
            carouselImages?.let { carouselImagesList.addAll(it) }
            imageCarouselAdapter?.notifyDataSetChanged()
            binding?.vpImages?.currentItem = selectedImageIndex
        }
    }

    /**
     * Attaches a slide touch handler tied to the dialog's decor view; when a touch ends, the
     * dialog closes only if swipable is true.
     */
    override fun setSwipeListener(view: View, swipableView: View?, swipable: Boolean) {
        view.setOnTouchListener(OnSlideViewListeners(view, dialog?.window?.decorView, 23232, object : SlidingTouchListener {
            override fun onTouchStart(anchorView: View) {}
            override fun onTouchEnd(anchorView: View) {
                if (swipable) dismiss()
            }
        }))
    }

}
