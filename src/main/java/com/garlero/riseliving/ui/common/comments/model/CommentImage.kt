package com.garlero.riseliving.ui.common.comments.model

/**
 * One attachment of a comment: a server URL or a local path, an image or a document.
 */
data class CommentImage(
    val isRemoteUrl: Boolean,
    val imageUrl: String?,
    val isDocument: Boolean = false
)
