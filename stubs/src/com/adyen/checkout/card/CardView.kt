// Stand-in for Adyen Checkout 4 (a billing service): the view of the card form. With no Adyen service here it
// takes no card details; it only says so.
package com.adyen.checkout.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        addView(TextView(context).apply { text = "Card payments are not available." })
    }

    fun attach(component: CardComponent, lifecycleOwner: LifecycleOwner) {
    }
}
