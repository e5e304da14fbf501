package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.DialogInterface

class DeleteImageClickListener(
    private val activity: NewEventActivity,
    private val position: Int,
    private val imageId: String
    ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            activity.selectedPhotoProfileItem.removeAt(position)
            // Images with an id stay in eventImageList and are flagged deleted and non-profile.
            // Images without one are removed at the same position among the non-deleted
            // images, since only those are shown.
            if (imageId.isNotEmpty()) {
                activity.eventImageList.find { image -> image.id == imageId }?.apply {
                    isDeleted = true
                    isProfile = false
                }
            } else {
                val shownImage = activity.eventImageList.filter { image -> !image.isDeleted }[position]
                activity.eventImageList.removeAt(activity.eventImageList.indexOfFirst { image -> image === shownImage })
            }
            activity.adapterPhoto?.notifyDataSetChanged()
        }catch (e: Exception) {
        }
    }
}
