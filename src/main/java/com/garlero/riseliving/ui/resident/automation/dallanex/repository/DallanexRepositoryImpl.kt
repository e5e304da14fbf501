/*
 * Wraps three Dallanex SDK service calls as suspend functions that return Result<String>: PIN
 * generation, registration with that PIN, and authorized-user validation. Each call suspends in
 * suspendCoroutine until the SDK callback arrives. A response without an error succeeds only while
 * dataManager reports the Rise user active, and an error goes through isAuthorizationError before
 * the general failure path, so the continuation is resumed once. DataManager holds the state the
 * calls share: generatePinCodeForRegistration stores the OTP generation time, otpValidTime reads
 * it against a 15-minute window, and registerUser clears it. Outcomes go to DallanexHelper as a
 * failed state, a registration success or a stop of processing.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.repository

import android.content.Context
import android.widget.Toast
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 1000 * 60 * 15 = 900,000 ms, the 15-minute lifetime of a generated PIN that otpValidTime counts
 * down from.
 */
const val OTP_TIME: Long = 1000 * 60 * 15

class DallanexRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
) : IDallanexRepository {

    /**
     * A stored phone equal to one of these values is never sent to Dallanex. The request then goes
     * out with the email alone.
     */
    private val dummyPhoneNumbersList by lazy {
        // contains compares whole strings, so only these exact ten-digit values count as dummy; a
        // variant written with separators is sent as is.
        arrayListOf("0000000000", "5555555555")
    }

    /**
     * Asks Dallanex to send a registration PIN to the user's email, and also to the phone when it
     * is a real number. On success it records the generation time in the property timezone and
     * returns the server's success message or a local fallback text.
     */
    override suspend fun generatePinCodeForRegistration(): Result<String> {
        return try {
            suspendCoroutine { continuation ->
                val ksValidateUser = KSValidateUser().apply {
                    // The email is always set, even when it is null or empty; only the phone and
                    // the country code are conditional.
                    emailId = dataManager.getUserEmail()
                    // Assigning both PhoneNumber and CountryCode in case the PhoneNumber is not dummy one
                    if (!dataManager.getUserPhone().isNullOrEmpty() && !dummyPhoneNumbersList.contains(
                            dataManager.getUserPhone()
                        )
                    ) {
                        logDallanexInfo("generatePinCodeForRegistration - Mobile number is not dummy")
                        // Falls back to "+1" when the stored user has no Dallanex country code.
                        // Country code and mobile number are always set together.
                        countryCode = dbHelper.getUserData()?.dallanexUser?.countryCode ?: "+1"
                        mobileNumber = dataManager.getUserPhone()
                    }
                }

                // Logs presence flags for the phone and the mobile number rather than their
                // values.
                logDallanexInfo("generatePinCodeForRegistration - EmailId: ${ksValidateUser.emailId}, Mobile Number exist: ${!dataManager.getUserPhone().isNullOrEmpty()}, Country Code: ${dbHelper.getUserData()?.dallanexUser?.countryCode}, ksValidateUser.mobileNumber exist: ${!ksValidateUser.mobileNumber.isNullOrEmpty()}, ksValidateUser.countryCode: ${ksValidateUser.countryCode}, GUID: ${dataManager.getDallanexUserGUID()}")

                DallanexManager.getInstance()?.fetchServiceManagerInteractor()
                    ?.validateUser(ksValidateUser, object : KSServiceCallback {
                        override fun onResponse(ksServiceResponse: KSServiceResponse) {
                            logDallanexInfo("generatePinCodeForRegistration - validateUser, response: ${(ksServiceResponse as? KSValidateUserResponse)?.data?.successMessage}, description: ${ksServiceResponse.error?.description}, errCode: ${ksServiceResponse.error?.code}")
                            // A null error is the only success signal; the response type is
                            // checked separately when the message is read.
                            if (ksServiceResponse.error == null) {
                                logDallanexInfo("generatePinCodeForRegistration - validateUser, success case")
                                // isActive() == true treats a null answer the same as an inactive
                                // user, so the success is discarded and processing is stopped.
                                if (dataManager.isActive() == true) {
                                    // This stored string starts the 15-minute window: otpValidTime
                                    // later parses it with the same pattern and subtracts the
                                    // elapsed time from OTP_TIME.
                                    dataManager.setDallanexOtpGeneratedTime(TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone()))
                                    // The message comes from the response only when it is a
                                    // KSValidateUserResponse with a non-null successMessage; in
                                    // every other case the dallanex_pin_generation_success string
                                    // is used.
                                    continuation.resume(
                                        Result.Success(
                                            (ksServiceResponse as? KSValidateUserResponse)?.data?.successMessage
                                                ?: context.resources.getString(R.string.dallanex_pin_generation_success)
                                        )
                                    )
                                } else {
                                    // The server succeeded, but a user who is no longer active
                                    // gets a generic failure and Dallanex processing is stopped.
                                    DallanexHelper.getInstance(context.applicationContext)
                                        .stopDallanexProcessing()
                                    continuation.resume(
                                        Result.Failure(
                                            Exception(context.resources.getString(R.string.common_something_went_wrong))
                                        )
                                    )
                                }
                            } else if (!isAuthorizationError(ksServiceResponse.error, continuation)) {
                                // Reached only when isAuthorizationError returned false and so has
                                // not resumed the continuation; resuming a suspendCoroutine
                                // continuation a second time throws IllegalStateException.
                                logDallanexInfo("generatePinCodeForRegistration - validateUser, failure case")
                                DallanexHelper.getInstance(context.applicationContext)
                                    .updateState("REGISTER_DALLANEX_FAILED")
                                continuation.resume(
                                    Result.Failure(
                                        Exception(
                                            ksServiceResponse.error?.description
                                                ?: context.resources.getString(R.string.common_something_went_wrong)
                                        )
                                    )
                                )
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            // Exceptions thrown while the request is built or sent become a Failure carrying their
            // message, or the generic text when the message is null; the original exception type
            // is not kept.
            Result.Failure(Exception(e.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * On Dallanex error codes 9003 and 9009 stops Dallanex processing and fails the pending call.
     * Returns true when the error was handled here.
     */
    private fun isAuthorizationError(
        ksError: KSError?,
        continuation: Continuation<Result<String>>
    ): Boolean {
        logDallanexInfo("isAuthorizationError - errCode: ${ksError?.code}")
        // Only these two codes stop Dallanex processing in addition to marking registration failed.
        // Every other error only marks it failed.
        if (ksError?.code == 9003 || ksError?.code == 9009) {
            // Stops processing before publishing the failed state, then fails the pending call
            // with the error description or the generic text.
            DallanexHelper.getInstance(context.applicationContext)
                .stopDallanexProcessing()
            DallanexHelper.getInstance(context.applicationContext)
                .updateState("REGISTER_DALLANEX_FAILED")
            continuation.resume(
                Result.Failure(
                    Exception(
                        ksError?.description
                            ?: context.getString(R.string.common_something_went_wrong)
                    )
                )
            )
            // True tells the caller that the continuation is already resumed and that its own
            // failure path must be skipped.
            return true
        }
        // False, which includes a null error, leaves resuming the continuation to the caller.
        return false
    }

    /**
     * Remaining validity of the last generated PIN in milliseconds: OTP_TIME minus the difference
     * between now and the stored generation time. For example, a difference of 240,000 ms gives
     * 660,000 ms. The value is not clamped, so it turns negative once 15 minutes have passed.
     */
    override val otpValidTime: Long
        get() {
            // The current time comes from the same property-timezone source that wrote the
            // generation time, and both strings are parsed with the same pattern, so they are
            // compared on one basis.
            val currentDate = DateUtils.getDateByFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeUtilsPropertyTimeZone
                    .getCurrentTimeWithDate(dataManager.getPropertyTimezone())
            )
            // The !! operators below throw NullPointerException if either parse returns null, so a
            // parsable generation time must be stored before this is read.
            val otpGeneratedDate = DateUtils.getDateByFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                dataManager.getDallanexOtpGeneratedTime()
            )
            // OTP stays valid for 15 minutes
            return OTP_TIME - TimeUtil.getDifferenceMsBetweenToDate(
                currentDate!!,
                otpGeneratedDate!!
            )
        }

    /**
     * Writes one message to both the SDK's KSLogger and Timber; every step of the three calls logs
     * through here.
     */
    fun logDallanexInfo(message: String) {
        KSLogger.i(
            DallanexRepositoryImpl::class.java,
            DallanexRepositoryImpl::class.java.canonicalName,
            message
        )
        // The Timber line also appends DallanexHelper's Dallanex-specific state to each message. The
        // KSLogger line carries only the message.
        Timber.d("DallanexRepositoryImpl - ${message}, ${
            DallanexHelper.getInstance(context)
                .getDallanexSpecificLogInformation()
        }")
    }

    /**
     * Registers the user with the temporary PIN received after generatePinCodeForRegistration. On
     * success with an active user it clears the stored OTP generation time, marks the user
     * registered, and resumes with the server's message or a local text. It then tells
     * DallanexHelper that registration succeeded.
     */
    override suspend fun registerUser(temporaryPin: String): Result<String> {
        return try {
            suspendCoroutine { continuation ->
                val ksRegisterUserWithPin =
                    KSRegisterUserWithPin().apply { this.temporaryPin = temporaryPin }

                // Only the presence of the PIN is logged, never its value.
                logDallanexInfo("registerUser - temporaryPin exist: ${!ksRegisterUserWithPin.temporaryPin.isNullOrEmpty()}")

                DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.registerUserWithPin(
                    ksRegisterUserWithPin, object : KSServiceCallback {
                        override fun onResponse(ksServiceResponse: KSServiceResponse) {
                            logDallanexInfo("registerUser - registerUserWithPin, response: ${(ksServiceResponse as? KSRegisterUserResponse)?.data?.successMessage}, description: ${ksServiceResponse.error?.description}, errCode: ${ksServiceResponse.error?.code}")

                            if (ksServiceResponse.error == null) {
                                if (dataManager.isActive() == true) {
                                    logDallanexInfo("registerUser - registerUserWithPin, success case with a valid user login in rise app")

                                    // Clearing the generation time ends the PIN window kept in
                                    // DataManager, which otpValidTime reads.
                                    dataManager.setDallanexOtpGeneratedTime(null)
                                    dataManager.setDallanexUserRegistered(true)
                                    continuation.resume(
                                        Result.Success(
                                            (ksServiceResponse as? KSRegisterUserResponse)?.data?.successMessage
                                                ?: context.resources.getString(R.string.dallanex_register_success)
                                        )
                                    )

                                    // Runs after the continuation is resumed, still inside this
                                    // callback.
                                    DallanexHelper.getInstance(context.applicationContext)
                                        .updateDallanexRegisterSuccess()
                                } else {
                                    // If the user logged out while the call was running, Dallanex
                                    // processing is stopped and a Failure is delivered.
                                    logDallanexInfo("registerUser - registerUserWithPin, success case when the user got logged out from rise app")
                                    DallanexHelper.getInstance(context.applicationContext)
                                        .stopDallanexProcessing()
                                    continuation.resume(
                                        Result.Failure(
                                            Exception(context.resources.getString(R.string.common_something_went_wrong))
                                        )
                                    )
                                }
                            } else if (!isAuthorizationError(ksServiceResponse.error, continuation)) {
                                // For a non-authorization error, the failed state is published and
                                // the error description, or the generic text, becomes the Failure
                                // message.
                                logDallanexInfo("registerUser - registerUserWithPin, failure case")
                                DallanexHelper.getInstance(context.applicationContext)
                                    .updateState("REGISTER_DALLANEX_FAILED")
                                continuation.resume(
                                    Result.Failure(
                                        Exception(
                                            ksServiceResponse.error?.description
                                                ?: context.resources.getString(R.string.common_something_went_wrong)
                                        )
                                    )
                                )
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Asks Dallanex whether the current user is already authorized; no request object is needed.
     * It follows the same success, inactive-user and error paths as the other calls. Success also
     * reports registration success to DallanexHelper, and a general error also shows its
     * description in a Toast.
     */
    override suspend fun validateAuthorizedUser(): Result<String> {
        return try {
            suspendCoroutine { continuation ->
                DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.validateAuthorizedUser(object : KSServiceCallback {
                    override fun onResponse(ksServiceResponse: KSServiceResponse) {
                        // Unlike the other two responses, the success message is read straight
                        // from KSAuthorizedUserResponse, not from a data field.
                        logDallanexInfo("validateAuthorizedUser - response: ${(ksServiceResponse as? KSAuthorizedUserResponse)?.successMessage}, description: ${ksServiceResponse.error?.description}, errCode: ${ksServiceResponse.error?.code}")
                        if (ksServiceResponse.error == null) {
                            if (dataManager.isActive() == true) {
                                continuation.resume(
                                    Result.Success(
                                        (ksServiceResponse as? KSAuthorizedUserResponse)?.successMessage
                                            ?: context.resources.getString(R.string.dallanex_authorize_success)
                                    )
                                )

                                // Called after resuming, so DallanexHelper learns of an authorized
                                // user the same way it learns of a completed registerUser.
                                DallanexHelper.getInstance(context.applicationContext).updateDallanexRegisterSuccess()
                            } else {
                                DallanexHelper.getInstance(context.applicationContext).stopDallanexProcessing()
                                continuation.resume(
                                    Result.Failure(
                                        Exception(context.resources.getString(R.string.common_something_went_wrong))
                                    )
                                )
                            }
                        } else if (!isAuthorizationError(ksServiceResponse.error, continuation)) {
                            DallanexHelper.getInstance(context.applicationContext)
                                .updateState("REGISTER_DALLANEX_FAILED")
                            // The Toast appears only when a description exists; the Failure falls
                            // back to the generic text either way.
                            ksServiceResponse.error?.description?.let {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                            continuation.resume(
                                Result.Failure(
                                    Exception(
                                        ksServiceResponse.error?.description
                                            ?: context.resources.getString(R.string.common_something_went_wrong)
                                    )
                                )
                            )
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Same exception-to-Failure conversion as in the other two calls.
            Result.Failure(Exception(e.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
