/*
 * This holds the paging and content keys of a comment-list fetch, starting at page 1.
 */
package com.garlero.riseliving.ui.common.comments.model

class CommentsListRequest {
    var pageNumber: Int = 1
    var contentId: String? = null
    var serviceId: String? = null
}
