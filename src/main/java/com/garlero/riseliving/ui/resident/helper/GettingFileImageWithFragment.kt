/*
 * An abstract base fragment that lets the user add up to 5 images from the camera, gallery or
 * document picker, compresses them, shows them in a horizontal list with preview and delete, and
 * calls the subclass's sendImages after each change. A pick starts in showDialogSourceImage,
 * passes through a permission check, EasyImage and onActivityResult, then compressImage. Each
 * compressed file is appended to imageList, which the adapter shares. countPhotos tracks the
 * limit. In MARKET_PLACE mode a placeholder tile marked isDrawableImage is kept last in the list
 * to act as the add button. initPhotoAdapter must run before any of this shows on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.visitorsManualEnrty.PhotoListAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

abstract class GettingFileImageWithFragment(val gettingImageType: String = "OTHER"):
    BaseFragment() {
    /**
     * Built in initPhotoAdapter around this fragment's imageList. Stays null until then, so every
     * use goes through a safe call.
     */
    var adapterPhoto: PhotoListAdapter? = null
    private var rvPhoto: RecyclerView? = null
    /**
     * Set by showDialogSourceImage and read later by galleryImage. A gallery opened after the
     * permission grant still uses the choice made in the dialog.
     */
    var isMultipleImagePicker = true
    /**
     * Counts real images (compressed or from the server), not the placeholder tile. Delete lowers
     * it by one.
     */
    var countPhotos = 0
    /**
     * The same list object is handed to PhotoListAdapter, and every change here is pushed to it
     * through updateImageFileList.
     */
    var imageList: ArrayList<Image> = ArrayList()
    private var clAddImage: ConstraintLayout? = null
    /**
     * Holds each running compression so onDestroyView can cancel pending callbacks before they
     * touch views that are gone.
     */
    private val compressDisposables = CompositeDisposable()
    /**
     * Called after each compressed image is added (through addImageSelectorIcon), after server
     * images are set, and after a delete. At those points imageList holds the current images.
     */
    abstract fun sendImages()

    override fun onDestroyView() {
        // clear disposes the running compressions but leaves the container usable, so compressions
        // started after the view is recreated can still be added.
        compressDisposables.clear()
        super.onDestroyView()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living")
                .setAllowMultiplePickInGallery(true)
        }
    }

    /**
     * In MARKET_PLACE mode, every existing placeholder is removed and one new one is appended, so
     * exactly one sits last. sendImages runs in every mode.
     */
    fun addImageSelectorIcon() {
        if (gettingImageType == "MARKET_PLACE") {
            imageList.removeAll { it.isDrawableImage }
            val image = Image()
            image.isDrawableImage = true
            imageList.add(image)
            adapterPhoto?.updateImageFileList(imageList)
            // Scrolls to the placeholder so the add tile stays visible after a new image.
            rvPhoto?.scrollToPosition(imageList.size - 1)
        }
        sendImages()
    }

    fun compressImage(imageFileList: ArrayList<File>) {
        imageFileList.forEach { imageFile ->
        // size in whole megabytes, limit is 50 Mb
        val fileSizeMb = imageFile.length() / (1024 * 1024)
        // Integer division truncates: 52,428,800 bytes gives 50 and passes, while 53,477,376 bytes
        // gives 51 and shows the alert.
        if (fileSizeMb > 50.0) {
                // Only this file is skipped. The loop goes on with the other picked files.
                this.let {
                    showDialogAlert(
                        "${it.getString(R.string.common_loading_large_image)} 50.0 Mb",
                        it.getString(R.string.common_alert)
                    )
                }
        } else {
            // This catches only errors thrown while the chain is built and subscribed. Errors
            // raised during compression reach the error callback, which logs them and shows an alert.
            try {
                context?.also {
                    // Compression runs on the io scheduler and results arrive on the main thread,
                    // so imageList and the views are only changed there. If context is null,
                    // nothing is compressed.
                    compressDisposables.add(ImageCompressor.getInstance(it.applicationContext)
                        .compressToFileAsObservable(imageFile, imageFile.name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { compressedFile ->
                                if (compressedFile != null) {
                                    // countPhotos counts images added after compression. The limit
                                    // of 5 is checked against it before the camera opens and when
                                    // picked images arrive.
                                    countPhotos += 1
                                    val image = Image()
                                    // The stored path is the compressed file's path.
                                    image.filePath = compressedFile.absolutePath
                                    imageList.add(image)
                                    // updatePhotos runs before addImageSelectorIcon, so the list
                                    // is shown first and then the placeholder is moved to the end
                                    // and sendImages runs.
                                    updatePhotos()
                                    addImageSelectorIcon()
                                }
                            },
                            { throwable ->
                                Timber.d("ImageCompressionError : $throwable")
                                showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                            }
                        ))
                }
            } catch (ex: Exception) {
                showDialogAlert(this.getString(R.string.common_image_too_large_message), this.getString(R.string.common_alert))
            } catch (ex: OutOfMemoryError) {
                showDialogAlert(this.getString(R.string.common_image_too_large_message), this.getString(R.string.common_alert))
            }
        }
    }
    }

    /**
     * No count check happens here, because the limit of 5 is applied when picked files arrive.
     * Without storage permission, request code 3 is used and onRequestPermissionsResult calls this
     * method again once it is granted.
     */
    fun galleryImage() {
        val perms = arrayOf(
            storagePermission
        )
        this.context?.also {
            if (ContextCompat.checkSelfPermission(
                    it,
                    storagePermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                activity?.also { ctx ->
                    // request code 3: storage permission for the gallery
                    ActivityCompat.requestPermissions(
                        ctx,
                        perms,
                        3
                    )
                }
            } else {
                // The multi-pick gallery was enabled in onCreate; openDocuments is the picker used
                // when multiple selection is turned off.
                if (isMultipleImagePicker) {
                    EasyImage.openGallery(this, 0)
                } else {
                    EasyImage.openDocuments(this, 0)
                }
            }
        }
    }

    /**
     * Shows the images an edited post already has; they count towards the limit of 5 like added
     * ones.
     */
    fun setImageListFromServer(images: List<Image>?) {
        // Null or empty input returns early, so neither the list, the views nor sendImages is
        // touched.
        if (images.isNullOrEmpty()) return
        countPhotos += images.size
        imageList.addAll(images)
        updatePhotos()
        addImageSelectorIcon()
    }

    /**
     * Only shows views and never hides them; hiding happens in the delete dialog. In MARKET_PLACE
     * the separate add layout is hidden because the placeholder tile takes its place.
     */
    fun updatePhotos() {
        adapterPhoto?.updateImageFileList(imageList)
        if (imageList.isNotEmpty()) {
            rvPhoto?.visible()
            if (gettingImageType == "MARKET_PLACE") {
                clAddImage?.gone()
            }
        }
    }

    fun showDialogSourceImage(
        isSingleImageUpload: Boolean = false,
        isMultipleImagePicker: Boolean = true
    ) {
        // Stored before any button is tapped, so the gallery path and a later permission retry
        // read the mode chosen here.
        this.isMultipleImagePicker = isMultipleImagePicker
        val build = AlertDialog.Builder(context)
        val dialogBinding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))
        build.setView(dialogBinding.root)
        val dialog = build.create()
        dialogBinding.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        dialogBinding.btnCamera.setOnClickListener {
            dialog.dismiss()
            // Example: with 3 compressed images plus 2 from the server, countPhotos is 5, so the
            // camera is refused with the max-count alert.
            if (countPhotos < 5) {
                val perms = arrayOf(
                   Manifest.permission.CAMERA,
                    storagePermission
                )

                this.context?.also { ctx ->
                    Utils.generateTimeStampPhotoFileUri(ctx)
                    // Both permissions must already be granted. Otherwise both are requested
                    // together under code 1.
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            ctx,
                            storagePermission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        EasyImage.openCameraForImage(this, 0)
                    } else {
                        activity?.also { a ->
                            // request code 1: camera and storage permissions
                            ActivityCompat.requestPermissions(
                                a, perms,
                                1
                            )
                        }
                    }
                }
            } else {
                showDialogAlert(
                    this.context?.resources?.getString(R.string.common_max_photo_count),
                    this.context?.resources?.getString(R.string.common_alert)
                )
            }
        }

        // Makes the window itself transparent, so only the inflated layout's own background is
        // drawn.
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Keeps both views for updatePhotos and the delete dialog. If context is null, no adapter or
     * layout manager is set.
     */
    fun initPhotoAdapter(rvPhoto: RecyclerView,  clAddImage: ConstraintLayout) {
        this.rvPhoto = rvPhoto
        this.clAddImage = clAddImage
        context?.let {
            adapterPhoto =
                PhotoListAdapter(imageList = imageList, context = it, gettingImageType = gettingImageType)

                adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
                    override fun onBtnDelete(position: Int) {
                        // Positions outside the list are ignored, so a stale adapter position
                        // cannot index past the end.
                        if (position < 0 || position >= imageList.size){
                            return
                        }
                        if (gettingImageType == "MARKET_PLACE") {
                            // In MARKET_PLACE the last index is the placeholder tile, so a delete
                            // tap on it is ignored.
                            if (position < imageList.size - 1) {
                                showAlertDialogDeleteImage(position)
                            }
                        } else {
                            showAlertDialogDeleteImage(position)
                        }
                    }

                    override fun onImageClick(position: Int) {
                       if (gettingImageType == "MARKET_PLACE") {
                           // With nothing in the list yet, any tap opens the source dialog.
                           if (imageList.isEmpty()){
                               showDialogSourceImage()
                           }else{
                               if (position < 0 || position >= imageList.size){
                                   return
                               }
                               // A tap on the last tile (the placeholder) opens the source dialog;
                               // other tiles open a preview.
                               if (position == imageList.size - 1) {
                                   showDialogSourceImage()
                               } else {
                                   showImage(position)
                                }
                           }
                       }else{
                           if (position < 0 || position >= imageList.size){
                               return
                           }
                           showImage(position)
                       }
                    }

                    // An image with no filePath came from the server and is shown from its url
                    // resolved by BaseUtil.getResourceUrl. Otherwise the local compressed file is
                    // shown through a file Uri.
                    fun showImage(position: Int) {
                        context?.also {
                            if (imageList[position].filePath.isNullOrEmpty()) {
                                BaseUtil.getResourceUrl(it, imageList[position].url)
                                    ?.let { value ->
                                        ViewUtil.showBigPhotoFromUriFragment(
                                            null,
                                            value,
                                            childFragmentManager,
                                            it
                                        )
                                    }
                            } else {
                                imageList[position].filePath?.also { imagePath ->
                                    val photoUri =
                                        Uri.fromFile(File(imagePath))
                                    ViewUtil.showBigPhotoFromUriFragment(
                                        photoUri,
                                        "",
                                        childFragmentManager,
                                        it
                                    )
                                }
                            }
                        }
                    }
                })
            // A horizontal list, so tiles scroll sideways.
            rvPhoto.layoutManager =
                WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            rvPhoto.adapter = adapterPhoto
            // Covers images added before the adapter existed, such as server images set earlier:
            // the placeholder is appended first, then the list is pushed and shown.
            if (imageList.isNotEmpty() && gettingImageType == "MARKET_PLACE") {
                addImageSelectorIcon()
                updatePhotos()
            }
        }
    }



    /**
     * Open so subclasses can replace the confirmation. The index is the adapter position already
     * checked by onBtnDelete.
     */
    open fun showAlertDialogDeleteImage(_position: Int) {
        context?.also {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(it.resources.getString(R.string.common_alert))
            builder.setMessage(it.resources.getString(R.string.common_delete_image))
            builder.setNegativeButton(it.resources.getString(R.string.common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }

            builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
                try {
                    imageList.removeAt(_position)
                }catch (e: Exception){

                }
                // Keeps the limit count in step with the images left after a confirmed delete.
                countPhotos -= 1
                adapterPhoto?.updateImageFileList(imageList)
                // The subclass receives the list after the removal, still including any
                // placeholder.
                sendImages()
                // Example: [image, placeholder] with index 0 deleted leaves [placeholder], size 1.
                // The list is then cleared, the recycler hidden and the separate add layout shown
                // again.
                if (gettingImageType == "MARKET_PLACE" && imageList.size == 1) {
                    rvPhoto?.gone()
                    clAddImage?.visible()
                    imageList.clear()
                } else if (imageList.isEmpty()) {
                    rvPhoto?.gone()
                }
            }
            builder.create()
            builder.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage turns the camera, gallery or document result into a list of files and calls
        // onImagesPicked with them.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imagesFiles: List<File>,
                    source: EasyImage.ImageSource?,
                    type: Int
                ) {
                    // In MARKET_PLACE mode the list can end with a placeholder tile marked
                    // isDrawableImage. It is dropped before new files are added and put back
                    // afterwards; addImageSelectorIcon moves it to the end after each compressed image.
                    if (gettingImageType == "MARKET_PLACE") {
                        imageList.find { it.isDrawableImage }?.let {
                            imageList.remove(it)
                        }
                    }
                    // Only files that still exist on disk are passed to compression, and no more
                    // than the limit of 5 has room for (a gallery pick can hold many).
                    compressImage(ArrayList<File>().apply {
                        // Example: with countPhotos 3 and 4 existing files, the first passes at
                        // 3+0<5 and the second at 3+1<5. The third fails at 3+2, so only 2 are
                        // compressed.
                        imagesFiles.forEach { image ->
                            if (image.exists() && countPhotos + size < 5) {
                                add(image)
                            }
                        }
                    })
                    // Compression is still running at this point, so this only brings back the
                    // tile taken out above. On a first pick the list is empty here, and the tile
                    // arrives through addImageSelectorIcon once each compression ends.
                    if (gettingImageType == "MARKET_PLACE" && imageList.isNotEmpty()) {
                        val placeholder = Image()
                        placeholder.isDrawableImage = true
                        imageList.add(placeholder)
                        adapterPhoto?.updateImageFileList(imageList)
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>, grantResults: IntArray
    ) {
        // The codes match those used in galleryImage (3) and in the camera button (1).
        when (requestCode) {
            3 -> {
                // A grant for code 3 retries galleryImage, which now opens the picker. A denial
                // shows an alert naming the storage permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    galleryImage()
                } else {
                    context?.also {
                        Utils.showPermissionDeniedAlertBox(
                            it,
                            Utils.getStoragePermissionName(it)
                        )
                    }
                }
            }
            1 -> {
                // The grant results follow the order of the requested array: camera first, storage
                // second. The camera opens directly, because the count limit was checked before
                // the request.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.also {
                        Utils.showPermissionDeniedAlertBox(
                            it,
                            it.resources.getString(R.string.common_camera)
                        )
                    }
                }
            }
        }
    }
}
