package com.garlero.riseliving.models.resident.reservations;

/** The body of a booking cancellation. */
public class CancelBookingRequest {
}
