/*
 * Data-binding adapters that set up one news-feed row: the pending label and the like/comment bar
 * follow the post's approval state when the property requires approval, the comment count depends
 * on count and permission, the description is rendered from HTML, and the image is loaded with a
 * placeholder.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.bindview

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView
import com.garlero.riseliving.visible
import org.jetbrains.anko.singleLine

/**
 * Acts only when the property settings from dbHelper require approval; with no settings or
 * approval off, the label keeps its current visibility. isApproved 1 shows it, 2 hides it, any
 * other value leaves it unchanged.
 */
@BindingAdapter("isApproved", "dbHelper", "dataManager")
fun bindNewsFeedApproval(tvNewsFeedPending: TextView, isApproved: Int, dbHelper: DBHelper, dataManager: DataManager) {
    val propertyData: PropertyData? = dbHelper.validateSettingPropertyData
    val isNewsFeedApprove = propertyData?.approveNewsfeed ?: false
    if (isNewsFeedApprove) {
        when (isApproved) {
            // Shown when the user is a resident or the re-read settings still require approval.
            1 -> tvNewsFeedPending.setVisible(dataManager.isResident || dbHelper.validateSettingPropertyData?.approveNewsfeed == true)
            2 -> tvNewsFeedPending.gone()
        }
    }
}


/**
 * Under approval, a pending post (1) hides the like/comment bar and an approved one (2) shows it;
 * other values, or approval off, leave it untouched.
 */
@BindingAdapter("isApproved", "dbHelper")
fun bindNewsFeedCommentLikeView(clCommentLike: ConstraintLayout, isApproved: Int, dbHelper: DBHelper) {
    val propertyData: PropertyData? = dbHelper.validateSettingPropertyData
    val isNewsFeedApprove = propertyData?.approveNewsfeed ?: false
    if (isNewsFeedApprove) {
        when (isApproved) {
            1 -> clCommentLike.gone()
            2 -> clCommentLike.visible()
        }
    }
}

@BindingAdapter("isCommentAllowed", "commentCount", "dataManager")
fun bindNewsFeedCommentCountView(tvCommentCountView: TextView, isCommentAllowed: Boolean, commentCount: Int, manager: DataManager?) {
    tvCommentCountView.text = commentCount.toString()
    // A null manager counts as not a resident and falls through to the count rule.
    if (manager?.isResident == true && !isCommentAllowed) {
        tvCommentCountView.invisible()
    } else {
        // Invisible rather than gone, so the space stays; e.g. count 0 hides the "0", count 3
        // shows "3".
        tvCommentCountView.setVisibleOrInvisible(commentCount > 0)
    }
}

@BindingAdapter("newsFeedContent")
fun bindNewsFeedDescription(tvNonScrollingTextView: NonScrollingTextView, description: String?) {
    // Null, empty or whitespace-only text hides the view; otherwise the trimmed text is parsed as
    // HTML.
    if (!description.isNullOrBlank() && description.trim().isNotEmpty()) {
        tvNonScrollingTextView.visible()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvNonScrollingTextView.text = Html.fromHtml(description.trim(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            tvNonScrollingTextView.text = Html.fromHtml(description.trim())
        }
        // Makes links in the parsed HTML respond to taps.
        tvNonScrollingTextView.movementMethod = LinkMovementMethod.getInstance()
        tvNonScrollingTextView.singleLine = false
    } else {
        tvNonScrollingTextView.gone()
    }
}

@BindingAdapter("newsFeedImage", "onAssetsReloadListener")
fun bindNewsFeedImage(ivNewsFeedImage: ImageView, imageUrl: String?, onAssetsReloadListener: OnAssetsReloadListener) {
    val context: Context = ivNewsFeedImage.context
    // The path is first resolved to a full URL through BaseUtil, and R.drawable.no_image is the
    // placeholder.
    ImageLoader.loadImageWithPlaceholder(ivNewsFeedImage, BaseUtil.getResourceUrl(context, imageUrl), R.drawable.no_image, true, onAssetsReloadListener)
}
