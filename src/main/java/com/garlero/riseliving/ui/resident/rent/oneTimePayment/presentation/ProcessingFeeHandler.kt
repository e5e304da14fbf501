/*
 * When the ProcessingFeeData asks for a fee calculation, updates the activity's payment type,
 * enables the make-payment button and requests the processing fee.
 */
package com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation

import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.model.ProcessingFeeData
import kotlin.jvm.internal.Lambda

class ProcessingFeeHandler(private val activity: SpecifyAmountActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(processingFeeData: Any?) {
        // Any argument that is not ProcessingFeeData, null included, throws ClassCastException
        // here.
        processingFeeData as ProcessingFeeData

        if (processingFeeData.shouldCalculateProcessingFee) {
            // A null requestCodePaymentType keeps the previous paymentType. The type is set before
            // getProcessingFee runs.
            processingFeeData.requestCodePaymentType?.let { activity.paymentType = it }

            activity.enableMakePaymentButton()
            activity.getProcessingFee()
        }
    }
}
