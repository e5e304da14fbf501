/*
 * Shows a list of Image items in a RecyclerView in one of two modes fixed at construction. In
 * "IMAGE" mode each row has a photo, a delete button and an optional radio button for choosing one
 * profile photo. Any other mode shows attachment rows, where images become cropped thumbnails and
 * everything else shows a PDF icon. Callers swap the contents with updatePhotoList, and clicks go
 * to the PhotoListListener given to setListener. The profile radio button changes isProfile
 * directly on the items in the current list, then redraws.
 */
package com.garlero.riseliving.ui.resident.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible

class PhotoSelectedListAdapter(
    var data: List<Image>,
    val context: Activity,
    var showProfileSelectedCB: Boolean = true,
    private val gettingAttachmentType: String = "IMAGE"
) : BaseListAdapter() {

    /**
     * Stays null until setListener is called, and the safe calls drop any clicks made before that.
     */
    private var photoListListener: PhotoListListener? = null

    fun setListener(listener: PhotoListListener) {
        photoListListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (gettingAttachmentType == "IMAGE")
            ViewHolder(parent.inflate(R.layout.item_photo_selected, false))
        else AttachmentViewHolder(parent.inflate(R.layout.layout_attachment_item, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (gettingAttachmentType == "IMAGE") {
            val holder = viewHolder as ViewHolder

            // When the option is off the radio button is hidden, so a recycled row never shows a
            // leftover checked state.
            if (showProfileSelectedCB) {
                holder.rbSelect?.visible()
                holder.rbSelect?.isChecked = item.isProfile
                holder.rbSelect?.setOnClickListener {
                    // Takes focus away from whatever view in the activity holds it before the
                    // selection changes.
                    context.currentFocus?.clearFocus()
                    // Only one photo can be marked as the profile photo
                    if (!data[holder.absoluteAdapterPosition].isProfile) {
                        data.forEach {item ->
                            item.isProfile = false
                        }
                        data[position].isProfile = true
                    }
                    // Redraws every row so each radio button reads its item's new isProfile value,
                    // which also unchecks the one chosen before.
                    notifyDataSetChanged()
                }
            } else {
                holder.rbSelect?.gone()
            }

            // An empty url loads the image from the local filePath; otherwise the url goes through
            // BaseUtil.getResourceUrl and loads center-cropped at 200dp square, with this adapter
            // as the load listener.
            if (item.url.isEmpty())
                ImageLoader.loadLocalImage(item.filePath, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), holder.photo)
            else {
                ImageLoader.loadResizedImage(
                    holder.photo,
                    BaseUtil.getResourceUrl(context, item.url),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                    isCenterCrop = true,
                    listener = this
                )
            }

            holder.photo?.setOnClickListener {
                // The position was captured when the row was bound and is passed unchanged to the
                // listener.
                photoListListener?.onImageClick(position)
            }

            holder.delete?.setOnClickListener {
                photoListListener?.onBtnDelete(position)
            }
        } else {
            val holder = viewHolder as AttachmentViewHolder

            // Images fill the width at a height of 180dp behind a shadow view, while other items
            // show the PDF icon at its own size, centered, with the shadow hidden.
            if (item.isImage) {
                holder.updatePhotoLayoutParam(true)
                holder.viewShadow?.visible()

                holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP
                if (item.url.isEmpty())
                    ImageLoader.loadLocalImage(item.filePath, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), holder.photo)
                else {
                    ImageLoader.loadResizedImage(
                        holder.photo,
                        BaseUtil.getResourceUrl(context, item.url),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        isCenterCrop = true,
                        listener = this
                    )
                }
            } else {
                holder.viewShadow?.gone()

                holder.updatePhotoLayoutParam(false)
                holder.photo?.scaleType = ImageView.ScaleType.CENTER
                holder.photo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf))
            }

            holder.delete?.setOnClickListener {
                photoListListener?.onBtnDelete(position)
            }

        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so profile changes are made on the
     * caller's Image objects.
     */
    fun updatePhotoList(data: List<Image>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun removeAllImages() = updatePhotoList(emptyList())

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The safe cast yields null when a view is missing or of another type, which is why
        // binding uses safe calls.
        val photo = itemView.findViewById(R.id.photo) as? ImageView
        val delete = itemView.findViewById(R.id.delete) as? ImageView
        val rbSelect = itemView.findViewById(R.id.cbSelect) as? RadioButton
    }

    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo = itemView.findViewById(R.id.photo) as? ImageView
        val delete = itemView.findViewById(R.id.delete) as? ImageView
        val viewShadow = itemView.findViewById<View>(R.id.viewShadow) as? View
        /**
         * Read once when the holder is built, so updatePhotoLayoutParam edits the photo's own
         * params object.
         */
        var layoutParamsPhoto = photo?.layoutParams

        internal fun updatePhotoLayoutParam(isImage: Boolean) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so an image becomes full width and
            // 180dp tall, and a non-image wraps its content in both directions.
            layoutParamsPhoto?.width = if (isImage) -1 else -2
            layoutParamsPhoto?.height = if (isImage) itemView.context.resources.getDimensionPixelSize(R.dimen.dimen_180dp) else -2
        }
    }

    interface PhotoListListener {
        fun onBtnDelete(position: Int)
        fun onImageClick(position: Int)
        fun onCheckboxClick(position: Int)
    }
}
