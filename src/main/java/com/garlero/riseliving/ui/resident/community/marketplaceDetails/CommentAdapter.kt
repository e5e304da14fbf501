/*
 * Shows a list of comment rows in a RecyclerView, using one of three row layouts picked by the
 * constructor's type string, which stays fixed for the adapter's life. Each row gets its text and
 * author, plus attachments taken from the first non-empty source: remote asset names, in-memory
 * bitmaps or content Uris. Default rows can show a PDF document tile instead. Tapping a remote
 * image opens the full photo list at that image's index. Tapping a local bitmap goes to
 * AdapterListener, and tapping a document starts a PDF viewer. Image loads are given this adapter
 * as their OnAssetsReloadListener, so a successful token refresh rebinds every row.
 */
package com.garlero.riseliving.ui.resident.community.marketplaceDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

/**
 * The type string drives both onCreateViewHolder and onBindViewHolder, and any value other than
 * "PACKAGE" or "BOOKED_RESERVATION_DETAIL", including the default "OTHER", takes the generic
 * branch. The activity shows the too-large-image alert and starts the PDF viewer, and
 * supportFragmentManager hosts the photo list fragment.
 */
class CommentAdapter(var data: List<Message>, val context: Context, val activity: BaseActivity, private val supportFragmentManager: FragmentManager, private val type: String = "OTHER") :
        RecyclerView.Adapter<CommentAdapter.ViewHolder>(),
        OnAssetsReloadListener{

    /**
     * Every photo click on a bitmap or Uri attachment goes through this with a safe call, so while
     * it is null those taps do nothing. It can be set directly or through setListener.
     */
    var adapterListener: AdapterListener? = null


    /**
     * One holder class serves all three layouts, so each lookup uses as? and yields null when the
     * inflated layout has no view with that id. That is why every use in onBindViewHolder is a
     * safe call.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constraintLayoutTop = itemView.findViewById<View>(R.id.constraintLayout3) as? ConstraintLayout
        val tvComment = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvTime = itemView.findViewById<View>(R.id.tvTime) as? TextView
        val ivAvatar = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
        val ivSignature = itemView.findViewById<View>(R.id.ivSignature) as? ImageView
        val imageCont = itemView.findViewById<View>(R.id.image_cont) as? LinearLayout
        var ivUserProfile = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView
        var tvCommentTime = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
        val pbCommentLoading = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar

        /**
         * The presence of tvCommentTime is used as the marker for a layout carrying the extra
         * loading, image and profile views, which start hidden. Nothing else is hidden in layouts
         * without it.
         */
        init {

            if(tvCommentTime != null) {
                pbCommentLoading?.gone()
                imageCont?.gone()
                ivUserProfile?.gone()
                tvCommentTime?.gone()
            }
        }
    }


    /**
     * Builds a fresh square thumbnail for the image container in the reservation and generic rows.
     * The MATCH_PARENT/WRAP_CONTENT values passed to the constructor are replaced by the fixed
     * pixel size below.
     */
    private fun createImageView(): ImageView {
        val image = ImageView(context)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // applyDimension returns a float that toInt truncates. At density 2.0, 150dp gives 300px,
        // so the thumbnail is 300x300 and CENTER_CROP fills it by cropping the longer side.
        val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150f, context.resources.displayMetrics
        ).toInt()
        layoutParams.width = px
        layoutParams.height = px
        layoutParams.topMargin = ViewUtil.dpToPx(4, context)
        layoutParams.marginStart = ViewUtil.dpToPx(4, context)
        image.layoutParams = layoutParams
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return image
    }

    /**
     * Builds the thumbnail used in background package rows. Only the height is fixed, and the
     * margins come from dimension resources.
     */
    fun createPackageImageView(): ImageView {
        val image = ImageView(context)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The width keeps the MATCH_PARENT given to the constructor, and only the height becomes
        // 70dp. At density 3.0 that is 210px.
        val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 70f, context.resources.displayMetrics)
        layoutParams.width = layoutParams.width
        layoutParams.height = px.toInt()
        layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dimen_18dp)
        image.layoutParams = layoutParams
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return image
    }


    /**
     * data is a plain var, so assigning a new list here does not notify the RecyclerView, and the
     * caller must call a notify method after replacing it.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Called when the token refresh that a load here asked for (its image got a 403) has ended.
     * A success rebinds every row, so the images load again with the new token.
     */
    override fun onSuccessListener(isSuccess: Boolean) {
        if (isSuccess)
            notifyDataSetChanged()
    }

    /**
     * Same effect as assigning adapterListener directly. A later call replaces the earlier
     * listener.
     */
    fun setListener(listener: AdapterListener){
        adapterListener = listener
    }

    /**
     * Fills a recycled holder for the row at index, using the branch that matches the type chosen
     * at construction. Views inflated by onCreateViewHolder for the same type are assumed to be
     * present, and missing ones are skipped through the nullable fields. Because holders are
     * reused, each branch clears or resets what an earlier row may have left behind before adding
     * its own attachments.
     */
    override fun onBindViewHolder(holder: ViewHolder, index: Int) {
        when(type){
            "PACKAGE" -> {
                // This local shadows the adapter's list, so in this branch data means the single
                // Message, not the list.
                val data = data[index]
                // A background message is drawn as a full comment card with a thumbnail strip. Any
                // other message hides the card, shows its text in tvTime and uses the single
                // ivSignature image instead.
                if (data.isBackground){
                    holder.constraintLayoutTop?.visible()
                    holder.ivSignature?.gone()
                    holder.tvTime?.gone()
                    if(data.message.isNullOrEmpty()){
                        holder.tvComment?.gone()
                    }else{
                        holder.tvComment?.visible()
                    }
                    holder.tvComment?.displayExpandableText(data.message)
                    val name =  data.firstName+" "+data.lastName
                    holder.tvUserName?.text = name
                    // A recycled holder still holds the thumbnails of the row it showed before, so
                    // the container is emptied before this row's images are added.
                    holder.imageCont?.removeAllViews()
                    // Only one source is shown per row, checked in order: asset names, then
                    // bitmaps, then Uris. A message with both imageList and bitmapList shows only
                    // the remote images.
                    if (!data.imageList.isNullOrEmpty()) {
                        var imagePosition = 0
                        data.imageList?.forEach { assetNameLarge ->
                            val imageViewComment = createPackageImageView()

                            val resourcesUrlToShow =
                                    BaseUtil.getResourceUrl(context, assetNameLarge)
                            ImageLoader.loadImageResizeWithCircularPlaceHolder(
                                    imageViewComment,
                                    resourcesUrlToShow,
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    this
                            )
                            // The counter is copied into a val so each click listener keeps its
                            // own index. With three images the copies are 0, 1 and 2, while
                            // imagePosition itself ends at 3.
                            val position = imagePosition
                            imageViewComment.setOnClickListener {

                                data.imageList?.let { imageList ->
                                    ViewUtil.showBigPhotoListFragment(
                                        imageList,
                                            position,
                                            supportFragmentManager
                                    )
                                }
                            }

                            holder.imageCont?.addView(imageViewComment)
                            imagePosition++
                        }
                    } else if (!data.bitmapList.isNullOrEmpty()) {
                        data.bitmapList?.let {
                            for (file in it) {
                                val imageViewComment = createPackageImageView()
                                // If setting the bitmap throws, the user sees the image-too-large
                                // alert, and the empty view is still added with its click
                                // listener, so the row keeps one tile per bitmap.
                                try {
                                    imageViewComment.setImageBitmap(file)
                                } catch (ex: Exception) {
                                    val alertMessage = context.getString(R.string.common_image_too_large_message)
                                    val alertHeading = context.getString(R.string.common_alert)
                                    activity.showDialogAlert(
                                            alertMessage, alertHeading
                                    )
                                }

                                imageViewComment.setOnClickListener {
                                    adapterListener?.onClickPhoto("", file)
                                }

                                holder.imageCont?.addView(imageViewComment)
                            }

                        }
                    } else if (!data.imageListUri.isNullOrEmpty()) {
                        data.imageListUri?.let {
                            for (file in it) {

                                // The bitmap is read through the content resolver again on every
                                // bind of this row, not cached here.
                                val bitmap = ViewUtil.getBitmap(context.contentResolver, file)
                                val imageViewComment = createPackageImageView()
                                imageViewComment.setImageBitmap(bitmap)
                                imageViewComment.setOnClickListener {
                                    adapterListener?.onClickPhoto("", bitmap)
                                }

                                holder.imageCont?.addView(imageViewComment)
                            }
                        }
                    } else {
                        holder.imageCont?.removeAllViews()
                    }

                }else {
                    // In this mode the message text goes into tvTime rather than tvComment.
                    holder.tvTime?.text = data.message
                    holder.tvTime?.visible()
                    holder.constraintLayoutTop?.gone()
                    holder.ivSignature?.visible()
                    if (!data.imageList.isNullOrEmpty()) {

                        var imagePosition = 0
                        // Every entry targets the one ivSignature view, and each pass replaces its
                        // click listener. A tap therefore opens the photo list at the index
                        // captured on the last pass.
                        data.imageList?.forEach { assetNameLarge ->

                            val resourcesUrlToShow =
                                    BaseUtil.getResourceUrl(context, assetNameLarge)
                            ImageLoader.loadImageResizeWithCircularPlaceHolder(
                                    holder.ivSignature,
                                    resourcesUrlToShow,
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                                    true,
                                    this
                            )
                            val position = imagePosition
                            holder.ivSignature?.setOnClickListener {

                                data.imageList?.let { imageList ->
                                    ViewUtil.showBigPhotoListFragment(
                                        imageList,
                                        position,
                                        supportFragmentManager
                                    )
                                }
                            }
                            imagePosition++
                        }
                    } else if (!data.bitmapList.isNullOrEmpty()) {
                        data.bitmapList?.let {
                            // Each bitmap replaces the previous one in ivSignature, so after the
                            // loop the last bitmap and its click listener are what remain.
                            for (file in it) {
                                try {
                                    holder.ivSignature?.setImageBitmap(file)
                                } catch (ex: Exception) {
                                    val alertMessage = context.getString(R.string.common_image_too_large_message)
                                    val alertHeading = context.getString(R.string.common_alert)
                                    activity.showDialogAlert(
                                            alertMessage, alertHeading
                                    )
                                }
                                holder.ivSignature?.setOnClickListener {
                                    adapterListener?.onClickPhoto("", file)
                                }
                            }
                        }
                    } else if (!data.imageListUri.isNullOrEmpty()) {
                        data.imageListUri?.let {
                            for (file in it) {
                                val bitmap = ViewUtil.getBitmap(context.contentResolver, file)
                                holder.ivSignature?.setImageBitmap(bitmap)
                                holder.ivSignature?.setOnClickListener {
                                    adapterListener?.onClickPhoto("", bitmap)
                                }
                            }
                        }
                    } else {
                        // Clearing the drawable and listener keeps a recycled holder from showing
                        // or opening a previous row's signature.
                        holder.ivSignature?.setImageDrawable(null)
                        holder.ivSignature?.setOnClickListener(null)
                        holder.ivSignature?.gone()
                    }
                }
            }
            "BOOKED_RESERVATION_DETAIL" -> {
                // The reservation layout shows the author's full name and either its attachments
                // or its text. The container is made visible only when a source is present and
                // hidden otherwise.
                val data = data[index]
                val fullName =  data.firstName +" "+ data.lastName
                holder.tvUserName?.text = fullName
                holder.imageCont?.removeAllViews()
                if (!data.imageList.isNullOrEmpty()) {
                    holder.imageCont?.visible()
                    var imagePosition = 0
                    data.imageList?.forEach { assetNameLarge ->
                        val imageViewComment = createImageView()

                        val resourcesUrlToShow =
                            BaseUtil.getResourceUrl(context, assetNameLarge)
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(
                            imageViewComment,
                            resourcesUrlToShow,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                            true,
                            this
                        )
                        val position = imagePosition
                        imageViewComment.setOnClickListener {

                            data.imageList?.let { imageList ->
                                ViewUtil.showBigPhotoListFragment(
                                    imageList,
                                    position,
                                    supportFragmentManager
                                )
                            }
                        }

                        holder.imageCont?.addView(imageViewComment)
                        imagePosition++
                    }
                } else if (!data.bitmapList.isNullOrEmpty()) {
                    holder.imageCont?.visible()
                    data.bitmapList?.let {
                        for (file in it) {
                            val imageViewComment = createImageView()
                            try {
                                imageViewComment.setImageBitmap(file)
                            } catch (ex: Exception) {
                                val alertMessage =
                                    context.getString(R.string.common_image_too_large_message)
                                val alertHeading = context.getString(R.string.common_alert)
                                activity.showDialogAlert(
                                    alertMessage, alertHeading
                                )
                            }

                            imageViewComment.setOnClickListener {
                                adapterListener?.onClickPhoto("", file)
                            }

                            holder.imageCont?.addView(imageViewComment)
                        }

                    }
                } else if (!data.imageListUri.isNullOrEmpty()) {
                    holder.imageCont?.visible()
                    data.imageListUri?.let {
                        for (file in it) {

                            val bitmap = ViewUtil.getBitmap(context.contentResolver, file)
                            val imageViewComment = createImageView()
                            imageViewComment.setImageBitmap(bitmap)
                            imageViewComment.setOnClickListener {
                                adapterListener?.onClickPhoto("", bitmap)
                            }

                            holder.imageCont?.addView(imageViewComment)
                        }
                    }
                } else {
                    holder.imageCont?.removeAllViews()
                    holder.imageCont?.gone()
                }
                // A non-empty message hides the image container even when thumbnails were just
                // added above, so these rows show the text in place of any images.
                if(data.message.isNotEmpty()){
                    holder.imageCont?.gone()
                    holder.tvComment?.visible()
                    holder.tvComment?.displayExpandableText(data.message)
                }else{
                    holder.tvComment?.gone()
                }
            }
            else -> {
                // The generic layout shows text, display name, formatted time and avatar, then at
                // most one kind of attachment. A document, local or remote, takes priority over
                // any image list.
                holder.tvComment?.displayExpandableText(data[index].message)
                holder.tvUserName?.text = data[index].userDisplayName
                holder.tvTime?.text = TimeUtil.getDateFromLists(data[index].time)
                holder.imageCont?.removeAllViews()

                // Passing this as successListener means an avatar refused with a 403 rebinds the
                // rows through onSuccessListener once the token is refreshed.
                ViewUtil.loadAvatarImage(
                    data[index].avatar,
                    data[index].symbolName,
                    holder.ivAvatar,
                    context,
                    holder.progressBarAvatar,
                    listener = this
                )


                // Either a local Uri or a non-empty remote URL counts as a document, and the tile
                // is built inline rather than through createImageView.
                if (data[index].documentUri != null || !data[index].documentUrl.isNullOrEmpty()) {
                    holder.imageCont?.visible()

                    val imageViewComment = ImageView(context)
                    val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The tile is fixed at 190x140 dp from dimension resources, and CENTER keeps
                    // the icon at its own size instead of cropping it.
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dimen_140dp)
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_190dp)
                    imageViewComment.layoutParams = layoutParams
                    imageViewComment.adjustViewBounds = true
                    imageViewComment.scaleType = ImageView.ScaleType.CENTER

                    // No document preview is requested. The tile relies on the ic_pdf placeholder,
                    // and passing this adapter as listener ties the load to the token-refresh
                    // rebind.
                    ImageLoader.loadImageWithResizePlaceholder(imageViewComment, "",
                            R.drawable.ic_pdf,
                            context.resources.getDimensionPixelSize(R.dimen.dimen_190dp),
                            context.resources.getDimensionPixelSize(R.dimen.dimen_140dp),
                            listener = this)

                    // The lambda reads data[index] at tap time, so it uses whatever item sits at
                    // that index in the current list. A remote URL wins over the local Uri when
                    // both are set.
                    imageViewComment.setOnClickListener {
                        if (data[index].documentUrl.isNullOrEmpty()) {
                            data[index].documentUri?.let { openFile(it) }

                        }else
                            openFile(Uri.parse(data[index].documentUrl))
                    }


                    holder.imageCont?.addView(imageViewComment)
                }
                else if(!data[index].imageList.isNullOrEmpty()){
                    var imagePosition = 0
                    data[index].imageList?.forEach { assetNameLarge ->
                        val imageViewComment = createImageView()
                        val resourcesUrlToShow = BaseUtil.getResourceUrl(this.context, assetNameLarge)
                        ImageLoader.loadImageResizeWithCircularPlaceHolder(imageViewComment, resourcesUrlToShow, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),true,this)
                        val position = imagePosition
                        imageViewComment.setOnClickListener {
                            data[index].imageList?.let { imageList ->
                                ViewUtil.showBigPhotoListFragment( imageList, position, supportFragmentManager)
                            }
                        }
                        holder.imageCont?.addView(imageViewComment)
                        imagePosition++
                    }
                }else if (!data[index].bitmapList.isNullOrEmpty()) {
                    data[index].bitmapList?.let {
                        for (file in it) {
                            val imageViewComment = createImageView()
                            try {
                                imageViewComment.setImageBitmap(file)
                            }catch (ex:Exception){
                                val alertMessage =  context.getString(R.string.common_image_too_large_message)
                                val alertHeading = context.getString(R.string.common_alert)
                                activity.showDialogAlert(alertMessage, alertHeading
                                )
                            }

                            imageViewComment.setOnClickListener {
                                adapterListener?.onClickPhoto("", file)
                            }
                            holder.imageCont?.addView(imageViewComment)
                        }

                    }
                } else if(!data[index].imageListUri.isNullOrEmpty()){
                    data[index].imageListUri?.let {
                        for (file in it){
                            val bitmap = ViewUtil.getBitmap(context.contentResolver,file)
                            val imageViewComment = createImageView()
                            imageViewComment.setImageBitmap(bitmap)
                            imageViewComment.setOnClickListener {
                                adapterListener?.onClickPhoto("",bitmap)
                            }
                            holder.imageCont?.addView(imageViewComment)
                        }
                    }
                } else {
                    holder.imageCont?.removeAllViews()
                }
            }
        }
    }


    /**
     * Asks the system for any app that views PDFs. If none is installed, ActivityNotFoundException
     * is caught and the tap has no visible effect.
     */
    private fun openFile(file: Uri) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(file, "application/pdf")
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read a content Uri that this
        // app owns.
        pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            activity.startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            // No app available to open the document
        }
    }

    /**
     * viewType is ignored, so every row uses the layout tied to the adapter's type string. This
     * layout must match the branch taken in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        when(type){
            "PACKAGE" -> {
                view = parent.inflate(R.layout.package_item_comment, false)
            }
            "BOOKED_RESERVATION_DETAIL" ->{
                view = parent.inflate(R.layout.list_item_comment, false)
            }
            else -> {
                view = parent.inflate(R.layout.item_comment, false)
            }
        }

        return ViewHolder(view)
    }

    /**
     * Receives taps on locally held images. The url argument is always an empty string here, and
     * the bitmap is the one shown in the tapped view.
     */
    interface AdapterListener {
        fun onClickPhoto(url : String, bitmap: Bitmap?)
    }

}
