/*
 * Converts images between content URIs, files, drawables and bitmaps, corrects their EXIF
 * rotation, scales them, and serializes them to Base64 strings with or without a data-URI prefix.
 * The usual upload path runs from a Uri through getBitmap, then Utils.orientationForCameraImage,
 * then bitmapToBase64, and the list helpers repeat that for each item. It also fills header and
 * toolbar views from App.dataManager (avatar, logo or title, unread count), binds image lists to a
 * ViewPager and its indicator, and builds tinted check boxes and radio buttons. It opens photo
 * dialogs and a date picker as well. The helpers keep no fields of their own, so the only shared
 * data they read comes from App.dataManager, a passed DataManager, or CacheUtils.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityResidentHostBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage
import com.garlero.riseliving.resizeByHeight
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.LargePhotoFragment
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.adapters.LayoutImageSliderListAdapter
import com.garlero.riseliving.ui.resident.reservations.newAddonAmenities.models.LayoutImage
import com.garlero.riseliving.ui.shareduicomponents.CustomCheckBox
import com.garlero.riseliving.ui.shareduicomponents.CustomRadioButton
import com.garlero.riseliving.ui.shareduicomponents.DividerView
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.visible

import io.realm.RealmList

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import timber.log.Timber

/**
 * Acts only as a holder: every helper sits in the companion object and is called as
 * ViewUtil.name(...), so callers need no instance.
 */
class ViewUtil {

