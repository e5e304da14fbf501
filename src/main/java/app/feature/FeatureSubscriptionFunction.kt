/*
 * Turns the current unit id into the MQTT setup for that unit and returns the live data that
 * reports the outcome. On success it builds the feature, hub and door code topic URLs from the
 * environment prefix and the unit id. It switches units only when all three stored topics point
 * elsewhere. A shared unitIdLoaded flag makes the topics get stored and connect() get called once
 * per unit. When no keystore exists it first fetches and installs a certificate, and errors are
 * routed into dummyFeaturesLiveData.
 */
package app.feature

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiSuccess
import api.ErrorApiResponse
import com.garlero.riseliving.R
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import app.certificate.AwsKeystoreManager
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * unitIdLoaded is a Ref shared across calls, so its value carries over from one emission of the
 * unit id to the next.
 */
internal class FeatureSubscriptionFunction(
    private val dummyFeaturesLiveData: MutableLiveData<Resource<Boolean?>>,
    private val repo: FeatureRepositoryImpl,
    private val unitIdLoaded: Ref.BooleanRef
) : Function<Resource<Long>, LiveData<Resource<Boolean?>>> {
    override fun apply(resource: Resource<Long>): LiveData<Resource<Boolean?>> {
        val unitId = resource.data
        if (resource.status == Status.SUCCESS && unitId != null) {
            val baseUrl = repo.context.getString(R.string.aws_iot_environment_prefix)
            // For a prefix P and unit 42, this gives "P/mobile/v1/unit/42/feature", and the hub
            // and door code topics differ only in the last segment.
            val featureTopicUrl = "$baseUrl/mobile/v1/unit/$unitId/feature"
            val hubUrlBinding = "$baseUrl/mobile/v1/unit/$unitId/hub"
            val doorCodeTopicUrl = "$baseUrl/mobile/v1/unit/$unitId/door_code"
            // Reconnect only when every known topic points to another unit
            if ((repo.featureTopicUrl != null && repo.featureTopicUrl != featureTopicUrl) &&
                (repo.hubTopicUrl != null && repo.hubTopicUrl != hubUrlBinding) &&
                (repo.doorCodeTopicUrl != null && repo.doorCodeTopicUrl != doorCodeTopicUrl)
            ) {
                // Clearing the flag lets the branch below store the new unit's topics and
                // reconnect after any disconnect.
                unitIdLoaded.element = false
                // disconnect() runs only if the repository currently reports a connection.
                if (repo.mqttConnected) {
                    repo.disconnect()
                }
            }
            if (unitIdLoaded.element) {
                Timber.d("Unit id loaded already")
            } else {
                Timber.d("Unit id was not loaded, continuing")
                unitIdLoaded.element = true
                Timber.d("Setting topic url")
                repo.featureTopicUrl = featureTopicUrl
                repo.hubTopicUrl = hubUrlBinding
                repo.doorCodeTopicUrl = doorCodeTopicUrl
                // connect() runs only while someone observes mqttCallback. It is called before the
                // keystore check, so when a certificate must be fetched, connect() runs again once
                // it is installed.
                if (repo.mqttCallback.hasObservers()) {
                    repo.connect()
                }
                if (!AwsKeystoreManager.hasKeystore(repo.context)) {
                    Timber.d("Pulling fresh certificate")
                    // Install the downloaded certificate and connect, or report the failure
                    return Transformations.switchMap(
                        repo.certificateService.fetchMobileCertificate(repo.getSollarixDeviceIdentifier())
                    ) { certificateResponse ->
                        when (certificateResponse) {
                            is ApiSuccess -> {
                                AwsKeystoreManager.installCertificate(
                                    repo.context,
                                    certificateResponse.body
                                )
                                repo.connect()
                                repo.mqttCallback
                            }

                            // A failed fetch copies its message and code into the shared error
                            // live data.
                            is ErrorApiResponse -> {
                                // The shared error live data is what the switchMap observes for
                                // this branch.
                                dummyFeaturesLiveData.value = Resource.error(
                                    certificateResponse.errorMessage,
                                    null,
                                    certificateResponse.errorCode
                                )
                                dummyFeaturesLiveData
                            }

                            else -> {
                                // Any other response type gets a fixed message and
                                // UNKNOWN_ERROR_CODE.
                                dummyFeaturesLiveData.value = Resource.error(
                                    "Failed to get device certificate.",
                                    null,
                                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                                dummyFeaturesLiveData
                            }
                        }
                    }
                } else {
                    Timber.d("Using existing certificate from storage")
                }
            }
            // This is reached when the unit was already loaded or a keystore already existed.
            return repo.mqttCallback
        } else if (resource.status == Status.ERROR) {
            dummyFeaturesLiveData.value = Resource.error(
                resource.message,
                null,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return dummyFeaturesLiveData
    }

}
