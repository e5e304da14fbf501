package com.sollarix.core.livedata.api

/**
 * Wraps a data payload together with its [Status].
 *
 * @param status [Status] of the Resource.
 * @param T The type of the Resource data payload.
 *
 * @property data The [T] payload for the Resource.
 * @property message The string error message for the Resource.
 * @property errorCode The [SollarixErrorCode] for the Resource.
 */
data class Resource<out T>(
        val status: Status,
        val data: T?,
        val message: String?,
        val errorCode: SollarixErrorCode?
) {

    companion object Factory {

        private const val DEFAULT_ERROR_MESSAGE = "Unknown error."

        /**
         * Returns a [Status.SUCCESS] representation of Resource.
         *
         * @param data The [T] payload of Resource.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, null)
        }

        /**
         * Returns an [Status.ERROR] representation of Resource.
         *
         * @param msg The [String] error message for Resource.
         * @param data The [T] data error/fallback payload of Resource.
         * @param errorCode The [SollarixErrorCode] of Resource.
         */
        fun <T> error(msg: String?, data: T?, errorCode: SollarixErrorCode): Resource<T> {
            return Resource(Status.ERROR, data, msg ?: DEFAULT_ERROR_MESSAGE, errorCode)
        }

        /**
         * Returns a [Status.LOADING] representation of Resource.
         *
         * @param data The [T] payload of Resource ***(optional)***.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null, null)
        }
    }

}
