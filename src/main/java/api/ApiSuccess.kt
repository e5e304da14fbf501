package api

/**
 * Successful response with a body; linkHeader is the response's "link" header, or null.
 */
data class ApiSuccess<T>(val body: T, val linkHeader: String?) : ApiResponse<T>()
