/*
 * Runs one of three unrelated tasks picked by classId. Each task casts the untyped target and
 * argument to its own types, so a caller must pair each id with matching objects or a
 * ClassCastException is thrown. The account case only stores the response through the repository.
 * The firmware case fills the handler's line count and flash rows from the reader. The default
 * case rebuilds the RUM debug container from a list of view names.
 */
package app.account

import android.widget.LinearLayout
import com.tordafen.BluIDSDK.CommonUtils.Logger
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.CustomFileReader_v0
import com.tordafen.BluIDSDK.OTAFirmwareUpdate.OTAFUHandler_v0
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.datadog.android.rum.internal.debug.UiRumDebugListener
import com.sollarix.core.service.response.AccountResponse

// classId 0 saves an account, 1 prepares a firmware file, any other id redraws the RUM debug views
class BackgroundRunnable(
        private val classId: Int,
        private val target: Any?,
        private val argument: Any?
) : Runnable {

  @Suppress("unused", "UNCHECKED_CAST")
  override fun run() {
    when (classId) {
      0 -> {
        val repository = target as AccountRepositoryImpl
        val apiResponse = argument as AccountResponse
        repository.saveAccount(apiResponse = apiResponse)
      }
      1 -> {
        val handler = target as OTAFUHandler_v0
        val customFileReader = argument as CustomFileReader_v0
        if (handler.mPrepareFileWriteEnabled) {
          // A malformed file shows up as either exception from the reader; both are reported and
          // logged, not rethrown. mTotalLines may already be set if readDataLines is the call that
          // failed.
          try {
            handler.mTotalLines = customFileReader.totalLines
            handler.mFlashRowList = customFileReader.readDataLines()
          } catch (e: IndexOutOfBoundsException) {
            Logger.e("Catches invalid files")
            handler.mNotificationHandler.reportError("Invalid or corrupted file: IndexOutOfBoundsException")
            PrintLogger.logFile(handler.TAG, "Invalid or corrupted file")
          } catch (e: NullPointerException) {
            handler.mNotificationHandler.reportError("Invalid or corrupted file")
            PrintLogger.logFile(handler.TAG, "Invalid or corrupted file: NullPointerException")
            Logger.e("Catches invalid files")
          }
        }
      }
      else -> {
        val listener = target as UiRumDebugListener
        val viewNames = argument as List<String>
        // A null container means no debug views are attached, so nothing is redrawn.
        val rumViewsContainer: LinearLayout? = listener.rumViewsContainer
        if (rumViewsContainer != null) {
          // Cleared first so each run replaces the previous listing instead of appending to it.
          rumViewsContainer.removeAllViews()
          if (viewNames.isEmpty()) {
            val context = rumViewsContainer.context
            // The empty case shows one placeholder line at a fixed alpha of 200.
            rumViewsContainer.addView(UiRumDebugListener.createDebugTextView(context, "No active RUM View", 200))
          } else {
            // Older views are drawn with a fading alpha
            for (value in viewNames.reversed().withIndex()) {
              val context = rumViewsContainer.context
              // Reversing puts the last name first. Index 0 gets 0.75 × 255 = 191, index 1 gets
              // 0.5625 × 255 = 143, and index 2 gets 107.
              rumViewsContainer.addView(UiRumDebugListener.createDebugTextView(context, value.value,
                  (Math.pow(0.75, (value.index + 1).toDouble()) * 255).toInt()))
            }
          }
        }
      }
    }
  }
}
