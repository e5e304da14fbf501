/*
 * Helpers for camera photos, alert dialogs, resource strings, input checks, payment routing and
 * rewriting timestamps inside translated string lists, all in one stateless object. For camera
 * capture, getImageDirectory supplies the folder, the timestamp URI generators name a file there
 * and wrap it in a FileProvider URI, and the UriPath variant also keeps the absolute path.
 * orientationForCameraImage later reads that path's EXIF data and hands it to getRotatedBitmap to
 * turn the captured bitmap upright. The dialog helpers share showTwoButtonsAlert, and the two
 * fetchUpdatedDynamicChars variants apply the same rewrite rule to RealmList and ArrayList input.
 */
package com.garlero.riseliving.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import com.google.gson.Gson
import com.garlero.riseliving.R
import com.garlero.riseliving.rotate
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.models.UriPath

import io.realm.RealmList

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.regex.Pattern

import timber.log.Timber

/***********
Util is used for common functionalities used in whole app.
 ***********/
object Utils {

  /**** getImageDirectory function is used for get image directory.*****/

  @JvmStatic
  fun getImageDirectory(context: Context): File? {
    // getExternalFilesDir returns null when shared storage is unavailable, so callers must handle
    // a null directory; the folder is named after the app-name string resource.
    val dir: File? = context.getExternalFilesDir(context.resources.getString(R.string.vts_multifamily_app_name))
    // mkdir creates only the last path segment and its result is ignored, so the returned File may
    // still not exist.
    if (dir != null && !dir.exists()) {
      dir.mkdir()
    }
    return dir
  }

  /****
   Image Rotation is used for rotate image to 90,180 and 270 degrees.
   *********/

  @JvmStatic
  fun getRotatedBitmap(ei: ExifInterface, bitmap: Bitmap): Bitmap {

    // A photo without an orientation tag reads as ORIENTATION_NORMAL and is returned unchanged.
    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    var rotatedBitmap: Bitmap? = null
    // Only the three pure rotations are handled; mirrored or transposed EXIF values fall to else
    // and keep the bitmap as it is.
    when (orientation) {

      ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = bitmap.rotate(90f)

      ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = bitmap.rotate(180f)

      ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = bitmap.rotate(270f)

      ExifInterface.ORIENTATION_NORMAL-> rotatedBitmap = bitmap
      else -> rotatedBitmap = bitmap
    }
    // Falls back to the original bitmap when rotation fails
    return rotatedBitmap ?: bitmap
  }

  /*****
   orientationForCameraImage is used for rotating the bitmap as the image's EXIF orientation says.
  ****/

  fun orientationForCameraImage(uri: Uri, bitmap: Bitmap): Bitmap {
    try {
      val path = uri.path
      if (path != null) {
        // ExifInterface opens the file at this path; a missing file is caught below and the bitmap
        // comes back unrotated, while other IOExceptions reach the caller.
        val ei = ExifInterface(path)
        return getRotatedBitmap(ei, bitmap)
      }
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    }
    return bitmap
  }

  /**
   * Declares IOException for Java callers; the path here is the absolute file path stored by
   * generateTimeStampPhotoFileUriPath rather than a URI path.
   */
  @Throws(IOException::class)
  fun orientationForCameraImage(uriPath: UriPath, bitmap: Bitmap): Bitmap {
    try {
      val path = uriPath.path
      if (path != null) {
        val ei = ExifInterface(path)
        return getRotatedBitmap(ei, bitmap)
      }
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    }
    return bitmap
  }

  /*******
   createImageFromBitmap is used for to create bitmap image.
   ****/

  fun createImageFromBitmap(context:Context, bitmap: Bitmap): File? {
    // A random UUID name means repeated calls never overwrite each other's files in the cache
    // directory.
    var fileName: String? = UUID.randomUUID().toString() +".jpg"
    val fos: OutputStream
    var imageFile = File(context.cacheDir,fileName)
    try {
      fos = FileOutputStream(imageFile)
      // Quality 100 is the maximum JPEG quality; compress reports failure by returning false
      // instead of throwing, so that case is turned into an exception after the stream is closed.
      val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)

      fos.flush()
      fos.close()
      if (!written) throw IOException("Bitmap compress failed")


    } catch (e: Exception) {
      // Any failure, including not being able to open the stream, deletes the partly written file
      // and yields null instead of a File.
      Timber.d("Error writing bitmap: " + e)
      imageFile.delete()
      return null
    }

