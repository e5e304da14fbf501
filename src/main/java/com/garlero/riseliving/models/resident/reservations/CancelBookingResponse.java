package com.garlero.riseliving.models.resident.reservations;

/** The answer to a booking cancellation. */
public class CancelBookingResponse {
}
