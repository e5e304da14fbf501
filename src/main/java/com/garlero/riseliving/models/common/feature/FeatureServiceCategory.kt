/*
 * Describes one feature or service category entry: its identity, display data such as icon colour,
 * resource id and unread count, and an optional navigation target with arguments.
 */
package com.garlero.riseliving.models.common.feature

import android.os.Bundle

import androidx.annotation.ColorRes

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ServiceCategoryData

open class FeatureServiceCategory() {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var redirectionClass: String? = null
    @ColorRes var iconColor : Int = R.color.textColorPrimary
    var index: Int = 0
    var resId: Int = 0
    var argument: Bundle? = null
    var classLoader: ClassLoader? = null
    var unreadCount: Int = 0
    var profileImage: String? = null

    /**
     * redirectionClass may be omitted and then stays null; profileImage, argument and classLoader
     * are left unset.
     */
    constructor(
        id: String,
        slug: String,
        name: String,
        index: Int,
        resId: Int,
        redirectionClass: String? = null
    ) : this() {
        this.id = id
        this.slug = slug
        this.name = name
        this.redirectionClass = redirectionClass
        this.index = index
        this.resId = resId
    }

    /**
     * Copies only identity and profile image, so index, resId and iconColor keep their defaults of
     * 0, 0 and the primary text colour.
     */
    constructor(serviceCategoryData: ServiceCategoryData) : this() {
        this.id = serviceCategoryData.id
        this.slug = serviceCategoryData.slug
        this.name = serviceCategoryData.name
        this.profileImage = serviceCategoryData.profileImage
    }

}
