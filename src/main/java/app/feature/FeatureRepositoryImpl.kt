package app.feature

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import app.callbacks.NetworkBoundResource
import app.callbacks2.DeviceDao
import app.certificate.AwsKeystoreManager
import app.db.hub.HubDao
import app.service.CertificateService
import app.service.DeviceApi
import app.service.FeatureApi
import app.executor.ExecutorProvider
import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.sollarix.core.R
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.UpdateFeatureValueBody
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.FeatureResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.internal.Ref
import app.db.doorcode.DoorCodeDetailDao
import timber.log.Timber

class FeatureRepositoryImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    private val deviceDao: DeviceDao,
    private val doorCodeDetailDao: DoorCodeDetailDao,
    private val featureDao: FeatureDao,
    private val hubDao: HubDao,
    private val unitRepository: UnitRepository,
    private val certificateService: CertificateService,
    private val deviceService: DeviceApi,
    private val featureService: FeatureApi,
    private val executorProvider: ExecutorProvider,
    @param:Named("featureRepositorySharedPreferences")
    private val featureRepositorySharedPreferences: SharedPreferences,
    @param:Named("featureRepositoryDeviceConnectionStatusLiveData")
    private val featureRepositoryMqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>
) : FeatureRepository {
    /**
     * These must be set before featureTopicSubscribed becomes true. disconnect2 reads them only
     * behind that flag, because reading them while unset throws.
     */
    private lateinit var featureTopicUrl: String
    private lateinit var hubTopicUrl: String
    private lateinit var unitTopicUrl: String
    private var featureTopicSubscribed = false
    private var mqttConnected = false

    private val handler: Handler
    private val pendingCallbacks: LongSparseArray<Runnable>
    private val updateHandler: Handler
    private val pendingUpdates: LongSparseArray<Runnable>
    /**
     * Created on first use. The client id is "mobile_" plus the persisted identifier, so it stays
     * the same across launches.
     */
    private val mqttManagerLazy = lazy {
        AWSIotMqttManager(
            "mobile_" + getSollarixDeviceIdentifier(),
            context.getString(R.string.aws_iot_endpoint_url)
        )
    }
    private val mqttCallbackLazy = lazy { MqttCallback(this) }

    init {
        // Both handlers bind to the constructing thread's looper. This class must be created on a
        // looper thread, or construction throws.
        val looper = Looper.myLooper() ?: throw IllegalStateException("myLooper returned null")
        handler = Handler(looper)
        pendingCallbacks = LongSparseArray()

        // This is the same looper as handler's, so debounced updates also run on the constructing
        // thread.
        val updateLooper = Looper.myLooper() ?: throw IllegalStateException("myLooper returned null")
        updateHandler = Handler(updateLooper)
        pendingUpdates = LongSparseArray()
    }

    private fun storeDeviceResponse(response: DeviceResponse) {
        deviceDao.upsert(Device(response))

        //store features
        for (featureResponse in response.features) {
            // The stored feature is looked up before each upsert and passed to Feature. It is null
            // when the feature is not stored yet.
            val existingFeature = featureDao.getFeature(featureResponse.id)
            featureDao.upsert(Feature(featureResponse, existingFeature))
        }
    }

    private fun storeFeatureResponse(response: FeatureResponse) {
        val existingFeature = featureDao.getFeature(response.id)
        featureDao.upsert(Feature(response, existingFeature))
    }

    private fun connect2() {
        // Does nothing when already connected or when no keystore exists yet. The result of the
        // connection attempt goes to ConnectCallback.
        if (!mqttConnected && AwsKeystoreManager.hasKeystore(context)) {
            val keystore = AwsKeystoreManager.getKeystore(context)

            getMqttManager().connect(keystore, ConnectCallback(this))
        }
    }

    /**
     * Pending runnables are keyed by feature id, so a new value only cancels the update waiting
     * for that same feature.
     */
    private fun scheduleFeatureUpdate(featureId: Long, value: Float?) {
        val scheduledUpdateRunnable = pendingUpdates[featureId]
        if (scheduledUpdateRunnable != null) {
            pendingUpdates.remove(featureId)
            updateHandler.removeCallbacks(scheduledUpdateRunnable)
        }

        //we schedule the update to run in 10sec, any update that happened already within those
        //10sec will be replaced by this new update
        val r: Runnable = ScheduledUpdateRunnable(this, featureId, value)
        pendingUpdates.put(featureId, r)
        updateHandler.postDelayed(r, 10000)
    }

    private fun disconnect2() {
        if (featureTopicSubscribed) {
            Timber.d("Un-subscribing from topic")

            // A failed unsubscribe is logged, not rethrown, and the flag is cleared anyway so the
            // disconnect below still runs.
            try {
                getMqttManager().unsubscribeTopic(featureTopicUrl)
                getMqttManager().unsubscribeTopic(hubTopicUrl)
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error un-subscribing from topics: ")
            }

            featureTopicSubscribed = false
        }

        if (mqttConnected) {
            Timber.d("Disconnecting from mqtt manager")

            try {
                getMqttManager().disconnect()
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error disconnecting from mqtt manager: ")
            }

            // Cleared even after a failed disconnect, so connect2 can try again.
            mqttConnected = false
        }
    }

    private fun getMqttManager(): AWSIotMqttManager {
        return mqttManagerLazy.value
    }

    override fun getFeature(featureId: Long): LiveData<Resource<Feature?>> {
        return object :
            NetworkBoundResource<Feature, FeatureResponse>(executorProvider) {
            override fun saveCallResult(item: FeatureResponse) {
                storeFeatureResponse(item)
            }

            /**
             * Always refetches, even when a stored row exists.
             */
            override fun shouldFetch(data: Feature?) = true
            override fun loadFromDb() = featureDao.observeFeature(featureId)
            override fun createCall() = featureService.observeFeature(featureId)
        }.asLiveData()
    }

    override fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>> {
        return object : NetworkBoundResource<List<Feature>, DeviceResponse>(executorProvider) {
            override fun saveCallResult(item: DeviceResponse) {
                storeDeviceResponse(item)
            }

            override fun shouldFetch(data: List<Feature>?) = true
            override fun loadFromDb() = featureDao.observeFeaturesForDevice(deviceId)
            override fun createCall() = deviceService.observeDevice(deviceId)
        }.asLiveData()
    }

    override fun getSollarixDeviceIdentifier(): String {
        // The id is generated on the first call and stored. Later calls return the stored value.
        // The write uses apply, so it completes asynchronously.
        var iotClientId = featureRepositorySharedPreferences.getString("iotClientId", null)
        if (iotClientId == null) {
            iotClientId = UUID.randomUUID().toString()
        }
        if (!featureRepositorySharedPreferences.contains("iotClientId")) {
            featureRepositorySharedPreferences.edit()
                .putString("iotClientId", iotClientId)
                .apply()
        }
        return iotClientId
    }

    override fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>> {
        return featureRepositoryMqttConnectionStatusLiveData
    }

    override fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Unit>> {
        val result = MutableLiveData<Resource<Unit>>()

        // One flag is shared by every unit switch of this subscription, so its state carries
        // across changes of the current unit.
        val doSilentlySeen = Ref.BooleanRef()
        // switchMap runs the function again each time the current unit id changes and drops the
        // previous inner source.
        return Transformations.switchMap(
            unitRepository.getCurrentUnitId(),
            UnitSwitchFunction(
                result,
                this,
                doSilentlySeen
            )
        )
    }

    override fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        val callLiveData: LiveData<ApiResponse<Unit>> =
            featureService.observeFeatureValueUpdate(featureId, UpdateFeatureValueBody(newValue))
        // The request is created before switchMap, so it starts when this method is called, not
        // when the result gets its first observer.
        return Transformations.switchMap(
            callLiveData,
            UpdateValueSwitchFunction(
                newValue,
                featureId,
                result,
                this
            )
        )
    }

    override fun updateFeatureValueDelayed(
        featureId: Long,
        newValue: Float,
        delayInMillis: Long
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        // Returns at once. The delay and the update run on the disk I/O executor, and until return
        // result is reachable only through that runnable.
        executorProvider.diskIoExecutor().execute(
            DelayedUpdateRunnable(
                this,
                featureId,
                newValue,
                delayInMillis,
                result
            )
        )
        return result
    }

    override fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        // The whole batch runs on the network executor, and the returned LiveData is handed to
        // that runnable.
        executorProvider.networkExecutor().execute(
            UpdateFeaturesRunnable(
                featureValuePairList,
                result,
                this
            )
        )
        return result
    }

}
