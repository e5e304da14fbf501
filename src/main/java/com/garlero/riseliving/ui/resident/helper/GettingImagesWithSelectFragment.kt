/*
 * Gathers attachments for a screen: camera or gallery photos, which are compressed, and PDF
 * documents. They go into one list shown in a horizontal RecyclerView, and the server ids of
 * removed items are recorded. A subclass first calls initPhotoAdapter with its RecyclerView, then
 * opens showDialogSourceImage or showOptionBottomSheet. Those paths check the five-item limit
 * where coded and check runtime permissions, then either start EasyImage or request permissions,
 * and a granted request starts the same picker. Picked files return through onActivityResult, are
 * size-checked and compressed on the io scheduler, then appended to selectedPhotoItem on the main
 * thread and pushed to the adapter. PDFs arrive through the document contract, and deletions go
 * through a confirmation dialog that files the item's id by its isImage flag.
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
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.util.CommonContract
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.imageCompressor.ImageCompressor
import com.garlero.riseliving.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.File
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import timber.log.Timber

open class GettingImagesWithSelectFragment(private val gettingAttachmentType :String = "IMAGE") : BaseFragment() {

    /**
     * These list items are used for Displaying Photo in Horizontal list
     */
    var selectedPhotoItem: RealmList<Image> = RealmList()
    /**
     * Built in initPhotoAdapter around the same selectedPhotoItem list, and refreshed with
     * updatePhotoList after every add or remove; it stays null until initPhotoAdapter has run, so
     * earlier updates are skipped by the safe calls.
     */
    var adapterPhoto: PhotoSelectedListAdapter? = null
    /**
     * Set by initPhotoAdapter and shown or hidden as the list gains its first item or loses its
     * last one.
     */
    private var rvPhoto: RecyclerView? = null
    /**
     * Ids of removed items whose isImage flag was true, filled only by the delete dialog's OK
     * button and only when the id is non-empty.
     */
    var deletedImageIdsList: ArrayList<String> = arrayListOf()
    /**
     * Ids of removed items whose isImage flag was not true, such as PDFs, filled the same way as
     * deletedImageIdsList.
     */
    var deletedDocumentIdsList: ArrayList<String> = arrayListOf()

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires; a null uri, such as a cancelled picker, adds nothing.
     */
    private val actionOpenDocument = registerForActivityResult(CommonContract()) { uri: Uri? ->
        if (uri != null) {
            lifecycleScope.launch {
                val image = Image()
                image.filePath = uri.toString()
                // Marks the entry as a document, so the delete dialog shows the PDF message and a
                // removed id goes to deletedDocumentIdsList.
                image.isImage = false
                // No count check happens here; the five-item limit is checked in
                // showOptionBottomSheet before launch.
                selectedPhotoItem.add(image)
                adapterPhoto?.updatePhotoList(selectedPhotoItem)
                if (selectedPhotoItem.isNotEmpty()) {
                    rvPhoto?.visible()
                }
            }
        }
    }

    private fun galleryImage() {
        // Request code 3 ties this request to the gallery branch of onRequestPermissionsResult,
        // which opens the gallery once access is granted.
        val permissions = arrayOf(getStoragePermission())
        if (context?.let { ContextCompat.checkSelfPermission(it, getStoragePermission()) } != PackageManager.PERMISSION_GRANTED) {
            // 3 = gallery permission request code
            activity?.let { ActivityCompat.requestPermissions(it, permissions, 3) }
        } else {
            // The 0 is the EasyImage type value that onImagesPicked receives back.
            EasyImage.openGallery(this, 0)
        }
    }

    private fun takePicture() {
        context?.let {
            val cameraPermissions = arrayOf(Manifest.permission.CAMERA, getStoragePermission())
            Utils.generateTimeStampPhotoFileUri(it)
            // The camera opens only when both checks pass; otherwise both permissions are
            // requested together under code 1.
            val cameraPermissionCheckStorage = ContextCompat.checkSelfPermission(it, getStoragePermission())
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA)
            if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED && cameraPermissionCheckStorage == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openCameraForImage(this, 0)
            } else {
                // 1 = camera permission request code
                activity?.let { ActivityCompat.requestPermissions(it, cameraPermissions, 1) }
            }
        }
    }

    /**
     * Must be called before any picker result arrives, or new items are stored in the list but not
     * displayed. The adapter shares selectedPhotoItem, and the listener reads the list by
     * position, so positions match only while updatePhotoList keeps the adapter in step.
     */
    fun initPhotoAdapter(isMarketPlace: Boolean, rvPhoto: RecyclerView) {
        this.rvPhoto = rvPhoto
        context?.let { cntx ->
            adapterPhoto = activity?.let { PhotoSelectedListAdapter(selectedPhotoItem, it, isMarketPlace, gettingAttachmentType) }
            val galleryLinearLayoutManager =
                WrapContentLinearLayoutManager(cntx, LinearLayoutManager.HORIZONTAL, false)
            adapterPhoto?.setListener(object : PhotoSelectedListAdapter.PhotoListListener {
                override fun onCheckboxClick(pos: Int) {
                }

                override fun onBtnDelete(itemPosition: Int) {
                    // The range check drops clicks whose position no longer exists in the list,
                    // for example after a removal.
                    if (itemPosition in 0 until selectedPhotoItem.size) {
                        // The dialog opens only for items with a non-null id, and that id is later
                        // recorded in a deletion list.
                        selectedPhotoItem[itemPosition]?.id?.let {
                            showAlertDialogDeleteImage(itemPosition, it)
                        }
                    }
                }

                override fun onImageClick(itemPosition: Int) {
                    if (itemPosition in 0 until selectedPhotoItem.size) {
                        // An empty filePath means the item came from the server, so its url is
                        // resolved with BaseUtil.getResourceUrl; otherwise the local path is shown
                        // as a file Uri.
                        if (selectedPhotoItem[itemPosition]?.filePath.isNullOrEmpty()) {
                            val imageUrl = BaseUtil.getResourceUrl(cntx, selectedPhotoItem[itemPosition]?.url)
                            if (imageUrl != null) {
                                ViewUtil.showBigPhotoFromUriFragment(
                                    null,
                                    imageUrl, childFragmentManager, cntx
                                )
                            }
                        } else {
                            selectedPhotoItem[itemPosition]?.filePath?.let {
                                ViewUtil.showBigPhotoFromUriFragment(
                                    Uri.fromFile(
                                        File(it)
                                    ), "", childFragmentManager,cntx
                                )
                            }
                        }
                    }
                }
            })
            // Horizontal and not reversed, so items appear left to right in list order.
            rvPhoto.layoutManager = galleryLinearLayoutManager
            rvPhoto.adapter = adapterPhoto
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * Handle easyimage picked image results that we get from gallery or camera
         */
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onImagesPicked(
                    imagesFiles: List<File>, source: EasyImage.ImageSource?, type: Int
                ) {
                    // Some images selected
                    for (imageFile in imagesFiles) {
                        // Integer division gives whole megabytes rounded down, so a
                        // 52,428,800-byte file gives 50 and passes, while 53,000,000 bytes gives
                        // 50 as well.
                        val imageSize = imageFile.length() / (1024 * 1024)
                        if (imageSize <= 50.0) {
                            // This only catches errors thrown while building and subscribing the
                            // compression stream. Errors raised during compression reach the
                            // error handler, which logs them and shows the dialog.
                            try {
                                context?.let {
                                    // Compression runs on the io scheduler and its result is
                                    // delivered on the main thread, so the list and adapter are
                                    // only touched on the UI thread.
                                    ImageCompressor.getInstance(it)
                                        .compressToFileAsObservable(imageFile,imageFile.name)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ compressedImageFile ->
                                            if (null != compressedImageFile && selectedPhotoItem.size < 5) {
                                                val image = Image()
                                                image.filePath = compressedImageFile.absolutePath
                                                selectedPhotoItem.add(image)
                                                adapterPhoto?.updatePhotoList(selectedPhotoItem)
                                                rvPhoto?.visible()
                                            } else if (null != compressedImageFile) {
                                                showDialogAlert(
                                                    context?.getString(R.string.common_max_photo_count),
                                                    context?.getString(R.string.common_alert)
                                                )
                                            }
                                        }, {
                                            // Errors raised during compression end up here, are
                                            // logged, and are reported as an image too large.
                                            Timber.d("ImageCompressionError : $it")
                                            showDialogAlert(context?.getString(R.string.common_image_too_large_message), context?.getString(R.string.common_alert))
                                        })
                                }
                            } catch (e: Exception) {
                                showDialogAlert(resources.getString(R.string.common_image_too_large_message), resources.getString(R.string.common_alert))
                            } catch (e: OutOfMemoryError) {
                                showDialogAlert(resources.getString(R.string.common_image_too_large_message), resources.getString(R.string.common_alert))
                            }
                        } else {
                            // The alert text appends the same 50.0 Mb limit that the check above
                            // uses.
                            showDialogAlert(
                                resources.getString(R.string.common_loading_large_image) + " 50.0 Mb", resources.getString(R.string.common_alert)
                            )
                        }
                    }
                    // This runs before the asynchronous compressions finish, so it only reflects
                    // items that were already in the list.
                    if (selectedPhotoItem.isNotEmpty()) {
                        rvPhoto?.visible()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Allows several images in one gallery pick, and each of them passes through the loop
            // in onImagesPicked.
            EasyImage.configuration(it)
                .setImagesFolderName("rise_living").setAllowMultiplePickInGallery(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // camera permission request
            1 -> {
                // grantResults follows the order of cameraPermissions, so index 0 is the camera
                // and index 1 is the storage permission from getStoragePermission.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    EasyImage.openCameraForImage(this, 0)
                } else {
                    context?.let { cntx ->
                        Utils.showPermissionDeniedAlertBox(cntx, cntx.resources.getString(R.string.common_camera))
                    }
                }
            }

            // gallery permission request
            3 -> {
                // A single storage permission was requested, so only index 0 is read.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EasyImage.openGallery(this, 0)
                } else {
                    context?.let { cntx ->
                        Utils.showPermissionDeniedAlertBox(cntx, Utils.getStoragePermissionName(cntx))
                    }
                }
            }
        }
    }

    /**
     * The default empty imageId means nothing is recorded for deletion, but the item is still
     * removed from the list on OK.
     */
    open fun showAlertDialogDeleteImage(itemPosition: Int, imageId: String = "") {
        val builder1 = AlertDialog.Builder(context)
        builder1.setTitle(resources.getString(R.string.common_alert))
        // isImage picks both the message here and, on OK, which deletion list receives the id.
        if (selectedPhotoItem[itemPosition]?.isImage == true) {
            builder1.setMessage(resources.getString(R.string.common_delete_image))
        } else {
            builder1.setMessage(resources.getString(R.string.event_delete_pdf))
        }

        builder1.setNegativeButton(resources.getString(R.string.common_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        builder1.setPositiveButton(
            resources.getString(R.string.common_ok)
        ) { _, _ ->
            if (imageId.isNotEmpty()) {
                if (selectedPhotoItem[itemPosition]?.isImage == true) {
                    deletedImageIdsList.add(imageId)
                } else {
                    deletedDocumentIdsList.add(imageId)
                }
            }
            // Removal uses the position captured when the dialog opened, then refreshes the
            // adapter and hides the RecyclerView once the list is empty.
            selectedPhotoItem.removeAt(itemPosition)
            adapterPhoto?.updatePhotoList(selectedPhotoItem)
            if (selectedPhotoItem.isEmpty()) {
                rvPhoto?.gone()
            }
        }
        builder1.create()
        builder1.show()
    }

    fun showDialogSourceImage() {
        val builder = AlertDialog.Builder(context)
        // Inflates the avatar chooser layout with three buttons; each button dismisses the dialog
        // before acting.
        val view = DialogChooseAvatarBinding.inflate(LayoutInflater.from(context))
        builder.setView(view.getRoot())
        val dialog = builder.create()

        view.btnGallery.setOnClickListener { v: View? ->
            dialog.dismiss()
            galleryImage()
        }
        view.btnCamera.setOnClickListener { v: View? ->
            dialog.dismiss()
            // Only the camera button checks the five-item limit here; the gallery button goes
            // straight to galleryImage.
            if (selectedPhotoItem.size < 5) {
                takePicture()
            } else {
                showDialogAlert(
                    resources.getString(R.string.common_max_photo_count),
                    resources.getString(R.string.common_alert)
                )
            }
        }
        val window = dialog.window
        if (window != null) {
            // A transparent window background lets the inflated layout's own shape show without
            // the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        view.btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    fun showOptionBottomSheet() {
        val bottomSheet = BottomSheetAttachmentFragment()
        // The sheet is shown under the class name of GettingImagesFragment as its tag, and its
        // listener is set right after show.
        bottomSheet.show(childFragmentManager, GettingImagesFragment::class.java.name)
        bottomSheet.setListener(object : BottomSheetAttachmentFragment.AttachmentActionListener {
            override fun onSetValue(value: Int) {
                // value is the view id of the option tapped in the sheet, and each of the three
                // options first checks that fewer than five items are held.
                when (value) {
                    R.id.tvSelectFromLibrary -> {
                        if (selectedPhotoItem.size < 5) {
                            galleryImage()
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }

                    R.id.tvTakePhoto -> {
                        if (selectedPhotoItem.size < 5) {
                            takePicture()
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }

                    R.id.tvUploadPDF -> {
                        if (selectedPhotoItem.size < 5) {
                            // Asks the document contract for PDFs only, and the picked uri arrives
                            // in actionOpenDocument's callback.
                            actionOpenDocument.launch(arrayOf("application/pdf"))
                        } else {
                            showDialogAlert(
                                resources.getString(R.string.common_max_photo_count),
                                resources.getString(R.string.common_alert)
                            )
                        }
                    }
                }
            }
        })
    }
}
