package com.garlero.riseliving.models.common

import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

/** The signed-in user's profile as the profile screens show it: the user and their property. */
class UserProfileMaster {

    var usersData: UsersData? = null

    var propertyData: PropertyData? = null
}
