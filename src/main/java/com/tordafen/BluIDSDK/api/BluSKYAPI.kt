package com.tordafen.BluIDSDK.api

import android.content.Context
import android.net.Uri
import android.util.Log

import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.AuthorizeDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DownloadFirmwareResponse
import com.tordafen.BluIDSDK.models.EditMobileDeviceResponse
import com.tordafen.BluIDSDK.models.FirmwareInfoResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.MobileDeviceInfo
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.ReportDeviceFirmwareVersionResponse
import com.tordafen.BluIDSDK.models.UserCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserData
import com.tordafen.BluIDSDK.utils.Utility

import java.io.File

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * BluSKYAPI handles all remote communication between the SDK and BluSKY platform
 */
class BluSKYAPI(
    environment: BluIDSDK_Environment,
    private val m_context: Context
) {
    /**
     * User data received from successful login
     */
    private var m_userData: UserData? = null

    private val m_apiClient: I_BluSKYAPI

    private val TAG = "BluSKYAPI"

    companion object {
        /** Preferences file and key of the BluSKY base URL setting (a URL ending in "/"). */
        const val SETTINGS = "BluIDSDK_settings"
        const val BASE_URL = "base_url"
    }

    init {
        // The base URL setting, when present, replaces the environment's URL.
        val baseUrl = m_context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(BASE_URL, null) ?: when (environment) {
            // This when is an expression with no else branch, so adding a new environment value
            // will not compile until it is mapped to a URL here.
            BluIDSDK_Environment.PRODUCTION -> "https://api.vendor.example/"

            // These apply to the development and testing environments
            BluIDSDK_Environment.QA,
            BluIDSDK_Environment.QA_TEST_2,
            BluIDSDK_Environment.QA_TEST_3 -> "https://qaapi.vendor.example/"
        }

        // Retrofit requires the base URL to end with "/". Relative endpoint paths such as
        // api/v1/... are appended after that slash.
        m_apiClient = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(I_BluSKYAPI::class.java)
    }

    /**
     * Authorize request received on BLE channel
     * @param challenge Challenge data from BluPointAdvance
     * @return AuthorizeDeviceResponse
     */
    suspend fun authorizeDevice(challenge: BluPOINTChallengeAdvance) : AuthorizeDeviceResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return AuthorizeDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)
        // The stored access token is sent as a Bearer authorization header; the same prefix is
        // used by every authenticated call in this class.
        val accessToken = "Bearer ${userData.accessToken}"

        try {
            val response = m_apiClient.authorizeDevice(
                challenge.keySetId,
                accessToken,
                challenge)

            // Handle API failure
            if (!response.isSuccessful)
                // A non-2xx status is converted to an SDK error by its HTTP code; the body is not
                // read in that case.
                return AuthorizeDeviceResponse(Utility.getSDKError(response.code()), null)

            // Return the returned data
            return AuthorizeDeviceResponse(null, response.body())
        } catch (e: Exception) {
            // Every exception, including body parsing errors, is reported as TIMEOUT with the
            // exception message; callers cannot tell a network timeout from other failures by type
            // alone.
            return AuthorizeDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * clearCache clears cache data
     */
    fun clearCache() {
        // After this, every authenticated method returns LOGIN_EXPIRED without a network call
        // until login succeeds again.
        this.m_userData = null
    }

    /**
     * DownloadFirmware downloads complete firmware from server and stores it on internal storage
     * @param fileUrl relative URL of the firmware file
     * @param sha256Hash expected SHA-256 hash of the firmware file
     * @return DownloadFirmwareResponse
     */
    suspend fun downloadFirmware(fileUrl: String, sha256Hash: String): DownloadFirmwareResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null, null)
        val accessToken = "Bearer ${userData.accessToken}"

        try {
            // The path is relative, so Retrofit resolves it against the environment base URL
            // chosen in init.
            val response = m_apiClient.download("api/v1/$fileUrl", accessToken)

            // Handle API failure
            if (!response.isSuccessful) {
                Log.d(TAG, "Firmware download from server success ${response.message()} Code: ${response.code()}")
                return DownloadFirmwareResponse(Utility.getSDKError(response.code()), null, null)
            }

            // bytes() reads the whole firmware image into memory so that it can be hashed before
            // anything is written to disk.
            val body = response.body()?.bytes()
                ?: return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Failed to save file"), null, null).also {
                    Log.d(TAG, "downloadFirmware failed $fileUrl")
                }

            //Check if file is downloaded completely to the path
            val resSHA = Utility.sha256(body)

            // Both hashes are upper-cased, so a lowercase or uppercase hex digest from the server
            // compares equal to the computed one.
            if (sha256Hash.uppercase() != resSHA.uppercase()) {
                Log.d(TAG, "DownloadFirmware failed | Download incomplete $fileUrl")
                return DownloadFirmwareResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DOWNLOAD_FAILED,
                        "Download incomplete",
                    ),
                    null,
                    null
                )
            }

            val uri = Uri.parse(fileUrl)
            // The stored file name comes from the fileName query parameter of fileUrl, not from
            // the URL path. The URL must carry that parameter for the save step to receive a name.
            val fileName = uri.getQueryParameter("fileName")
            // All firmware images share the fw folder under the app's internal files directory.
            // mkdir is enough because filesDir already exists.
            val file = File(m_context.filesDir, "fw")
            if(!file.exists()){
                file.mkdir()
            }

            //Creating the full final path.
            val path = File(file.absolutePath + File.separator).path

            // Save the response data to disk
            if (!Utility.writeResponseBodyToDisk(body, path, fileName)) {
                // Handle file storage failure
                Log.d(TAG, "downloadFirmware Failed $path $fileName")
                return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Failed to save file"), null, null)
            } else{
                Log.d(TAG, "downloadFirmware Success $path $fileName")
                // This returns the fw directory path and the file name separately, not one
                // combined file path.
                return DownloadFirmwareResponse(null, file.path, fileName)
            }

        } catch (e: Exception) {
            return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null, null)
        }
    }

    /**
     * editMobileDevice updates the push notification token of the user's mobile device in BluSKY
     * @param firebaseToken FCM token
     * @return EditMobileDeviceResponse
     */
    suspend fun editMobileDevice(mobileDeviceID: String, firebaseToken:String): EditMobileDeviceResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return EditMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED))
        val accessToken = "Bearer ${userData.accessToken}"

        val mobileInfo = HashMap<String,String>()
        // This is the same fixed sMobileOSId sent by registerUserDevice; the two values must stay
        // in step.
        mobileInfo["sMobileOSId"] = "69DD56D3-911A-4A39-8AFC-4A9859ACAC66"
        mobileInfo["PushNotificationToken"] = firebaseToken
        try {
            val response = m_apiClient.editMobileDevice(
                // DON'T CHANGE THIS
                accessToken,                // Header: access token
                mobileInfo
            )

            // Handle API failure
            if (!response.isSuccessful)
                return EditMobileDeviceResponse(Utility.getSDKError(response.code()))

            return EditMobileDeviceResponse(null)
        } catch (e: Exception) {
            return EditMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message))
        }
    }
    /**
     * GetFirmwareList obtains the list of firmware from the server
     * @return FirmwareInfoResponse
     */
    suspend fun getFirmwareList(): FirmwareInfoResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return FirmwareInfoResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)
        val accessToken = "Bearer ${userData.accessToken}"

        try {
            val response = m_apiClient.getFirmwareList(accessToken)

            // Handle API failure
            if (!response.isSuccessful)
                return FirmwareInfoResponse(Utility.getSDKError(response.code()), null)

            val list = response.body()

            // Add the response to the database
            if (list != null) {
                // An empty body on a successful response stores nothing and returns a null list
                // with no error.
                for(firmwareInfo in list) {
                    // A new Firmware helper is created for each entry; entries are added one by
                    // one, so an exception leaves earlier entries stored.
                    val firmwareDB = Firmware(m_context)
                    firmwareDB.addFirmwareDetails(firmwareInfo)
                }
            }

            // Return the returned data
            return FirmwareInfoResponse(null, list)
        } catch (e: Exception) {
            return FirmwareInfoResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * UserCards obtains all cards for the given user
     * @return UserCardsResponse
     */
    suspend fun getUserCards(): UserCardsResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required", null), null)
        val accessToken = "Bearer ${userData.accessToken}"

        try {
            val response = m_apiClient.userCards(accessToken)

            // Handle API failure
            if (!response.isSuccessful)
                return UserCardsResponse(Utility.getSDKError(response.code()), null)

            val list = response.body()

            // Save all of the cards to the local database
            val personCardDB = PersonCardDB(m_context)
            val personCardList = ArrayList<PersonCardDetails>()
            val cards = list?.cards
            // The local card table is emptied before the new set is written. If the server sends
            // no cards, the table ends up empty. If an exception is thrown inside the loop, only
            // the cards added so far remain.
            personCardDB.clearAllPersonCards()

            // Clear all person cards and add the current set from the server
            if (cards != null) {
                for (c in cards) {
                    val personCard: PersonCardDetails = PersonCardDetails(c)
                    personCardList.add(personCard)
                    personCardDB.addPersonCardDetails(c)
                }
            }

            // Return the returned data
            return UserCardsResponse(null, personCardList)
        } catch (e: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * This fetches the cards of the given user, replaces the local card table with them, and
     * optionally returns only cards of one credential type. A null filter returns all of them.
     */
    suspend fun getUserCardsByID(userID: String, filter: CredentialType?): UserCardsResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required", null), null)
        val accessToken = "Bearer ${userData.accessToken}"

        try {
            val response = m_apiClient.userCardsByID(
                // DON'T CHANGE THIS
                accessToken,                // Header: access token
                userID                      // URL: get cards for this user
            )

            // Handle API failure
            if (!response.isSuccessful)
                return UserCardsResponse(Utility.getSDKError(response.code()), null)

            val list = response.body()

            // Save all of the cards to the local database
            val personCardDB = PersonCardDB(m_context)
            val personCardList = ArrayList<PersonCardDetails>()
            val cards = list?.cards
            // The table is cleared and refilled with every card for this user whether or not a
            // filter is given; the filter below narrows only the returned list.
            personCardDB.clearAllPersonCards()

            // Clear all person cards and add the current set from the server
            if (cards != null) {
                for (c in cards) {
                    val personCard: PersonCardDetails = PersonCardDetails(c)
                    personCardList.add(personCard)
                    personCardDB.addPersonCardDetails(c)
                }
            }

            if (filter != null) {
                // Filter the cards by type if provided
                val filteredList = ArrayList<PersonCardDetails>()
                for(c in personCardList) {
                    if (c.credentialType == filter)
                        filteredList.add(c)
                }
                // Cards whose credentialType differs from the filter are left out. For example,
                // with 3 cards of which 1 matches, the database holds 3 and the response holds 1.
                return UserCardsResponse(null, ArrayList(filteredList))
            }

            // Return the returned data
            return UserCardsResponse(null, personCardList)
        } catch (e: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * Login attempts to log in to BluSKY with the provided credentials
     * @param credentials User credentials
     * @return LoginResponse
     */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        // Login is the only call that does not need stored user data, since it is what creates it.
        try {
            val response = m_apiClient.login(
                credentials.username,
                credentials.password)

            // Handle API failure
            if (!response.isSuccessful)
                return LoginResponse(Utility.getSDKError(response.code()), null)

            // Keep the user data for later authenticated requests
            m_userData = response.body()

            // Return the login data to the user
            return LoginResponse(null, response.body())
        } catch (e: Exception) {
            return LoginResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * RegisterUserDevice registers a user, their mobile and FCM token with BluSKY
     * @param mobileInfo MobileDeviceInfo
     * @return AddMobileDeviceResponse
     */
    suspend fun registerUserDevice(mobileInfo: MobileDeviceInfo): AddMobileDeviceResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return AddMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)
        val accessToken = "Bearer ${userData.accessToken}"

        val addMobileDeviceRequest = HashMap<String,String>()
        addMobileDeviceRequest["DeviceModel"] = mobileInfo.deviceModel
        addMobileDeviceRequest["OSVersion"] = mobileInfo.osVersion
        // This must match the sMobileOSId sent in editMobileDevice.
        addMobileDeviceRequest["sMobileOSId"] = "69DD56D3-911A-4A39-8AFC-4A9859ACAC66"
        addMobileDeviceRequest["PushNotificationToken"] = mobileInfo.firebaseToken
        try {
            val response = m_apiClient.addMobileDevice(
                // DON'T CHANGE THIS
                accessToken,                // Header: access token
                addMobileDeviceRequest
            )

            // Handle API failure
            if (!response.isSuccessful)
                return AddMobileDeviceResponse(Utility.getSDKError(response.code()), null)

            return AddMobileDeviceResponse(null, response.body())
        } catch (e: Exception) {
            return AddMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message), null)
        }
    }

    /**
     * reportDeviceFirmwareVersion sends the current version of firmware of the reader to server
     * @return ReportDeviceFirmwareVersionResponse
     */
    suspend fun reportDeviceFirmwareVersion(versionID:String, macBLE: String): ReportDeviceFirmwareVersionResponse {
        // Exit early if we have no login object
        val userData = m_userData
            ?: return ReportDeviceFirmwareVersionResponse(BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED))
        val accessToken = "Bearer ${userData.accessToken}"

        val request = HashMap<String,String>()
        // The firmware version id and the BLE MAC address are sent as a string map, serialized by
        // Gson into the request.
        request["sBluPointFirmwareVersionId"] = versionID
        request["BluetoothMACAddress"] = macBLE
        try {
            val response = m_apiClient.reportDeviceFirmwareVersion(
                accessToken,
                request
            )

            // Handle API failure
            if (!response.isSuccessful)
                return ReportDeviceFirmwareVersionResponse(Utility.getSDKError(response.code()))

            return ReportDeviceFirmwareVersionResponse(null)

        } catch (e: Exception) {
            return ReportDeviceFirmwareVersionResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, e.message))
        }
    }
}
