/*
 * Gson request body for a page of news feed posts, filtered by property, category, service
 * category, user type and marketplace category, and sorted by sort_field in sort_order, which
 * default to "_id" descending.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsFeedListRequest (
    @SerializedName("property_id") @Expose
    var propertyId: String = "",

    @SerializedName("page_number") @Expose
    var pageNumber: Int = 0,

    @SerializedName("category") @Expose
    var category: Array<Int> = arrayOf(0),

    @SerializedName("service_category_id") @Expose
    var serviceCategoryId: Array<String> = arrayOf(""),

    @SerializedName("user_type_id") @Expose
    var userTypeId: String? = null,

    @SerializedName("marketplace_category_id") @Expose
    var marketPlaceCategoryId: Array<String>? = null,


    @SerializedName("sort_order") @Expose
    var sortOrder: String = "desc",

    @SerializedName("sort_field") @Expose
    var sortField: String = "_id",

    var searchTitle: String? = null,

    var myCommented: Boolean? = null,

    var myLiked: Boolean? = null,

    var myPost: String? = null
)
