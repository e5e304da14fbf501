/*
 * Holds one selectable photo's id, checked flag, remote URL and optional local Uri.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri

/**
 * Only isChecked has no default, so every construction must supply it.
 */
data class SelectedPhotoProfileItem(
    var imageId: String = "",
    var isChecked: Boolean,
    var imageUrl: String = "",
    var uri: Uri?=null
)
