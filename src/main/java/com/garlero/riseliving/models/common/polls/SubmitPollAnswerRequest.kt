/*
 * Request body that names a poll by pollId and lists the chosen answers, each sent as a choice_id
 * and choice pair.
 */
package com.garlero.riseliving.models.common.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SubmitPollAnswerRequest {
    /**
     * The list is non-null and starts empty, so selectedAnswers is written as an array even when
     * no answer has been added.
     */
    @Expose
    @SerializedName("selectedAnswers")
    var selectedAnswerList: ArrayList<SelectedAnswer> = ArrayList()

    @Expose
    @SerializedName("pollId")
    var pollsId: String? = null

    class SelectedAnswer {
        @Expose
        @SerializedName("choice_id")
        var choiceId: String? = null

        @Expose
        @SerializedName("choice")
        var choice: String? = null
    }
}
