package com.garlero.riseliving.ui.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.models.resident.reservations.LayoutResponse
import com.garlero.riseliving.ui.common.bottomSheet.AlertBottomSheetFragment
import com.garlero.riseliving.utils.Constants
import com.google.gson.Gson

/**
 * Short bottom sheets opened from lists, picked by tag.
 */
object DialogHelper {

    /**
     * Shows the sheet named [tag] once (a sheet with the same tag already showing is kept).
     * [Constants.DialogTags.DESCRIPTION]: the custom layout in [args] (`Constants.BundleParams.DATA`, a
     * [LayoutResponse] as JSON) — its name and capacity. [cancelable]: back closes the sheet; a tap
     * outside or its Done button always do. Nothing is shown after the state was saved.
     */
    @JvmStatic
    fun showShortSheetDialog(fragmentManager: FragmentManager?, tag: String, cancelable: Boolean, args: Bundle?) {
        if (fragmentManager == null || fragmentManager.isStateSaved) return
        if (fragmentManager.findFragmentByTag(tag) != null) return
        val message = when (tag) {
            Constants.DialogTags.DESCRIPTION -> describeLayout(args?.getString(Constants.BundleParams.DATA))
            else -> null
        } ?: return
        AlertBottomSheetFragment.Builder(null)
            .setMessage(message)
            .setCancelable(cancelable)
            .setCancelableTouchOutSide(true)
            .build()
            .show(fragmentManager, tag)
    }

    private fun describeLayout(json: String?): String? {
        if (json.isNullOrEmpty()) return null
        val layout = try {
            Gson().fromJson(json, LayoutResponse::class.java)
        } catch (e: Exception) {
            null
        } ?: return null
        val name = layout.name.orEmpty()
        val capacity = "Capacity: ${layout.capacity ?: 0}"
        return if (name.isEmpty()) capacity else "$name\n$capacity"
    }
}
