/*
 * Loads features and devices from the API into Room DAOs, holds the AWS IoT MQTT connection for
 * this app install, and debounces feature value writes. Feature and device responses are stored
 * through storeDeviceResponse and storeFeatureResponse, which NetworkBoundResource invokes from
 * saveCallResult. The MQTT side shares flag state between connect and disconnect: connect runs
 * only while mqttConnected is false, and disconnect acts only on the flags that are true and then
 * clears them. Value updates are handed to helper functions or executor tasks, which receive this
 * repository as their first or last argument.
 */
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
import com.garlero.riseliving.R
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
import app.doorcode.DoorCodeDetailDao
import app.building.FeatureValueRunnable
import timber.log.Timber

class FeatureRepositoryImpl @Inject constructor(
    @param:ApplicationContext
    val context: Context,
    val deviceDao: DeviceDao,
    val doorCodeDetailDao: DoorCodeDetailDao,
    val featureDao: FeatureDao,
    val hubDao: HubDao,
    val unitRepository: UnitRepository,
    val certificateService: CertificateService,
    val deviceService: DeviceApi,
    val featureService: FeatureApi,
    val executorProvider: ExecutorProvider,
    @param:Named("featureRepositorySharedPreferences")
    val sharedPreferences: SharedPreferences,
    @param:Named("featureRepositoryDeviceConnectionStatusLiveData")
    val mqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>
) : FeatureRepository {
    /**
     * These must be set before featureTopicSubscribed becomes true. disconnect reads them only
     * behind that flag.
     */
    var featureTopicUrl: String? = null
    var hubTopicUrl: String? = null
    var doorCodeTopicUrl: String? = null
    /**
     * Gates the unsubscribe step in disconnect and is reset there.
     */
    var featureTopicSubscribed = false
    /**
     * connect does nothing while this is true, so repeated calls do not open a second connection.
     */
    var mqttConnected = false

    val handler: Handler
    val pendingCallbacks: LongSparseArray<Runnable>
    val updateHandler: Handler
    /**
     * Maps a feature id to its single pending Runnable on updateHandler, so each feature has at
     * most one scheduled update at a time.
     */
    val pendingUpdates: LongSparseArray<Runnable>
    /**
     * The client id is "mobile_" plus the identifier persisted in shared preferences, so it stays
     * the same across launches. Because the manager is lazy, it is built on first use.
     */
    val mqttManager by lazy {
        AWSIotMqttManager(
            "mobile_" + getSollarixDeviceIdentifier(),
            context.getString(R.string.aws_iot_endpoint_url)
        )
    }
    val mqttCallback by lazy { MqttCallback(this) }

    init {
        // Construction requires a thread with a Looper, such as the main thread; otherwise it
        // throws. Delayed runnables therefore run on the thread that built the repository.
        val looper = Looper.myLooper() ?: throw IllegalStateException("myLooper returned null")
        handler = Handler(looper)
        pendingCallbacks = LongSparseArray()

        // myLooper returns the same looper again, so updateHandler and handler post to the same
        // thread.
        val updateLooper = Looper.myLooper() ?: throw IllegalStateException("myLooper returned null")
        updateHandler = Handler(updateLooper)
        pendingUpdates = LongSparseArray()
    }

    fun storeDeviceResponse(response: DeviceResponse) {
        // The device row is written before its features. A response with no features stores only
        // the device.
        deviceDao.upsert(Device(response))

        //store features
        for (featureResponse in response.features) {
            // The stored row, or whatever the DAO returns when none exists, is given to the
            // Feature constructor along with the response.
            val existingFeature = featureDao.getFeature(featureResponse.id)
            featureDao.upsert(Feature(featureResponse, existingFeature))
        }
    }

    fun storeFeatureResponse(response: FeatureResponse) {
        val existingFeature = featureDao.getFeature(response.id)
        featureDao.upsert(Feature(response, existingFeature))
    }

    fun connect() {
        // With no keystore present, the method returns silently without reporting an error.
        if (!mqttConnected && AwsKeystoreManager.hasKeystore(context)) {
            val keystore = AwsKeystoreManager.getKeystore(context)

            // The outcome of the connection is handled by ConnectCallback, which receives this
            // repository.
            mqttManager.connect(keystore, ConnectCallback(this))
        }
    }

    fun scheduleFeatureUpdate(featureId: Long, value: Float?) {
        // Debounce: if feature 7 is scheduled at t=0s and again at t=4s, the first runnable is
        // removed and only the second runs, at t=14s, with the newer value.
        val scheduledUpdateRunnable = pendingUpdates[featureId]
        if (scheduledUpdateRunnable != null) {
            pendingUpdates.remove(featureId)
            updateHandler.removeCallbacks(scheduledUpdateRunnable)
        }

        //we schedule the update to run in 10sec, any update that happened already within those
        //10sec will be replaced by this new update
        val r: Runnable = FeatureValueRunnable(this, featureId, value)
        pendingUpdates.put(featureId, r)
        updateHandler.postDelayed(r, 10000)
    }

    fun disconnect() {
        if (featureTopicSubscribed) {
            Timber.d("Un-subscribing from topic")

            try {
                mqttManager.unsubscribeTopic(featureTopicUrl)
                mqttManager.unsubscribeTopic(hubTopicUrl)
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error un-subscribing from topics: ")
            }

            featureTopicSubscribed = false
        }

        if (mqttConnected) {
            Timber.d("Disconnecting from mqtt manager")

            try {
                mqttManager.disconnect()
            } catch (e: AmazonClientException) {
                Timber.e(e, "Error disconnecting from mqtt manager: ")
            }

            // Cleared even after a failed disconnect, so connect can try again.
            mqttConnected = false
        }
    }

    override fun getFeature(featureId: Long): LiveData<Resource<Feature?>> {
        return object :
            NetworkBoundResource<Feature?, FeatureResponse>(executorProvider) {
            override fun saveCallResult(item: FeatureResponse) {
                storeFeatureResponse(item)
            }

            /**
             * The network call always runs. The database row is served from loadFromDb alongside
             * it.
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
            /**
             * The whole device is fetched, so saving it refreshes every feature of that device,
             * not only the observed list.
             */
            override fun createCall() = deviceService.observeDevice(deviceId)
        }.asLiveData()
    }

    override fun getSollarixDeviceIdentifier(): String {
        // On first use a random UUID is generated and stored. Every later call returns that same
        // stored value.
        var iotClientId = sharedPreferences.getString("iotClientId", null)
        if (iotClientId == null) {
            iotClientId = UUID.randomUUID().toString()
        }
        // apply writes to the in-memory preferences at once, so an immediate second call already
        // finds the key.
        if (!sharedPreferences.contains("iotClientId")) {
            sharedPreferences.edit()
                .putString("iotClientId", iotClientId)
                .apply()
        }
        return iotClientId
    }

    override fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>> {
        // Every caller receives the same injected LiveData instance.
        return mqttConnectionStatusLiveData
    }

    override fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Boolean?>> {
        val result = MutableLiveData<Resource<Boolean?>>()

        // Created once per subscription call and shared across every rerun of the function, so its
        // value survives changes of the current unit.
        val doSilentlySeen = Ref.BooleanRef()
        // Each new current unit id reruns FeatureSubscriptionFunction, and the LiveData it returns
        // becomes the one observed.
        return Transformations.switchMap(
            unitRepository.getCurrentUnitId(),
            FeatureSubscriptionFunction(
                result,
                this,
                doSilentlySeen
            )
        )
    }

    override fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        // The request LiveData is created immediately. Its ApiResponse is then mapped through
        // FeatureValueUpdateFunction, which also receives featureId and newValue.
        val callLiveData: LiveData<ApiResponse<Unit>> =
            featureService.observeFeatureValueUpdate(featureId, UpdateFeatureValueBody(newValue))
        return Transformations.switchMap(
            callLiveData,
            FeatureValueUpdateFunction(
                this,
                result,
                featureId,
                newValue
            )
        )
    }

    override fun updateFeatureValueDelayed(
        featureId: Long,
        newValue: Float,
        delayInMillis: Long
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        // The delay and the update run in a task on the disk IO executor, so the caller's thread
        // is not blocked.
        executorProvider.diskIO().execute(
            DelayedFeatureValueUpdateTask(
                this,
                featureId,
                newValue,
                delayInMillis,
                result
            )
        )
        // Returned at once with no value set. It stays empty until the task sets it.
        return result
    }

    override fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()

        // The whole list is handed to a single task on the network IO executor, which reports one
        // Boolean for the batch through result.
        executorProvider.networkIO().execute(
            FeatureValuesUpdateTask(
                featureValuePairList,
                result,
                this
            )
        )
        return result
    }

}
