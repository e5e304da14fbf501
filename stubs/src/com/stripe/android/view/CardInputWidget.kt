// Stand-in for Stripe Android (a billing service): the card entry view: number, expiry (MM/YY) and CVC. cardParams
// is the entered card when the number passes the Luhn check, the expiry is a month not yet past and the CVC has
// 3 or 4 digits; otherwise null.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val numberField = field("Card number")
    private val expiryField = field("MM/YY").apply {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }
    private val cvcField = field("CVC")

    init {
        orientation = HORIZONTAL
        addView(numberField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f))
        addView(expiryField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(cvcField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    val cardParams: CardParams?
        get() {
            val number = numberField.text.toString().filter { it.isDigit() }
            if (number.length !in 12..19 || !luhn(number)) return null
            val expiry = Regex("""^\s*(\d{1,2})\s*/\s*(\d{2})\s*$""").find(expiryField.text.toString()) ?: return null
            val month = expiry.groupValues[1].toInt()
            val year = 2000 + expiry.groupValues[2].toInt()
            val now = Calendar.getInstance()
            val thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
            if (month !in 1..12 || year * 12 + month - 1 < thisMonth) return null
            val cvc = cvcField.text.toString().trim()
            if (!cvc.matches(Regex("""\d{3,4}"""))) return null
            return CardParams(number, month, year, cvc)
        }

    /**
     * This card entry has no postal code field, so there is nothing to show or hide.
     */
    fun setPostalCodeEnabled(enabled: Boolean) {
    }

    private fun field(hint: String) = EditText(context).apply {
        this.hint = hint
        inputType = InputType.TYPE_CLASS_NUMBER
        isSingleLine = true
    }

    private fun luhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }
}
