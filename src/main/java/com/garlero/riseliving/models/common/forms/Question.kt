/*
 * A form question that is both parsed by Gson and stored by Realm, with its choices in options and
 * its header in section. The question text sits in a private field behind explicit accessors and a
 * property of the same name. clone returns a detached copy by serialising the object and parsing
 * it back with Gson.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Question : RealmObject() {
    @SerializedName("question")
    @Expose
    private var rawQuestion: String? = null

    @SerializedName("question_text")
    @Expose
    open var questionName: String? = null

    // Falls back to the question text when no question is set
    fun getQuestion(): String? {
        // For example, JSON that has only question_text "Name" yields "Name"; if question is also
        // present, its value wins.
        return rawQuestion ?: questionName
    }

    fun setQuestion(question: String?) {
        this.rawQuestion = question
    }

    /** The same, for callers that read and write it as a property. */
    var question: String?
        @JvmName("questionValue") get() = getQuestion()
        /**
         * The question property has no backing field, so Gson never sees it. Both JvmName
         * annotations are needed because its default accessors would compile to the same
         * getQuestion and setQuestion signatures as the functions above.
         */
        @JvmName("setQuestionValue") set(value) = setQuestion(value)

    @SerializedName("section")
    @Expose
    open var section: Section? = null

    @SerializedName("_id")
    @Expose
    open var id: String? = null

    @SerializedName("is_answered")
    @Expose
    open var isAnswered: Boolean? = null

    @SerializedName("type")
    @Expose
    open var type: String? = null

    @SerializedName("description")
    @Expose
    open var description: String? = null

    @SerializedName("options")
    @Expose
    open var options: RealmList<Option>? = null

    @SerializedName("is_required")
    @Expose
    open var isRequired: Boolean? = null

    @SerializedName("show_description")
    @Expose
    open var showDescription: Boolean? = null

    @SerializedName("show_on_rise_reserve_portal")
    @Expose
    open var showOnRiseReservePortal: Boolean? = null

    @SerializedName("show_on_other_web_portals")
    @Expose
    open var showOnOtherWebPortals: Boolean? = null

    open var isResponseEditAllowed : Boolean? = null

    open var isSubmittedForm : Boolean? = null


    // Copies the question through a JSON round trip
    fun clone(): Question {
        val jsonString = Gson().toJson(this, Question::class.java)
        return Gson().fromJson(jsonString, Question::class.java)
    }
}
