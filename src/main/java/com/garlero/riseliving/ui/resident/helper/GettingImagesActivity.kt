/*
 * Collects photos from the gallery or camera and keeps them in parallel lists that a horizontal
 * RecyclerView shows. A subclass binds its list through initPhotoAdapter. Taps on the list open
 * the source dialog, which checks permissions and launches EasyImage, and the picked files come
 * back through onActivityResult. In PACKAGE mode each file is compressed off the main thread. An
 * add tile, held as the last entry of photoListSmallUri, is removed before each batch and put back
 * once the batch is done. In other modes each file is decoded, rotated and stored as both a
 * thumbnail and a full-size copy. Deleting removes the same index from every list, so the lists
 * must stay index-aligned.
 */
package com.garlero.riseliving.ui.resident.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.staff.packagesScan.viewmodel.PackageImageViewModel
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

/**
 * gettingImageType selects the mode: PACKAGE, ASSIGNMENT or any other value, which takes the
 * default branches below.
 */
open class GettingImagesActivity(val gettingImageType: String = "OTHER") :
    BaseActivity() {

    var packageImageViewModel: PackageImageViewModel? = null
    var adapterPhoto: PhotoListAdapter? = null
    /**
     * Server-side images, indexed like the on-screen list; the delete dialog reads ids from it by
     * position.
     */
    internal var imagesOnService = RealmList<Image>()
    /**
     * Ids of server images the user confirmed deleting on this screen.
     */
    internal val deletedImages = ArrayList<String>()
    private var rvPhoto: RecyclerView? = null
    private var clAddImage: ConstraintLayout? = null
    /**
     * Full-size copies, one per image picked outside PACKAGE mode.
     */
    var photoListUri = ArrayList<Uri>()
    var photoListFiles = ArrayList<File>()
    /**
     * Thumbnail Uris that the adapter shows; in PACKAGE mode this list also holds the add tile as
     * its last entry.
     */
    var photoListSmallUri = ArrayList<Uri>()
    /**
     * Absolute paths of kept files: the originals in the default mode and the compressed files in
     * PACKAGE mode.
     */
    var filePath: ArrayList<String> = ArrayList()
    /**
     * Number of real images, not counting the add tile.
     */
    var countPhotos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created only in PACKAGE mode, so in other modes it stays null and the
        // ?. calls that post counts to it do nothing.
        if (gettingImageType == "PACKAGE") {
            packageImageViewModel = ViewModelProvider(this)[PackageImageViewModel::class.java]
        }

        // Picked and captured images go under the rise_living folder, and the gallery may return
        // several files at once, which is why onImagesPicked receives a list.
        EasyImage.configuration(this)
            .setImagesFolderName("rise_living")
            .setAllowMultiplePickInGallery(true)
    }

    /**
     * Opens the gallery directly when storage access is already held; otherwise it asks for
     * access, and onRequestPermissionsResult opens the gallery under code 3 once access is
     * granted.
     */
    fun galleryImage() {
        val permissions = arrayOf(getStoragePermission())
        if (ContextCompat.checkSelfPermission(this, getStoragePermission()) != PackageManager.PERMISSION_GRANTED) {
            // 3 is the storage permission request code
            ActivityCompat.requestPermissions(
                this,
                permissions,
                3
            )
        } else {
            EasyImage.openGallery(this, 0)
        }
    }

    fun takePicture() {
        // Both camera and storage access are needed; if either is missing, both are requested
        // together under code 1, and the result handler checks both grant entries.
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            getStoragePermission()
        )
        Utils.generateTimeStampPhotoFileUri(applicationContext)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                getStoragePermission()
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 1 is the camera permission request code
            ActivityCompat.requestPermissions(
                this,
                permissions,
                1
            )
        } else {
            EasyImage.openCameraForImage(
                this,
                0
            )
        }
    }

    fun addImageSelectorIcon() {
        // Only PACKAGE mode has the add tile. It is appended at the end, which the click and
        // delete handlers rely on when they treat the last position as the tile, and the contains
        // check keeps it from being added twice.
        if (gettingImageType == "PACKAGE") {
            val mUri = getUri()

            if (!photoListSmallUri.contains(mUri))
                photoListSmallUri.add(mUri)

            adapterPhoto?.updatePhotoList(photoListSmallUri)

            rvPhoto?.adapter?.let {
                rvPhoto?.smoothScrollToPosition(it.itemCount - 1)
            }

            // Posting filePath.size instead of the list size leaves the tile out of the count:
            // with two compressed images the list holds three entries, but 2 is posted.
            packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)
        }
    }

    // Removes the "add image" placeholder from the list before new images are added
    private fun resetUriList() {
        if (gettingImageType == "PACKAGE") {
            val xUri = getUri()
            if (photoListSmallUri.contains(xUri))
                photoListSmallUri.remove(xUri)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage checks whether the result belongs to it and then calls onImagesPicked with the
        // files. PACKAGE mode hands them to compressImage; other modes process them inline.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this,
            object : DefaultCallback() {
                @SuppressLint("CheckResult")
                override fun onImagesPicked(
                    images: List<File>,
                    source: EasyImage.ImageSource?,
                    type: Int,
                ) {

                    if (gettingImageType == "PACKAGE") {
                        // The tile comes off first so that compressed images are appended ahead of
                        // it; compressImage puts it back at the end.
                        resetUriList()
                        compressImage(imageFileList = images as ArrayList)
                    } else {
                        for (imageFile in images) {
                            // The byte count is divided as an integer, so the size is rounded
                            // down. For example, 53,477,376 bytes give 51 and are rejected, while
                            // 52,428,800 bytes give exactly 50 and pass.
                            val fileSizeInMB = imageFile.length() / (1024 * 1024)

                            if (fileSizeInMB > 50.0) {
                                var errorMessage =
                                    getString(R.string.common_loading_large_image)
                                errorMessage += " 50.0 Mb"
                                showDialogAlert(
                                    errorMessage,
                                    getString(R.string.common_alert)
                                )
                                // A rejected file adds nothing to any list, so the lists stay
                                // aligned.
                                continue
                            }

                            try {
                                resetUriList()


                                // The rotation in degrees that the file needs; zero skips the
                                // rotation step.
                                val bitmapRotate = ViewUtil.getImageOrientation(imageFile)
                                // This is the thumbnail, scaled by height to 480. decodeFile
                                // returns null for an unreadable file, and then the file is
                                // skipped.
                                val imageBitmap =
                                    BitmapFactory.decodeFile(imageFile.absolutePath)?.resizeByHeight(
                                        480
                                    )
                                val xbitmap: Bitmap?

                                if (bitmapRotate != 0.0f) {
                                    val matrix = Matrix()
                                    matrix.postRotate(ViewUtil.getImageOrientation(imageFile))
                                    xbitmap = imageBitmap?.let {
                                        // The width and height are the thumbnail's, so the whole
                                        // bitmap is rotated, and the filter flag smooths the
                                        // rotated pixels.
                                        Bitmap.createBitmap(
                                            it, 0, 0, imageBitmap.width,
                                            imageBitmap.height, matrix, true
                                        )
                                    }
                                } else {
                                    xbitmap = imageBitmap
                                }

                                val smallUri = xbitmap?.let {
                                    ViewUtil.getImageUri(
                                        applicationContext,
                                        it
                                    )
                                }

                                // A second, full-size decode produces the larger copy that the
                                // default mode opens on tap; it is rotated the same way as the
                                // thumbnail.
                                val imageBitmap2 = BitmapFactory.decodeFile(imageFile.absolutePath)
                                val xbitmap2 = if (bitmapRotate != 0.0f) {
                                    val matrix = Matrix()
                                    matrix.postRotate(ViewUtil.getImageOrientation(imageFile))
                                    imageBitmap2?.let {
                                        Bitmap.createBitmap(
                                            it, 0, 0, imageBitmap2.width,
                                            imageBitmap2.height, matrix, true
                                        )
                                    }
                                } else {
                                    imageBitmap2
                                }

                                val bigUri = xbitmap2?.let {
                                    ViewUtil.getImageUri(
                                        applicationContext,
                                        it
                                    )
                                }
                                // The four lists grow together only when both copies exist, so
                                // each index refers to the same image in photoListSmallUri,
                                // photoListUri, photoListFiles and filePath.
                                if (smallUri == null || bigUri == null) continue
                                photoListSmallUri.add(smallUri)
                                photoListUri.add(bigUri)

                                photoListFiles.add(imageFile)
                                filePath.add(imageFile.absolutePath)

                                countPhotos += 1
                                Timber.d("countPhotos")
                            } catch (ex: Exception) {
                                showDialogAlert(
                                    getString(R.string.common_image_too_large_message),
                                    getString(R.string.common_alert)
                                )
                            } catch (ex: OutOfMemoryError) {
                                showDialogAlert(
                                    getString(R.string.common_image_too_large_message),
                                    getString(R.string.common_alert)
                                )
                            }
                        }

                        // Outside PACKAGE mode addImageSelectorIcon does nothing, so this only
                        // refreshes the list once, after the whole batch.
                        addImageSelectorIcon()
                        updatePhotos()
                    }

                }
            })
    }

    /**
     * Each file is compressed on its own io-scheduler subscription and its result arrives later on
     * the main thread, so images may land in completion order rather than pick order. Only
     * photoListSmallUri and filePath grow here; photoListUri and photoListFiles are left as they
     * are.
     */
    fun compressImage(imageFileList: ArrayList<File>) {

        // Counts down as each file is handled, whether it succeeds or not. The tile comes back
        // only after every file in the batch has been handled.
        var totalCount = imageFileList.size

        fun onItemDone() {
            totalCount--
            if (totalCount <= 0) {
                // For example, with three existing photos and two newly picked, countPhotos ends
                // at 5 and the list holds 5 entries after the tile was removed, so the tile is
                // added back. If the two counts differ, the tile is not restored.
                if (countPhotos == photoListSmallUri.size) {
                    addImageSelectorIcon()
                }
            }
        }

        for (i in imageFileList) {
            val fileSizeInMB: Long = i.length() / (1024 * 1024)
            if (fileSizeInMB > 50.0) {
                var errorMessage =
                    getString(R.string.common_loading_large_image)
                errorMessage += " 50.0 Mb"
                showDialogAlert(errorMessage, getString(R.string.common_alert))
                onItemDone()
            } else {
                // The try covers only setting up the observable; errors raised during compression
                // arrive in the error callback below instead.
                try {
                    ImageCompressor.getInstance(applicationContext).compressToFileAsObservable(
                        i, i.name
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it != null) {
                                val uri = Uri.fromFile(it)
                                if (uri != null) {
                                    photoListSmallUri.add(uri)

                                    countPhotos += 1

                                    // The list refreshes after each image, so thumbnails appear
                                    // one by one while the others are still compressing.
                                    updatePhotos()

                                    filePath.add(it.absolutePath)
                                    onItemDone()
                                }
                            }
                        }, {
                            // A failed compression is logged and still counts toward the
                            // batch.
                            Timber.d("ImageCompressionError : $it")
                            showDialogAlert(getString(R.string.common_image_too_large_message), getString(R.string.common_alert))
                            onItemDone()
                        })
                } catch (ex: Exception) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    onItemDone()
                } catch (ex: OutOfMemoryError) {
                    showDialogAlert(
                        getString(R.string.common_image_too_large_message),
                        getString(R.string.common_alert)
                    )
                    onItemDone()
                }
            }
        }
    }

    /**
     * Must run with the screen's RecyclerView before updatePhotos or addImageSelectorIcon can show
     * anything, because both reach the views through the stored fields. clAddImage is the
     * placeholder shown in place of the list in PACKAGE mode when there is no image.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initPhotoAdapter(
        rvPhoto: RecyclerView,
        clAddImage: ConstraintLayout? = null,
    ) {
        this.rvPhoto = rvPhoto
        this.clAddImage = clAddImage


        adapterPhoto = PhotoListAdapter(
            data = photoListSmallUri,
            context = applicationContext,
            gettingImageType = gettingImageType
        )
        val llm = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapterPhoto?.setListener(object : PhotoListAdapter.PhotoListListener {
            override fun onBtnDelete(position: Int) {
                // Positions outside the list are ignored, such as a position for an item that has
                // already been removed.
                if (position < 0 || position >= photoListSmallUri.size) {
                    return
                }

                if (gettingImageType == "PACKAGE") {
                    // In PACKAGE mode the last position is the add tile, so only positions before
                    // it can be deleted: with two images and the tile (size 3), positions 0 and 1
                    // are accepted and 2 is not.
                    if (position < photoListSmallUri.size && position < photoListSmallUri.size - 1) {
                        showAllertDialogDeleteImage(position)
                    }
                } else {
                    showAllertDialogDeleteImage(position)
                }
            }

            override fun onImageClick(position: Int) {
                // An empty list, or a tap on the last item, which is the add tile, opens the
                // source dialog; any other item opens the enlarged view.
                if (gettingImageType == "PACKAGE") {
                    if (photoListSmallUri.isEmpty()) {
                        showDialogSourceImage()
                    } else {
                        if (position < 0 || position >= photoListSmallUri.size) {
                            return
                        }
                        if (position == photoListSmallUri.size - 1) {
                            showDialogSourceImage()
                        } else {
                            ViewUtil.showBigPhotoFromUriFragment(
                                photoListSmallUri[position], "", supportFragmentManager,
                                applicationContext
                            )
                        }
                    }
                } else if (gettingImageType == "ASSIGNMENT") {
                    if (position < 0 || position >= photoListSmallUri.size) {
                        return
                    }
                    // ASSIGNMENT enlarges the entry from the thumbnail list, while the default
                    // branch enlarges the full-size copy at the same index.
                    ViewUtil.showBigPhotoFromUriFragment(
                        photoListSmallUri[position], "", supportFragmentManager,
                        applicationContext
                    )
                } else {
                    if (position < 0 || position >= photoListUri.size) {
                        return
                    }
                    ViewUtil.showBigPhotoFromUriFragment(
                        photoListUri[position], "", supportFragmentManager,
                        applicationContext
                    )
                }
            }
        })
        rvPhoto.layoutManager = llm
        rvPhoto.adapter = adapterPhoto

        // Restores the tile and the visible list when a PACKAGE screen starts with entries already
        // in photoListUri.
        if (photoListUri.isNotEmpty() && gettingImageType == "PACKAGE") {
            addImageSelectorIcon()
            updatePhotos()
        }
    }

    fun updatePhotos() {
        // The list is shown once it has any entry, and in PACKAGE mode the placeholder is hidden.
        // An empty list leaves visibility unchanged; hiding is done by the delete dialog.
        adapterPhoto?.updatePhotoList(photoListSmallUri)

        if (photoListSmallUri.isNotEmpty()) {

            rvPhoto?.visible()

            if (gettingImageType == "PACKAGE") {
                clAddImage?.gone()
            }
        }
    }

    fun getUri(): Uri {
        // An android.resource Uri for the ic_add_circle drawable. It marks the add tile, and
        // contains and remove find it by equality.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://" + this.packageName + "/drawable/ic_add_circle")
    }

    /**
     * Open, so subclasses can replace the deletion flow; nothing changes until the user confirms.
     */
    open fun showAllertDialogDeleteImage(position: Int) {
        Timber.d("Before deletion confirmation, photoListUri: $photoListUri")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.common_alert))
        builder.setMessage(resources.getString(R.string.common_delete_image))
        builder.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            if (!imagesOnService.isEmpty()) {
                // The same position indexes imagesOnService, so the id of the server image at that
                // index is recorded in deletedImages.
                if (position >= 0 && position < imagesOnService.size) {
                    imagesOnService[position]?.id?.let {
                        deletedImages.add(it)
                    }
                }
            }

            // Each list is trimmed at the same index so the lists stay aligned. The bounds checks
            // skip lists that are shorter, such as photoListUri and photoListFiles, which
            // compressImage never fills.
            if (position >= 0 && position < photoListUri.size) {
                try {
                    photoListUri.removeAt(position)
                } catch (_: Exception) {
                }
            }

            try {
                photoListSmallUri.removeAt(position)
            } catch (e: Exception) {
            }

            if (position >= 0 && position < photoListFiles.size) {
                try {
                    photoListFiles.removeAt(position)
                } catch (_: Exception) {
                }
            }
            if (position >= 0 && position < filePath.size) {
                try {
                    filePath.removeAt(position)
                } catch (_: Exception) {
                }

            }


            // Reduced once per confirmed delete, so it keeps matching the image count that
            // compressImage compares against when it restores the tile.
            countPhotos -= 1

            adapterPhoto?.updatePhotoList(photoListSmallUri)

            Timber.d("After image deletion, photoListUri: $photoListUri")

            if (gettingImageType == "PACKAGE") {
                // A single remaining entry is the add tile alone, so the list is cleared and
                // hidden and the placeholder comes back.
                if (photoListSmallUri.size == 1) {
                    rvPhoto?.gone()
                    clAddImage?.visible()
                    photoListSmallUri.clear()
                }
                // Posts the remaining path count, which is 0 once the last image is gone.
                packageImageViewModel?.mutablePackageImage?.postValue(filePath.size)
            } else {
                if (photoListSmallUri.isEmpty()) {
                    rvPhoto?.gone()
                }
            }
        }
        // create dialog
        builder.create()
        builder.show()
    }

    fun showDialogSourceImage() {

        val builder = AlertDialog.Builder(this)
        val binding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(this))
        builder.setView(binding.root)
        val dialog = builder.create()
        // Each button dismisses the dialog before starting its action, so the dialog is closed by
        // the time the permission prompt or picker appears.
        binding.btnGallery.setOnClickListener {
            dialog.dismiss()
            galleryImage()
        }
        binding.btnCamera.setOnClickListener {
            dialog.dismiss()
            takePicture()
        }
        // The transparent window background lets the inflated layout's own shape show through.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The request codes match those used in takePicture (1) and galleryImage (3).
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    Utils.showPermissionDeniedAlertBox(
                        this,
                        resources.getString(R.string.common_camera)
                    )
                }
                return
            }
            3 -> {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    EasyImage.openGallery(
                        this,
                        0
                    )
                } else {
                    Utils.showPermissionDeniedAlertBox(
                        this,
                        Utils.getStoragePermissionName(this)
                    )
                }
                return
            }
        }
    }
}
