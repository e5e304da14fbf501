/*
 * Abstract base activity that gathers images from the gallery or camera and PDFs from a document
 * picker, then shows them in a horizontal RecyclerView. A subclass calls initPhotoAdapter with its
 * list view, then opens showOptionBottomSheet or showDialogSourceImage. Gallery and camera picks
 * return through EasyImage in onActivityResult, where each file is compressed off the main thread
 * and appended on it; PDFs return through actionOpenDocument. The shown code adds every new item
 * to both selectedPhotoProfileItem and eventImageList and removes by one shared index, so the two
 * lists must stay aligned. While isFormsAttachment is set, the sendAttachmentToForms hook hears
 * about each arrival.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.R
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.common.recyclerViewDecorator.SpacingItemDecoration
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber
import java.io.File

/**
 * gettingAttachmentType is handed to the adapter, and the value "OTHER" also adds item spacing to
 * the list.
 */
abstract class GettingImagesWithSelectActivity(private val gettingAttachmentType: String = "IMAGE") : BaseActivity() {

    /**
     * Stays null until initPhotoAdapter runs, which is why every visibility change checks it or
     * uses a safe call.
     */
    private var rvPhoto: RecyclerView? = null
    var adapterPhoto: PhotoSelectedListAdapter? = null
    /**
     * Set by showOptionBottomSheet and cleared once sendAttachmentToForms(false) has reported the
     * last item of a pick.
     */
    var isFormsAttachment: Boolean = false
    /** ArrayList of Image to attach on event */
    var eventImageList: ArrayList<Image> = ArrayList()
    /**
     * Filled only by the delete dialog's OK button, which sends ids of images here and ids of
     * non-images to deletedDocumentIdsList.
     */
    private var deletedImageIdsList: ArrayList<String> = ArrayList()
    private var deletedDocumentIdsList: ArrayList<String> = ArrayList()

    /**ArrayList of Selected image items*/
    var selectedPhotoProfileItem: ArrayList<Image> = ArrayList()

