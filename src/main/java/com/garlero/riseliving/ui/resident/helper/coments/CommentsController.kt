/*
 * Drives the comment thread of a service: it renders messages in a RecyclerView, posts text, and
 * turns camera photos, gallery picks and PDFs into base64 payloads sent through AddThreadRequest.
 * initController must run first, since it sets the lateinit activity and context, wires the input
 * views and builds the adapter through initChat. Photos flow from takePicture or the chooser
 * (codes 1, 2, 3) into activityResult, then processingImage, then sendImages, which calls
 * addMessageItem and sendAttachments. Each attachment appears locally at once, and a 200 response
 * triggers a scroll and Listener.onCommentAdded.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.setImageDrawable
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.CommentAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.KeyboardUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.getFileSizeKb
import com.garlero.riseliving.utils.models.UriPath
import com.garlero.riseliving.utils.writeUriToFile

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import retrofit2.Call

import timber.log.Timber

open class CommentsController {

  var contentResolver: ContentResolver? = null
  private var rootView: Window? = null
  var mListener: Listener? = null
  var rvChat: RecyclerView? = null
  var svMainScroll: NestedScrollView? = null
  lateinit var activity: BaseActivity
  var etComment: EditText? = null
  var ivSend: ImageView? = null
  var serviceId: String? = null
  /**
   * Path and URI of the pending camera capture; takePicture and onRequestPermissionsResult set it
   * before starting the camera, and activityResult reads it back for request code 2.
   */
  private var uriPath: UriPath? = null
  var type: String? = null
  var supportFragmentManager: FragmentManager? = null
  var addThreadRequest: AddThreadRequest? = null
  /**
   * Temporary copies of picked images, keyed by absolute path; clearTempPhotos deletes these files
   * after an upload ends or encoding throws.
   */
  val tempPhotos = LinkedHashMap<String, File?>()
  var adapterComment: CommentAdapter? = null
  /**
   * Backing list of the comment adapter; setMessageList replaces it wholesale and addMessageItem
   * appends local entries to its end.
   */
  val commentList = arrayListOf<Message>()
  lateinit var context: Context
  var progressBar: ProgressBar? = null
  val imageList = arrayListOf<Bitmap?>()

  /**
   * URIs of images accepted by processingImage in the current result; cleared at the start of each
   * successful activityResult and used by sendImages when no resize happened.
   */
  val imageListUri = arrayListOf<Uri?>()
  /**
   * Images taller than this many pixels are scaled down to this height before upload.
   */
  val heightImageForResize: Int = 1080
  /**
   * Overwritten by each processingImage call, so in a multi-image pick the last image decides
   * whether sendImages encodes the scaled bitmaps or re-serializes all URIs.
   */
  var isResizedImages: Boolean = false

  /**
   * Handles request codes 2 (camera) and 3 (gallery chooser); other codes and results that are not
   * RESULT_OK are ignored.
   */
  open fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      imageListUri.clear()
      Timber.d("imageListUri.size ${imageListUri.size}")
      if (requestCode == 2 && contentResolver != null) {
        val bitmapList = ArrayList<Bitmap>()
        // Without a pending capture path there is nothing to read, so the result is dropped.
        val uriPath = this.uriPath ?: return
        // A file over the size limit makes processingImage return false, so nothing is shown or
        // sent.
        if (processingImage(bitmapList, uriPath)) {
          sendImages(bitmapList)
        }
        Timber.d("TAKE_PICTURE_REQUEST bitmapList.size ${bitmapList.size}")
      }
      if (requestCode == 3) {
        // With multiple selection the chooser returns items in clipData; a single pick may arrive
        // only as data.data, handled in the branch below.
        val clipData = data?.clipData
        if (clipData != null) {
          val bitmapList = ArrayList<Bitmap>()
          // copies every picked image into a temporary file off the main thread
          Observable.create<UriPath> { emitter ->
            for (i in 0 until clipData.itemCount) {
              val uri = clipData.getItemAt(i).uri
              // Each copy gets a random UUID file name, so two picks of the same image never
              // overwrite each other.
              val fileName = UUID.randomUUID().toString() + ".jpg"
              val file = writeUriToFile(context, uri!!, "from_picker", fileName)
              // A URI that could not be copied is skipped, and the remaining items still go
              // through.
              if (file != null) {
                if (!tempPhotos.containsKey(file.absolutePath)) {
                  tempPhotos[file.absolutePath] = file
                }
                val path = UriPath()
                path.path = file.absolutePath
                path.uri = Uri.fromFile(file)
                emitter.onNext(path)
              }
            }
            emitter.onComplete()
          }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              { processingImage(bitmapList, it) },
              { error ->
                error.printStackTrace()
                Timber.d("Throwable: ${error.message}")
              },
              { sendImages(bitmapList) }
            )
        } else if (data?.data != null) {
          Observable.create<UriPath> { emitter ->
            val uri = data.data!!
            val fileName = UUID.randomUUID().toString() + ".jpg"
            val file = writeUriToFile(context, uri, "from_picker", fileName)
            if (file != null) {
              if (!tempPhotos.containsKey(file.absolutePath)) {
                tempPhotos[file.absolutePath] = file
              }
              val path = UriPath()
              path.path = file.absolutePath
              path.uri = Uri.fromFile(file)
              emitter.onNext(path)
            }
            emitter.onComplete()
          }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              {
                val bitmapList = ArrayList<Bitmap>()
                // The copied file also becomes the current uriPath, replacing any pending camera
                // path.
                uriPath = it
                if (processingImage(bitmapList, uriPath)) {
                  sendImages(bitmapList)
                }
              },
              { error ->
                error.printStackTrace()
                Timber.d("Throwable: ${error.message}")
              }
            )
        }
      }
    }
  }

  /**
   * Posts a text-only comment by reusing the request set in initController, with images cleared
   * and documents emptied. Nothing is sent when serviceId is null or empty or no request was
   * supplied. Unlike sendAttachments, it never shows the progress bar.
   */
  open fun addThread(message: String) {
    val serverAPI: ServerAPI = App.appComponent.serverAPI
    if (!serviceId.isNullOrEmpty()) {
      addThreadRequest?.apply {
        this.message = message
        this.serviceId = this@CommentsController.serviceId
        this.images.clear()
        this.documents = arrayListOf()
        val call: Call<AddThreadResponse?> = serverAPI.addThread(this)
        ApiHelper.enqueueWithRetry(
          call,
          object : OnCallbackListener<AddThreadResponse?> {
            override fun onFailure(call: Call<AddThreadResponse?>?, model: ErrorModel?, isTokenExpired: Boolean) {
              progressBar?.invisible()
            }

            override fun onResponse(response: AddThreadResponse?) {
              // Only a non-null response whose code equals 200 counts as success; any other code
              // leaves the view unchanged.
              val responseCode = response != null && response.code != null && response.code == 200

              if (responseCode) {
                scrollToView()
                mListener?.onCommentAdded()
              }
            }
          }
        )
      }
    }
  }

  /**
   * Deletes every temporary copy made from gallery picks, skipping null entries.
   */
  private fun clearTempPhotos() {
    if (tempPhotos.isNotEmpty()) {
      for ((_, value) in tempPhotos) {
        value?.delete()
      }
    }
  }

  /**
   * The adapter is created only when a FragmentManager is set. Tapping a photo opens it full size
   * through that same FragmentManager.
   */
  open fun initChat(type: String) {
    supportFragmentManager?.let {
      adapterComment = CommentAdapter(commentList, context, activity, it, type)
    }
    val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    adapterComment?.setListener(
      object : CommentAdapter.AdapterListener {
        override fun onClickPhoto(url: String, bitmap: Bitmap?) {
          supportFragmentManager?.let {
            ViewUtil.showBigPhotoFragment(bitmap, url, it)
          }
        }
      }
    )
    rvChat?.adapter = adapterComment
    rvChat?.layoutManager = layoutManager
    rvChat?.isNestedScrollingEnabled = false
    // Inserted rows slide up with an overshoot of tension 1.
    val itemAnimator = SlideInUpAnimator(OvershootInterpolator(1f))
    rvChat?.itemAnimator = itemAnimator
  }

  /**
   * Stores the views and services this controller uses, then wires their listeners and builds the
   * chat list. "WORK_ORDER" turns the camera button into an attachment button that opens the
   * bottom sheet. Any other type, including the default "OTHER", opens the camera directly.
   */
  open fun initController(
    progressBar: ProgressBar,
    context: Context,
    svScroll: NestedScrollView?,
    mServiceId: String?,
    supportFragmentManager: FragmentManager,
    contentResolver: ContentResolver,
    etComment: EditText,
    ivSend: ImageView,
    ivCamera: ImageView,
    rootView: Window,
    activity: BaseActivity,
    recyclerView: RecyclerView?,
    rightActionCommentsView: ImageView?,
    type: String = "OTHER"
  ) {
    // Shared request instance from the app component; addThread mutates it for every text post.
    addThreadRequest = App.appComponent.addThreadRequest
    this.progressBar = progressBar
    this.context = context
    this.svMainScroll = svScroll
    this.contentResolver = contentResolver
    this.activity = activity
    this.rvChat = recyclerView
    this.rootView = rootView
    this.supportFragmentManager = supportFragmentManager
    this.serviceId = mServiceId
    this.ivSend = ivSend
    this.etComment = etComment

    this.type = type

    if (type == "WORK_ORDER") {
      ivCamera.setImageDrawable(R.drawable.ic_attachment_icon)
    }

    etComment.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        // The send icon gets the primary colour only while the trimmed text is non-empty, so input
        // such as "  " keeps it grey.
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
          if (etComment.text.toString().trim().isNotEmpty()) {
            ivSend.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
          } else {
            ivSend.setColorFilter(ContextCompat.getColor(context, R.color.dividerListsGrey))
          }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
      }
    )

    // When the keyboard appears, the thread scrolls to its end and focus returns to the comment
    // field.
    KeyboardUtils.addKeyboardToggleListener(
      activity
    ) { isVisible ->
      if (isVisible) {
        scrollToView()
        etComment.requestFocus()
      }
    }

    rightActionCommentsView?.setOnClickListener {
      etComment.requestFocus()
      val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
    // Blank input is ignored. The field is cleared and onCommentPosted fires right after the
    // request is queued, before the server answers.
    ivSend.setOnClickListener {
      val message = etComment.text.toString().trim()
      if (message.isNotEmpty()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.decorView.windowToken, 0)
        addThread(message)
        etComment.setText("")
        mListener?.onCommentPosted()
      }
    }
    ivCamera.setOnClickListener {
      if (type == "WORK_ORDER") {
        this.supportFragmentManager?.let {
          // CommentsAttachmentActionListener maps the sheet's choices back to this controller.
          BottomSheetAttachmentFragment().also { sheet -> sheet.attachmentActionListener = CommentsAttachmentActionListener(this) }.show(it, null)
        }
      } else {
        takePicture()
      }
    }

    initChat(type)
  }

  /**
   * Continues takePicture after the permission prompt for request code 1. Only grantResults[0] is
   * checked, and that entry is CAMERA because takePicture lists it first. A new capture path is
   * generated here before the camera starts with request code 2.
   */
  open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (requestCode == 1) {
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Utils.generateTimeStampPhotoFileUri(context)
        uriPath = Utils.generateTimeStampPhotoFileUriPath(context)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPath?.uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, 2)
      } else {
        val rationalMessage = context.resources.getString(R.string.common_camera)
        Utils.showPermissionDeniedAlertBox(activity, rationalMessage)
      }
    }
  }

  /**
   * onCommentAdded must be implemented, while openDocumentPicker and onCommentPosted have empty
   * default bodies, so hosts override them only when needed.
   */
  @Suppress("RedundantOverride")
  interface Listener {
    fun openDocumentPicker() {}
    fun onCommentAdded()
    fun onCommentPosted() {}
  }

  fun setListener(listener: Listener) {
    mListener = listener
  }

  /**
   * Validates one image, decodes it into bitmapList and records its URI in imageListUri. The value
   * from getFileSizeKb is divided by 1024 and compared with 50; for example, 61440 gives 60.0,
   * which is rejected with an alert and returns false. It returns false for a null path and true
   * once the size check passes, even if decoding then threw and nothing was added.
   */
  fun processingImage(bitmapList: ArrayList<Bitmap>, uriPath: UriPath?): Boolean {
    uriPath?.path?.let {
      val file = File(it)
      val bytes = getFileSizeKb(file).toDouble()

      // to MB
      val kilobytes = bytes / 1024

      if (kilobytes > 50.0) {
        activity.showDialogAlert(
          context.getString(R.string.common_loading_large_image) + " 50.0 Mb",
          context.getString(R.string.common_alert)
        )

        return false
      }

      val imageUri = uriPath.uri

      try {
        contentResolver?.let { resolver ->
          if (imageUri != null) {
            val inputBitmap = ViewUtil.getBitmap(resolver, imageUri)
            // Orientation is corrected before the height check, so the check sees the upright
            // height.
            val bitmap = Utils.orientationForCameraImage(imageUri, inputBitmap)
            if (bitmap.height > heightImageForResize) {
              // For example, a photo 4000 px tall is scaled to 1080 px high.
              bitmapList.add(bitmap.resizeByHeight(heightImageForResize))
              isResizedImages = true
            } else {
              isResizedImages = false
              bitmapList.add(bitmap)
            }
            imageListUri.add(imageUri)
          }
        }
      } catch (exc: IOException) {
        exc.printStackTrace()
        Timber.d("Throwable: ${exc.message}")
        progressBar?.invisible()
      } catch (exc: OutOfMemoryError) {
        exc.printStackTrace()
        Timber.d("Throwable: ${exc.message}")
        activity.showDialogAlert(
          activity.getString(R.string.common_image_too_large_message),
          activity.getString(R.string.common_alert)
        )
        progressBar?.invisible()
      }
      return true
    }
    return false
  }

  /**
   * In a PACKAGE thread for user type "3", the RecyclerView itself scrolls to the last comment,
   * posted so it runs after layout. In every other case the enclosing NestedScrollView jumps to
   * its bottom.
   */
  private fun scrollToView() {
    if (type != null && type == "PACKAGE" && App.dataManager.userType == "3") {
      if (commentList.size > 0) rvChat?.post {
        rvChat?.scrollToPosition(commentList.size - 1)
      }
    } else {
      svMainScroll?.fullScroll(View.FOCUS_DOWN)
    }
  }

  /**
   * Uploads a prepared attachment request for the current serviceId while the progress bar is
   * shown. Whatever the outcome, temp photos are deleted and the progress bar is hidden;
   * onCommentAdded fires only on code 200.
   */
  fun sendAttachments(addThreadRequest: AddThreadRequest) {
    val serverAPI: ServerAPI = App.appComponent.serverAPI
    addThreadRequest.serviceId = serviceId
    Timber.d("isResizedImages %s", isResizedImages)
    Timber.d("imageUriList.size ${imageListUri.size}")
    try {
      progressBar?.visible()
      val call: Call<AddThreadResponse?> = serverAPI.addThread(addThreadRequest)
      ApiHelper.enqueueWithRetry(
        call,
        object : OnCallbackListener<AddThreadResponse?> {
          override fun onFailure(call: Call<AddThreadResponse?>?, model: ErrorModel?, isTokenExpired: Boolean) {
            clearTempPhotos()
            progressBar?.invisible()
          }

          override fun onResponse(response: AddThreadResponse?) {
            val responseCode = response != null && response.code != null && response.code == 200

            if (responseCode) {
              scrollToView()
              mListener?.onCommentAdded()
            }
            clearTempPhotos()
            progressBar?.invisible()
          }
        }
      )
    } catch (exception: Exception) {
      exception.printStackTrace()
    } catch (error: OutOfMemoryError) {
      error.printStackTrace()
    }
  }

  /**
   * Reads the whole document into memory and Base64-encodes it without line breaks after the
   * data-URI prefix. It is sent as the only document, with no images. Any read failure returns
   * before the local message is shown, and an OutOfMemoryError also shows a snackbar.
   */
  open fun sendDocument(documentUri: Uri) {
    Timber.d("sendDocument, documentUri: $documentUri")

    // A data-URI prefix. If reading the document fails, nothing is sent.
    var base64 = "data:application/pdf;base64,"
    try {
      val inputStream = contentResolver?.openInputStream(documentUri)

      @Suppress("DEPRECATION")
      val content = inputStream?.use { it.readBytes() }
      val encodeBase64 = android.util.Base64.encodeToString(
        content,
        android.util.Base64.NO_WRAP
      )
      base64 += encodeBase64
    } catch (e: IOException) {
      e.printStackTrace()
      return
    } catch (error: Exception) {
      error.printStackTrace()
      return
    } catch (error: OutOfMemoryError) {
      activity.displayErrorSnackBar(activity.getString(R.string.common_image_too_large_message))
      return
    }

    // The request instance is shared, so images left over from an earlier send are cleared
    // explicitly.
    val addThreadRequest = App.appComponent.addThreadRequest
    addThreadRequest.documents = arrayListOf(base64)
    addThreadRequest.images.clear()

    addMessageItem(null, documentUri)
    sendAttachments(addThreadRequest)
  }

  /**
   * Appends a local entry for the current user, stamped with the current time in server format,
   * that shows the given bitmaps or document before the server confirms. It scrolls both before
   * and after the insert so the new row comes into view.
   */
  open fun addMessageItem(
    bitmapList: ArrayList<Bitmap>?,
    documentUri: Uri? = null
  ) {
    Timber.d("addMessageItem commentList.size ${commentList.size}")
    scrollToView()

    val messageModel = Message("", "", "", "", "", "", "")

    App.dataManager.firstName?.let { messageModel.firstName = it }
    App.dataManager.lastName?.let { messageModel.lastName = it }
    App.dataManager.avatar?.let { messageModel.avatar = it }

    messageModel.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
    messageModel.bitmapList = arrayListOf()
    messageModel.imageList = arrayListOf()
    if (bitmapList != null) {
      messageModel.bitmapList = bitmapList
    }

    messageModel.documentUri = documentUri

    commentList.add(messageModel)
    Timber.d("addMessageItem commentList.size ${commentList.size}")
    adapterComment?.notifyItemInserted(commentList.size - 1)
    scrollToView()
  }

  /**
   * Builds the images payload, then shows and sends it. When the last processed image was resized,
   * each bitmap in bitmapList is encoded; otherwise the images are serialized again from
   * imageListUri. An Exception or OutOfMemoryError during encoding shows an alert and deletes temp
   * photos, and nothing is shown or sent.
   */
  open fun sendImages(
    bitmapList: ArrayList<Bitmap>?
  ) {
    val addThreadRequest = App.appComponent.addThreadRequest
    addThreadRequest.images.clear()
    addThreadRequest.documents = arrayListOf()
    Timber.d("imageUriList.size ${imageListUri.size}")
    try {
      progressBar?.visible()
      if (isResizedImages) {
        bitmapList?.map {
          addThreadRequest.images.add(ViewUtil.bitmapToBase64(activity, it))
        }
      } else {
        addThreadRequest.images = ViewUtil.prepareSerializedBitmaps(imageListUri.filterNotNull(), context, activity)
      }

      addMessageItem(bitmapList = bitmapList)

      sendAttachments(addThreadRequest)
    } catch (exception: Exception) {
      activity.showDialogAlert(
        context.getString(R.string.common_image_too_large_message),
        context.getString(R.string.common_alert)
      )
      clearTempPhotos()
    } catch (error: OutOfMemoryError) {
      activity.showDialogAlert(
        activity.getString(R.string.common_image_too_large_message),
        activity.getString(R.string.common_alert)
      )
      clearTempPhotos()
    }
  }

  /**
   * Replaces the whole list with server thread data, mapping each ThreadDatum to a Message, and
   * null fields keep their empty defaults. A non-empty resident signature goes first in imageList,
   * followed by the image URLs, and only the first document's URL is kept. It scrolls only when
   * the list is non-empty and needToScroll is set.
   */
  open fun setMessageList(itemList: RealmList<ThreadDatum>?, needToScroll: Boolean) {
    commentList.clear()

    if (itemList != null) {
      for (i in itemList.indices) {
        val messageModel = Message("", "", "", "", "", "", "")

        itemList[i]?.usersId?.firstName?.let { messageModel.firstName = it }
        itemList[i]?.usersId?.lastName?.let { messageModel.lastName = it }

        if (itemList[i]?.message != null) {
          itemList[i]?.let {
            // Known message keys are replaced by localized text, and any other message keeps its
            // raw text.
            messageModel.message = updateCommentsToBeDisplayed(activity, it)
          } ?: run {
            messageModel.message = itemList[i]?.message!!
          }
        }

        itemList[i]?.usersId?.userTypeId?.let { messageModel.user_type = it.toInt().toString() }
        itemList[i]?.usersId?.profileImg?.let { messageModel.avatar = it }
        itemList[i]?.usersId?.colour?.let { messageModel.userColor = it }
        itemList[i]?.created?.let { messageModel.time = it }
        itemList[i]?.isBackground?.let { messageModel.isBackground = it }

        messageModel.bitmapList = arrayListOf()
        messageModel.imageList = arrayListOf()

        itemList[i]?.residentSignature?.let { signature ->
          if (signature.isNotEmpty()) {
            messageModel.isSignatureAdded = true
            messageModel.imageList?.add(signature)
          }
        }

        itemList[i]?.images?.forEach {
          messageModel.imageList?.add(it.url)
        }

        if (!itemList[i]?.documents.isNullOrEmpty()) {
          messageModel.documentUrl = itemList[i]?.documents?.get(0)?.url
        }

        commentList.add(messageModel)
      }
    }

    adapterComment?.notifyDataSetChanged()
    if (!commentList.isNullOrEmpty()) {
      if (needToScroll) scrollToView()
    }
  }

  /**
   * Generates a new capture path on every call. Without CAMERA permission it requests CAMERA and
   * storage with code 1 and continues in onRequestPermissionsResult; otherwise it starts the
   * camera with code 2 right away. Only CAMERA is checked before choosing.
   */
  fun takePicture() {
    val storagePermission = activity.storagePermission
    val permissions = arrayOf(Manifest.permission.CAMERA, storagePermission)
    Utils.generateTimeStampPhotoFileUri(context)
    uriPath = Utils.generateTimeStampPhotoFileUriPath(context)
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(activity, permissions, 1)
    } else {
      val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPath?.uri)
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      activity.startActivityForResult(intent, 2)
    }
  }

  /**
   * Rebuilds a system message from its key. When messageKey and messageDynamicKeys are both
   * non-empty and the lowercased key is one of the two visitor responses, the localized string is
   * formatted with the first dynamic key as the name. In every other case, including a null first
   * key, the raw message is returned.
   */
  @SuppressLint("StringFormatMatches")
  fun updateCommentsToBeDisplayed(context: Context?, itemResponse: ThreadDatum): String {
    if (!itemResponse.messageKey.isNullOrEmpty() && !itemResponse.messageDynamicKeys.isNullOrEmpty()) {
      val messaageKey = itemResponse.messageKey?.lowercase(LocaleHelper.locale)

      if (messaageKey == "visitor_allow_response_full_name_confirmed") {
        itemResponse.messageDynamicKeys?.get(0)?.let { dynamicName ->
          return context?.resources?.getString(
            R.string.visitor_allow_response_full_name_confirmed, dynamicName
          ).toString()
        }
      } else if (messaageKey == "visitor_allow_response_full_name_declined") {
        itemResponse.messageDynamicKeys?.get(0)?.let { dynamicName ->
          return context?.resources?.getString(
            R.string.visitor_allow_response_full_name_declined, dynamicName
          ).toString()
        }
      }
    }

    return itemResponse.message
  }
}
