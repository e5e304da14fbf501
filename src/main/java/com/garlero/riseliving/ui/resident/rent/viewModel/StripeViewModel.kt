package com.garlero.riseliving.ui.resident.rent.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Asks the server for the Stripe publishable key when the screen's view model is created.
 */
@HiltViewModel
class StripeViewModel @Inject constructor(paymentRepository: PaymentRepository) : ViewModel() {
    val stripePublicKey: MutableLiveData<GetPublicKeyResponse>? = paymentRepository.getStripePublicKey()
}