    /**
     * The callback receives a nullable Uri, so a cancelled pick adds nothing. The launcher is
     * started with an array of MIME types in showOptionBottomSheet.
     */
    private val actionOpenDocument =
        registerForActivityResult(CommonContract()) {
            it?.let { documentUri ->
                lifecycleScope.launch {
                    val image = Image()
                    // The document URI string is stored as filePath, and isImage is false, so the
                    // delete dialog shows the PDF message and files the id as a document.
                    image.filePath = documentUri.toString()
                    image.isImage = false
                    selectedPhotoProfileItem.add(image)
                    eventImageList.add(image)
                    adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
                    if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) rvPhoto?.visible()
                    // Only one document comes back per launch, so the forms hook is told at once
                    // that nothing more is coming.
                    if (isFormsAttachment) {
                        sendAttachmentToForms(false)
                        isFormsAttachment = false
                    }
                }
            }
        }


    fun initPhotoAdapter(rvPhoto: RecyclerView) {
        this.rvPhoto = rvPhoto
        // The adapter gets the same list instance that the activity mutates, and each change is
        // then pushed with updatePhotoList.
        this.adapterPhoto = PhotoSelectedListAdapter(this.selectedPhotoProfileItem, this, gettingAttachmentType = gettingAttachmentType)
        val manager =
            WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapterPhoto?.setListener(object : PhotoSelectedListAdapter.PhotoListListener {
            override fun onCheckboxClick(position: Int) {
            }

            override fun onImageClick(position: Int) {
                // The bounds check drops clicks whose position no longer matches the list, for
                // example after a delete.
                if (position >= 0 && position < selectedPhotoProfileItem.size){
                    // Items with no local file path are resolved to a URL through
                    // BaseUtil.getResourceUrl; if that returns null, no preview is shown.
                    if (selectedPhotoProfileItem[position].filePath.isNullOrEmpty()) {
                        val photoURL = BaseUtil.getResourceUrl(this@GettingImagesWithSelectActivity, selectedPhotoProfileItem[position].url)
                        photoURL?.let {
                            ViewUtil.showBigPhotoFromUriFragment(null,
                                it, supportFragmentManager, applicationContext
                            )
                        }
                    } else {
                        // Local files are previewed through a file Uri, with an empty URL string
                        // passed instead.
                        selectedPhotoProfileItem[position].filePath?.let { filePath ->
                            val photoUri = Uri.fromFile(File(filePath))
                            ViewUtil.showBigPhotoFromUriFragment(photoUri,
                                "", supportFragmentManager, applicationContext
                            )
                        }
                    }
                }
            }

            override fun onBtnDelete(position: Int) {
                if (position >= 0 && position < selectedPhotoProfileItem.size){
                    // The item's id goes to the dialog so that a confirmed delete can record it.
                    showAlertDialogDeleteImage(position, selectedPhotoProfileItem[position].id)
                }
            }
        })
        rvPhoto.layoutManager = manager
        rvPhoto.adapter = adapterPhoto
        if (gettingAttachmentType == "OTHER") {
            rvPhoto.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dimen_5dp),
                    resources.getDimensionPixelSize(R.dimen.dimen_10dp),
                    addEndSpacing = false
                )
            )
        }
    }
    /**function to use device gallery and pick images from gallery*/
    fun galleryImage() {
        // Request code 3 matches the branch in onRequestPermissionsResult that opens the gallery
        // once the storage permission is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                getStoragePermission()
            ) != PackageManager.PERMISSION_GRANTED
        ) ActivityCompat.requestPermissions(this, arrayOf(getStoragePermission()), 3)
        else EasyImage.openGallery(this, 0)
    }

    /**Function to compress the images picked from the gallery or camera and add them to the selected list*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // EasyImage.handleActivityResult acts only on its own requests, so super runs first for
        // any other result.
        super.onActivityResult(requestCode, resultCode, data)
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagesPicked(images: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                // Counts every picked file that has finished, whether compressed, skipped or
                // failed, so the last one can be detected.
                var compressedImageCount = 0
                // A file that is skipped or fails to compress still counts, so the forms hook gets
                // its last call.
                fun countSkippedFile() {
                    compressedImageCount++
                    if (isFormsAttachment && compressedImageCount == images.size) {
                        sendAttachmentToForms(false)
                        isFormsAttachment = false
                    }
                }
                for (i in images.indices) {
                    // This is Long division, so the size is truncated to whole megabytes. A
                    // 52,428,800-byte file gives exactly 50 and passes, and only files of 51 MB or
                    // more are rejected.
                    if ((images[i].length() / (1024*1024)) > 50.0){
                        val message = getString(R.string.common_loading_large_image)+" 50.0 Mb"
                        val title = getString(R.string.common_alert)
                        showDialogAlert(message, title)
                        countSkippedFile()
                    } else {
                        // This only catches failures thrown while building the stream. Errors
                        // during compression go to the error callback, which shows the alert.
                        // OutOfMemoryError is not an Exception, so it needs its own catch.
                        try{
                            // Compression runs on the io scheduler and results come back on the
                            // main thread, so the lists and the adapter are only touched there.
                            // Items are appended in the order their compressions finish.
                            ImageCompressor.getInstance(applicationContext)
                                .compressToFileAsObservable(images[i], images[i].name)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    it?.let {
                                        val image = Image()
                                        image.filePath = it.absolutePath
                                        // multiple photo selection
                                        val hasOldProfileImage = eventImageList.any { it.isProfile }
                                        // Only the first image added while no entry in
                                        // eventImageList is marked profile becomes the profile.
                                        // With an empty list, the first finished image gets true
                                        // and later ones get false.
                                        image.isProfile = !hasOldProfileImage
                                        selectedPhotoProfileItem.add(image)
                                        eventImageList.add(image)
                                        adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
                                        if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) rvPhoto?.visible()
                                        // Counted before the check below, so with three picked
                                        // images the third arrival gives 3 == images.size and ends
                                        // the forms sequence.
                                        compressedImageCount++
                                        if (isFormsAttachment) {
                                            // The counter counts every picked file. The
                                            // forms hook gets false (no more coming) only when the
                                            // last picked image has arrived, and true for every
                                            // earlier one.
                                            if (compressedImageCount == images.size) {
                                                sendAttachmentToForms(false)
                                                isFormsAttachment = false
                                            } else {
                                                sendAttachmentToForms(true)
                                            }
                                        }
                                    }
                                }, { error ->
                                    Timber.d("ImageCompressionError : $error")
                                    // Errors raised during compression end here; the file still
                                    // counts toward the total.
                                    showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                                    countSkippedFile()
                                })
                        }catch (e: Exception){
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                        }catch (e: OutOfMemoryError){
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                        }
                    }
                }
                // Runs right after the subscriptions are made, usually before any compressed
                // result has arrived, so it reflects only the items already in the list.
                if (selectedPhotoProfileItem.isNotEmpty() && rvPhoto != null) rvPhoto?.visible()
                    // If every file was skipped synchronously, countSkippedFile has already sent
                    // false and cleared the flag, so no trailing true is sent. For example, one 60
                    // MB pick sends only false.
                    if (isFormsAttachment) {
                        sendAttachmentToForms(true)
                    }
            }
        })
    }

    /**function to initialize the easyImage and set the configuration of gallery*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The folder name and multiple selection are set here so they apply before any gallery or
        // camera call.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    /**Function call when RequestPermissionsResult*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Codes 3 and 1 match the requests made in galleryImage and takePicture.
        when (requestCode) {
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) EasyImage.openGallery(this, 0)
                else Utils.showPermissionDeniedAlertBox(this, Utils.getStoragePermissionName(this))
            }
            1 -> {
                // Indices 0 and 1 are the camera and storage permissions, in the order takePicture
                // requests them.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) EasyImage.openCameraForImage(this, 0)
                else Utils.showPermissionDeniedAlertBox(this, resources.getString(R.string.common_camera))
            }
        }
    }

    /**Function to show Alert dialog to delete image*/
    open fun showAlertDialogDeleteImage(position: Int, imageId : String = "") {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.common_alert))
        // Set the message show for the Alert time
        builder.setMessage(if (selectedPhotoProfileItem[position].isImage) getString(R.string.common_delete_image) else getString(R.string.event_delete_pdf))

        // Set a negative button callback
        builder.setNegativeButton(getString(R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(getString(R.string.common_ok)) { _, _ ->
            if (imageId.isNotEmpty()) {
                if (selectedPhotoProfileItem[position].isImage) this.deletedImageIdsList.add(imageId) else this.deletedDocumentIdsList.add(imageId)
            }
            // Both lists lose the same index, which relies on them having been appended in step.
            selectedPhotoProfileItem.removeAt(position)
            eventImageList.removeAt(position)
            adapterPhoto?.updatePhotoList(selectedPhotoProfileItem)
            // The list view is hidden once the last item is removed.
            if (selectedPhotoProfileItem.isEmpty()) rvPhoto?.gone()
        }
        builder.create()
        builder.show()
    }

    /**
     * An empty hook for subclasses. true means more attachments from the current pick are still
     * expected, and false means this is the last.
     */
    open fun sendAttachmentToForms(isMoreAttachment: Boolean) {
    }

    /**Function to open AlertDialog to choose Picture*/
    fun showDialogSourceImage() {
        // A custom dialog layout with gallery, camera and cancel buttons; each button dismisses
        // the dialog before acting.
        val dialogBuilder = AlertDialog.Builder(this)
        val binding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        dialogBuilder.setView(binding.root)
        val dialog = dialogBuilder.create()

        binding.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }

        binding.btnCamera.setOnClickListener {
            dialog.dismiss()
            // The camera cap here counts selectedPhotoProfileItem, while the bottom sheet counts
            // eventImageList. Neither caps gallery picks.
            if(selectedPhotoProfileItem.size < 5){
                takePicture()
            }else{
                val message = getString(R.string.common_max_photo_count)
                val title = getString(R.string.common_alert)
                showDialogAlert(message, title)
            }
        }
        val window = dialog.window
        window?.apply {
            // A transparent window background lets the inflated layout's own background and shape
            // show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**Function to show the bottom sheet with the attachment options*/
    fun showOptionBottomSheet(isCapturePhotoRequired : Boolean = true, isFormsAttachment : Boolean = false) {
        // Stored before the sheet opens, so results from whichever option is chosen see it.
        this.isFormsAttachment = isFormsAttachment
        val fragment = BottomSheetAttachmentFragment()
        fragment.show(this.supportFragmentManager,
            GettingImagesActivity::class.java.name);
        fragment.showCameraOption = isCapturePhotoRequired
        fragment.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener{
            override fun onSetValue(clickedId: Int) {
                when(clickedId){
                    R.id.tvSelectFromLibrary ->{
                        galleryImage()
                    }
                    R.id.tvTakePhoto ->{
                        // At five or more items the camera is refused with an alert.
                        if(eventImageList.size < 5){
                            takePicture()
                        }else{
                            showDialogAlert(resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert))
                        }
                    }
                    R.id.tvUploadPDF ->{
                        // The five-item limit does not apply to PDFs picked for forms.
                        if (!isFormsAttachment && eventImageList.size >= 5) {
                            showDialogAlert(resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert))
                        } else {
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        }
                    }
                }
            }
        })
    }

    /**Function to take a picture with the device camera*/
    fun takePicture() {
        // The order, camera then storage, defines the grantResults indices checked for request
        // code 1.
        val permissionList = arrayOf(Manifest.permission.CAMERA, getStoragePermission())
        // take a photo from camera and upload on server
        Utils.generateTimeStampPhotoFileUri(applicationContext)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, getStoragePermission())
            == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted. Open camera to take Photo
            EasyImage.openCameraForImage(this, 0)
        } else {
            // Permission is not granted. Request for permission from user
            ActivityCompat.requestPermissions(this, permissionList,
                1)
        }
    }


}
