/*
 * Lets a user add photos from the gallery or camera and keeps them in several lists indexed by
 * photo position. showDialogSourceImage leads to galleryImage or takePicture, which either open
 * EasyImage directly or first request permissions; onRequestPermissionsResult opens EasyImage once
 * access is granted. Picked files arrive in onActivityResult, are decoded into a rotated thumbnail
 * and a full-size image, and are appended to the lists before the adapter is refreshed.
 * initPhotoAdapter should run before images arrive, because adapter and list updates go through
 * null-safe calls and are skipped while adapterPhoto or rvPhoto is null. compressImage is a
 * separate asynchronous path that fills only the thumbnail and path lists.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.io.File

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import timber.log.Timber

@Suppress("DEPRECATION", "LocalVariableName", "UNUSED_ANONYMOUS_PARAMETER")
open class GettingImagesFragment(private val gettingImageType: String = "ASSIGNMENT"): BaseFragment() {

    /**
     * Stays null until initPhotoAdapter runs with an attached context, so every refresh before
     * that is skipped.
     */
    var adapterPhoto: PhotoListAdapter? = null
    /**
     * Incremented for each image processed without an exception and for each compressed result;
     * decremented once per confirmed delete, even if every removal in that delete threw.
     */
    var countPhotos: Int = 0
    private var rvPhoto: RecyclerView? = null
    /**
     * Ids of deleted workingImageList entries; entries whose id is null are removed without being
     * recorded here.
     */
    val deletedImages: ArrayList<String> = arrayListOf()

    /**
     * photoListUri holds full-size images, photoListSmallUri the thumbnails the adapter shows,
     * photoListFiles the picked files, filePath their absolute paths. Delete removes the same
     * index from each, so a photo's entries are expected at one position in all of them.
     */
    var photoListUri: ArrayList<Uri> = arrayListOf()
    var photoListFiles: ArrayList<File> = arrayListOf()
    var photoListSmallUri: ArrayList<Uri> = arrayListOf()
    var filePath:ArrayList<String> = arrayListOf()
    var imagesOnService: RealmList<Image> = RealmList()

    /**
     * Each image picked through onActivityResult is appended as an Image that has only its
     * filePath set.
     */
    var workingImageList: RealmList<Image> = RealmList()

    /**
     * With storage permission granted, the gallery opens at once; otherwise request code 3 is sent
     * and onRequestPermissionsResult opens the gallery after a grant. Nothing happens while the
     * fragment has no context.
     */
    fun galleryImage() {
        val STORAGE_PERMISSION = arrayOf(getStoragePermission())
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(context, getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
                activity?.let { ActivityCompat.requestPermissions(it, STORAGE_PERMISSION, 3) }
            } else {
                EasyImage.openGallery(this, 0)
            }
        }
    }

    /**
     * Open so subclasses can replace the confirmation; on OK, the given adapter position is
     * removed from every list.
     */
    open fun showAllertDialogDeleteImage(position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.common_alert))
        builder.setMessage(resources.getString(R.string.common_delete_image))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, which ->
            dialog.dismiss()
        }
        // Each removal has its own try, so an out-of-range index in one list does not stop removal
        // from the rest.
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { dialog, which ->
            var selectedImage: String? = null
            // Mark an already uploaded image for deletion
            try {
                // Only an entry with an id is added to deletedImages; the entry is removed from
                // workingImageList either way.
                if (workingImageList.isNotEmpty()) {
                    // An image picked in this screen has no id, so it is removed from
                    // workingImageList without being added to deletedImages.
                    selectedImage = workingImageList[position]?.id
                    selectedImage?.let {
                        deletedImages.add(it)
                    }
                    workingImageList.removeAt(position)
                }
            } catch (e: Exception) {

            }
            // Delete Image from local memory
            try {
                photoListUri.removeAt(position)
            } catch (e: Exception) {
            }
            try {
                photoListSmallUri.removeAt(position)
            } catch (e: Exception) {
            }
            try {
                photoListFiles.removeAt(position)
            } catch (e: Exception) {
            }
            try {
                filePath.removeAt(position)
            } catch (e: Exception) {
            }
            countPhotos--
            adapterPhoto?.updatePhotoList(photoListSmallUri)
            // The photo strip is hidden once the last thumbnail has been deleted.
            if (photoListSmallUri.isEmpty()) rvPhoto?.gone()
        }

        builder.create()
        builder.show()
    }

    /**
     * Each button dismisses the chooser before starting its flow, and the transparent window
     * background lets the inflated layout's own background show.
     */
    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(context)
        val dialogView = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))
        builder.setView(dialogView.root)
        val dialog = builder.create()
        dialogView.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        dialogView.btnCamera.setOnClickListener {
            dialog.dismiss()
            takePicture()
        }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogView.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Keeps rvPhoto for later show and hide calls, and builds the adapter on photoListSmallUri;
     * later changes reach it through updatePhotoList.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView) {
        this.rvPhoto = rvPhoto
        context?.let {
            adapterPhoto =
                PhotoListAdapter(photoListSmallUri, context = it, gettingImageType = gettingImageType)
            val layoutManager1 = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                override fun onBtnDelete(position: Int) {
                    showAllertDialogDeleteImage(position)
                }

                override fun onImageClick(position: Int) {
                    // Only ASSIGNMENT shows the thumbnail; any other type shows the full-size URI
                    // at the same position.
                    if (gettingImageType == "ASSIGNMENT") ViewUtil.showBigPhotoFromUriFragment(photoListSmallUri[position], "", childFragmentManager, it)
                    else ViewUtil.showBigPhotoFromUriFragment(photoListUri[position], "", childFragmentManager, it)
                }
            })
            rvPhoto.layoutManager = layoutManager1
            rvPhoto.adapter = adapterPhoto
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            // EasyImage checks whether the result belongs to one of its requests and calls
            // onImagesPicked with the chosen files.
            EasyImage.handleActivityResult(requestCode, resultCode, data, it, object : DefaultCallback() {

                override fun onImagesPicked(images: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                    val imageFileList = images
                    for (i in 0 until imageFileList.size) {
                        // Integer division gives whole megabytes before the compare. A file of
                        // 53,477,375 bytes gives 50 and is accepted, while 53,477,376 bytes gives
                        // 51 and is rejected with an alert, and the loop moves to the next file.
                        if (imageFileList[i].length() / 1048576 > 50.0) {
                            showDialogAlert(getString(R.string.common_loading_large_image) + " " + 50.0 + " Mb", getString(
                                    R.string.common_alert
                                ))
                            continue
                        }
                        try {
                            // for small image
                            val rotationAmount = ViewUtil.getImageOrientation(imageFileList[i])
                            val p = BitmapFactory.decodeFile(imageFileList[i].absolutePath)
                            // decodeFile gives null for a file it cannot decode; the thumbnail
                            // then stays null and no small URI is added.
                            var bmp: Bitmap? = p?.let { p.resizeByHeight(480) }
                            if (rotationAmount != 0f) {
                                val matrix = Matrix()
                                matrix.postRotate(ViewUtil.getImageOrientation(imageFileList[i]))
                                bmp = bmp?.let { it1 ->
                                    Bitmap.createBitmap(it1, 0, 0, it1.width, it1.height, matrix, true)
                                }
                            }
                            var smallUri: Uri? = null
                            bmp?.let {
                                context?.let { it1 ->
                                    smallUri = ViewUtil.getImageUri(it1, it)
                                }
                            }

                            // for original image
                            val pOriginal = BitmapFactory.decodeFile(imageFileList[i].absolutePath)
                            var bmpOriginal = pOriginal
                            if (rotationAmount != 0f) {
                                val matrix = Matrix()
                                matrix.postRotate(ViewUtil.getImageOrientation(imageFileList[i]))
                                bmpOriginal = bmpOriginal?.let { it1 ->
                                    Bitmap.createBitmap(
                                        it1, 0, 0, it1.width, it1.height, matrix, true
                                    )
                                }
                            }
                            bmpOriginal?.let {
                                context?.let { it1 ->
                                    photoListUri.add(ViewUtil.getImageUri(it1, it))
                                }
                            }

                            // The file, path and Image entries are appended whenever no exception
                            // occurs, while each URI is appended only when its bitmap was
                            // produced.
                            smallUri?.let { photoListSmallUri.add(it) }
                            photoListFiles.add(imageFileList[i])
                            filePath.add(imageFileList[i].absolutePath)
                            workingImageList.add(Image().apply { filePath = imageFileList[i].absolutePath })

                            countPhotos++
                            Timber.d("countPhotos")
                        } catch (e: Exception) {
                            // A failure affects only this file; an alert is shown and the loop
                            // continues with the next one.
                            e.printStackTrace()
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(
                                    R.string.common_alert
                                ))

                        } catch (err: OutOfMemoryError) {
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(
                                    R.string.common_alert
                                ))
                        }
                    }
                    // Refreshed once after the loop, and the strip is shown if any thumbnail
                    // exists.
                    adapterPhoto?.updatePhotoList(photoListSmallUri)
                    if (photoListSmallUri.isNotEmpty()) rvPhoto?.visible()
                }
            })
        }
    }

    /**
     * The camera needs both CAMERA and storage permission; if either is missing, both are
     * requested with code 1.
     */
    fun takePicture() {
        context?.let { context ->
            val permission =
                arrayOf(Manifest.permission.CAMERA, getStoragePermission())
            Utils.generateTimeStampPhotoFileUri(context)
            val camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            val storage = ContextCompat.checkSelfPermission(context, getStoragePermission())

            if (camera == PackageManager.PERMISSION_GRANTED && storage == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                activity?.let { ActivityCompat.requestPermissions(it, permission, 1) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Multiple pick lets one gallery visit return several files, which the loop in
            // onImagesPicked handles in order.
            EasyImage.configuration(it).setImagesFolderName("rise_living").setAllowMultiplePickInGallery(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> {
                // Indexes 0 and 1 follow the order of the array requested in takePicture: camera
                // first, then storage.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.let { context ->
                        val title = context.resources.getString(R.string.common_camera)
                        Utils.showPermissionDeniedAlertBox(context, title)
                    }
                }
            }
            // Code 3 comes from galleryImage, which requests a single storage permission.
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this, 0)
                } else {
                    context?.let { context ->
                        Utils.showPermissionDeniedAlertBox(context, Utils.getStoragePermissionName(context))
                    }
                }
            }
        }
    }

    /**
     * Files of 51 whole megabytes or more only raise an alert. Each other file is compressed on an
     * IO thread, and the result is handled on the main thread in completion order, not input
     * order.
     */
    fun compressImage(imageFileList: ArrayList<File>){
    var totalImageCount = imageFileList.size
        for (tempFile in imageFileList){
                val fileSizeInMb  = (tempFile.length() / 1048576)
                if (fileSizeInMb > 50.0) {
                    showDialogAlert(getString(R.string.common_loading_large_image) + " " + 50.0 + " Mb", getString(
                        R.string.common_alert))
                }else{
                    try {
                        // The try covers only setting up the stream; compression errors go to the
                        // error lambda, which shows the same alert.
                        context?.let {gContext->
                            ImageCompressor.getInstance(gContext)
                                .compressToFileAsObservable(tempFile, tempFile.name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ compressedFile ->
                                    if (compressedFile != null){
                                        // Only the thumbnail list and filePath get the compressed
                                        // file, so photoListUri, photoListFiles and
                                        // workingImageList do not grow on this path.
                                        compressedFile.toUri().let {
                                            photoListSmallUri.add(it)
                                            countPhotos++
                                            adapterPhoto?.updatePhotoList(photoListSmallUri)
                                            if (photoListSmallUri.isNotEmpty()) rvPhoto?.visible()
                                            totalImageCount--
                                            filePath.add(compressedFile.absolutePath)
                                        }
                                    }
                                }, { err ->
                                    Timber.d("ImageCompressionError : $err")
                                    showDialogAlert(gContext.getString(R.string.common_image_too_large_message), gContext.getString(
                                        R.string.common_alert))
                                })
                        }
                    } catch (e: Exception) {
                        showDialogAlert(getString(R.string.common_image_too_large_message), getString(
                            R.string.common_alert))
                    }catch (err:OutOfMemoryError){
                        showDialogAlert(getString(R.string.common_image_too_large_message), getString(
                            R.string.common_alert))
                    }
                }
        }
    }
}
