package com.garlero.riseliving.models.resident.payments;

/** The body of the duplicate-payment check; the resident and the payment are named in its path. */
public class DuplicatePaymentRequest {
}
