package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData

/**
 * Shared between a screen and its comments fragment: what the user posts, and the count and
 * reload signals the thread sends back.
 */
class CommentSharedViewModel : ViewModel() {

    /** Text of a new comment. */
    var mutableCommentPostLiveData = MutableLiveData<String>()

    /** Local image paths of a new comment. */
    var mutableCommentPostMediaLiveData = MutableLiveData<ArrayList<String>>()

    /** Local document URIs of a new comment. */
    var mutableCommentPostDocumentLiveData = MutableLiveData<ArrayList<String>>()

    var mutableCommentCount = MutableLiveData<Int>()

    var mutableIsCommentListUpdate = MutableLiveData<Boolean>()

    var mutableReloadCommentList = MutableLiveData<Boolean>()

    private var mutableMarketPlaceCommentData = MutableLiveData<MarketPlaceCommentData?>()

    fun observeOnCommentCount(): LiveData<Int> = mutableCommentCount

    fun getMutableMarketPlaceCommentData(): MutableLiveData<MarketPlaceCommentData?> = mutableMarketPlaceCommentData

    /**
     * Replaces the post instances, so a value posted before does not reach observers that attach
     * again.
     */
    fun resetPreviousInstances() {
        mutableCommentPostLiveData = MutableLiveData()
        mutableCommentPostMediaLiveData = MutableLiveData()
        mutableCommentPostDocumentLiveData = MutableLiveData()
    }

    fun restorePreviousCommentDataInstance() {
        mutableMarketPlaceCommentData = MutableLiveData()
    }
}
