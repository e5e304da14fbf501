/*
 * Each method forwards to the repository, and the fetch and post methods keep the LiveData it
 * returns. Both properties stay null until the first init or postComment call, so nothing can be
 * observed on them before those calls.
 */
package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.repository.CommentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads a comment thread and posts comments through [CommentRepository]. Each request replaces the
 * LiveData it answers on, so callers observe after calling.
 */
@HiltViewModel
class CommentListViewModel @Inject constructor(
    private val commentRepository: CommentRepository
) : ViewModel() {

    var commentList: MutableLiveData<CommentListResponse>? = null

    var mutableCommentPostLiveData: MutableLiveData<CommentPostResponse>? = null

    fun init(commentsListRequest: CommentsListRequest) {
        commentList = commentRepository.getCommentList(commentsListRequest)
    }

    fun postComment(commentPostRequest: CommentPostRequest) {
        // A later post replaces the reference held for an earlier one.
        mutableCommentPostLiveData = commentRepository.postComment(commentPostRequest)
    }

    fun cancelRequest(tagList: ArrayList<String>) {
        // The tags are passed straight to the repository, which decides what to cancel.
        commentRepository.cancelOngoingRequest(tagList)
    }
}
