/*
 * Staff package operations against the server: each public open method builds a request, hands it
 * to ApiHelper.enqueueWithRetry and returns a new MutableLiveData right away, which the callback
 * fills later or leaves empty. Success bodies are posted with postValue, while the
 * set…ErrorDataValue helpers build an empty response carrying an error text (the server's message,
 * or the common_unexpected_error string) and assign it with value. Signing packages off also
 * rewrites each package's isSigned flag in the local DB through updateStatusInDb. Creating a
 * package reports success through a DataManager flag, an EventBus event and a toast instead of the
 * returned LiveData. No request state is kept between calls, so callers must observe the LiveData
 * returned by the call they made.
 */
package com.garlero.riseliving.ui.staff.packagesList.repository

import android.content.Context
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.packages.PackageDetailsResponse
import com.garlero.riseliving.models.common.packages.PackagePickedUnPickedResponse
import com.garlero.riseliving.models.common.property.PackageRoomResponse
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.AddSignatureResponse
import com.garlero.riseliving.models.staff.newpackage.NewPackageRequest
import com.garlero.riseliving.models.staff.packages.AdditionalPackageResponse
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateRequest
import com.garlero.riseliving.models.staff.visitors.PackageLocationUpdateResponse
import com.garlero.riseliving.models.staff.visitors.RegisterServiceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.packagesList.PackageHomeFragment
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Built by injection: context supplies string resources, toasts and the App instance; the two API
 * interfaces split staff and resident endpoints; dbHelper holds the NotificationsStaffItem records
 * that sign-off updates; dataManager receives the feature-list flag after a package is created.
 */
open class PackageRepository @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) {

    /**
     * The url goes to getAdditionalPackage unchanged. A null success body posts nothing, so
     * observers then see no value at all.
     */
    open fun getPackageList(url: String): MutableLiveData<AdditionalPackageResponse> {
        val data = MutableLiveData<AdditionalPackageResponse>()
        val serviceResponse = serverAPI.getAdditionalPackage(url)
        ApiHelper.enqueueWithRetry(serviceResponse, object : OnCallbackListener<AdditionalPackageResponse?> {
            override fun onFailure(call: Call<AdditionalPackageResponse?>?, model: ErrorModel?, isNetworkError: Boolean) {
                // Forwards the server's msg; when the model or its msg is null, the helper falls
                // back to the generic error string.
                setAdditionalPackageErrorDataValue(data, model?.msg)
            }

            override fun onResponse(response: AdditionalPackageResponse?) {
                response?.let {
                    data.postValue(response)
                }
            }
        })
        return data
    }

    /**
     * Unlike getPackageList, a failure here drops the server message and always yields the generic
     * error text.
     */
    open fun getPackageLocations(propertyId: String): MutableLiveData<PackageRoomResponse> {
        val data = MutableLiveData<PackageRoomResponse>()
        val serviceResponse = serverResidentAPI.getPackageLocations(propertyId)
        ApiHelper.enqueueWithRetry(serviceResponse, object : OnCallbackListener<PackageRoomResponse> {
            override fun onFailure(call: Call<PackageRoomResponse>?, model: ErrorModel?, isNetworkError: Boolean) {
                setPackageLocationErrorDataValue(data)
            }

            override fun onResponse(response: PackageRoomResponse?) {
                response?.let {
                    data.postValue(response)
                }
            }
        })
        return data
    }

    /**
     * Emits the server's result message on success and an empty string on failure or a null body.
     * A body whose result or message is null posts nothing. The return type is nullable, but a
     * LiveData is always returned.
     */
    open fun changePackageLocation(packageServiceId: String, packageLocationUpdateRequest: PackageLocationUpdateRequest): MutableLiveData<String>? {
        val data = MutableLiveData<String>()
        val call = serverAPI.updatePackageLocation(packageServiceId, packageLocationUpdateRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PackageLocationUpdateResponse?> {
            override fun onFailure(call: Call<PackageLocationUpdateResponse?>?, model: ErrorModel?, isNetworkError: Boolean) {
                data.postValue("")
            }

            override fun onResponse(response: PackageLocationUpdateResponse?) {
                response?.let {
                    response.result?.message?.let {
                        data.postValue(it)
                    }
                } ?: run {
                    data.postValue("")
                }
            }
        })
        return data
    }

