package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBinding
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.utils.Constants

class BottomSheetAttachmentFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAttachementOptionBinding
    var attachmentActionListener: AttachmentActionListener? = null
    /**
     * Read once in onViewCreated. Set it before the sheet is shown, because later changes do not
     * update the view.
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
        // The sheet dismisses on every click before notifying the listener. Clicks on views other
        // than the two options close it without a callback.
        binding.clickListener = View.OnClickListener {
            dismiss()
            when (it) {
                binding.tvTakePhoto -> {
                    attachmentActionListener?.onSetValue(Constants.TAKE_PHOTO_RESULT_CODE)
                }
                binding.tvUploadPhoto -> {
                    attachmentActionListener?.onSetValue(Constants.PHOTO_ALBUM_RESULT_CODE)
                }
            }
        }
    }

    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }

    interface AttachmentActionListener {
        fun onSetValue(value: Int)
    }
}
