/*
 * Holds one form entry as mutable string fields; avatar may be omitted when constructing.
 */
package com.garlero.riseliving.ui.resident.forms.formsList

data class Form(
    var username: String,
    var description: String,
    var title: String,
    var date: String,
    var avatar: String = "",
    var id: String,
    var symbolsName: String
)
