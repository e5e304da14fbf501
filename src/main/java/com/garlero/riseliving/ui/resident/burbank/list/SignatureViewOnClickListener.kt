/*
 * Click handler that passes the first file of a question's first option to the listener as a
 * signature.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.view.View
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.resident.forms.questionsBinders.SignatureAnswerBinder

class SignatureViewOnClickListener(
    private val customQuestion: Question,
    private val listener: SignatureAnswerBinder.SignatureListener?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null files list passes this test, since null differs from 0, and then yields a null
        // path, so nothing is shown.
        if (customQuestion.options?.get(0)?.files?.size != 0) {
            val path = customQuestion.options?.get(0)?.files?.get(0)
            if (path != null && listener != null) {
                listener.viewSignature(path)
            }
        }
    }
}
