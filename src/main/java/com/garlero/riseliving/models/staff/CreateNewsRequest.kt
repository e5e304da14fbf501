/*
 * Builds a news post body shaped as {"data": {...}, "images": [...]}, with the post fields nested
 * under data and the image list beside it.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image

class CreateNewsRequest {

    @SerializedName("data")
    @Expose
    var addNewsFeedData: AddNewsFeedData = AddNewsFeedData()

    @SerializedName("images")
    @Expose
    var imageList: ArrayList<Image> = ArrayList()

    /**
     * Inner class, so a new instance needs a CreateNewsRequest; the outer field already holds one,
     * which lets callers fill it in place.
     */
    inner class AddNewsFeedData {

        @SerializedName("category")
        @Expose
        var category: Int = 0

        @SerializedName("is_unit_restricted")
        @Expose
        var isUnitRestricted: Boolean = false

        @SerializedName("marketplace_category_id")
        @Expose
        var marketplaceCategoryId: String? = null

        // Unlike the snake_case keys around it, this key is written in camelCase and is sent
        // exactly as spelled.
        @SerializedName("newsFeedId")
        @Expose
        var newsFeedId: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null

        @SerializedName("title")
        @Expose
        var title: String = ""

        @SerializedName("content")
        @Expose
        var content: String = ""
    }
}
