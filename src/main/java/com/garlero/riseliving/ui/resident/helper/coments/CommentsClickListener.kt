/*
 * One click listener whose type picks the behaviour and whose two untyped params are cast to match
 * it. Type 0 focuses an EditText and asks for the soft keyboard, and 1 forwards a like-icon tap to
 * the news feed listener. Any other type opens PdfViewActivity for a message's document. If a
 * param's class does not match the given type, the cast throws ClassCastException when the view is
 * clicked, not when the listener is built.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.adapter.NewsFeedListAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.CommentAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil

class CommentsClickListener(
  private val type: Int,
  private val param1: Any?,
  private val param2: Any?
) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val etComment = param1 as EditText
        val context = param2 as Context
        etComment.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard state, so it only opens the keyboard if it is
        // currently hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
      }
      1 -> {
        val listener = param1 as NewsFeedListAdapter.NewsFeedAdapterListener
        val holder = param2 as NewsFeedListAdapter.ViewHolder
        // The same listener can sit on other views of the row, and only taps on the like icon are
        // forwarded.
        if (v.id == R.id.ivLike) {
          // The position is read at click time, so it stays correct after rows move; it is
          // RecyclerView.NO_POSITION if the holder is no longer bound.
          listener.onClickLike(holder.adapterPosition)
        }
      }
      else -> {
        val message = param1 as Message
        val adapter = param2 as CommentAdapter
        val bundle = Bundle()

        // A local URI from a just-sent PDF takes priority over the server URL, so the viewer gets
        // exactly one of the two keys.
        if (message.documentUri != null) {
          bundle.putString("PDF_CONTENT_URI", message.documentUri?.toString())
        } else {
          bundle.putString("pdf_url", message.documentUrl)
        }

        BaseUtil.startActivityWhithoutHistory(
          adapter.context,
          PdfViewActivity::class.java,
          bundle
        )
      }
    }
  }
}
