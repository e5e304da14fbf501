/*
 * Data-binding adapter for the comment attribute that replaces a trailing null word with image.
 */
package com.garlero.riseliving.ui.resident.messages.chats.view

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.utils.views.ExpandCollapseTextView

import java.util.regex.Pattern

@BindingAdapter("comment")
fun bindMessageText(tvComment: ExpandCollapseTextView, text: String?) {
  var msg: String? = null
  // Matches whitespace plus literal null at the end, so "Photo null" shows "Photo image".
  val p = Pattern.compile("\\s(null)$")
  val m = p.matcher(text ?: "")
  if (text != null && m.find()) {

    msg = text?.substring(0, m.start())
    tvComment.displayExpandableText("$msg image")
  } else {
    tvComment.displayExpandableText(text)

  }
}
