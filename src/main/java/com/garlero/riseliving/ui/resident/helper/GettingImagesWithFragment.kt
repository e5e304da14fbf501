/*
 * Lets a subclass collect images and PDF documents from the camera, gallery or document picker and
 * hands them back through abstract or open send hooks. The showDialogSourceImage and
 * showOptionBottomSheet methods store mode flags (compression, single or multiple pick, work-order
 * routing) that the later result callbacks read, so those flags must be set before a pick starts.
 * Camera and gallery requests first check runtime permissions and resume from
 * onRequestPermissionsResult. Picked images arrive in onActivityResult through EasyImage and then
 * either go through RxJava compression into compressedImages or through orientation correction
 * into singlePhotoFilePath, while PDFs arrive through the result launcher into documentList. Each
 * path ends by calling the work-order hook and clearing that flag, or by calling sendImages or
 * sendDocument.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

abstract class GettingImagesWithFragment : BaseFragment() {
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. It is launched from showOptionBottomSheet with a PDF MIME
     * type array, and the callback does nothing when the returned uri is null.
     */
    val actionOpenDocument = registerForActivityResult(CommonContract()) { uri ->
        run {
            uri?.let {
                lifecycleScope.launch {
                    // Entries accumulate in documentList across picks, so the send hooks see every
                    // document picked so far and not only the newest one.
                    documentList.add(it.toString())
                    if (isWorkOrderAttachment) {
                        sendWorkOrderDocument()
                        // The flag is cleared after the work-order hook runs, so the next pick
                        // goes to sendDocument unless showOptionBottomSheet sets the flag again.
                        isWorkOrderAttachment = false
                    } else if (!isWorkOrderAttachment) {
                        sendDocument()
                    }
                }
            }
        }

    }

    /**
     * Assigned in takePicture only when Utils returns a non-null uri, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mHighQualityImageUri: Uri

    /*
    * [singlePhotoFilePath] is used to save single photo(ex, when updating user photo)
    * otherwise you can use [compressedImages] to show images [on surveys, notices, ...]
    * Count of taken photos can be < 5
    * */
    var singlePhotoFilePath: String? = null

    /**
     * Compared against 5 before a camera capture or a PDF pick is allowed from the bottom sheet.
     */
    private val countPhotos = 0

    /** [compressedImages] is used to save images after compression
     * others are same as described above
     */
    val compressedImages = ArrayList<String>()
    /**
     * Chooses which hook a finished pick calls. It is reset to false after the work-order hook
     * runs.
     */
    var isWorkOrderAttachment: Boolean = false
    /**
     * Read in onImagesPicked to choose between the compression path and the orientation-correction
     * path.
     */
    var imageCompressionNeeded = false
    /**
     * True opens the multi-select gallery. False opens the document picker and stores the single
     * result in singlePhotoFilePath.
     */
    var isMultipleImagePicker = true

    val documentList = ArrayList<String>()

    /**
     * Holds every compression subscription so onDestroy can cancel the ones still pending.
     */
    private val disposables = CompositeDisposable()


    /**
     * Maps the EXIF orientation tag to a clockwise rotation in degrees. A missing tag defaults to
     * ORIENTATION_NORMAL, and it, the mirrored orientations and an unreadable file all give 0.
     */
    private fun getImageOrientation(imageFile: File): Float {
        var rotate = 0.0f
        try {
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90.0f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180.0f
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270.0f
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return rotate
    }

    /*
    * Compresses the given images; once every image is handled the result is sent
    * */
    fun compressImages(imageFileList: ArrayList<File>) {
        // Completion is detected by counting finished files against this total, whether each one
        // succeeded, failed or was skipped, so sendImages runs once after the last callback.
        val totalImages = imageFileList.size
        var process = 0
        getLoadingProgressDialog()?.setCanceledOnTouchOutside(false)
        showProgress()
        // With an empty list no callback would ever fire, so the progress dialog is hidden here
        // directly.
        if (totalImages == 0) {
            hideProgress()
            return
        }
        for (file in imageFileList) {
            // The division is integer division, so sizes are truncated to whole megabytes. For
            // example, 52,428,800 bytes gives 50, which is not greater than 50.0 and is
            // compressed, while 53,477,376 bytes gives 51 and is rejected.
            if (file.length() / (1024 * 1024) > 50.0) {
                showDialogAlert(
                    "${getString(R.string.common_loading_large_image)} 50.0 Mb",
                    getString(R.string.common_alert)
                )
                // The rejected file still counts as processed, so the completion check can still
                // reach the total.
                process++
                checkImageCompressionCompleted(totalImages == process)
            } else {
                try {
                    context?.let { context ->
                        val disposable = ImageCompressor.getInstance(context.applicationContext)
                            .compressToFileAsObservable(file, file.name)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { compressedFile ->
                                    process++
                                    compressedFile?.let {
                                        // Results are delivered on the main thread, so process and
                                        // compressedImages are only changed from that one thread
                                        // and their increments do not interleave.
                                        compressedImages.add(compressedFile.absolutePath)
                                    }
                                    // Example: with 3 files, the third result to arrive makes
                                    // process equal 3, and only that call hides progress and sends
                                    // the images.
                                    checkImageCompressionCompleted(totalImages == process)
                                },
                                { throwable ->
                                    process++
                                    checkImageCompressionCompleted(totalImages == process)
                                    // A failed compression counts as processed, so the remaining
                                    // images are still sent. The failed file is not added to
                                    // compressedImages.
                                    Timber.d("ImageCompressionError : $throwable")
                                    showDialogAlert(context.getString(R.string.common_image_too_large_message), context.getString(R.string.common_alert))
                                }
                            )
                        disposables.add(disposable)
                    }
                } catch (error: Exception) {
                    // These catches only cover errors thrown while the stream is built
                    // synchronously. Errors during compression arrive in the subscribe error
                    // lambda instead.
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                } catch (error: OutOfMemoryError) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                }
            }
        }
    }

    /**
     * Runs on every processed file, but only the call whose argument is true dispatches. It routes
     * the result the same way the uncompressed path does.
     */
    private fun checkImageCompressionCompleted(isCompressionCompleted: Boolean) {
        if (isCompressionCompleted) {
            hideProgress()
            if (isWorkOrderAttachment) {
                sendWorkOrderImage()
                isWorkOrderAttachment = false
            } else if (!isWorkOrderAttachment) {
                sendImages()
            }
        }
    }

    fun galleryImage() {
        // The request code 3 sent from here is matched in onRequestPermissionsResult, which calls
        // this method again once permission is granted.
        val galleryPermissions = arrayOf(getStoragePermission())
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(context, getStoragePermission())
                != PackageManager.PERMISSION_GRANTED
            ) {
                activity?.let { activity ->
                    // request code 3: gallery permission
                    ActivityCompat.requestPermissions(activity, galleryPermissions, 3)
                }
            } else {
                if (isMultipleImagePicker) {
                    // The 0 passed to both EasyImage calls is the type value that comes back to
                    // onImagesPicked. The picked files are delivered through onActivityResult.
                    EasyImage.openGallery(this, 0)
                } else {
                    EasyImage.openDocuments(this, 0)
                }

            }
        }
    }

    /**
     * Runs for every activity result. EasyImage handles only its own requests and calls
     * onImagesPicked with the files it resolved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imageFiles: List<File>,
                    source: EasyImage.ImageSource?,
                    type: Int,
                ) {

                    if (imageCompressionNeeded) {
                        // Files that no longer exist on disk are dropped before compression, so
                        // the totals in compressImages count only readable files.
                        val validImages = ArrayList<File>()
                        imageFiles.forEach {
                            if (it.exists()) validImages.add(it)
                        }
                        compressImages(validImages)
                    } else {
                        imageFiles.forEach { image ->
                            context?.let { context ->
                                var file = image
                                // Decoded with a 200 by 200 target size. The result may be null,
                                // and in that case the rotation and compression calls below are
                                // skipped.
                                var bitmap = ViewUtil.getBitmapFromReturnedImage(
                                    Uri.fromFile(image),
                                    200,
                                    200,
                                    context
                                )
                                if (getImageOrientation(image) != 0.0f) {
                                    val matrix = Matrix()
                                    matrix.postRotate(getImageOrientation(image))
                                    bitmap = bitmap?.let { bitmap ->
                                        Bitmap.createBitmap(
                                            bitmap,
                                            0,
                                            0,
                                            bitmap.width,
                                            bitmap.height,
                                            matrix,
                                            true
                                        )
                                    }
                                    // A rotated image is written as a new cache file named with
                                    // the current time in milliseconds. An image that needs no
                                    // rotation keeps its original file.
                                    file = File(
                                        context.applicationContext?.cacheDir,
                                        Calendar.getInstance().timeInMillis.toString()
                                    )
                                    file.createNewFile()
                                    val bos = ByteArrayOutputStream()
                                    // PNG is lossless, so Android ignores the quality value of 0
                                    // for this format.
                                    bitmap?.compress(Bitmap.CompressFormat.PNG, 0, bos)
                                    val bitmapdata: ByteArray = bos.toByteArray()
                                    try {
                                        FileOutputStream(file).use { fos ->
                                            fos.write(bitmapdata)
                                            fos.flush()
                                        }
                                    } catch (e: IOException) {
                                        Timber.e(e)
                                        // If writing fails, the unrotated original is used, so
                                        // singlePhotoFilePath still points at a readable image.
                                        file = image
                                    }
                                }
                                // Only single-pick mode records a path, and each later file in the
                                // loop overwrites it.
                                if (!isMultipleImagePicker) {
                                    singlePhotoFilePath = file.absolutePath
                                }
                            }
                        }
                        // The hook is dispatched once after all picked files have been handled,
                        // not once per file.
                        if (isWorkOrderAttachment) {
                            sendWorkOrderImage()
                            isWorkOrderAttachment = false
                        } else if (!isWorkOrderAttachment) {
                            sendImages()
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the EasyImage folder name and turns on multi-selection for every gallery pick made
        // from this fragment.
        context?.let { context ->
            EasyImage.configuration(context)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    override fun onDestroy() {
        // Cancels pending compressions before teardown so their callbacks do not touch a destroyed
        // fragment or show dialogs on it.
        disposables.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // camera permission
            1 -> {
                // Indexes 0 and 1 match the two permissions, camera and storage, that takePicture
                // requests with code 1. Both must be granted before the camera opens.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.let { context ->
                        Utils.showPermissionDeniedAlertBox(context, context.resources.getString(R.string.common_camera))
                    }
                }
            }

            // gallery permission
            3 -> {
                // On grant, galleryImage runs again, and this time its permission check passes and
                // the picker opens.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryImage()
                } else  context?.let { context ->
                    Utils.showPermissionDeniedAlertBox(context, Utils.getStoragePermissionName(context))
                }
            }
        }
    }

    fun showDialogSourceImage(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true,
    ) {
        // These values stay in the fields until the pick result arrives. isWorkOrderAttachment is
        // not changed here, so it keeps whatever value it already had.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        // Builds a custom dialog with gallery, camera and cancel buttons. Each button dismisses
        // the dialog before starting its action.
        val builder = AlertDialog.Builder(context)
        val bindingDialog = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))
        builder.setView(bindingDialog.root)
        val dialog = builder.create()
        bindingDialog.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }

        bindingDialog.btnCamera.setOnClickListener {
            dialog.dismiss()
            takePicture()
        }

        // The transparent window background lets the inflated layout draw its own shape without
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        bindingDialog.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * This function shows user document selection menu
     * */
    fun showOptionBottomSheet(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true,
        isWorkOrderAttachment: Boolean = false,
    ) {
        // All three flags are set before the sheet opens, so whichever option the user taps reads
        // consistent values in the later callbacks.
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        this.isWorkOrderAttachment = isWorkOrderAttachment
        val bottomSheetDialog = BottomSheetAttachmentFragment()
        // The listener is attached right after show. The sheet reports the tapped view id through
        // onSetValue.
        bottomSheetDialog.show(childFragmentManager, GettingImagesActivity::class.java.name)
        bottomSheetDialog.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(type: Int) {
                when (type) {
                    R.id.tvTakePhoto -> {
                        if (countPhotos < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }

                    R.id.tvUploadPDF -> {
                        if (countPhotos < 5) {
                            // Launches the registered document contract limited to PDFs. Its
                            // result goes to the actionOpenDocument callback.
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }

                    // The library option skips the count check and goes straight to the
                    // permission-gated gallery flow.
                    R.id.tvSelectFromLibrary -> {
                        galleryImage()

                    }
                }
            }
        })
    }

    /**
     * Called on the main thread after a document uri is added to documentList, when the pick is
     * not for a work order.
     */
    abstract fun sendDocument()

    /**
     * A new photo uri is generated before the permission check, so a fresh one is created even
     * when permission still has to be requested.
     */
    fun takePicture() {
        val cameraPermissions =
            arrayOf(Manifest.permission.CAMERA, getStoragePermission())
        context?.let { context ->
            Utils.generateTimeStampPhotoFileUri(context)?.let { value -> mHighQualityImageUri = value }
            // Both permissions are requested together when either one is missing, and the request
            // code 1 result is handled in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    getStoragePermission()
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                activity?.let {
                    // request code 1: camera permission
                    ActivityCompat.requestPermissions(
                        it,
                        cameraPermissions,
                        1
                    )
                }
            } else {
                EasyImage.openCameraForImage(this, 0)
            }
        }
    }

    /**
     * Called after a pick finishes outside work-order mode. Results are in compressedImages when
     * compression was needed, and otherwise in singlePhotoFilePath when single-pick mode was used.
     */
    abstract fun sendImages()

    /**
     * This function is called when a document is picked for a work order
     * */
    open fun sendWorkOrderDocument() {}

    /**
     * This function is called when image is selected or captured for a work order
     * */
    open fun sendWorkOrderImage() {}
}
