package com.garlero.riseliving.ui.staff.packageDetails

import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest

/** The comment request a package screen composes (BaseActivityWithComment.commentBundle). */
typealias AddCommentRequest = CommentPostRequest
