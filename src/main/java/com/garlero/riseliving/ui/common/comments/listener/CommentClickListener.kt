package com.garlero.riseliving.ui.common.comments.listener

/**
 * Actions on a comment that failed to post; position is its index in the list.
 */
interface CommentClickListener {
    fun onDeleteClick(position: Int)
    fun onRetryClick(position: Int)
}