    /**
     * Sends a three-part form: "data" is the JSON of addSignatureData, "package_id" is the JSON of
     * the id list, and "image" is sent only when a signature path is present.
     */
    open fun changePackageStatusPickedOrUnpicked(addSignatureRequest: AddSignatureRequest): MutableLiveData<PackagePickedUnPickedResponse>? {
        val data = MutableLiveData<PackagePickedUnPickedResponse>()
        val multipartAddSignatureBody: ArrayList<MultipartBody.Part> = ArrayList()
        multipartAddSignatureBody.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(addSignatureRequest.addSignatureData)
            )
        )
        multipartAddSignatureBody.add(
            MultipartBody.Part.createFormData(
                "package_id",
                BaseUtil.toJson(addSignatureRequest.packageId)
            )
        )
        // A null or empty signature path sends the request without an image part.
        addSignatureRequest.signatureImage?.let {
            if (it.isNotEmpty()) {
                val mime = MimeTypeMap.getSingleton()
                val packageImage = File(it)
                // The extension is the text after the last dot, so "/files/sign.png" gives "png"
                // and image/png. A path without a dot gives lastIndexOf of -1 and substring(0),
                // the whole path, which usually matches no MIME type and falls back to image/jpeg.
                val ext = it.substring(it.lastIndexOf(".") + 1)
                val type =
                    mime.getMimeTypeFromExtension(ext) ?: "image/jpeg"
                val fileBody = packageImage.asRequestBody(type.toMediaTypeOrNull())
                multipartAddSignatureBody.add(
                    MultipartBody.Part.createFormData(
                        "image",
                        packageImage.name,
                        fileBody
                    )
                )
            }
        }
        val call = serverAPI.addSignatureForMultiSignOff(multipartAddSignatureBody)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<AddSignatureResponse>> {
            override fun onFailure(
                call: Call<ArrayList<AddSignatureResponse>>?,
                model: ErrorModel?,
                isNetworkError: Boolean
            ) {
                // A failure is reported only when the server supplied a message; otherwise the
                // observer receives nothing.
                model?.let { response ->
                    response.msg?.let { errorMessage ->
                        setPackageErrorMessageDataValue(data, errorMessage)
                    }
                }
            }

            override fun onResponse(response: ArrayList<AddSignatureResponse>?) {
                // A null body posts nothing and leaves the local DB untouched.
                response?.let {
                    // Every id in the request is marked signed in the local DB unless isSigned is
                    // 0. A null id throws through the !!.
                    for (packageId in addSignatureRequest.packageId) {
                        updateStatusInDb(packageId!!, addSignatureRequest.addSignatureData.isSigned?.toInt() != 0)
                    }
                    // isSigned picks the message: 0 gives the unpicked text and any other value
                    // gives the picked text. A null isSigned gives null != 0, which is true, so it
                    // counts as picked here and in the DB update above.
                    val packagePickedUnPickedResponse = PackagePickedUnPickedResponse()
                    packagePickedUnPickedResponse.messageKey =
                        if (addSignatureRequest.addSignatureData.isSigned?.toInt() == 0) R.string.package_mark_as_unpicked_message else R.string.package_mark_as_picked_message
                    data.postValue(packagePickedUnPickedResponse)
                }
            }
        })
        return data
    }

    /**
     * Both a failure and a null success body end in the generic-error response, so observers
     * always receive some value.
     */
    open fun getPackageDetail(packageId: String): MutableLiveData<PackageDetailsResponse?> {
        val data = MutableLiveData<PackageDetailsResponse?>()
        val serviceResponse = serverResidentAPI.getPackageDetail(packageId)
        ApiHelper.enqueueWithRetry(serviceResponse, object : OnCallbackListener<PackageDetailsResponse> {
            override fun onFailure(
                call: Call<PackageDetailsResponse>?,
                model: ErrorModel?,
                isNetworkError: Boolean
            ) {
                setPackageDetailErrorDataValue(data)
            }

            override fun onResponse(response: PackageDetailsResponse?) {
                response?.let {
                    data.postValue(response)
                } ?: run {
                    setPackageDetailErrorDataValue(data)
                }
            }
        })
        return data
    }

    /**
     * Shared failure pattern: a blank response whose only meaningful field is errorMessage. The
     * safe call on resources leaves the message null if resources are unavailable.
     */
    fun setPackageDetailErrorDataValue(data: MutableLiveData<PackageDetailsResponse?>, errorMessage: String?=null) {
        val packageDetailsResponse = PackageDetailsResponse()
        packageDetailsResponse.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = packageDetailsResponse
    }

    /**
     * Same pattern for the sign-off result; it is only reached when the server sent a message, so
     * the default text applies only to other callers.
     */
    fun setPackageErrorMessageDataValue(
        data: MutableLiveData<PackagePickedUnPickedResponse>,
        errorMessage: String?=null
    ) {
        val packageServiceResponse = PackagePickedUnPickedResponse()
        packageServiceResponse.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = packageServiceResponse
    }

    /**
     * Loads the stored notification item by service id, overwrites its isSigned with status and
     * writes it back. This runs once per package id in a sign-off.
     */
    fun updateStatusInDb(serviceId: String, status: Boolean?) {
        val appMasterServiceItem: NotificationsStaffItem? =
            dbHelper.getObjectById(serviceId, NotificationsStaffItem()) as? NotificationsStaffItem
        appMasterServiceItem?.let {
            appMasterServiceItem.isSigned = status
        }
        dbHelper.saveObjectToDB(appMasterServiceItem)
    }

    /**
     * Builds a multipart request with the JSON "data" part and one "packageImages" part per image
     * path, repeating the same part name for every file.
     */
    open fun createNewPackage(newPackageRequest: NewPackageRequest): MutableLiveData<NewPackageRequest> {
        val createNewPackageResponse = MutableLiveData<NewPackageRequest>()
        val multipartCreatePackageBody: ArrayList<MultipartBody.Part> = ArrayList()
        multipartCreatePackageBody.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(newPackageRequest.data)
            )
        )
        val newPackageImage = newPackageRequest.packageImages
        val mime = MimeTypeMap.getSingleton()
        newPackageImage.let {
            for (packageImageStr in it) {
                val packageImage = File(packageImageStr)
                // Uses the same extension-to-MIME rule as the signature upload; a null path throws
                // at the !!.
                val ext = packageImageStr!!.substring(packageImageStr.lastIndexOf(".") + 1)
                val newPackageImageType =
                    mime.getMimeTypeFromExtension(ext) ?: "image/jpeg"
                val fileBody = packageImage.asRequestBody(newPackageImageType.toMediaTypeOrNull())
                multipartCreatePackageBody.add(
                    MultipartBody.Part.createFormData(
                        "packageImages",
                        packageImage.name,
                        fileBody
                    )
                )
            }
        }
        val serviceResponse = serverAPI.registerPackageNative(multipartCreatePackageBody)
        ApiHelper.enqueueWithRetry(serviceResponse, object : OnCallbackListener<RegisterServiceResponse?> {
            override fun onFailure(
                call: Call<RegisterServiceResponse?>?,
                model: ErrorModel?,
                isNetworkError: Boolean
            ) {
                // On failure the server message is only toasted. The returned LiveData never
                // receives a value, and without a message nothing is shown.
                model?.msg?.let {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                }
            }

            override fun onResponse(registerServiceResponse: RegisterServiceResponse?) {
                // A non-null body counts as success and drives side effects only. The returned
                // LiveData is posted solely in the else branch, with the original request, when
                // the body is null.
                if (registerServiceResponse != null) {
                    try {
                        // The flag and the submitted event are set before any UI lookup, so they
                        // still fire if the cast below throws.
                        dataManager.featureListUpdateNeeded = true
                        EventBus.passEvent(Event().getPackageSubmittedEvent())
                        val app = context.applicationContext as App
                        val currentActivity = app.currentActivity
                        var homeFragment: PackageHomeFragment? = null
                        if (currentActivity is StaffHostActivity) {
                            // If another fragment is visible, the cast throws ClassCastException.
                            // The catch below absorbs it, so no toast appears in that case.
                            homeFragment = currentActivity.currentVisibleFragment as PackageHomeFragment
                        }
                        // The toast shows outside StaffHostActivity, or when the home fragment
                        // reports isNotPickedUpPackageVisible() as false. Its text is the
                        // package_for string, then the resident name, then
                        // common_successfully_created.
                        if (currentActivity !is StaffHostActivity || homeFragment != null && homeFragment.isNotPickedUpPackageVisible() == false) {
                            Toast.makeText(
                                context,
                                "${context.resources?.getString(R.string.package_for)} ${newPackageRequest.data.residentName} ${
                                    context.resources?.getString(
                                        R.string.common_successfully_created
                                    )
                                }", Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    createNewPackageResponse.postValue(newPackageRequest)
                }
            }
        })
        return createNewPackageResponse
    }

    /**
     * Same failure pattern as setPackageDetailErrorDataValue, used by getPackageList with the
     * server's message when one exists.
     */
    fun setAdditionalPackageErrorDataValue(data: MutableLiveData<AdditionalPackageResponse>, errorMessage: String?=null) {
        val additionalPackageResponse = AdditionalPackageResponse()
        additionalPackageResponse.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = additionalPackageResponse
    }

    /**
     * Same failure pattern for location lookups; getPackageLocations never passes a message, so
     * the default text is always used.
     */
    fun setPackageLocationErrorDataValue(data: MutableLiveData<PackageRoomResponse>, errorMessage: String?=null) {
        val packageRoomResponse = PackageRoomResponse()
        packageRoomResponse.errorMessage = errorMessage ?: context.resources?.getString(R.string.common_unexpected_error)
        data.value = packageRoomResponse
    }

}
