/*
 * Represents a form that Gson parses from JSON and Realm caches by its _id. Along with the form it
 * holds its questions, audience role lists, and lists of respondent and submission ids. Fields
 * without Gson annotations carry local state: the form type, a flag that shows or hides the edit
 * form's loading, the user's submitted response id, and whether that response has been edited.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so a no-argument constructor exists. Because id is the primary
 * key, two stored items cannot share the same _id. formType stays FORM_TYPE_1 unless a caller sets
 * it.
 */
open class FormListItem(
    @SerializedName("questions")
    @Expose
    var questions: RealmList<Question>? = null,

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("is_response_edit_allowed")
    @Expose
    var isResponseEditAllowed: Boolean? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("logo")
    @Expose
    var logo: String? = null,

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,

    @SerializedName("created_by")
    @Expose
    var createdBy: CreatedBy? = null,

    @SerializedName("staff_role_type_selected")
    @Expose
    var staffRoleTypeSelected: RealmList<String>? = null,

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null,

    @SerializedName("__v")
    @Expose
    var v: Int? = null,

    @SerializedName("respondents")
    @Expose
    var respondents: RealmList<String>? = null,

    var formType: String = "FORM_TYPE_1",

    @SerializedName("resident_roles_types")
    @Expose
    var residentRolesTypes: RealmList<String>? = null,

    @SerializedName("submittedResponses")
    @Expose
    var submittedResponses: RealmList<String>? = null,

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null,

    //show or hide the local loading of edit form
    var showLoading: Boolean = false,

    //to keep unique id of the response of the user
    var submittedId: String? = null,
    var isEditedOnce: Boolean = false
) : RealmObject()
