package app.service

/**
 * Data retention settings of a unit; SollarixCore creates it, and no call is made through it.
 */
interface RetentionService
