/*
 * Shows images full screen in a dialog, paging through either a list of Image attachments or a
 * list of image strings, whichever newInstance put into the arguments. onCreateView inflates the
 * binding, and onStart stretches the dialog window to fill the screen. onViewCreated picks the
 * adapter, links the page indicator, jumps to the requested page and wires the close button. Each
 * adapter receives this fragment as its SetOnSlideListener, and setSwipeListener gives it a way to
 * attach a swipe touch handler to a page.
 */
package com.garlero.riseliving.utils

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentShowImageListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.listeners.OnSlideViewListeners
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class LargePhotoListFragment : BaseDialogFragment(),SetOnSlideListener {

    companion object {
        const val TAG = "LargePhotoListFragment"

        /**
         * Null lists are not stored, so onViewCreated branches on whichever key exists. A null
         * isLuxerTypeImage is also skipped and later reads back as false. Position is always
         * stored and defaults to 0.
         */
        fun newInstance(
            list: ArrayList<String>? = null,
            attachmentList: ArrayList<Image>? = null,
            isLuxerTypeImage: Boolean? = false,
            position: Int = 0
        ): LargePhotoListFragment {
            val fragment = LargePhotoListFragment()
            val args = Bundle()
            list?.let { args.putStringArrayList("list", it) }
            attachmentList?.let { args.putSerializable("ATTACHMENT_LIST", it) }
            isLuxerTypeImage?.let{ args.putBoolean("isLuxerTypeImage",it) }
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView, and every later use goes through ?., so calls made before inflation do
     * nothing.
     */
    private var fragmentShowImageListBinding: FragmentShowImageListBinding? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentShowImageListBinding = FragmentShowImageListBinding.inflate(inflater, container, false)
        return fragmentShowImageListBinding?.root
    }

    public override fun onStart() {
        super.onStart()
        // The dialog already exists by onStart, so its window can be resized here. When there is
        // no dialog, both the size and the background are left unchanged.
        dialog?.let {dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let {context ->
               dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.lightBackground)))
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The attachment branch wins whenever its key is present, so a "list" passed alongside it
        // is ignored.
        if(arguments != null && arguments?.containsKey("ATTACHMENT_LIST") == true) {

            val attachmentList = ArrayList<Image>()
            attachmentList.addAll(arguments?.getSerializable("ATTACHMENT_LIST") as List<Image>)
            // With an empty list no adapter is set, so the pager shows nothing.
            if (attachmentList.isNotEmpty()) {
                val contex = view.context

                val adapter =
                    AttachmentSliderAdapter(contex, attachmentList, this, arguments?.getBoolean("isLuxerTypeImage") ?: false)
                fragmentShowImageListBinding?.vpImages?.let { vpImages->
                    vpImages.adapter = adapter
                    fragmentShowImageListBinding?.indicator?.setIndicatorViewPager(vpImages)

                }
            }
            // The indicator is hidden for zero or one attachment, for example a single image,
            // where there is nothing to page between.
            if (attachmentList.size <= 1){
                fragmentShowImageListBinding?.indicator?.gone()
            }
        }else {
            arguments?.let { argument ->
                argument.getStringArrayList("list")?.let { strList ->
                    if (strList.isNotEmpty()) {
                        val contex = view.context
                        val adapter = ImageSliderAdapter(contex, strList, this, arguments?.getBoolean("isLuxerTypeImage") ?: false)
                        fragmentShowImageListBinding?.vpImages?.let { vpImages->
                            vpImages.adapter = adapter
                            fragmentShowImageListBinding?.indicator?.setIndicatorViewPager(vpImages)

                        }
                    }
                    // The same rule applies here: one string or none hides the indicator.
                    if (strList.size <= 1){
                        fragmentShowImageListBinding?.indicator?.gone()
                    }
                }

            }
        }
        arguments?.let {bundle->
            val position = bundle.getInt("position")
            // This runs after an adapter may have been set, so the pager opens on the image the
            // caller chose. A missing key reads back as 0, the first page.
            fragmentShowImageListBinding?.vpImages?.setCurrentItem(position)
        }

        fragmentShowImageListBinding?.close?.setOnClickListener {
            dismiss()
        }

    }

    override fun setSwipeListener(
        layout: View,
        parentLayout: View?,
        isImageNeedToZoom: Boolean
    ) {
        // Replaces any touch listener on the page layout with an OnSlideViewListeners. It is given
        // the dialog's decor view, which may be null, and a SwipeListenerCallback carrying the
        // zoom flag and this fragment.
        layout.setOnTouchListener(
            OnSlideViewListeners(
                layout,
                dialog?.window?.decorView,
                23232,
                SwipeListenerCallback(isImageNeedToZoom, this)
            )
        )
    }
}
