/*
 * Holds one concierge vendor as Gson reads it from JSON and Realm stores it. Each field is
 * nullable, so a key absent from the JSON leaves its field null. The nested lists map onto other
 * Realm model types, and the vendor is stored with them.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm builds its own subclasses of model classes.
 */
open class Vendor : RealmObject() {
    @SerializedName("about_default")
    @Expose
    var aboutDefault: String? = null

    @SerializedName("advertisement_url_default")
    @Expose
    var advertisementUrlDefault: String? = null

    @SerializedName("business_hours")
    @Expose
    var businessHours: RealmList<BusinessHour>? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    /**
     * Both a single category id and a list of ids are kept side by side. Nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("concierge_category_id")
    @Expose
    var conciergeCategoryId: String? = null

    @SerializedName("concierge_category_ids")
    @Expose
    var conciergeCategoryIds: RealmList<String>? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    /**
     * Dates are kept as the raw strings from the JSON, and nothing in this class parses them.
     */
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("display_business_hours")
    @Expose
    var displayBusinessHours: Boolean? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("emergency_contact")
    @Expose
    var emergencyContact: String? = null

    @SerializedName("facebook_link")
    @Expose
    var facebookLink: String? = null

    /**
     * As the Realm primary key, no two stored vendors can share the same id value.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("images")
    @Expose
    var images: RealmList<Image>? = null

    @SerializedName("instagram_link")
    @Expose
    var instaLink: String? = null

    // Kotlin exposes this as isDeleted() / setDeleted(...)
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_modified")
    @Expose
    var lastModified: String? = null

    @SerializedName("logo_url")
    @Expose
    var logoUrl: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * The order is a String, so any sort on it compares text: "10" sorts before "9".
     */
    @SerializedName("order")
    @Expose
    var order: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("pin")
    @Expose
    var pin: String? = null

    @SerializedName("profile_carousel_images")
    @Expose
    var profileCarouselImages: RealmList<ProfileCarouselImage>? = null

    @SerializedName("properties")
    @Expose
    var properties: RealmList<Property>? = null

    /**
     * The rating fields are stored exactly as received. Nothing in this class derives reviewAvg
     * from ratingSum and ratingReviewers.
     */
    @SerializedName("rating_1")
    @Expose
    var rating1: Int? = null

    @SerializedName("rating_2")
    @Expose
    var rating2: Int? = null

    @SerializedName("rating_3")
    @Expose
    var rating3: Int? = null

    @SerializedName("rating_4")
    @Expose
    var rating4: Int? = null

    @SerializedName("rating_5")
    @Expose
    var rating5: Int? = null

    @SerializedName("rating_reviewers")
    @Expose
    var ratingReviewers: Int? = null

    @SerializedName("rating_sum")
    @Expose
    var ratingSum: Int? = null

    @SerializedName("reviewAvg")
    @Expose
    var reviewAvg: Double? = null

    @SerializedName("reviews")
    @Expose
    var reviews: RealmList<VendorReview>? = null

    @SerializedName("show_deal_text")
    @Expose
    var showDealText: String? = null

    var showLoading: Boolean = false

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("twitter_link")
    @Expose
    var twitterLink: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null
}