    // The File is returned only when writing succeeded.
    return imageFile
  }

  /**********
   currentHourToStr is used for to get current hours to str and get message as per the time morning,afternoon and evening.
   ****/

  fun currentHourToStr(): String {
    val calendar = Calendar.getInstance()
    var timeOfDay: String? = null
    // Hours 0 to 11 give Morning, 12 to 16 Afternoon and 17 to 23 Evening, so 16:59 gives
    // Afternoon and 17:00 gives Evening.
    if(calendar.get(Calendar.HOUR_OF_DAY) < 12){
      timeOfDay = "Morning"
    }else if(calendar.get(Calendar.HOUR_OF_DAY) < 17){
      timeOfDay = "Afternoon"

    }else{
      timeOfDay = "Evening"

    }

    return timeOfDay
  }

  /********
   showAlertMessage is used for to show alert message.
   *************/

  fun showAlertMessage(message: String, context: Context) {
    // AlertDialog needs a window token, so the context should be an Activity; the single OK button
    // only dismisses.
    val builder = AlertDialog.Builder(context)
    builder.setMessage(message).setTitle(context.getString(R.string.common_alert))
      .setPositiveButton(context.getString(R.string.common_ok)) { dialog, _ ->
        dialog.dismiss()
      }
    val dialog = builder.create()
    dialog.show()
  }

  /** The same alert, context first; nothing shows without a context. */
  fun showAlert(context: Context?, message: String) {
    // A null context makes this a no-op instead of a crash.
    context?.let { showAlertMessage(message, it) }
  }

  /** A question with two answers: buttonText runs listener, buttonSecondaryText runs dismissListener. */
  fun showWarningAlertBoxWithTwoButtons(
    context: Context?, message: String, listener: DialogInterface.OnClickListener,
    dismissListener: DialogInterface.OnClickListener, buttonText: String, buttonSecondaryText: String
  ) = showTwoButtonsAlert(context, context?.getString(R.string.common_alert), message, listener, dismissListener, buttonText, buttonSecondaryText)

  /** The same question without the alert title. */
  fun showInfoAlertBoxWithTwoButtons(
    context: Context?, message: String, listener: DialogInterface.OnClickListener,
    dismissListener: DialogInterface.OnClickListener, buttonText: String, buttonSecondaryText: String
  ) = showTwoButtonsAlert(context, null, message, listener, dismissListener, buttonText, buttonSecondaryText)

  /**
   * Both two-button wrappers end here; a null title shows the dialog without a title, and the
   * positive and negative buttons run the caller's listeners.
   */
  private fun showTwoButtonsAlert(
    context: Context?, title: String?, message: String, listener: DialogInterface.OnClickListener,
    dismissListener: DialogInterface.OnClickListener, buttonText: String, buttonSecondaryText: String
  ) {
    // Returns quietly when there is no context, so nothing is shown and neither listener runs.
    if (context == null) return
    AlertDialog.Builder(context)
      .setTitle(title)
      .setMessage(message)
      .setPositiveButton(buttonText, listener)
      .setNegativeButton(buttonSecondaryText, dismissListener)
      .create()
      .show()
  }

  /*********
   getUnderlineString function is used for set underline text.
   ************/

  fun getUnderlineString(input: String): SpannableString {
    // wrapping the input in a spannable string
    val content = SpannableString(input)

    // setting underline to it's 0 to content.length
    content.setSpan(UnderlineSpan(), 0, input.length, 0)

    // Flag 0 leaves the span with default behaviour across later text edits.
    return content
  }

  /*****
  showPermissionDeniedAlertBox function is used for ask permission screen when any permission denied
  *******/

  fun showPermissionDeniedAlertBox(context: Context, permissionFor: String) {
    // The dialog is shown on every API level.
      val builder = AlertDialog.Builder(context)
      // The message is formatted with the app name and the permission label, and the title with
      // the label alone.
      builder.setMessage(context.resources.getString(R.string.common_alert_permission_messsage, context.resources.getString(R.string.vts_multifamily_app_name), permissionFor))
        .setTitle(context.resources.getString(R.string.common_alert_permission_title, permissionFor))
        .setPositiveButton(context.resources.getString(R.string.common_go_to_settings)) { dialog, _ ->
          val intent = Intent()
          // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
          // Activity.
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          // A package: URI with this app's package name opens its own details screen in system
          // settings.
          val uri = Uri.fromParts("package", context.packageName, null)
          intent.data = uri
          context.startActivity(intent)
          dialog.dismiss()
        }
        .setNegativeButton(context.resources.getString(R.string.common_cancel)) { dialog, _ ->
          dialog.dismiss()
        }
      val dialog = builder.create()
      dialog.show()
  }

  /**
   * Joins names with single spaces and trims the trailing one, so ["Ann", "Lee"] becomes "Ann
   * Lee"; a null or empty list gives an empty string.
   */
  fun getFullName(nameList: RealmList<String>?): String {
    val builder = StringBuilder()
    nameList?.forEach { name ->
      builder.append("$name ")
    }
    return builder.toString().trim()
  }

  /******
   getStoragePermissionName function is used for get storage permission.
   ***********/

  fun getStoragePermissionName(context: Context): String {
    // From API 33 (TIRAMISU) the label names photo and video access, otherwise general storage.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.resources.getString(R.string.permission_photos_videos)
    } else {
      context.resources.getString(R.string.permission_storage)
    }
  }

  /**
   * Only a URI is produced and no file is created; the millisecond timestamp is the name, and the
   * result is null when no image directory is available.
   */
  fun generateTimeStampPhotoFileUri(context: Context): Uri? {
    var photoFileUri: Uri? = null
    val outputDirectory = getImageDirectory(context)
    if (outputDirectory != null) {
      val photoFile = File(outputDirectory, System.currentTimeMillis().toString() + ".jpg")
      // The authority must match a FileProvider declared by the app, and the file must lie under a
      // path it exposes, or getUriForFile throws.
      photoFileUri = FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".com.garlero.riseliving.provider", photoFile
      )
    }
    return photoFileUri
  }

  /**
   * Keeps both the URI for the camera intent and the absolute path needed later to read EXIF data;
   * a UriPath object is returned even without a directory, with its fields left unset.
   */
  fun generateTimeStampPhotoFileUriPath(context: Context): UriPath? {
    val uriPath = UriPath()
    val outputDirectory = getImageDirectory(context)
    if (outputDirectory != null) {
      val photoFile = File(outputDirectory, System.currentTimeMillis().toString() + ".jpg")
      uriPath?.uri = FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".com.garlero.riseliving.provider", photoFile
      )
      uriPath?.path = photoFile?.absolutePath
    }
    return uriPath
  }

  fun setDrawableColorFilter(context: Context, drawable: Drawable, color: Int) {
    // From API 29 (Q) the filter uses BlendMode, earlier levels use PorterDuff; SRC_IN in both
    // tints the drawable's opaque pixels with the resolved color.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      // color is a color resource id, resolved against the context's theme by ContextCompat.
      val blendModeColorFilter = BlendModeColorFilter(ContextCompat.getColor(context, color), BlendMode.SRC_IN)
      drawable.colorFilter = blendModeColorFilter
    }else{
      drawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }
  }

  /**
   * Resolves the string resource and appends an exclamation mark.
   */
  fun getStringWithExclamationMark(context: Context?, stringId: Int): String {
    return context?.resources?.getString(stringId) + "!"
  }

  fun getStringLabelWithColon(context: Context?, stringId: Int): String {
    return context?.resources?.getString(stringId) + ":"
  }

  /**
   * The resource is a format string whose first placeholder takes unit, so "Area (%s)" with "sq
   * ft" gives "Area (sq ft):".
   */
  fun getStringLabelWithColon(context: Context?, stringId: Int, unit: String): String {
    val string = context?.resources?.getString(stringId).toString()
    val formattedData = String.format(string, unit)
    return "$formattedData:"
  }

  fun getStringWithQuestionMark(context: Context?, stringId: Int): String {
    return context?.resources?.getString(stringId) + "?"
  }

  /**
   * residentLabel fills the format placeholder before the question mark is appended.
   */
  fun getStringWithQuestionMark(context: Context?, stringId: Int, residentLabel: String): String {
    val string = context?.resources?.getString(stringId).toString()
    val formattedData = String.format(string, residentLabel)
    return "$formattedData?"
  }

  fun getStringWithEllipsize(context: Context?, stringId: Int): String {
    return context?.resources?.getString(stringId) + "..."
  }

  /**
   * Surrounding spaces are trimmed before checking, and null, empty or blank input is invalid.
   */
  fun isEmailAddressValid(emailAddress: String?): Boolean {
    val trimmedEmail = emailAddress?.trim()
    if (trimmedEmail.isNullOrEmpty()) {
      return false
    }
    val isEmailValid =
      Pattern.compile("^(\\w|[\u00e9\u00f1\u00fc\u00c9\u00d1\u00dc])+([\\.]?[(\\w|\u00e9\u00f1\u00fc\u00c9\u00d1\u00dc)\\-!#\$%&'*\\+/=?^_`{|}~])*@[\\w-]+(\\.\\w+)+\$", Pattern.CASE_INSENSITIVE).matcher(trimmedEmail)
        .matches()
    return if (!isEmailValid) {
      false
    } else if (trimmedEmail.length > 64 || trimmedEmail.contains("..") || trimmedEmail[0].toString() == ".") {
      false
    } else {
      true
    }
  }

  fun isNumberValid(numberString: String?): Boolean {
    val trimmedNumber = numberString?.trim()
    if (trimmedNumber.isNullOrEmpty()) {
      return false
    }
    // Accepts an optional + prefix, an optional parenthesised group and then digits with dash,
    // space or dot separators that must start and end with a digit, so "+1 (555) 123-4567"
    // matches.
    return Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])", Pattern.CASE_INSENSITIVE).matcher(trimmedNumber)
      .matches()
  }

  fun isPhoneNumberValid(phoneNumber: String): Boolean {
    var phoneNumber = phoneNumber
    // The checks below apply to the string returned by BaseUtil.getPhoneNumberFormattedString, not
    // to the raw input.
    phoneNumber = BaseUtil.getPhoneNumberFormattedString(phoneNumber).toString()
    if (phoneNumber.contains("+")) {
      var plusCount = 0
      for (char in phoneNumber.toCharArray()) {
        if (char == '+') plusCount++
      }
      if (plusCount > 1) {
        return false
      }
      // With a plus sign there must be exactly one, at the start, and at least 8 characters, so
      // "+1234567" passes; without one, 7 characters are enough.
      return phoneNumber[0] == '+' && phoneNumber.length >= 8
    }
    return phoneNumber.length >= 7
  }

  fun dpToPx(valueInDp: Int?, context: Context): Int {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    // Multiplies by screen density and adds 0.5 before truncating to round, so 10 dp at density
    // 2.625 gives 26.75, which becomes 26 px; null gives 0.
    return if (valueInDp != null) (valueInDp * displayMetrics.density + 0.5f).toInt() else 0
  }

  /**
   * Picks a plural suffix from the last digit only: 1, 11 and 21 give an empty suffix, 0 and 12
   * give "s", and null becomes the text "null", which gives "s".
   */
  fun processNumbers(value: Int?): String {
    var stringValue = value.toString()
    if (stringValue.length > 1) {
      stringValue = stringValue.substring(stringValue.length - 1)
    }
    if (stringValue == "1") {
      return ""
    }
    return "s"
  }

  fun startPaymentActivity(context: Context, dataManager: DataManager, dbHelper: DBHelper, paymentViewModel: PaymentViewModel) {
    // Payment options are tried in a fixed priority and only the first enabled one is used; the
    // view-model calls start a request and open no screen here.
    if (dbHelper.validateSettingPropertyData?.biltPaymentProperty?.isEnabled == true) {
      paymentViewModel.getBiltPaymentInformation()
    } else if (dbHelper.validateSettingPropertyData?.paymentusPaymentProperty?.isEnabled == true) {
      paymentViewModel.getPaymentusPaymentInformation()
    } else if (dataManager.isCustomPaymentEnable == true) {
      val customPaymentUrl = dataManager.customPaymentUrl
      // An empty custom URL falls back to the rent list, but a null URL opens nothing.
      customPaymentUrl?.let {
        if (it.isNotEmpty()) {
          WebViewHelper.openWebUrl(context, it)
        } else {
          BaseUtil.startActivity(context, RentListActivity::class.java, null)
        }
      }
    } else {
      BaseUtil.startActivity(context, RentListActivity::class.java, null)
    }
  }

  /**
   * Copies by serialising to JSON with Gson and reading it back as the reified type, so only
   * fields Gson serialises carry over; transient fields keep their defaults.
   */
  inline fun <reified T : Any> T.deepCopy(): T {
    val json = Gson().toJson(this)
    return Gson().fromJson(json, T::class.java)
  }

  /**
   * Replaces the server timestamps in the list with strings in the app format.
   *
   * @param list (json string list).
   * @param dynamicTranslationList (list of dynamic translation).
   *
   */
  fun fetchUpdatedDynamicChars(list: RealmList<String>?, dynamicTranslationList: RealmList<DynamicTranslation>?) {
    // For each translation entry marked as a timestamp, its index selects a list element, which is
    // parsed as a server timestamp and rewritten in appFormat; elements that don't parse stay
    // unchanged.
    try {
      dynamicTranslationList?.let {
        if (it.isNotEmpty() && !list.isNullOrEmpty()) {
          it.forEach { translationModel ->
            if (translationModel.isTimeStamp == true) {
              val timeStampIndex = translationModel.index?.toInt()
              timeStampIndex?.let { index ->
                val jsonString = list?.get(index)
                val toFormat = translationModel.appFormat
                toFormat?.let {
                  jsonString?.let { jsonString ->
                    val date = TimeUtil.getDateWithServerTimeStamp(jsonString)
                    date?.let { date ->
                      list[index] = TimeUtil.getStringTimeStampWithDate(toFormat, date)
                    }
                  }
                }
              }
            }
          }
        }
      }
    } catch (exception: Exception) {
      // Any exception, for example an index outside the list, stops the remaining entries, but
      // elements already rewritten stay rewritten.
      exception.printStackTrace()
    }
  }

  /**
   * Replaces the server timestamps in the list with strings in the app format.
   *
   * @param list (json string list).
   * @param dynamicTranslationList (list of dynamic translation).
   *
   */
  fun fetchUpdatedDynamicCharsArray(list: ArrayList<String>?, dynamicTranslationList: RealmList<DynamicTranslation>?) {
    // Applies the same rewrite as fetchUpdatedDynamicChars to an ArrayList, whose non-null
    // elements are read without a null check.
    try {
      dynamicTranslationList?.let {
        if (it.isNotEmpty() && !list.isNullOrEmpty()) {
          it.forEach { translationModel ->
            if (translationModel.isTimeStamp == true) {
              val timeStampIndex = translationModel.index?.toInt()
              timeStampIndex?.let { index ->
                val jsonString = list[index]
                val toFormat = translationModel.appFormat
                toFormat?.let {
                  val date = TimeUtil.getDateWithServerTimeStamp(jsonString)
                  date?.let { date ->
                    list[index] = TimeUtil.getStringTimeStampWithDate(toFormat, date)
                  }
                }
              }
            }
          }
        }
      }
    } catch (exception: Exception) {
      // As above, an exception ends the loop part way, and the earlier replacements remain in the
      // list.
      exception.printStackTrace()
    }
  }
}
