/*
 * Connects a fragment's comment bar (text field, send icon and camera icon) to a
 * CommentSharedViewModel shared across the activity. onViewCreated fetches that view model, finds
 * the views and sets their listeners. Send pushes pending images, documents or trimmed text into
 * the view model's live data. Keyboard open and close events drive scrolling and hiding.
 * Subclasses supply the scroll and hide hooks, which do nothing here, and onDestroyView removes
 * the keyboard listener added in onViewCreated.
 */
package com.garlero.riseliving.ui.base

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.showKeyboard
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * When true, the camera icon opens the option bottom sheet instead of the image source dialog, and
 * send posts documents ahead of images.
 */
abstract class BaseFragmentWithComment(
    private val isDocumentRequired: Boolean = false
) : GettingImagesWithFragment() {

    var ivCamera: ImageView? = null
    var ivSend: ImageView? = null
    var etComment: EditText? = null
    var commentSharedViewModel: CommentSharedViewModel? = null
    var isHideKeyboard: Boolean = true
    /**
     * One-shot flag: if it is set when the keyboard opens, scrollToView runs before the delayed
     * scrollToCommentBlock. It is cleared after every keyboard event this fragment handles and on
     * each tap of the field.
     */
    var isScrollOnKeyBoardOpen: Boolean = false
    private var keyboardToggleListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onViewCreated(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(rootView, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so every fragment of that activity gets the same instance;
            // resetPreviousInstances runs on each view creation.
            commentSharedViewModel = ViewModelProvider(it).get(CommentSharedViewModel::class.java)
                commentSharedViewModel
                    ?.resetPreviousInstances()
            Timber.d(" BaseFragmentWithComment: onCreate: $commentSharedViewModel")

        }

        // Tied to viewLifecycleOwner, so updates stop with this view; each comment list update
        // scrolls via the subclass hook.
        commentSharedViewModel
            ?.mutableIsCommentListUpdate
            ?.observe(viewLifecycleOwner) {
                scrollToView()
        }
        // the comment bar of the fragment layouts (comment_post_layout) names its field etMessage
        etComment = rootView.findViewById(R.id.etComment) ?: rootView.findViewById(R.id.etMessage)
        ivSend = rootView.findViewById(R.id.ivSend)
        ivCamera = rootView.findViewById(R.id.ivCamera)


        etComment?.setOnClickListener {
            isScrollOnKeyBoardOpen = false
            // A tap on an already focused field does nothing beyond clearing the scroll flag.
            if (etComment != null && etComment?.hasFocus() == false) {
                etComment?.requestFocus()
                context?.showKeyboard(etComment)
            }
        }

        etComment?.addTextChangedListener(object : TextWatcher {


            // The camera hides for any text, even spaces, while the send tint below uses trimmed
            // text. For example, "  " hides the camera and leaves send in the inactive colour.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    ivCamera?.gone()
                } else {
                    ivCamera?.visible()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                context?.let { context ->
                    if (etComment?.text?.toString()?.trim().isNullOrEmpty()) {
                        ivSend?.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.inactiveTabTextColor
                            )
                        )
                    } else {
                        ivSend?.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                }
            }

        })



        keyboardToggleListener = KeyboardUtils.addKeyboardToggleListener(activity) {

            // Only the last fragment in the activity's fragment manager reacts, so fragments
            // behind it ignore keyboard changes.
            val currentFragment =
                activity?.supportFragmentManager?.fragments?.last()
            if (currentFragment != null) {
                if (currentFragment == this) {
                    if (it) {
                        if (isScrollOnKeyBoardOpen){
                            scrollToView()
                        }
                        // The 200 ms delay runs scrollToCommentBlock after the keyboard-open
                        // callback has returned.
                        Handler().postDelayed({
                            scrollToCommentBlock()
                        }, 200)
                    } else {
                        // On keyboard close, focus leaves the field and the subclass may hide its
                        // comment view.
                        etComment?.clearFocus()
                        hideCommentView()
                    }
                    isScrollOnKeyBoardOpen = false
                }
            }
        }
        ivSend?.setOnClickListener {
           // Pending attachments win over typed text. With isDocumentRequired, documents are sent
           // if any exist, otherwise images; without it, sendImages runs even if only documents
           // are pending.
           if (compressedImages?.isNotEmpty() == true || documentList?.isNotEmpty()==true){
               if (isDocumentRequired && documentList.isNotEmpty()){
                    sendDocument()
               }else{
                   sendImages()
               }
            }else if (!etComment?.text.toString().trim().isNullOrEmpty()) {
                // The trimmed text is posted to the shared view model, and observers elsewhere do
                // the actual posting.
                commentSharedViewModel?.mutableCommentPostLiveData?.value =
                    etComment?.text.toString().trim()
                scrollToView()
            }
        }

        ivCamera?.setOnClickListener {
            if (isDocumentRequired){
                showOptionBottomSheet(true)
            }else{
                showDialogSourceImage(true)
            }
        }

        Timber.d("BaseFragmentWithComment: onViewCreated commentSharedViewModel:- $commentSharedViewModel ")
        Timber.d("BaseFragmentWithComment: onViewCreated etComment:- $etComment ")
    }


    open fun scrollToCommentBlock() {
        /**
         * add implementation in child class for scrolling to comment block
         * */
    }

    open fun scrollToView() {
        /**
         * add implementation in child class for scrolling to view
         * */
    }

    open fun hideCommentView() {
        /**
         * add implementation in child class for base class
         * */
    }

    /**
     * If the field lacks focus, this only shows the keyboard, and the keyboard listener then
     * scrolls. If it has focus, the same scroll steps run here directly.
     */
    fun openKeyBoardAndScroll() {
        if (etComment != null && !etComment!!.hasFocus()) {
            context?.showKeyboard(etComment)
        } else {
            if (isScrollOnKeyBoardOpen){
                scrollToView()
            }
            Handler().postDelayed({
                scrollToCommentBlock()
            }, 200)
            isScrollOnKeyBoardOpen = false
        }
    }


    override fun onDestroyView() {
        activity?.let { BaseUtil.hideKeyboard(it) }
        // The keyboard listener sits on the activity's window, so it goes with this view; the
        // next onViewCreated adds it again.
        keyboardToggleListener?.let { KeyboardUtils.removeKeyboardToggleListener(activity, it) }
        super.onDestroyView()
    }

    override fun sendImages() {
        if (compressedImages?.isNotEmpty() == true){
            // postValue hands the list to observers on the main thread later, not at once.
            commentSharedViewModel?.mutableCommentPostMediaLiveData?.postValue(compressedImages)
            scrollToView()
        }
    }

    override fun sendDocument() {
        if (documentList?.isNotEmpty() == true)
        {
            commentSharedViewModel?.mutableCommentPostDocumentLiveData?.postValue(documentList)
            scrollToView()
        }
    }

}
