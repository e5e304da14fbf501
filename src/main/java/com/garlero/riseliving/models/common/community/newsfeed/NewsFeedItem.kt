/*
 * Models one community news feed post as a Realm object that Gson fills from JSON, with fields for
 * polls, marketplace listings, likes, approval state and a call-to-action button. The getters and
 * functions after the fields turn stored values into display strings and flags. Dates are
 * formatted through TimeUtil, and the price through MathUtil.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every constructor parameter has a default, so Kotlin generates the
 * no-argument constructor that Realm needs to build its proxy subclasses. The id field maps to the
 * JSON key _id and is the Realm primary key. Fields without annotations are never read from a JSON
 * key by name.
 */
open class NewsFeedItem (
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String = "",
    @Expose
    @SerializedName("title")
    var title: String = "",
    @Expose
    @SerializedName("content")
    var content: String = "",
    var isPending: Boolean = false,
    @Expose
    @SerializedName("pm_approval_status")
    var pmApprovalStatus: PmApprovalStatus? = null,
    @Expose
    @SerializedName("is_multiple")
    var isMultiple: Boolean? = null,
    @Expose
    @SerializedName("created")
    var created: String = "",
    @Expose
    @SerializedName("published_date")
    var publishedDate: String = "",
    @Expose
    @SerializedName("images")
    var images: RealmList<Image>? = null,
    @Expose
    @SerializedName("author")
    var author: UsersId? = null,

    @Expose
    @SerializedName("comments_count")
    var commentsCount: Int = 0,
    @Expose
    @SerializedName("questions")
    var questions: String? = "",
    @Expose
    @SerializedName("statistics")
    var statistics: Boolean? = null,

    @Expose
    @SerializedName("is_edit_approval_required")
    var isEditApprovalPending: Boolean? = null,

    @Expose
    @SerializedName("re_approval_data")
    var approvalData: PendingEditApprovalData? = null,

    @Expose @SerializedName("options")
    var options: RealmList<PollOptionData>? = null,
    @Expose @SerializedName("results")
    var results: RealmList<PollResultData>? = null,
    @Expose @SerializedName("polls_answers")
    var pollAnswer: Int = 0,

    @Expose @SerializedName("polls_id")
    var pollId: String? = "",

    @Expose @SerializedName("category")
    var category: Int = 0,
    @Expose @SerializedName("property")
    var newsFeedPropertyId: NewsFeedPropertyId? = null,
    @Expose @SerializedName("services_category_id")
    var servicesCategoryId: String? = "",
    @Expose @SerializedName("marketplace_category_id")
    var marketplaceCategoryId: String? = null,
    @Expose @SerializedName("marketplace_category_info")
    var marketPlaceCategoryInfo: MarketPlaceCategoryResult? = null,
    var showLoading: Boolean = false,
    @Expose @SerializedName("is_sold")
    var isSold: Boolean = false,
    @Expose @SerializedName("price")
    var price: Double = 0.0,
    @Expose @SerializedName("contentUrl")
    var contentUrl: String? = null,

    var isLiked: Boolean = false,
    @Expose @SerializedName("like_users_arr")
    var likedUserIdList: RealmList<String>? = null,
    var likesCount: Int = 0,
    @Expose @SerializedName("is_unit_restricted")
    var isUnitRestricted: Boolean = false,
    @Expose @SerializedName("users_id")
    var postOwnerId: String? = null,
    var isManagementUpdates: Boolean = false,
    var isCommentAllowed: Boolean = true,
    @Expose @SerializedName("cta_button_label")
    var ctaButtonLabel: String? = null,
    @Expose @SerializedName("cta_button_link")
    var ctaButtonLink: String? = null,
    @Expose @SerializedName("is_cta_button")
    var isCtaButton: Boolean = false,

    @Expose @SerializedName("pdfs")
    var pdfs: RealmList<Pdf>? = null

    ): RealmObject(),Cloneable {

    // Object.clone makes a shallow copy, so the copy shares its RealmList and nested object
    // references with the original. If cloning throws, the caller gets a blank item with an empty
    // id instead of an exception.
    public override fun clone(): NewsFeedItem = try {
        super.clone() as NewsFeedItem
    } catch (e: CloneNotSupportedException) {
        NewsFeedItem()
    } catch (e: Exception) {
        NewsFeedItem()
    }

    // Converts the plain likesCount field to a string for display. It does not count
    // likedUserIdList.
    val likeCount: String
        get() = "$likesCount"

    val commentCount : String
        get() = "$commentsCount"

    // Context is passed through to TimeUtil, and the raw created string is formatted exactly as
    // received.
    fun getCreatedDateInSleek(context: Context): String {
        return TimeUtil.getSleekDateFromLists(context, this.created)
    }

    // Falls back to the creation date when no published date is set
    fun getPublishedDateInSleek(context: Context): String {
        // An empty publishedDate, which is the default, selects created. Any non-empty value is
        // formatted as it is.
        return if (publishedDate.isNotEmpty())
            TimeUtil.getSleekDateFromLists(context, this.publishedDate)
        else
            TimeUtil.getSleekDateFromLists(context, this.created)
    }

    // Always starts with "$". The default price of 0.0 still produces a string, which MathUtil
    // formats to 2 decimal places.
    val marketPlacePrice: String
        get() = "$" + MathUtil.roundAndShowDouble(this.price,2)

    // A stored approval value of 2 becomes 1 when isEditApprovalPending is true. If it is false or
    // null, the value 2 is returned unchanged. A null status, or a null approval value inside it,
    // gives 0.
    fun fetchPMApprovalStatus(): Int {
        if(pmApprovalStatus?.isApproved?.toInt() == 2 && isEditApprovalPending == true)
            return 1
        return pmApprovalStatus?.isApproved?.toInt() ?: 0
    }

    // Only category values 1 and 2 count. The default of 0 and every other value give false.
    val isManagementNewsFeed: Boolean
        get() =  category == 2 || category == 1

    // Returns the first image's URL. It returns an empty string when images is null or empty, or
    // when the first URL is null.
    val newsFeedImage: String
        get() =  if (images?.isNotEmpty() == true) images?.get(0)?.url ?: "" else ""

    // The default pollAnswer of 0 means not voted. Any positive value counts as voted.
    val isAlreadyVoted: Boolean
        get() =  pollAnswer > 0

    // All three conditions must hold. For example, isCtaButton set to true with an empty label
    // still hides the button.
    val isCTAVisible: Boolean
        get() = isCtaButton &&
                !ctaButtonLabel.isNullOrEmpty() &&
                !ctaButtonLink.isNullOrEmpty()
}
