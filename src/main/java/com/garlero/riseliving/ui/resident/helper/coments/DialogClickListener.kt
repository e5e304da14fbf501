/*
 * Click listener that casts its two untyped params according to type. Type 0 dismisses a dialog
 * and opens a multi-select image chooser with request code 3, which
 * CommentsController.activityResult handles. Type 1 forwards a holder's position to the image
 * adapter's item listener, and any other type passes a bitmap to the comment adapter's photo
 * callback with an empty URL.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.garlero.riseliving.ui.common.comments.view.adapter.CommentImageAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.CommentAdapter

class DialogClickListener(
  private val type: Int,
  private val param1: Any?,
  private val param2: Any?
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val alertDialog = param1 as AlertDialog?
        val commentsController = param2 as CommentsController

        // Dismissal is skipped if the dialog is null, and the chooser opens either way.
        alertDialog?.dismiss()

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        commentsController.activity.startActivityForResult(
          Intent.createChooser(intent, "Select Picture"),
          3
        )
      }
      1 -> {
        val adapter = param1 as CommentImageAdapter
        val holder = param2 as CommentImageAdapter.ViewHolder

        // The position is read at click time, so it reflects the holder's current place in the
        // list.
        adapter.onItemClickListener?.onClick(holder.adapterPosition)
      }
      else -> {
        val adapter = param1 as CommentAdapter
        val bitmap = param2 as Bitmap
        adapter.adapterListener?.onClickPhoto("", bitmap)
      }
    }
  }
}
