package com.garlero.riseliving.models.common

/**
 * Failure and Loading are Result<Nothing>, so covariance lets them fit any Result<T>.
 */
sealed class Result<out T> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    companion object {
        /** Failure under the name some view models use; a message becomes the exception's message. */
        fun Error(exception: Exception): Result<Nothing> = Failure(exception)
        fun Error(message: String): Result<Nothing> = Failure(Exception(message))
    }
}
