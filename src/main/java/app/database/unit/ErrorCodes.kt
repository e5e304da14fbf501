package app.database.unit

/**
 * HTTP status codes the server answers with for a missing unit and a forbidden change.
 */
object ErrorCodes {
    const val NOT_AUTHORIZED = 403
    const val UNIT_NOT_FOUND = 404
}