    companion object {

        fun getImageUri(context: Context, imageBitmap: Bitmap): Uri {
            return UriUtils.getImageUri(context, imageBitmap)
        }

        /**
         * A BitmapDrawable returns its own bitmap and ignores width and height. Any other drawable
         * is stretched over the full width x height canvas of a new ARGB_8888 bitmap, so its
         * intrinsic size plays no part. For example, a shape drawable asked for 48 x 24 comes back
         * as a 48x24 bitmap filled edge to edge.
         */
        fun drawableToBitmap(width: Int, height: Int, drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Bounds must be set before draw; otherwise the drawable renders into whatever bounds
            // it last had, which by default are empty.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        /**
         * Works like the sized overload but with a fixed 100x100 pixel target for non-bitmap
         * drawables, so a vector icon comes back at that size whatever its intrinsic dimensions.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        /**
         * Takes the ContentResolver from the context. All decoding, and any exception from an
         * unreadable uri, comes from getBitmap.
         */
        fun uriToBitmap(imageUri: Uri, context: Context): Bitmap {
            val cr = context.contentResolver
            return getBitmap(cr, imageUri)
        }

        /**
         * Chooses the decoder by API level: below Android P (API 28) it uses the MediaStore
         * helper, and from P on it uses ImageDecoder. Both read the image at its stored size with
         * no downsampling, so a large photo costs its full pixel count in memory.
         * getBitmapFromReturnedImage is the helper that decodes to a bounded size.
         */
        fun getBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap {
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                @Suppress("DEPRECATION")
                val source = ImageDecoder.createSource(contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            }
            return bitmap
        }

        /**
         * Encodes the bitmap as JPEG at quality 100 and wraps it as a data URI with no line
         * breaks, because of NO_WRAP. Any Exception is printed. An OutOfMemoryError shows the
         * localized image-too-large alert through the activity. Both failure paths fall through to
         * an empty string, which callers must treat as a failed encode.
         */
        fun bitmapToBase64(activity: BaseActivity, bitmap: Bitmap?): String {
            val byteStream = ByteArrayOutputStream()
            try {
                // With a null bitmap, compress is skipped and the stream stays empty, so nothing
                // follows the prefix.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
                return "data:image/jpeg;base64,${Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP)}"
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                val message = activity.getString(R.string.common_image_too_large_message)
                val title = activity.getString(R.string.common_alert)
                activity.showDialogAlert(message, title)
            }
            return ""
        }

        /**
         * Uses the same JPEG encoding and error handling as bitmapToBase64 but returns the bare
         * Base64 text without the data-URI prefix. Note that the bitmap is the first argument here
         * and the second in the other method.
         */
        fun bitmapToBase64ForPackage(bitmap: Bitmap?, activity: BaseActivity): String {
            val byteStream = ByteArrayOutputStream()
            try {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
                return Base64.encodeToString(byteStream.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                val message = activity.getString(R.string.common_image_too_large_message)
                val title = activity.getString(R.string.common_alert)
                activity.showDialogAlert(message, title)
            }
            return ""
        }

        /**
         * Decodes the uri at full size, passes the bitmap and uri through
         * Utils.orientationForCameraImage, then encodes the result with the prefix. Errors from
         * getBitmap are not caught here and reach the caller.
         */
        fun base64FromURI(activity: BaseActivity, uri: Uri): String {
            val cr = activity.contentResolver
            val bitmap = getBitmap(cr, uri)
            return bitmapToBase64(activity, Utils.orientationForCameraImage(uri, bitmap))
        }

        /**
         * Encodes each uri in input order. One try block wraps the whole loop, so a
         * FileNotFoundException ends the work early and returns only the items encoded before it,
         * while any other decode exception propagates. An image that fails inside bitmapToBase64
         * still adds an empty string, which keeps positions aligned with the input up to the point
         * of failure.
         */
        fun prepareSerializedBitmaps(
            uriList: List<Uri>,
            context: Context,
            activity: BaseActivity
        ): ArrayList<String> {
            val bitmapList: ArrayList<String> = arrayListOf()
            try {
                for (imageUri in uriList) {
                    // The context's resolver does the decoding; the activity is used only for the
                    // out-of-memory alert inside bitmapToBase64.
                    val cr = context.contentResolver
                    val bitmap = getBitmap(cr, imageUri)
                    bitmapList.add(bitmapToBase64(activity, Utils.orientationForCameraImage(imageUri, bitmap)))
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return bitmapList
        }

        /**
         * Decodes each uri and encodes it with the data-URI prefix. Unlike
         * prepareSerializedBitmaps, there is no orientation step and no catch, so the first decode
         * failure aborts the whole call and returns nothing.
         */
        fun prepareSerializedBitmapsWithResizeByHeight(
            uriList: List<Uri>,
            context: Context,
            activity: BaseActivity,
            heightOfSize: Int
        ): ArrayList<String> {
            val bitmapList: ArrayList<String> = arrayListOf()
            for (imageUri in uriList) {
                val cr = context.contentResolver
                val bitmap = getBitmap(cr, imageUri)
                bitmap.resizeByHeight(heightOfSize)
                bitmapList.add(bitmapToBase64(activity, bitmap))
            }
            return bitmapList
        }

        /**
         * Each path gets its own try, so a missing or undecodable file is printed and skipped
         * while the rest continue. Paths that are not regular files, such as directories or
         * nonexistent paths, are skipped without any log. The result can therefore be shorter than
         * pathList, and indices stop matching the input once anything is skipped. Nothing here
         * switches dispatcher, so the decoding runs on whatever context the caller suspends from.
         */
        suspend fun prepareSerializedBitmapsFromPaths(
            context: Context,
            pathList: List<String>,
            activity: BaseActivity
        ): ArrayList<String> {
            val bitmapList: ArrayList<String> = arrayListOf()
            for (path in pathList) {
                try {
                    val photoFile = File(path)
                    if (photoFile.isFile) {
                        val cr = context.contentResolver
                        val imageUri = Uri.fromFile(photoFile)
                        val bitmap = getBitmap(cr, imageUri)
                        val finalUri = Uri.fromFile(photoFile)
                        bitmapList.add(bitmapToBase64(activity, Utils.orientationForCameraImage(finalUri, bitmap)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return bitmapList
        }

        /**
         * Loads the drawable and sets a SRC_IN color filter. This keeps the drawable's alpha shape
         * and replaces the color of every visible pixel with the color of colorID. A null result
         * from getDrawable is returned as is, with no filter.
         */
        fun drawRoundedImageWhithColor(
            colorID: Int,
            context: Context,
            drawableID: Int
        ): Drawable? {
            val mDrawable = ContextCompat.getDrawable(context, drawableID)
            mDrawable?.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, colorID),
                    PorterDuff.Mode.SRC_IN
                )
            return mDrawable
        }

        /**
         * Matches exact, case-sensitive carrier names to their color resources and recolors the
         * label's background through changeBackground. Any unlisted name, including a different
         * spelling or casing, falls back to bluish_grey. The TextView's background must be a
         * GradientDrawable, because changeBackground requires one.
         */
        fun loadCarrierLogo(context: Context, carrier: String, tvCarrier: TextView) {
            when (carrier) {
                "USPS" -> {
                    changeBackground(context, tvCarrier, R.color.usps_color)
                }
                "UPS" -> {
                    changeBackground(context, tvCarrier, R.color.ups_color)
                }
                "DHL" -> {
                    changeBackground(context, tvCarrier, R.color.dhl_color)
                }
                "Canada Post" -> {
                    changeBackground(context, tvCarrier, R.color.canada_post_color)
                }
                "Amazon" -> {
                    changeBackground(context, tvCarrier, R.color.amazon_color)
                }
                "Purolator" -> {
                    changeBackground(context, tvCarrier, R.color.purolator_color)
                }
                "FedEx" -> {
                    changeBackground(context, tvCarrier, R.color.fedex_color)
                }
                "CanPar" -> {
                    changeBackground(context, tvCarrier, R.color.canpar_color)
                }
                else -> {
                    changeBackground(context, tvCarrier, R.color.bluish_grey)
                }
            }
        }

        /**
         * Casts the background to GradientDrawable, so a view with any other background, or none,
         * makes this throw. mutate() first gives this view its own drawable state. Without it,
         * setColor would also recolor other views that share the same drawable resource.
         */
        fun changeBackground(context: Context, view: View, color: Int) {
            (view.background as GradientDrawable).apply {
                mutate()
                setColor(
                    ContextCompat.getColor(context, color)
                )
            }
        }

        /**
         * Fills a new width x height ARGB_8888 bitmap with a single rectangle in the given color
         * resource. loadInfoOnHeader uses it as the blank logo placeholder before the real image
         * loads.
         */
        fun createImage(width: Int, height: Int, color: Int, context: Context): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, color)
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
            return bitmap
        }

        /**
         * Only an explicit true gives "Yes"; false and null both give "No".
         */
        fun booleanToStringYesNo(flag: Boolean?): String {
            return if (flag == true) "Yes" else "No"
        }

        // This method converts dp unit to equivalent pixels, depending on device density.
        fun dpToPx(dp: Int, context: Context?): Int {
            // applyDimension multiplies by the display density, and toInt truncates toward zero.
            // For example, 10dp at a density of 2.625 gives 26.25, which is returned as 26.
            val density = context?.resources?.displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                density
            ).toInt()
        }

        /**
         * Reads the unread count from App.dataManager. Any non-zero count is shown as plain
         * digits, while zero hides the view with gone so it takes no layout space.
         */
        fun loadNotificationOnHeader(notificationCountView: TextView) {
            val notificationCount = App.dataManager.getTotalUnreadNotificationsCount()
            if (notificationCount != 0) {
                notificationCountView.visible()
                notificationCountView.text = "$notificationCount"
            } else {
                notificationCountView.gone()
            }
        }

        /**
         * The adapter is attached and given currentItem even for an empty list; only the indicator
         * reacts to the size. It is hidden for zero or one image and bound to the pager for two or
         * more. This method never hides the pager itself, unlike the other pager helpers. A null
         * indicator is allowed and simply skipped.
         */
        fun showLayoutImagesInViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator?,
            images: ArrayList<LayoutImage>,
            currentItem: Int,
            supportFragmentManager: FragmentManager,
            canEdit: Boolean = false
        ) {
            val adapter = LayoutImageSliderListAdapter(context, images, currentItem, supportFragmentManager, false, canEdit)
            vpImages.adapter = adapter
            if (images.size <= 1) {
                if (indicator != null) {
                    indicator.gone()
                }
            } else {
                if (indicator != null) {
                    indicator.visible()
                }
                indicator?.setIndicatorViewPager(vpImages)
            }
        }

        fun showImagesInViewPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            imageList: RealmList<Image>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            // Keeps only the url of each Image. A null or empty list hides the pager and leaves
            // the indicator as it was. A non-empty list shows the pager, replaces its adapter and
            // rebinds the indicator.
            val imageUrlList = arrayListOf<String>()
            imageList?.let {
                for (item in it) {
                    imageUrlList.add(item.url)
                }
            }
            if (imageUrlList.isEmpty()) {
                vpImages.gone()
            } else {
                vpImages.visible()
                val adapter = ImageSliderListAdapter(context, imageUrlList, supportFragmentManager, false)
                vpImages.adapter = adapter
                indicator.setIndicatorViewPager(vpImages)
            }
        }

        fun showImagesInViewPagerForVendor(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            imageList: RealmList<ProfileCarouselImage>?,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            val imageUrlList = arrayListOf<String>()
            try {
                // Items whose media or media path is null are skipped. If an exception is thrown
                // mid-iteration, it is printed and the urls gathered so far are still shown.
                imageList?.forEach {
                    it.media?.path?.let { imageUrl ->
                        imageUrlList.add(imageUrl)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (imageUrlList.isEmpty()) {
                vpImages.gone()
            } else {
                vpImages.visible()
                val adapter = ImageSliderListAdapter(context, imageUrlList, supportFragmentManager, false)
                vpImages.adapter = adapter
                indicator.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * Only reorders the arguments to match showAttachmentPager's signature.
         */
        fun showAttachmentViewPager(
            context: Context,
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: ArrayList<Image>,
            supportFragmentManager: FragmentManager
        ) {
            showAttachmentPager(vpImages, indicator, attachmentList, context, supportFragmentManager)
        }

        /**
         * Unlike the url-based pagers, this one hides both the pager and the indicator when the
         * list is empty, and shows both before binding when it is not. The Image objects are
         * passed whole to AttachmentSliderListAdapter rather than reduced to urls.
         */
        fun showAttachmentPager(
            vpImages: ViewPager,
            indicator: ViewPageIndicator,
            attachmentList: ArrayList<Image>,
            context: Context,
            supportFragmentManager: FragmentManager
        ) {
            if (attachmentList.isEmpty()) {
                vpImages.gone()
                indicator.gone()
            } else {
                indicator.visible()
                vpImages.visible()
                val adapter =
                    AttachmentSliderListAdapter(context, attachmentList, supportFragmentManager, false)
                vpImages.adapter = adapter
                indicator.setIndicatorViewPager(vpImages)
            }
        }

        /**
         * Fills the resident header with the avatar, the configured logo or text title, and the
         * unread count. The camera icon is hidden when an avatar url exists; this method never
         * makes it visible.
         */
        fun loadInfoOnHeader(
            residentHostBinding: ActivityResidentHostBinding,
            context: Context
        ) {
            val avatarUrl = App.dataManager.getAvatar()
            if (avatarUrl != null) {
                residentHostBinding.layoutAppHeader.icCamera.gone()
            }
            loadAvatarImage(
                App.dataManager.getAvatar(),
                App.dataManager.getSymbolName(),
                residentHostBinding.layoutAppHeader.ivProfile,
                context,
                residentHostBinding.layoutAppHeader.progressBarAvatar
            )
            val toolbarViewImage = residentHostBinding.layoutAppHeader.ivToolbarTitle
            val toolbarTextView = residentHostBinding.layoutAppHeader.tvToolbarTitle
            // APP_HEADER_LOGO_TYPE chooses the branch. Empty or missing hides both title views.
            // The value "text" shows APP_HEADER_LOGO as the title text. Any other value treats
            // APP_HEADER_LOGO as an image path. In the "text" case with an empty APP_HEADER_LOGO,
            // nothing is changed, so both views keep their previous visibility.
            val logoType =
                App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO_TYPE")
            val toolbarTitleString =
                App.dataManager.getPreferenceValueByKey("APP_HEADER_LOGO")
            if (logoType.isNullOrEmpty()) {
                toolbarViewImage?.gone()
                toolbarTextView?.gone()
            } else {
                if (logoType == "text") {
                    if (!toolbarTitleString.isNullOrEmpty()) {
                        toolbarViewImage?.gone()
                        toolbarTextView?.visible()
                        toolbarTextView?.text = toolbarTitleString
                    }
                } else {
                    // Both views are hidden first, and the ImageView gets a solid header_logo_bg
                    // bitmap sized 180dp x 60dp. If no logo path is set, the slot therefore stays
                    // gone but already holds a placeholder of the right size.
                    val width = context.resources.getDimensionPixelSize(R.dimen.dimen_180dp)
                    val height = context.resources.getDimensionPixelSize(R.dimen.dimen_60dp)
                    toolbarTextView?.gone()
                    toolbarViewImage?.gone()
                    toolbarViewImage?.setImageBitmap(
                        createImage(
                            width,
                            height,
                            R.color.header_logo_bg,
                            context
                        )
                    )
                    if (!toolbarTitleString.isNullOrEmpty()) {
                        toolbarViewImage?.visible()
                        // The logo path is expanded with BaseUtil.getResourceUrl and loaded into
                        // the same 180dp x 60dp box, with background_cart as the placeholder
                        // drawable.
                        ImageLoader.loadImageWithResizePlaceholder(
                            toolbarViewImage,
                            BaseUtil.getResourceUrl(context, toolbarTitleString),
                            R.drawable.background_cart,
                            width,
                            height
                        )
                    }
                }
            }
            val notificationCount = App.dataManager.getTotalUnreadNotificationsCount()
            if (notificationCount == 0) {
                residentHostBinding.layoutAppHeader.tvNotificationCount.gone()
            } else {
                residentHostBinding.layoutAppHeader.tvNotificationCount.visible()
                residentHostBinding.layoutAppHeader.tvNotificationCount.text =
                    "$notificationCount"
            }
        }

        /**
         * Shows a fixed text title instead of the configured logo and clears the title's padding
         * to 0dp on all sides. The profile avatar is hidden only when destinationId is
         * navigation_concierge; every other destination shows it. The avatar and unread count are
         * filled the same way as in loadInfoOnHeader.
         */
        fun loadInfoOnHeaderWithTitle(
            residentHostBinding: ActivityResidentHostBinding,
            context: Context,
            title: String,
            destinationId: Int
        ) {
            val avatarUrl = App.dataManager.getAvatar()
            if (avatarUrl != null) {
                residentHostBinding.layoutAppHeader.icCamera.gone()
            }
            loadAvatarImage(
                App.dataManager.getAvatar(),
                App.dataManager.getSymbolName(),
                residentHostBinding.layoutAppHeader.ivProfile,
                context,
                residentHostBinding.layoutAppHeader.progressBarAvatar
            )
            residentHostBinding.layoutAppHeader.ivToolbarTitle.gone()
            residentHostBinding.layoutAppHeader.tvToolbarTitle.visible()
            residentHostBinding.layoutAppHeader.tvToolbarTitle.text = title
            residentHostBinding.layoutAppHeader.tvToolbarTitle.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
            )
            if (destinationId == R.id.navigation_concierge) {
                residentHostBinding.layoutAppHeader.ivProfile.gone()
            } else {
                residentHostBinding.layoutAppHeader.ivProfile.visible()
            }
            val notificationCount = App.dataManager.getTotalUnreadNotificationsCount()
            if (notificationCount == 0) {
                residentHostBinding.layoutAppHeader.tvNotificationCount.gone()
            } else {
                residentHostBinding.layoutAppHeader.tvNotificationCount.visible()
                residentHostBinding.layoutAppHeader.tvNotificationCount.text =
                    "$notificationCount"
            }
        }

        /**
         * Loads only the avatar from App.dataManager; the title and count are left to the caller.
         */
        fun loadInfoOnToolbarWithoutTitle(
            imageView: CircularImageView?,
            context: Context,
            progressBarAvatar: ProgressBar?
        ) {
            loadAvatarImage(
                App.dataManager.getAvatar(),
                App.dataManager.getSymbolName(),
                imageView,
                context,
                progressBarAvatar
            )
        }

        /**
         * Staff variant that reads everything from the passed dataManager rather than
         * App.dataManager. A null title falls back to the property name. The count view is
         * optional and left untouched when null.
         */
        fun loadInfoOnToolbarStaff(
            context: Context,
            dataManager: DataManager,
            toolbarTitle: TextView,
            title: String?,
            ivProfile: CircularImageView?,
            progressBar: ProgressBar?,
            tvNotificationCount: TextView?
        ) {
            loadAvatarImage(
                dataManager.getAvatar(),
                dataManager.getSymbolName(),
                ivProfile,
                context,
                progressBar
            )
            toolbarTitle.text = title ?: dataManager.getPropertyName()
            val notificationCount = dataManager.getTotalUnreadNotificationsCount()
            if (notificationCount == 0) {
                tvNotificationCount?.let {
                    it.gone()
                }
            } else {
                tvNotificationCount?.let {
                    it.visible()
                }
                tvNotificationCount?.text = "$notificationCount"
            }
        }

        /**
         * Sets the user name, where null shows an empty label, then loads the avatar from
         * App.dataManager.
         */
        fun loadInfoAboutCurrentUser(
            tvUserName: TextView,
            ivAvatar: CircularImageView,
            context: Context,
            progressBarAvatar: ProgressBar
        ) {
            val userName: String? = App.dataManager.getUserName()
            tvUserName.text = userName
            loadAvatarImage(
                App.dataManager.getAvatar(),
                App.dataManager.getSymbolName(),
                ivAvatar,
                context,
                progressBarAvatar
            )
        }

        /**
         * For a null or empty url, the progress bar becomes invisible and the ImageView is not
         * touched, so any earlier image stays. Otherwise the progress bar is shown and ImageLoader
         * takes over. isDynamicSize loads through the resize path at 400dp x 300dp and always
         * prefixes the url with BaseUtil.getResourceUrl. Only the other branch honours
         * hasHttpInURL, passing an already absolute url through unchanged.
         */
        fun loadImage(
            imageUrl: String?,
            imageView: ImageView?,
            context: Context,
            isDynamicSize: Boolean,
            progressBar: ProgressBar?,
            hasHttpInURL: Boolean = false,
            cacheInDisk: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                if (progressBar != null) {
                    progressBar.visible()
                }
                if (isDynamicSize) {
                    ImageLoader.loadImageWithResizeAndProgress(
                        imageView,
                        BaseUtil.getResourceUrl(context, imageUrl),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_300dp),
                        progressBar,
                        cacheInDisk,
                        listener
                    )
                } else {
                    ImageLoader.loadImage(
                        imageView,
                            if (!hasHttpInURL) BaseUtil.getResourceUrl(
                                context,
                                imageUrl
                            ) else imageUrl, progressBar, cacheInDisk, listener
                    )
                }
            } else {
                if (progressBar != null) {
                    progressBar.invisible()
                }
            }
        }

        /**
         * The progress bar is shown before the url is checked, then made invisible again when the
         * url is null or empty, so it keeps its layout space either way. A non-empty url is always
         * expanded through BaseUtil.getResourceUrl and loaded at the given width and height.
         */
        fun loadAndResizeImage(
            imageUrl: String?,
            imageView: ImageView?,
            context: Context,
            width: Int,
            height: Int,
            progressBar: ProgressBar? = null,
            cacheInDisk: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            if (progressBar != null) {
                progressBar.visible()
            }
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                ImageLoader.loadImageWithResizeAndProgress(
                    imageView,
                    BaseUtil.getResourceUrl(context, imageUrl),
                    width, height,
                    progressBar,
                    cacheInDisk,
                    listener
                )
            } else {
                if (progressBar != null) {
                    progressBar.invisible()
                }
            }
        }

        /**
         * With hasBlur, the url is expanded and loaded blurred into a 400dp square. If expansion
         * gives null, nothing is loaded and the progress bar keeps its current state. Without
         * blur, the url is loaded plainly into a 350dp square. An empty url only hides the
         * progress bar.
         */
        fun loadImageWithBlur(
            url: String,
            imageView: ImageView,
            context: Context,
            progressBar: ProgressBar?,
            hasBlur: Boolean,
            cacheInDisk: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            if (url.isNotEmpty()) {
                if (hasBlur) {
                    val imageUrlWithPrefix =
                        BaseUtil.getResourceUrl(context, url)
                    if (imageUrlWithPrefix != null) {
                        ImageLoader.loadBlurImage(
                            context,
                            imageUrlWithPrefix,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_400dp),
                            true,
                            imageView,
                            progressBar,
                            2f,
                            cacheInDisk,
                            listener
                        )
                    }
                } else {
                    ImageLoader.loadImageWithResizeAndProgress(
                        imageView,
                            BaseUtil.getResourceUrl(
                                context,
                                url
                            ), context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_350dp),
                        progressBar,
                        cacheInDisk,
                        listener
                    )
                }
            } else {
                if (progressBar != null) {
                    progressBar.invisible()
                }
            }
        }

        /**
         * Compresses the bitmap to JPEG, then Base64-encodes it without line breaks. isWithPrefix
         * adds the data:image/jpeg;base64, header. Unlike bitmapToBase64, nothing is caught here,
         * so compress failures and out-of-memory errors reach the caller.
         */
        fun setImageByteArray(
            smallerImage: Boolean,
            newAvatarBitmap: Bitmap,
            isWithPrefix: Boolean = false
        ): String {
            val byteStream = ByteArrayOutputStream()
            // lower the compression quality for smaller data sizes, highest quality available is value 100
            if (smallerImage) {
                newAvatarBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream)
            } else {
                newAvatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
            }
            val byteArray = byteStream.toByteArray()
            return if (isWithPrefix) {
                "data:image/jpeg;base64,${Base64.encodeToString(byteArray, Base64.NO_WRAP)}"
            } else {
                Base64.encodeToString(byteArray, Base64.NO_WRAP)
            }
        }

        fun setPrefixToEditText(editText: EditText, prefix: String) {
            // Any edit that breaks the prefix resets the whole field to just the prefix,
            // discarding the rest of the user's text. The setText inside afterTextChanged fires
            // this watcher again, but the new text starts with the prefix, so it goes no deeper.
            // Each call adds another watcher, so it belongs once per EditText.
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // prevent user from deleting default part
                    if (!s.toString().startsWith(prefix)) {
                        editText.setText(prefix)
                        // Puts the cursor after the prefix, so typing continues there instead of
                        // wherever setText left the selection.
                        Selection.setSelection(editText.text, editText.text.toString().length)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        /**
         * Renders the HTML as styled text in legacy mode, which separates block elements with
         * blank lines. A null view or null html leaves the view unchanged. Links are styled but
         * not tappable, unlike loadHtmlData.
         */
        fun setHtmlData(htmlDataTextView: TextView?, htmlData: String?) {
            if (htmlDataTextView != null) {
                if (htmlData != null) {
                    htmlDataTextView.text =
                        HtmlCompat.fromHtml(htmlData, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            }
        }

        fun loadHtmlData(htmlDataTextView: TextView?, htmlData: String?) {
            if (htmlDataTextView != null) {
                if (htmlData != null) {
                    htmlDataTextView.text =
                        HtmlCompat.fromHtml(htmlData, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // LinkMovementMethod makes the URL spans from the HTML respond to taps and
                    // lets the text scroll.
                    htmlDataTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        fun setColorIconMenuItem(color: Int, menuItem: MenuItem?, context: Context) {
            // mutate() gives the icon its own state, so the tint does not spread to other menu
            // items or screens that use the same drawable resource. A null item or null icon does
            // nothing.
            menuItem?.icon?.apply {
                mutate()
                DrawableCompat.setTint(
                    DrawableCompat.wrap(this),
                    ContextCompat.getColor(context, color)
                )
            }
        }

        fun setMenuTextColor(
            context: Context,
            menuItem: MenuItem,
            menuItemStringId: Int,
            color: Int
        ) {
            // The span runs from 0 to the string's full length, so the whole title takes the
            // color.
            val s = SpannableString(context.getString(menuItemStringId))
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                0,
                s.length,
                0
            )
            menuItem.title = s
        }

        /**
         * Enabled and clickable always switch together. When isNeedChangeTransparent is true, a
         * disabled view is dimmed to half opacity and an enabled one is restored to full opacity;
         * otherwise alpha is left alone. A null view is ignored.
         */
        fun setClickableButton(
            button: View?,
            isClickable: Boolean,
            isNeedChangeTransparent: Boolean = true
        ) {
            if (button != null) {
                if (isClickable) {
                    if (isNeedChangeTransparent) {
                        button.alpha = 1.0f
                    }
                    button.isEnabled = true
                    button.isClickable = true
                } else {
                    if (isNeedChangeTransparent) {
                        button.alpha = 0.5f
                    }
                    button.isEnabled = false
                    button.isClickable = false
                }
            }
        }

        /**
         * Forwards to ImageLoader.loadAvatarImage, passing height before width and symbolColor
         * after isCircle, so the argument order here must follow that signature. The default size
         * is a 100dp square, read from the context's dimens at call time. When addShadow is false,
         * elevation is left untouched, so a reused view keeps any elevation set earlier.
         */
        fun loadAvatarImage(
            avatarImage: String?,
            symbolName: String?,
            imageView: CircularImageView?,
            context: Context,
            progressBarAvatar: ProgressBar?,
            symbolColor: String? = null,
            isCircle: Boolean = true,
            width: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            height: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            hasHttpInURL: Boolean = false,
            listener: OnAssetsReloadListener? = null,
            addShadow: Boolean = false
        ) {
            // addShadow lifts the avatar with a small elevation shadow.
            if (addShadow) imageView?.elevation = context.resources.getDimension(R.dimen.dimen_4dp)
            ImageLoader.loadAvatarImage(
                avatarImage,
                symbolName,
                imageView,
                context,
                progressBarAvatar,
                isCircle,
                symbolColor,
                height,
                width,
                hasHttpInURL,
                listener
            )
        }

        /**
         * Enabled text is white and disabled text is grey; the view's background is not changed. A
         * null view is ignored.
         */
        fun setClickableTextView(button: TextView?, context: Context, isClickable: Boolean) {
            if (button != null) {
                if (isClickable) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.white))
                    button.isEnabled = true
                    button.isClickable = true
                } else {
                    button.setTextColor(ContextCompat.getColor(context, R.color.grey))
                    button.isEnabled = false
                    button.isClickable = false
                }
            }
        }

        /**
         * A null checked value leaves the box in its default state. ColorStateList uses the first
         * state set that matches, and the empty set matches everything, so the checked entry must
         * stay first. Styled boxes use reserve_amenity_color in both states, plus their own text
         * color, 10dp start padding, an asset font and 16sp text. Plain boxes use uncheckedColor
         * for the unchecked state.
         */
        fun createCheckBox(
            context: Context,
            text: String?,
            checked: Boolean?,
            isStyled: Boolean = false,
            uncheckedColor: Int = R.color.grey
        ): CheckBox {
            val checkBox = CheckBox(context).apply {
                checked?.let { this.isChecked = it }
                if (isStyled) {
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.reserve_amenity_color),
                            ContextCompat.getColor(context, R.color.reserve_amenity_color)
                        )
                    )
                    CompoundButtonCompat.setButtonTintList(this, colorStateList)
                    ViewCompat.setBackgroundTintList(
                        this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color))
                    )
                    this.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    this.setPadding(context.resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0, 0, 0)
                    // createFromAsset reads the font file on every call, and a missing asset
                    // throws at this point.
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                    this@apply.typeface = typeface
                    // compoundDrawablePadding takes raw pixels, so this 10 is not scaled by
                    // density, unlike the 10dp padding above.
                    this.compoundDrawablePadding = 10
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                } else {
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.reserve_amenity_color),
                            ContextCompat.getColor(context, uncheckedColor)
                        )
                    )
                    CompoundButtonCompat.setButtonTintList(this, colorStateList)
                    ViewCompat.setBackgroundTintList(
                        this,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.reserve_amenity_color))
                    )
                }
                this.text = text
            }
            return checkBox
        }

        /**
         * Mirrors createCheckBox for radio buttons, but without the checked argument, background
         * tint or start padding. The plain variant always uses grey for the unchecked state.
         */
        fun createRadioButton(
            text: String?,
            context: Context,
            isStyled: Boolean = false
        ): RadioButton {
            val radioButton = RadioButton(context).apply {
                if (isStyled) {
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.reserve_amenity_color),
                            ContextCompat.getColor(context, R.color.reserve_amenity_color)
                        )
                    )
                    CompoundButtonCompat.setButtonTintList(this, colorStateList)
                    this.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                    val typeface = Typeface.createFromAsset(context.assets, "fonts/sf_pro_display_light.otf")
                    this@apply.typeface = typeface
                    this.compoundDrawablePadding = 10
                    this@apply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                } else {
                    val colorStateList = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.reserve_amenity_color),
                            ContextCompat.getColor(context, R.color.grey)
                        )
                    )
                    CompoundButtonCompat.setButtonTintList(this, colorStateList)
                }
                this.text = text
            }
            return radioButton
        }

        /**
         * Looks in the assets fonts folder. fontName must include its extension, since nothing is
         * appended to it.
         */
        fun getFontTypeFace(context: Context, fontName: String): Typeface? {
            return Typeface.createFromAsset(context.assets, "fonts/$fontName")
        }

        /**
         * From Android O (API 26), a one-shot VibrationEffect is used with -1, the platform's
         * default amplitude. Older versions use the deprecated duration call, hence the
         * suppression. Any exception, such as a missing vibrate permission, is swallowed, so
         * vibration silently does nothing.
         */
        @Suppress("DEPRECATION")
        fun vibrate(context: Context, milliseconds: Long) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, -1))
                } else {
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(milliseconds)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Returns a CustomRadioButton, whose look comes from that class instead of the tint setup
         * in createRadioButton.
         */
        fun createRadioButtonForReservation(
            text: String?,
            context: Context
        ): RadioButton {
            val radioButton =
                CustomRadioButton(
                    context
                )
            radioButton.text = text
            return radioButton
        }

        /**
         * Same as createRadioButtonForReservation but for check boxes. A null checked value keeps
         * the default state.
         */
        fun createCheckBoxForReservation(
            context: Context,
            text: String?,
            checked: Boolean?
        ): CheckBox {
            val checkBox =
                CustomCheckBox(context)
            checked?.let { checkBox.isChecked = it }
            checkBox.text = text
            return checkBox
        }

        fun createReservationDivider(context: Context): View {
            return DividerView(context)
        }

        /**
         * Returns the text from the last dot onward, dot included; for example "scan.v2.pdf" gives
         * ".pdf". For a name without a dot, lastIndexOf returns -1 and substring then throws.
         */
        fun getFileExtension(item: String): String {
            return item.substring(item.lastIndexOf("."))
        }

        /**
         * Appends " *" and colors only the final character red. A null title becomes the text
         * "null *". EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at
         * its edges.
         */
        fun addRedStar(view: TextView, title: String?) {
            val text = "$title *"
            val builder = SpannableStringBuilder(text)
            val foregroundRed = ForegroundColorSpan(Color.RED)
            builder.setSpan(foregroundRed, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = builder
        }

        /**
         * Adds a text button to the toolbar and returns it, so the caller can change its text or
         * visibility later.
         */
        fun initToolbarWithTextButton(
            text: String,
            context: Context,
            toolbar: Toolbar,
            listener: View.OnClickListener?
        ): TextView {
            val textView = TextView(context)
            textView.text = text
            textView.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            // The view must be added before its layoutParams are read. Toolbar generates
            // Toolbar.LayoutParams on addView, which is what makes the cast below valid; before
            // that the params are null.
            toolbar.addView(textView)
            val params = textView.layoutParams as Toolbar.LayoutParams
            // END gravity places the button on the trailing side of the toolbar, 15dp in from its
            // edge.
            params.gravity = Gravity.END
            params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.dimen_15dp)
            textView.layoutParams = params
            textView.requestLayout()
            textView.setOnClickListener(listener)

            return textView
        }

        /**
         * Reads the EXIF orientation from the path and rotates by 90, 180 or 270 degrees. Mirrored
         * and unknown orientations keep angle 0, and the input bitmap is returned unchanged, as it
         * is for a null path. The ExifInterface constructor is not guarded, so an unreadable path
         * throws out of this method, unlike getImageOrientation.
         */
        fun fixRotation(bitmap: Bitmap, fullPath: String?): Bitmap {
            if (fullPath == null) {
                Timber.d("fullPath == null")
                return bitmap
            }

            val exif = ExifInterface(fullPath)
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            var angle = 0f

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    angle = 90f
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    angle = 180f
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    angle = 270f
                }
            }
            Timber.d("(fixRotation) rotation = $angle")
            var result = bitmap
            if (angle > 0) {
                val matrix = Matrix()
                matrix.postRotate(angle)
                // Builds a new bitmap through the rotation matrix. For 90 or 270 degrees, width
                // and height swap; for example, 4000x3000 becomes 3000x4000. The filter flag
                // smooths the resampling.
                result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            return result
        }

        /**
         * Fits the bitmap inside maxWidth x maxHeight while keeping its aspect ratio, scaling up
         * as well as down. A 400x200 bitmap (ratio 2.0) fitted into 300x300 (ratio 1.0) is limited
         * by width and becomes 300x150. A 200x400 bitmap (ratio 0.5) is limited by height and
         * becomes 150x300. A non-positive limit, or a side that truncates to 0, returns the
         * original bitmap.
         */
        fun getResizedBitmap(bm: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            var upperWidth = maxWidth
            var upperHeight = maxHeight
            if (maxWidth > 0 && maxHeight > 0) {
                val ratioBitmap = bm.width.toFloat() / bm.height.toFloat()
                val ratioMax = upperWidth.toFloat() / upperHeight.toFloat()
                var resizedWidth = upperWidth
                var resizedHeight = upperHeight
                if (ratioMax > ratioBitmap) {
                    resizedWidth = (resizedHeight * ratioBitmap).toInt()
                } else {
                    resizedHeight = (resizedWidth / ratioBitmap).toInt()
                }
                upperWidth = resizedWidth
                upperHeight = resizedHeight
                if (upperWidth > 0 && upperHeight > 0) {
                    return Bitmap.createScaledBitmap(bm, upperWidth, upperHeight, true)
                }
            }
            return bm
        }

        /**
         * Reads the file in a single read call into a buffer of its length and returns the bytes
         * as a data URI labeled application/pdf, whatever the file type. A missing file throws
         * from the FileInputStream constructor, which sits before the try. Exceptions and
         * out-of-memory errors inside the try are printed and give an empty string.
         */
        fun encodeFileToBase64Binary(fileName: File): String {
            var encodedString = ""
            val inputStream = FileInputStream(fileName)
            val bytes: ByteArray
            val buffer: Int = fileName.length().toInt()
            try {
                bytes = ByteArray(buffer)
                inputStream.read(bytes, 0, bytes.size)
                encodedString = "data:application/pdf;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            return encodedString
        }

        /**
         * Encodes each file in input order. A failed encode adds an empty string, so indices still
         * match filesList, but a missing file throws and ends the whole call.
         */
        fun fileListToBase64(filesList: ArrayList<File>): ArrayList<String> {
            val fileListBase64: ArrayList<String> = arrayListOf()
            for (file in filesList) {
                fileListBase64.add(encodeFileToBase64Binary(file))
            }
            return fileListBase64
        }

        /**
         * A non-null uri takes precedence: its full-size bitmap goes into the arguments under
         * "image"; otherwise imageUrl goes under "imageUrl". Any exception or out-of-memory error
         * while decoding or showing is swallowed, so the dialog simply does not appear.
         */
        fun showBigPhotoFromUriFragment(
            imageUri: Uri?,
            imageUrl: String,
            supportFragmentManager: FragmentManager,
            context: Context
        ) {
            try {
                val bigPhotoFragment = LargePhotoFragment()
                val bundle = Bundle()
                if (imageUri != null) {
                    val cr = context.contentResolver
                    bundle.putParcelable("image", getBitmap(cr, imageUri))
                } else {
                    bundle.putString("imageUrl", imageUrl)
                }
                bigPhotoFragment.arguments = bundle
                bigPhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
            } catch (e: Exception) {
            } catch (ex: OutOfMemoryError) {
            }
        }

        /**
         * Uses the same argument keys and tag as showBigPhotoFromUriFragment, but takes an already
         * decoded bitmap and has no catch, so a failure while showing reaches the caller.
         */
        fun showBigPhotoFragment(photoBitmap: Bitmap?, url: String, supportFragmentManager: FragmentManager) {
            val bigPhotoFragment = LargePhotoFragment()
            val bundle = Bundle()
            if (photoBitmap != null) {
                bundle.putParcelable("image", photoBitmap)
            } else {
                bundle.putString("imageUrl", url)
            }
            bigPhotoFragment.arguments = bundle
            bigPhotoFragment.show(supportFragmentManager, "LargePhotoFragment")
        }

        /**
         * The attachment list goes in the second slot of newInstance and the url-list slot gets
         * null, the reverse of showBigPhotoListFragment. index and canEdit are passed through
         * unchanged.
         */
        fun showBigAttachmentListFragment(
            list: ArrayList<Image>,
            index: Int,
            supportFragmentManager: FragmentManager,
            canEdit: Boolean = false
        ) {
            val largePhotoListFragment = LargePhotoListFragment.newInstance(
                null,
                list,
                canEdit,
                index
            )
            if (!largePhotoListFragment.isAdded) {
                if (largePhotoListFragment.dialog == null || !largePhotoListFragment.dialog!!.isShowing) {
                    largePhotoListFragment.show(supportFragmentManager, LargePhotoListFragment::class.java.simpleName)
                }
            }
        }

        /**
         * The string urls go in the first slot of newInstance, with null for attachments. Both
         * list helpers use the class's simple name as the fragment tag.
         */
        fun showBigPhotoListFragment(
            list: ArrayList<String>,
            index: Int,
            supportFragmentManager: FragmentManager,
            canEdit: Boolean = false
        ) {
            val largePhotoListFragment = LargePhotoListFragment.newInstance(
                list,
                null,
                canEdit,
                index
            )
            if (!largePhotoListFragment.isAdded) {
                if (largePhotoListFragment.dialog == null || !largePhotoListFragment.dialog!!.isShowing) {
                    largePhotoListFragment.show(supportFragmentManager, LargePhotoListFragment::class.java.simpleName)
                }
            }
        }

        /**
         * Decodes the file at full size, optionally scales it through resizeByHeight(480), then
         * rotates it by the EXIF angle from getImageOrientation. A file that fails to decode
         * yields null, and the rotation is skipped.
         */
        fun getFileBitmap(imageFile: File, useReqHeight: Boolean = false): Bitmap? {
            var bitmap: Bitmap?

            if (useReqHeight) {
                bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)?.resizeByHeight(480)
            } else {
                bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            }

            if (getImageOrientation(imageFile) != 0F) {
                val matrix = Matrix()
                matrix.postRotate(getImageOrientation(imageFile))
                if (bitmap != null) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }
            return bitmap
        }

        /**
         * Returns 90, 180 or 270 for the matching EXIF orientations and 0 for everything else.
         * That includes mirrored values, a missing tag (read as 1, the normal orientation) and an
         * IOException while opening the file, which is printed.
         */
        fun getImageOrientation(file: File): Float {
            var currentRotation = 0f
            val exif: ExifInterface
            try {
                exif = ExifInterface(file.absolutePath)
                val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        currentRotation = 90f
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        currentRotation = 180f
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        currentRotation = 270f
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return currentRotation
        }

        /**
         * Decodes a content uri in two passes, downsampled toward reqWidth x reqHeight. The first
         * pass reads only the bounds; scale then doubles while half the source still exceeds the
         * request on both sides. For a 4000x3000 source and a 500x500 request, the halves are
         * 2000x1500 and scale goes 1, 2, 4, stopping because 2000/4 is not over 500. The bitmap
         * then decodes at about 1000x750. Any exception returns null.
         */
        fun getBitmapFromReturnedImage(selectedImage: Uri, reqWidth: Int, reqHeight: Int, context: Context): Bitmap? {
            try {
                var stream: InputStream? = context.contentResolver.openInputStream(selectedImage)
                val options = BitmapFactory.Options()
                var bitmap: Bitmap? = null
                var scale = 1
                options.inJustDecodeBounds = true
                // Calculate inSampleSize

                BitmapFactory.decodeStream(stream, null, options)
                val srcHeight = options.outHeight
                val srcWidth = options.outWidth
                if (srcHeight > reqHeight || srcWidth > reqWidth) {
                    val halfHeight = srcHeight / 2
                    val halfWidth = srcWidth / 2
                    // Each doubling is taken only while the result would still exceed the request
                    // on both sides. Powers of two match what the decoder uses for inSampleSize.
                    while (halfHeight / scale > reqHeight && halfWidth / scale > reqWidth) {
                        scale *= 2
                    }
                }
                options.inSampleSize = scale
                stream?.close()
                // The bounds pass consumed the first stream, so a fresh one is opened for the real
                // decode, with inJustDecodeBounds turned off.
                stream = context.contentResolver.openInputStream(selectedImage)
                options.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeStream(stream, null, options)

                return bitmap
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Formats the number using the country of the app's locale from LocaleHelper, so the same
         * digits can be grouped differently per region.
         */
        fun formatPhoneNumber(phoneNumber: String): String {
            return PhoneNumberUtils.formatNumber(phoneNumber, LocaleHelper.getAppLocale().country)
        }

        /**
         * Writes the bitmap as PNG into the app's cache directory under name and returns that
         * file. PNG is lossless, so the quality argument of 0 is ignored. An existing file with
         * that name is overwritten, because FileOutputStream truncates it. IO errors are thrown to
         * the caller.
         */
        fun bitmapToFile(bitmap: Bitmap, context: Context, name: String): File {
            val file = File(context.cacheDir, name)
            file.createNewFile()
            val bos = ByteArrayOutputStream()
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                0,
                bos
            )
            val bitmapData = bos.toByteArray()
            val fos = FileOutputStream(file)
            fos.write(bitmapData)
            fos.flush()
            fos.close()
            return file
        }

        /**
         * Asks the content provider for the OpenableColumns.SIZE column and converts bytes to
         * mebibytes by dividing by 1024 x 1024; for example, 3,145,728 bytes gives 3.0. A null
         * uri, or a provider that returns no cursor, gives 0.0.
         */
        fun getFileSizeMB(uri: Uri?, context: Context): Double {
            var file_size: Long = 0
            if (uri != null) {
                val returnCursor = context.contentResolver.query(uri, null, null, null, null)
                val sizeIndex = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
                returnCursor?.moveToFirst()
                if (sizeIndex != null) {
                    file_size = returnCursor!!.getLong(sizeIndex)
                }
                returnCursor?.close()
            }

            Timber.d("getFileSizeMB: length $file_size")
            return file_size / (1024.0 * 1024.0)
        }

        /**
         * pIsDark clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives light status bar icons for a
         * dark bar. Otherwise the flag is set, giving dark icons on a light bar. Only this one bit
         * is changed, so every other visibility flag is kept.
         */
        fun setSystemBarTheme(pActivity: Activity, pIsDark: Boolean) {
            // Fetch the current flags.
            val lFlags = pActivity.window.decorView.systemUiVisibility

            // Update the SystemUiVisibility dependening on whether we want a Light or Dark theme.
            pActivity.window.decorView.systemUiVisibility =
                if (pIsDark) lFlags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()) else lFlags or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        /**
         * Returns the cached entry for userNameText from CacheUtils' lru, cast to Bitmap. It
         * returns null when there is no CacheUtils instance or no entry under that key. The key is
         * the raw text, so different spacing or case gives separate entries.
         */
        fun getUserNameBitmap(
            context: Context,
            userNameText: String
        ): Bitmap? {
            return if (CacheUtils.getInstance(context) != null &&
                CacheUtils.getInstance(context).lru.get(userNameText) != null
            ) {
                CacheUtils.getInstance(context).lru.get(userNameText) as Bitmap
            } else {
                null
            }
        }

        /**
         * Opens a date picker titled [title] and reports the picked day to [callback]: the server value
         * (ISO UTC timestamp at the end of that day when [endOfDay], else at its start) and the shown
         * text (`MMM d, yyyy`). When [futureOnly] the days before today can't be picked.
         */
        @JvmStatic
        fun showDatePicker(
            activity: Activity?,
            title: String?,
            callback: com.garlero.riseliving.interfaces.DailyServicesCallback,
            futureOnly: Boolean,
            endOfDay: Boolean
        ) {
            // A null or finishing activity gets no dialog, since a dialog needs a live activity
            // window to attach to.
            if (activity == null || activity.isFinishing) return
            val calendar = java.util.Calendar.getInstance()
            // The picker opens on today's date in the device calendar. Its month is zero-based
            // like Calendar's, so it goes into picked.set unchanged.
            val dialog = android.app.DatePickerDialog(activity, { _, year, month, dayOfMonth ->
                val picked = java.util.Calendar.getInstance()
                picked.set(year, month, dayOfMonth, 0, 0, 0)
                picked.set(java.util.Calendar.MILLISECOND, 0)
                // Without endOfDay, the time is 00:00:00.000 local. With it, the time is
                // 23:59:59.000 local, so a range ending on this day covers it up to that second.
                if (endOfDay) {
                    picked.set(java.util.Calendar.HOUR_OF_DAY, 23)
                    picked.set(java.util.Calendar.MINUTE, 59)
                    picked.set(java.util.Calendar.SECOND, 59)
                }
                // The server string renders the local moment in UTC. In a zone ahead of UTC, local
                // midnight comes out on the previous UTC date; behind UTC, the end-of-day value
                // lands on the next UTC date. Locale.US keeps the digits ASCII, while the shown
                // text uses the device locale for the month name.
                val server = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
                server.timeZone = java.util.TimeZone.getTimeZone("UTC")
                val shown = java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.getDefault())
                callback.onDateUpdated(server.format(picked.time), shown.format(picked.time))
            }, calendar[java.util.Calendar.YEAR], calendar[java.util.Calendar.MONTH],
                calendar[java.util.Calendar.DAY_OF_MONTH])
            // minDate is set one second before now, so today stays pickable while earlier days are
            // disabled.
            if (futureOnly) dialog.datePicker.minDate = System.currentTimeMillis() - 1000
            if (!title.isNullOrEmpty()) dialog.setTitle(title)
            dialog.show()
        }
    }
}
