/*
 * An abstract activity that lets the user pick images from the gallery, the document picker or the
 * camera through EasyImage, asks for runtime permissions when needed, and hands the result to the
 * subclass through sendImages(). showDialogSourceImage stores the compression and single/multiple
 * flags in fields, because onActivityResult and galleryImage read them later, after the picker
 * returns. Permission requests use code 1 for camera plus storage and code 3 for storage alone,
 * and onRequestPermissionsResult sends each grant back to the same opening call. Picked files are
 * then either compressed on an io thread, with their paths collected in compressedImages, or
 * decoded, rotated from their EXIF orientation and collected as URIs in photoListUri; this class
 * only appends to these lists.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

abstract class GettingImagesWithCompressor : BaseActivity() {
    /**
     * Set only on the uncompressed path when the single picker is active, so it holds the path of
     * the last image handled there.
     */
    var singlePhotoFilePath: String? = null
    /**
     * Assigned only when Utils.generateTimeStampPhotoFileUri returns non-null; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var mHighQualityImageUri: Uri
    /**
     * Chooses the branch in onImagesPicked: true compresses the files, false decodes, rotates and
     * collects URIs.
     */
    var imageCompressionNeeded = false
    val compressedImages = ArrayList<String>()
    var photoListUri: ArrayList<Uri> = ArrayList()
    var service_type: Int = 0

    /**
     * Called once the picked images (or their compressed versions) are ready.
     * Each subclass decides which of them it uses and what to do with them.
     */
    abstract fun sendImages()

    // define var for checking single image picker or multiple image picker
    var isMultipleImagePicker: Boolean = true

    /**
     * Both arguments are copied into fields before the dialog opens, since the chosen picker's
     * result arrives later in onActivityResult, which reads them from there.
     */
    fun showDialogSourceImage(
        imageCompressionNeeded: Boolean = false,
        isMultipleImagePicker: Boolean = true
    ) {
        this.imageCompressionNeeded = imageCompressionNeeded
        this.isMultipleImagePicker = isMultipleImagePicker
        val builder = AlertDialog.Builder(this)
        val dialogLayoutBinding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        builder.setView(dialogLayoutBinding.root)
        val alertDialog = builder.create()
        dialogLayoutBinding.btnGallery.setOnClickListener {
            alertDialog.dismiss()
            galleryImage()
        }
        dialogLayoutBinding.btnCamera.setOnClickListener {
            alertDialog.dismiss()
            val perms = arrayOf(
                Manifest.permission.CAMERA,
                storagePermission
            )
            // The URI is generated before the permission check, so it is already set whether the
            // camera opens now or after a grant.
            val uri = Utils.generateTimeStampPhotoFileUri(applicationContext)
            uri?.let { mHighQualityImageUri = it }
            // The camera opens only if both permissions are already granted; otherwise both are
            // requested under code 1, in the order CAMERA then storage, which fixes indices 0 and
            // 1 of grantResults in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    storagePermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                // CALL DIALOG WHEN USER DENIED CAMERA PERMISSION FIRST TIME
                ActivityCompat.requestPermissions(this, perms, 1)
            }
        }

        alertDialog.window?.apply {
            // Make the dialog window background transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Dismiss dialog on click cancel button
        dialogLayoutBinding.btnCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Opens a picker if storage access is granted, otherwise requests it with code 3;
     * onRequestPermissionsResult calls this method again after a grant.
     */
    fun galleryImage() {
        val perms = arrayOf(storagePermission)
        if (ContextCompat.checkSelfPermission(this, storagePermission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // CALL DIALOG WHEN USER DENIED STORAGE PERMISSION FIRST TIME
            ActivityCompat.requestPermissions(this, perms, 3)
        } else {
            // Multiple mode uses the gallery, where onCreate enabled multiple picking; single mode
            // uses the document picker.
            if (isMultipleImagePicker) {
                EasyImage.openGallery(this, 0)
            } else {
                EasyImage.openDocuments(this, 0)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : DefaultCallback() {
                override fun onImagesPicked(images: List<File>, source: EasyImage.ImageSource?, type: Int, ) {
                    // Files that no longer exist are dropped first; compressImages still handles
                    // an empty list by sending at once.
                    if (imageCompressionNeeded) {
                        val imageFile = ArrayList<File>()
                        for (image in images) {
                            if (image.exists()) {
                                imageFile.add(image)
                            }
                        }
                        compressImages(imageFile)
                    } else {
                        for (image in images) {
                            var imageFile = image
                            val imageUri = Uri.fromFile(imageFile)
                            // May return null, in which case rotatedBitmap is null, nothing is
                            // compressed and an empty byte array is written to the new file.
                            val originalBitmap : Bitmap? =
                                ViewUtil.getBitmapFromReturnedImage(imageUri, 200, 200, applicationContext)
                            // For an orientation of 0 the original file is kept unchanged; for any
                            // other value a rotated copy replaces it in imageFile.
                            val orientation = getImageOrientation(imageFile)
                            if (orientation != 0f) {
                                val matrix = Matrix()
                                matrix.postRotate(orientation)
                                // createBitmap applies the rotation matrix to the whole bitmap,
                                // with filtering enabled.
                                var rotatedBitmap = originalBitmap?.run {
                                    // Creating rotated bitmap
                                    Bitmap.createBitmap(this, 0, 0, this.width,
                                        this.height, matrix, true)
                                }

                                // Creating and saving rotated image to another file
                                imageFile = File(applicationContext.cacheDir, Calendar.getInstance()
                                    .timeInMillis.toString())
                                imageFile.createNewFile()

                                val bos = ByteArrayOutputStream()
                                // PNG is lossless, so the quality value 0 is ignored and the
                                // pixels are written in full.
                                rotatedBitmap?.compress(Bitmap.CompressFormat.PNG, 0, bos)
                                val bitmapData = bos.toByteArray()

                                // use closes the stream even if write or flush throws.
                                FileOutputStream(imageFile).use { fos ->
                                    fos.write(bitmapData)
                                    fos.flush()
                                }
                            }
                            // Adds the original file's URI, or the rotated copy's when a rotation
                            // happened.
                            photoListUri.add(Uri.fromFile(imageFile))
                            // In single mode every pass overwrites the path, so after the loop it
                            // names the last image.
                            if (!isMultipleImagePicker) {
                                singlePhotoFilePath = imageFile.absolutePath
                            }
                        }
                        // Called once, after every picked image has been handled.
                        sendImages()
                    }
                }
            },
        )
    }

    /**
     * Maps the EXIF orientation tag to degrees; for example ORIENTATION_ROTATE_90 gives 90f, which
     * the caller feeds to postRotate. Mirrored, transposed or unknown values, and an IOException
     * while reading, all leave 0f.
     */
    private fun getImageOrientation(imageFile: File): Float {
        var rotate = 0f
        try {
            val exif = ExifInterface(imageFile.absolutePath)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270f
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180f
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90f
                ExifInterface.ORIENTATION_NORMAL -> {}
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return rotate
    }

    /**
     * Sets up EasyImage before any picker can open: the folder name for its images and multiple
     * picking in the gallery.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Setup the builder
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    /**
     * Shows a progress dialog and counts each file as it finishes, whether rejected, compressed or
     * failed; when count reaches the list size, the dialog is hidden and sendImages runs. For
     * example, with 3 files where one is too large, count is 1 right away and the third of the
     * later callbacks brings it to 3.
     */
    @SuppressLint("CheckResult")
    fun compressImages(imageFileList: ArrayList<File>) {
        getLoadingProgressDialog()?.setCanceledOnTouchOutside(false)
        showProgAlertDialog()
        // number of images to wait for before sending
        val noOfImages = imageFileList.size
        var count = 0
        if (noOfImages == 0) {
            hideProgAlertDialog()
            sendImages()
            return
        }
        for (originalFile in imageFileList) {
            // size in whole megabytes
            val length = originalFile.length() / (1024 * 1024)
            if (length > 50.0) {
                val errorMessage =
                    getString(R.string.common_loading_large_image) + " 50.0 Mb"
                val alertType = getString(R.string.common_alert)
                showDialogAlert(errorMessage, alertType)
                count++
                if (noOfImages == count) {
                    hideProgAlertDialog()
                    sendImages()
                }
            } else {
                try {
                    // Compression runs on the io scheduler and both callbacks run on the main
                    // thread, where count and compressedImages are updated.
                    ImageCompressor.getInstance(
                        applicationContext,
                    )
                        .compressToFileAsObservable(
                            originalFile,
                            originalFile.name,
                        ).subscribeOn(
                            Schedulers.io(),
                        ).observeOn(
                            AndroidSchedulers.mainThread(),
                        ).subscribe( // Next
                            { file ->
                            count++
                            // add compressed file path to list
                            file?.let {
                                // A null result is still counted but adds no path.
                                compressedImages.add(it.absolutePath)
                            }
                            // Send images once all files are processed
                            if (noOfImages == count) {
                                hideProgAlertDialog()
                                sendImages()
                            }
                        },
                            { throwable -> // Error
                            count++
                            if (noOfImages == count) {
                                hideProgAlertDialog()
                                sendImages()
                            }
                            Timber.d("ImageCompressionError : $throwable")
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                        },
                        )
                } catch (exception: java.lang.Exception) {
                    val errorMessage = getString(R.string.common_image_too_large_message)
                    val alertType = getString(R.string.common_alert)
                    showDialogAlert(errorMessage, alertType)
                } catch (e: OutOfMemoryError) {
                    val errorMessage = getString(R.string.common_image_too_large_message)
                    val alertType = getString(R.string.common_alert)
                    showDialogAlert(errorMessage, alertType)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Codes 3 and 1 match the requests made in galleryImage and in the camera button handler.
        when (requestCode) {
            3 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // galleryImage checks the permission again and opens the picker chosen by
                    // isMultipleImagePicker.
                    galleryImage()
                } else {
                    Utils.showPermissionDeniedAlertBox(this, Utils.getStoragePermissionName(this))
                }
                return
            }
            // Both index 0 (camera) and index 1 (storage) must be granted, following the order of
            // perms in showDialogSourceImage.
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) { // camera and storage permissions granted
                    // mHighQualityImageUri was already assigned before the permission request, so
                    // the camera opens just as it does when permission was granted from the start.
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    Utils.showPermissionDeniedAlertBox(
                        this,
                        resources.getString(R.string.common_camera),
                    )
                }
            }
        }
    }
}
