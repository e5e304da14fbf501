/*
 * Carries the error code and message of a failed call. Equality and hash use only those two fields
 * and ignore the type parameter, so errors from different calls with the same code and message
 * compare equal.
 */
package api

import com.sollarix.core.livedata.api.SollarixErrorCode

class ErrorApiResponse<T>(
    val errorCode: SollarixErrorCode,
    val errorMessage: String
) : ApiResponse<T>() {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ErrorApiResponse<*>) return false

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiErrorResponse(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
