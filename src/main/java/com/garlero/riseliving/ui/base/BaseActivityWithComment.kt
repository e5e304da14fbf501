package com.garlero.riseliving.ui.base

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.showKeyboard
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithCompressor
import com.garlero.riseliving.ui.resident.helper.PhotoSelectedListAdapter
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.visible

open class BaseActivityWithComment : GettingImagesWithCompressor() {

    var ivCamera: ImageView? = null
    var ivSend: ImageView? = null
    var etComment: EditText? = null
    var isScrollOnKeyBoardOpen = false

    @JvmField var isHideKeyboard = true
    var commentViewModel: CommentSharedViewModel? = null

    /** The comment being composed on this screen. */
    var commentBundle: CommentPostRequest? = null

    /** The images picked for the comment (the compressed files sendImages() posts). */
    val selectedImages: ArrayList<String>
        get() = compressedImages

    /** The tray showing the picked images, when the screen's layout has one. */
    var imageSelectionAdapter: PhotoSelectedListAdapter? = null
    var commentsImageView: View? = null
    var parentImageSelectionTray: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentViewModel = ViewModelProvider(this)[CommentSharedViewModel::class.java]
        // Each comment-list update drops focus from the current view before scrolling to the
        // subclass's view.
        commentViewModel?.mutableIsCommentListUpdate?.observe(this) {
            currentFocus?.clearFocus()
            scrollToView()
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initCommentUI()
    }

    /**
     * Views are looked up inside the given root. Layouts without these ids leave the fields null,
     * and their listeners are skipped.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        etComment = view.findViewById(R.id.etComment)
        ivSend = view.findViewById(R.id.ivSend)
        ivCamera = view.findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    fun initCommentUI() {
        etComment = findViewById(R.id.etComment)
        ivSend = findViewById(R.id.ivSend)
        ivCamera = findViewById(R.id.ivCamera)
        handleCommentBlockView()
    }

    fun handleCommentBlockView() {
        etComment?.setOnClickListener {
            openKeyBoardAndScroll()
        }

        etComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text keeps the send icon inactive, although afterTextChanged
                // still hides the camera for it.
                if (etComment?.text?.toString()?.trim().isNullOrEmpty()) {
                    ivSend?.setColorFilter(
                        ContextCompat.getColor(
                            this@BaseActivityWithComment,
                            R.color.inactiveTabTextColor
                        )
                    )

                } else {
                    ivSend?.setColorFilter(
                        ContextCompat.getColor(
                            this@BaseActivityWithComment,
                            R.color.colorPrimary
                        )
                    )

                }

            }

            override fun afterTextChanged(s: Editable?) {
                // The camera button is hidden while there is typed text
                if (s?.isNotEmpty() == true) ivCamera?.gone()
                else ivCamera?.visible()
            }
        })

        KeyboardUtils.addKeyboardToggleListener(this) { isShow ->
            if (isShow) {
                if (isScrollOnKeyBoardOpen) scrollToView()
                // scrollToCommentBlock() runs 200 ms after scrollToView(), so the comment block is
                // the final scroll position.
                Handler().postDelayed({
                    scrollToCommentBlock()
                }, 200)
            } else {
                etComment?.clearFocus()
            }

            // isScrollOnKeyBoardOpen is one-shot: any keyboard open or close resets it, so
            // scrollToView() runs at most once per setting.
            isScrollOnKeyBoardOpen = false
        }

        ivSend?.setOnClickListener {
            // Subclasses can set isHideKeyboard to false to keep the keyboard open after a tap.
            if (isHideKeyboard) hideKeyboard()
            // The typed text goes to the screen through the shared ViewModel, as the fragments'
            // comment block sends it; empty or blank text is not sent.
            if (!etComment?.text.toString().trim().isNullOrEmpty()) {
                commentViewModel?.mutableCommentPostLiveData?.value = etComment?.text.toString().trim()
            }
        }

        ivCamera?.setOnClickListener {
            if (isHideKeyboard) hideKeyboard()
            openCameraAndStorageIntent()
        }
    }

    /** Asks for the camera or the gallery to pick the comment's images. */
    fun openCameraAndStorageIntent() {
        // Earlier picks are cleared so sendImages() posts only images gathered after this tap.
        compressedImages.clear()
        photoListUri.clear()
        showDialogSourceImage(true)
    }

    /** Shows the comment block (R.id.clCommentBlock) and puts the keyboard up in its field. */
    fun openCommentFragment() {
        findViewById<View>(R.id.clCommentBlock)?.visible()
        isScrollOnKeyBoardOpen = true
        openKeyBoardAndScroll()
    }

    fun setToolbar(toolbar: Toolbar){
        setSupportActionBar(toolbar)
        // Both titles are cleared so the toolbar shows no text.
        title=""
        toolbar.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.bringToFront()
    }

    /***
     * Overridden by subclasses to scroll to the comment block
     * */
    open fun scrollToCommentBlock() {

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /***
     * Overridden by subclasses to scroll to their own view
     * */
    open fun scrollToView() {

    }

    fun openKeyBoardAndScroll(){
        // A null or already-focused field scrolls at once, because the keyboard toggle listener
        // won't fire again. Otherwise showing the keyboard lets that listener do the scrolling.
        if (etComment?.hasFocus() != false) {
            if (isScrollOnKeyBoardOpen) scrollToView()
            Handler().postDelayed({
                scrollToCommentBlock()
            }, 200)
            isScrollOnKeyBoardOpen = false
        } else {
            showKeyboard(etComment)
        }
    }

    override fun sendImages() {
        // With no compressed images nothing is posted and no scroll happens.
        if (compressedImages.isNotEmpty()) {
            commentViewModel?.mutableCommentPostMediaLiveData?.postValue(compressedImages)
            scrollToCommentBlock()
        }
    }

}
