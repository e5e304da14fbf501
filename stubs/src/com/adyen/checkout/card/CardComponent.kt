// Stand-in for Adyen Checkout 4 (a billing service): the card payment component. There is no Adyen service here,
// so the card form never reaches a valid state: observers get one state that is not valid.
package com.adyen.checkout.card

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

class CardComponent private constructor(val configuration: CardConfiguration) {
    private val state = MutableLiveData<CardComponentState>(CardComponentState(null, false, null))

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in CardComponentState>) {
        state.observe(lifecycleOwner, observer)
    }

    class Provider {
        fun <T> get(owner: T, paymentMethod: PaymentMethod, configuration: CardConfiguration): CardComponent
            where T : ViewModelStoreOwner, T : LifecycleOwner = CardComponent(configuration)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
