/*
 * Gson request body for editing a news post, reusing the create-post data shape under "data" and
 * sending images under "images".
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.staff.CreateNewsRequest

class EditNewsFeedRequest {
    @SerializedName("data")
    @Expose
    var editNewsFeedData: CreateNewsRequest.AddNewsFeedData = CreateNewsRequest().AddNewsFeedData()

    @SerializedName("images")
    @Expose
    var images: ArrayList<Image> = ArrayList<Image>()
}
