/*
 * Turns a Retrofit response or a thrown error into one of three results: EmptyApiResponse,
 * ApiSuccess holding the body and the "link" header, or ErrorApiResponse holding a
 * SollarixErrorCode and a message. For a failed HTTP response, fromResponse parses the error body
 * as JSON once and hands that object to both parseErrorCode and parseErrorMessage. Each of these
 * falls back to a default when the object or its field is missing or unusable.
 */
package api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.SollarixErrorCode
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.Response

@Suppress("WeakerAccess")
sealed class ApiResponse<T> {
    companion object {
        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A successful 202 or 204 counts as empty even when Retrofit produced a body, and
                // so does any null body.
                if (body == null || response.code() == HttpURLConnection.HTTP_NO_CONTENT || response.code() == HttpURLConnection.HTTP_ACCEPTED) {
                    EmptyApiResponse()
                } else {
                    ApiSuccess(body, response.headers()["link"])
                }
            } else {
                var errorBodyStringObject: JsonObject?
                try {
                    val errorMessage = response.errorBody()?.string()
                    errorBodyStringObject = JsonParser.parseString(errorMessage)?.asJsonObject
                } catch (e: Exception) {
                    errorBodyStringObject = null
                }

                val errorCode = parseErrorCode(errorBodyStringObject)
                val errorMessage = parseErrorMessage(errorBodyStringObject)
                ErrorApiResponse(errorCode, errorMessage)
            }
        }

        fun <T> toErrorResponse(error: Throwable): ErrorApiResponse<T> {

            // Only UnknownHostException and ConnectException count as connection issues; any other
            // throwable, a timeout for instance, gets UNKNOWN_ERROR_CODE.
            val errorCode = if (error is UnknownHostException || error is ConnectException) {
                SollarixErrorCode.CONNECTION_ISSUE
            } else {
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            }
            return ErrorApiResponse(errorCode, error.message ?: "unknown error")
        }

        fun parseErrorCode(errorBodyStringObject: JsonObject?): SollarixErrorCode {
            // The code must be a JSON primitive and is read as text, so {"code": 42} gives "42".
            // That text is matched against each constant's errorCodeString; no match, or no usable
            // code at all, ends in UNKNOWN_ERROR_CODE.
            val errorCodeString = if (errorBodyStringObject != null && errorBodyStringObject.has("code") && errorBodyStringObject.get("code").isJsonPrimitive) {
                errorBodyStringObject.get("code").asString
            } else {
                null
            }

            val errorCodeIssue = if (errorCodeString == null) {
                null
            } else {
                try {
                    SollarixErrorCode.values().firstOrNull { it.errorCodeString == errorCodeString } ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                } catch (e: Exception) {
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                }
            }

            return errorCodeIssue ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
        }

        fun parseErrorMessage(errorBodyStringObject: JsonObject?): String {
            val errorMessage: String? = if (errorBodyStringObject != null)
                if (errorBodyStringObject.has("message") && errorBodyStringObject.get("message").isJsonPrimitive)
                    errorBodyStringObject.get("message").asString
                else
                    null
            else
                null
            return errorMessage ?: "Unknown error."
        }
    }
}
