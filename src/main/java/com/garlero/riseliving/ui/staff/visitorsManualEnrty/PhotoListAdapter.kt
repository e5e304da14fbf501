/*
 * Shows a list of photos from one of two sources, picked by the gettingImageType string: Image
 * models for MARKET_PLACE, NEWS_FEED and WORK_ORDER, and a Uri list for every other mode. Callers
 * swap either list through the update methods, and each swap redraws every row. Remote loads get
 * the adapter itself as their reload listener, so a successful load also redraws every row. Taps
 * on a photo or its delete icon go to the PhotoListListener with the row's current position. The
 * ViewHolder reads the same mode to make one-time layout changes when it is created.
 */
package com.garlero.riseliving.ui.staff.visitorsManualEnrty

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.setBackgroundDrawable
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ViewUtil
import org.jetbrains.anko.backgroundResource

/**
 * The mode is fixed at construction, so one adapter never switches between imageList and data. A
 * null list is counted as zero rows.
 */
class PhotoListAdapter(
    var data: List<Uri>? = null,
    var imageList: List<Image>? = null,
    val context: Context,
    val isResident: Boolean = false,
    var workOrderStatus: Int? = null,
    val gettingImageType : String = "OTHER"
) : RecyclerView.Adapter<PhotoListAdapter.ViewHolder>(), OnAssetsReloadListener {

    /**
     * Stays null until setListener is called, and the safe calls in the click handlers drop any
     * taps made before then.
     */
    private var photoListListener: PhotoListListener? = null

    fun setListener(listener: PhotoListListener) {
        photoListListener = listener
    }

    override fun getItemCount(): Int {
        // Counts only the list that matches the mode. For example, WORK_ORDER with 3 images and 5
        // uris reports 3 rows.
        return if (gettingImageType == "MARKET_PLACE"  || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER"){
            imageList?.size ?: 0
        }else{
            data?.size ?: 0
        }
    }

    override fun onSuccessListener(success: Boolean) {
        if (success) {
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps the given list reference and rebinds every row, with no per-item change events.
     */
    fun updateImageFileList(imageList: List<Image>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    fun updatePhotoList(data: List<Uri>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER"){
            val image = imageList?.get(i)
            // Placeholder images show a generic icon, and their delete button is hidden.
            if (image?.isDrawableImage == true) {
                holder.delete?.gone()
                holder.photo?.setImageResource(R.drawable.ic_photo)
            } else {
                // An empty (but present) url means the image is still a local file
                if (image != null && image.url?.isEmpty() == true){
                    ImageLoader.loadLocalImage(
                        image.filePath,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        holder.photo
                    )
                }else{
                    ImageLoader.loadResizedImage(
                        holder.photo,
                        BaseUtil.getResourceUrl(context, image?.url),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        null,
                        true,
                        this
                    )
                }
                // A resident sees the delete button while the status is, say, 2, but not at 3 or
                // 4. A non-resident never sees it.
                if (gettingImageType == "WORK_ORDER"){
                    // Residents may delete only while the work order is not in status 3 or 4
                    holder.delete?.setVisible(isResident && workOrderStatus != 3 && workOrderStatus != 4)
                } else {
                    holder.delete?.visible()
                }
            }
        }else{

            val uri = data?.get(i)
            if (gettingImageType == "PACKAGE") {
                // In PACKAGE mode the "add" tile is found by matching the uri's string against the
                // app's ic_add_circle resource uri.
                if (
                    uri.toString() == Uri.parse("android.resource://" + context.packageName + "/drawable/ic_add_circle").toString()
                ) {
                    holder.delete?.gone()
                    holder.viewShadow?.gone()

                    holder.clContainer?.setBackgroundDrawable(R.drawable.dotted_rectange_shape)
                    holder.photo?.layoutParams?.height = context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)
                    holder.photo?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dimen_40dp)
                    holder.photo?.setImageResource(R.drawable.ic_camera)
                    holder.photo?.scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    // Holders are recycled, so this branch undoes every change the add-tile branch
                    // makes: it clears the background, restores full size, resets margins and
                    // shows the delete button and shadow again. Without this, a reused add-tile
                    // holder would keep its small camera look.
                    holder.clContainer?.setBackgroundResource(0)
                    holder.photo?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    holder.photo?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Decodes the bitmap within 350dp by 450dp bounds. A null uri sets a null
                    // bitmap.
                    holder.photo?.setImageBitmap(uri?.let { ViewUtil.getBitmapFromReturnedImage(it,context.resources.getDimensionPixelSize(R.dimen.dimen_350dp), context.resources.getDimensionPixelSize(R.dimen.dimen_450dp),context) })
                    holder.photo?.setMargins(0,0,0,0)
                    holder.photo?.scaleType = ImageView.ScaleType.CENTER_CROP

                    holder.delete?.visible()
                    holder.viewShadow?.visible()
                }
            } else {
                // Other uri modes decode into a 200dp square.
                holder.photo?.setImageBitmap(uri?.let {
                    ViewUtil.getBitmapFromReturnedImage(
                        it,
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context
                    )
                })
            }
        }

        // Reads adapterPosition when the tap happens, not the bound index i, so the position stays
        // correct after items move without a rebind. It can be NO_POSITION while the row is being
        // removed.
        holder.photo?.setOnClickListener {
            photoListListener?.onImageClick(holder.adapterPosition)
        }

        holder.delete?.setOnClickListener {
            photoListListener?.onBtnDelete(holder.adapterPosition)
        }
    }

    /**
     * The view type argument is ignored, so every row in one adapter uses the same layout, chosen
     * by mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return when (gettingImageType) {
            "PACKAGE"-> ViewHolder(
                parent.inflate(R.layout.item_package_image, false),
                gettingImageType
            )

            else -> ViewHolder(parent.inflate(R.layout.item_photo_guest, false),gettingImageType)
        }
    }

    class ViewHolder(itemView: View, val gettingImageType: String = "OTHER") : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up with safe casts, so an id missing from a layout gives null, and the
         * safe calls on that view are skipped.
         */
        val photo: ImageView? = itemView.findViewById<View>(R.id.photo) as? ImageView
        val viewShadow: View? = itemView.findViewById(R.id.viewShadow)
        val delete: ImageView? = itemView.findViewById<View>(R.id.delete) as? ImageView
        val clContainer: ConstraintLayout? = itemView.findViewById<View>(R.id.clContainer) as? ConstraintLayout

        /**
         * Runs once per holder. For Image-backed modes it clears the delete button's background.
         * For WORK_ORDER it also passes zero first and 5dp for the other three margins of the
         * rounded frame, if that frame exists.
         */
        init {
            val flImageContainer = itemView.findViewById<View>(R.id.flImageContainer) as? RoundKornerFrameLayout
            if (gettingImageType == "MARKET_PLACE" || gettingImageType == "NEWS_FEED" || gettingImageType == "WORK_ORDER"){
                delete?.backgroundResource = 0
                if (gettingImageType == "WORK_ORDER" && flImageContainer != null) {
                    val dimen5 = itemView.context?.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
                    flImageContainer.setMargins(0, dimen5, dimen5, dimen5)
                }
            }
        }
    }

    /**
     * Both callbacks receive the holder's adapter position at tap time, which indexes whichever
     * list the adapter's mode uses.
     */
    interface PhotoListListener {
        fun onImageClick(int: Int)
        fun onBtnDelete(position: Int)
    }
}
