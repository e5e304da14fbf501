/*
 * Offers attachment choices in a bottom sheet and reports the tapped option's view id to a
 * listener. The caller sets the camera flag and the listener on the instance before showing it.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBinding
import com.garlero.riseliving.setVisible

class BottomSheetAttachmentFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAttachementOptionBinding
    var attachmentActionListener: AttachmentActionListener? = null
    /**
     * Read only in onViewCreated, so changing it after the view exists has no effect; both this
     * flag and the listener are lost if the system recreates the fragment.
     */
    var showCameraOption = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetAttachementOptionBinding.inflate(inflater, container, false)
        context ?: return binding.root

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTakePhoto.setVisible(showCameraOption)
        // The sheet dismisses on every click before notifying the listener with the tapped
        // option's view id (R.id.tvTakePhoto, tvSelectFromLibrary, tvUploadPDF), which the
        // listeners compare with.
        binding.clickListener = View.OnClickListener {
            dismiss()
            attachmentActionListener?.onSetValue(it.id)
        }
    }

    /**
     * Same effect as assigning attachmentActionListener directly.
     */
    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }

    interface AttachmentActionListener {
        fun onSetValue(value: Int)
    }
}
