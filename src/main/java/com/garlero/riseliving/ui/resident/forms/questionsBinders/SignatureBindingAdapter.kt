/*
 * Data-binding adapter for a questionItem attribute on a TextView: it shows the question text,
 * through ViewUtil.addRedStar when the question is required.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.utils.ViewUtil

@BindingAdapter("questionItem")
fun bindSignatureView(tvSignatureQuestion: TextView, customQustionItem: Question?) {
    if (customQustionItem?.isRequired == true) {
        ViewUtil.addRedStar(tvSignatureQuestion, customQustionItem.getQuestion())
    } else {
        // A null item clears the text.
        tvSignatureQuestion.text = customQustionItem?.getQuestion()
    }
}
