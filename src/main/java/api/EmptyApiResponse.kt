/*
 * Marks a call that succeeded without a usable body.
 */
package api

class EmptyApiResponse<T> : ApiResponse<T>()
