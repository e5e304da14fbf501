/*
 * Routes the option picked in the attachment bottom sheet to the shared CommentsController. The
 * camera option calls takePicture. The library option opens a multi-select image chooser. The PDF
 * option asks the controller's listener to open a document picker.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Intent

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment

class CommentsAttachmentActionListener(
  private val commentsController: CommentsController
) : BottomSheetAttachmentFragment.AttachmentActionListener {
  override fun onSetValue(value: Int) {
    when (value) {
      (R.id.tvTakePhoto) -> {
        commentsController.takePicture()
      }

      (R.id.tvSelectFromLibrary) -> {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Request code 3 is the code CommentsController.activityResult handles as a gallery pick,
        // reading either clipData or data.
        commentsController.activity.startActivityForResult(
          Intent.createChooser(
            intent, commentsController.context.resources.getString(R.string.common_select_picture)
          ), 3
        )
      }

      (R.id.tvUploadPDF) -> {
        commentsController.mListener?.openDocumentPicker()
      }
    }
  }
}
