/*
 * Gson-mapped reply for discover links, giving a code, the list of link results and a nested pair
 * of counts for categories and uncategorized links.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult

import java.util.ArrayList

open class DiscoverLinksResponse {

    inner class DocumentCount {

        @Expose
        @SerializedName("categories_count")
        var categoriesCount: Int? = null

        @Expose
        @SerializedName("uncategorized_links_count")
        var unCategorizedLinksCount: Int? = null
    }

    @Expose
    @SerializedName("code")
    var code: Int? = null

    /**
     * Filled from either a result key or a data key, so both reply shapes land in this one list;
     * if both keys appear, Gson keeps the last one read.
     */
    @Expose
    @SerializedName(value = "result",alternate = ["data"])
    var discoverLinkList: ArrayList<DiscoverLinkResult>? = null

    @Expose
    @SerializedName("document_count")
    var documentCount: DocumentCount? = null

    var errorMessage: String? = null
}
