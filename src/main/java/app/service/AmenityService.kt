package app.service

/**
 * Amenities and their reservations; SollarixCore creates it, and no call is made through it.
 */
interface AmenityService
