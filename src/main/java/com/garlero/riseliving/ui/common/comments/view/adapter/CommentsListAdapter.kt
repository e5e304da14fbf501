/*
 * Renders a vertical list of comments in a RecyclerView, where an entry flagged showLoading
 * becomes a progress row and every other entry becomes a full comment row. Binding fills the
 * comment text, the user name, the box or plain style, the avatar and the status controls. It also
 * fills a horizontal attachment strip from the first non-empty of four sources. Each holder owns a
 * nested CommentImageAdapter that shares the holder's attachment list; addCommentImages refills
 * that list. A tap in the strip uses the first entry to choose between the PDF viewer and the
 * photo gallery. Constructor flags switch the avatar, the timestamp and the themed background on
 * or off for all rows.
 */
package com.garlero.riseliving.ui.common.comments.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.base.adapters.BaseListAdapter
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentImage
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView
import com.garlero.riseliving.visible
import com.garlero.riseliving.setMargins

/**
 * The three Boolean flags are fixed for the adapter's lifetime and apply to every row, and
 * isThemeRequired is also handed to each holder so the theme is applied at creation as well as on
 * bind.
 */
class CommentsListAdapter(
    var context: Context?, private var commentsList: ArrayList<CommentData>,
    var childFragmentManager: FragmentManager,
    private val isProfileImageRequired: Boolean, private val isTimeRequired: Boolean,
    private val isThemeRequired: Boolean, private val commentClickListener: CommentClickListener
) : BaseListAdapter() {

    /**
     * Row type ids returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder to pick the layout and the binding path.
     */
    private val viewTypeCommentsList = 1
    private val viewTypeLoader = 2

    override fun getItemCount(): Int {
        return commentsList.size
    }

    /**
     * The loader placeholder lives in the same commentsList as real comments, so an item with
     * showLoading set yields type 2 and every other item yields type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (commentsList[position].showLoading) {
            viewTypeLoader
        } else viewTypeCommentsList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentData = commentsList[position]
        // Both layouts are wrapped in the same ViewHolder class, so this cast holds for every row;
        // views that the inflated layout lacks come out null, which is why each access uses a safe
        // call.
        val viewHolder = holder as ViewHolder
        if (getItemViewType(position) == viewTypeCommentsList) {
            // Holders are recycled between rows, so each branch sets visibility explicitly rather
            // than relying on the layout default; a null or empty message hides the text view.
            if (commentData.commentMessage.isNullOrEmpty()) {
                viewHolder.tvComment?.gone()
            }else{
                viewHolder.tvComment?.visible()
                viewHolder.tvComment?.displayExpandableText(commentData.commentMessage)
            }
            viewHolder.tvUserName?.text = commentData.commentOwnerUser?.userDisplayName
            // Boxed rows get the box drawable, no top margin on the text and a visible user name;
            // plain rows clear the background, add a 4dp top margin and hide the name.
            if (commentData.isBackground) {
                context?.let {
                    val commentBackground = ContextCompat.getDrawable(it, R.drawable.comment_box_background)
                    commentBackground?.let {
                        viewHolder.clCommentData?.background = it
                        // The themed colour is applied only after the box drawable has been set on
                        // the layout, and only when both context and drawable are available.
                        if (isThemeRequired) {
                            context?.let{ viewCtx ->
                                viewHolder.clCommentData?.let { layout -> ViewUtil.changeBackground(viewCtx, layout, R.color.commentListItemBackground) }
                            }
                        }
                    }
                }
                viewHolder.tvComment?.setMargins(0, 0, 0, 0)
                viewHolder.tvUserName?.visible()
            }else {
                // Resource id 0 removes any box drawable left on the layout by a boxed row that
                // previously used this holder.
                viewHolder.clCommentData?.setBackgroundResource(0)
                viewHolder.tvComment?.setMargins(0, context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp), 0, 0)
                viewHolder.tvUserName?.gone()
                if (!isTimeRequired) {
                    viewHolder.tvCommentTime?.gone()
                }
            }
            // With avatars disabled the image view is hidden; otherwise it is loaded only when the
            // adapter still has a context.
            if (isProfileImageRequired) {
                context?.let {
                    ViewUtil.loadAvatarImage(commentData.commentOwnerUser?.profileImg,
                        commentData.commentOwnerUser?.symbolName.toString(), viewHolder.ivUserProfile, it, null, listener = this)
                }
            } else {
                viewHolder.ivUserProfile?.gone()
            }

            // Only these three exact status strings are matched; any other value leaves the
            // spinner, time, retry and delete views in whatever state the previous bind gave them.
            when (commentData.commentStatus) {
                "FAILED" -> {
                    viewHolder.pbCommentLoading?.gone()
                    viewHolder.tvCommentTime?.gone()
                    viewHolder.ivRetry?.visible()
                    viewHolder.ivDelete?.visible()
                    // The retry and delete handlers read adapterPosition when tapped rather than
                    // capturing the bind position, so they report the row's current index even
                    // after items above it were inserted or removed.
                    viewHolder.ivRetry?.setOnClickListener {
                        commentClickListener.onRetryClick(viewHolder.adapterPosition) }
                    viewHolder.ivDelete?.setOnClickListener {
                        commentClickListener.onDeleteClick(viewHolder.adapterPosition) }
                }
                "PENDING" -> {
                    // While a comment is pending, only its spinner shows; time, retry and delete
                    // are all hidden until the status changes and the row is rebound.
                    viewHolder.pbCommentLoading?.visible()
                    viewHolder.tvCommentTime?.gone()
                    viewHolder.ivDelete?.gone()
                    viewHolder.ivRetry?.gone()
                }
                "SUCCESS" -> {
                    viewHolder.pbCommentLoading?.gone()
                    viewHolder.ivDelete?.gone()
                    viewHolder.ivRetry?.gone()
                    // The timestamp appears only for successful comments and only when the adapter
                    // was built with isTimeRequired.
                    if (isTimeRequired) {
                        viewHolder.tvCommentTime?.text = TimeUtil.getFormattedTime(commentData.created)
                        viewHolder.tvCommentTime?.visible()
                    }else{
                        viewHolder.tvCommentTime?.gone()
                    }
                }
            }

            // Remote images first, then local images, remote documents and local documents
            commentData.commentImagesList.let { commentImageList ->
                if (commentImageList.isNullOrEmpty()){
                    // Only the first non-empty source reaches the strip; for example, a comment
                    // with one remote image and two local PDF paths shows just the image, and the
                    // PDFs are not listed.
                    commentData.commentImagesFilePathsList.let { commentImageFilePathList ->
                        if (commentImageFilePathList.isNullOrEmpty()){
                            commentData.commentDocumentsList.let { commentDocumentList ->
                                if (commentDocumentList.isNullOrEmpty()){
                                    commentData.commentDocumentFilePathsList.let { commentDocumentFilePathList ->
                                        if (commentDocumentFilePathList.isNullOrEmpty()){
                                            // No attachments in any of the four sources, so the
                                            // strip is hidden for this row.
                                            viewHolder.rvCommentImages?.gone()
                                        }else{
                                            val imagesUrlList = ArrayList<CommentImage>()
                                            for (image in commentDocumentFilePathList) {
                                                // Each local document path must be non-null here,
                                                // because the !! turns a null entry into a
                                                // NullPointerException during binding.
                                                imagesUrlList.add(CommentImage(false, image!!, true))
                                            }
                                            viewHolder.addCommentImages(imagesUrlList)
                                        }
                                    }
                                }else{
                                    val imagesUrlList = ArrayList<CommentImage>()
                                    for (image in commentDocumentList) {
                                        // Remote documents with a null entry or null url are
                                        // skipped, so the strip can hold fewer items than the
                                        // source list; if every entry is skipped, addCommentImages
                                        // receives an empty list and hides the strip.
                                        image?.url?.let {
                                            imagesUrlList.add(CommentImage(true, it, true))
                                        }
                                    }
                                    viewHolder.addCommentImages(imagesUrlList)
                                }
                            }
                        }else{
                            val imagesUrlList = ArrayList<CommentImage>()
                            for (image in commentImageFilePathList) {
                                imagesUrlList.add(CommentImage(false, image!!))
                            }
                            viewHolder.addCommentImages(imagesUrlList)
                        }
                    }
                }else{
                    val imagesUrlList = ArrayList<CommentImage>()
                    for (image in commentImageList) {
                        imagesUrlList.add(CommentImage(true, image.url))
                    }
                    viewHolder.addCommentImages(imagesUrlList)
                }
            }
        } else {
            // Loader rows show only their progress bar; none of the comment views exist in that
            // layout.
            viewHolder.pbLoader?.visible()
        }
    }

    /**
     * The view type from getItemViewType picks the layout, and attachToRoot is false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = if (viewType == viewTypeCommentsList) {
            parent.inflate(R.layout.list_item_comment, false)
        } else {
            parent.inflate(R.layout.item_progress_loader, false)
        }
        return ViewHolder(itemView = v, isThemeRequired = isThemeRequired, childFragmentManager)
    }

    /**
     * One holder class serves both layouts; fields are resolved by id once here and stay null when
     * the layout has no such view.
     */
    class ViewHolder(itemView: View, isThemeRequired: Boolean, childFragmentManager: FragmentManager) : RecyclerView.ViewHolder(itemView){
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        val clCommentData = itemView.findViewById<ConstraintLayout>(R.id.clCommentData)
        var ivUserProfile: CircularImageView? = itemView.findViewById<View>(R.id.ivUserProfile) as? CircularImageView
        var tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        var tvComment: ExpandCollapseTextView? = itemView.findViewById<View>(R.id.tvComment) as? ExpandCollapseTextView
        var tvCommentTime: TextView? = itemView.findViewById<View>(R.id.tvCommentTime) as? TextView
        val pbCommentLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbCommentLoading) as? ProgressBar
        var ivRetry: ImageView? = itemView.findViewById<View>(R.id.ivRetry) as? ImageView
        var ivDelete: ImageView? = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val rvCommentImages: InnerHorizontalRecyclerView? = itemView.findViewById<View>(R.id.rvCommentImages) as? InnerHorizontalRecyclerView
        /**
         * This exact list instance is passed to CommentImageAdapter and read by the click handler,
         * so addCommentImages clears and refills it instead of reassigning the field.
         */
        var imagesList = ArrayList<CommentImage>()
        var commentImageAdapter: CommentImageAdapter? = null

        init {
            // Applies the themed background once when the holder is created; onBindViewHolder
            // applies it again for boxed rows after replacing the drawable.
            if (isThemeRequired) {
                clCommentData?.let { ViewUtil.changeBackground(itemView.context, it, R.color.commentListItemBackground) }
            }
            // Attachments scroll sideways in a single row, in list order.
            rvCommentImages?.layoutManager = WrapContentLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            commentImageAdapter = CommentImageAdapter(itemView.context, imagesList,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // What opens depends on the first entry: documents open the tapped entry's
                        // PDF, remote images open the full URL list at
                        // the tapped position, and local images open nothing.
                        if (position in imagesList.indices){
                            // The strip is filled from a single source at a time, so the first
                            // entry's flags stand for every entry in it.
                            if (imagesList[0].isDocument){
                                val bundle = Bundle()
                                // Remote PDFs are passed under the "pdf_url" key and local ones
                                // under "PDF_CONTENT_URI", both carrying the entry's imageUrl.
                                if (imagesList[position].isRemoteUrl){
                                    bundle.putString("pdf_url", imagesList[position].imageUrl)
                                }else{
                                    bundle.putString("PDF_CONTENT_URI", imagesList[position].imageUrl)
                                }
                                BaseUtil.startActivityWhithoutHistory(itemView.context,
                                    PdfViewActivity::class.java, bundle)
                            }else{
                                // The gallery receives the non-null URLs of all entries and opens
                                // at the tapped index, so the user can swipe through the rest.
                                if (imagesList[0].isRemoteUrl){
                                    val imageUrl = ArrayList<String>()
                                    for (image in imagesList){
                                        image.imageUrl?.let { imageUrl.add(it) }
                                    }
                                    ViewUtil.showBigPhotoListFragment(imageUrl, position,childFragmentManager)
                                }
                            }
                        }
                    }
            })
            rvCommentImages?.adapter = commentImageAdapter
        }

        /**
         * Replaces the whole attachment set and refreshes the nested adapter fully; strip
         * visibility then follows whether the new set is empty.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addCommentImages(imagesList: ArrayList<CommentImage>){
            // Callers pass a newly built list; passing this holder's own imagesList would empty it
            // before addAll copied anything.
            this.imagesList.clear()
            this.imagesList.addAll(imagesList)
            commentImageAdapter?.notifyDataSetChanged()
            if (this.imagesList.isNotEmpty()){
                rvCommentImages?.visible()
            }else{
                rvCommentImages?.gone()
            }
        }
    }
}
