/*
 * Holds one contact's display, contact and selection fields, and is Serializable so it can be
 * passed between components.
 */
package com.garlero.riseliving.ui.staff.contactList

import java.io.Serializable

data class Contact (var user:String, var id:String, var symbols:String, var letter:String, var isSelected:Boolean, var avatar:String, var phone:String, var email:String, var unit:String, var isSearchByName:Boolean, var isCheked:Boolean):
    Serializable
