/*
 * Signs users in and out through a password-based auth service and an OAuth service, stores the
 * resulting tokens through DAOs, and keeps the session alive by posting delayed refresh callbacks
 * on a Handler. Each request that returns LiveData is wrapped in Transformations.switchMap with a
 * result object that maps every emission onto a fresh MutableLiveData; the result objects that get
 * `this` can reach the repository's public properties. refreshAuth is the central path: it tries
 * the stored password session first, then OAuth credentials, schedules the next refresh on success
 * and logs out on an unsuccessful reply.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.account.AccountDao
import app.alexa.AlexaResidentLinkBaseDao
import app.amenity.AmenityDao
import app.amenity.AmenityReservationDao
import app.amenity.AmenityScheduleDao
import app.assortment.AssortmentDao
import app.building.BuildingConfigurationDao
import app.building.BuildingDao
import app.callbacks2.DeviceDao
import app.common.AppType
import app.db.accessoption.BuildingAccessOptionDao
import app.db.accessoption.VirtualKeyAccessOptionDao
import app.db.hub.HubDao
import app.db.integration.IntegrationDao
import app.db.notification.NotificationBaseDao
import app.db.notification.NotificationPreferenceDao
import app.db.virtualkey.VirtualKeyDao
import app.doorcode.DoorCodeDetailDao
import app.eventtype.EventTypeDao
import app.executor.ExecutorProvider
import app.feature.FeatureDao
import app.guest.GuestDao
import app.action.RoutineActionDao
import app.action.SceneActionDao
import app.database.scene.SceneDao
import app.database.unit.UnitDao
import app.oauth.dao.OAuthDao
import app.recent.RecentsDao
import app.residency.ResidencyDao
import app.retention.dao.DataRetentionPeriodDao
import app.retention.dao.UnitDataRetentionDao
import app.room.RoomDao
import app.routine.RecentRoutineDao
import app.routine.RoutineDao
import app.service.AuthService
import app.service.MobileDevicesService
import app.service.OAuthService
import app.trigger.FeatureTypeTriggerDao
import app.trigger.RoutineTriggerDao
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.service.request.RefreshBody
import com.sollarix.core.service.request.SetPasswordBody
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Credentials
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class AuthRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val onLogoutListenerInterface: AuthRepository.OnLogoutListener,
    val authService: AuthService,
    val oAuthService: OAuthService,
    val mobileDevicesService: MobileDevicesService,
    val accountDao: AccountDao,
    val alexaForResidentialResidentLinkDao: AlexaResidentLinkBaseDao,
    val assortmentDao: AssortmentDao,
    val amenityDao: AmenityDao,
    val amenityReservationDao: AmenityReservationDao,
    val amenityScheduleDao: AmenityScheduleDao,
    val authDao: AuthDao,
    val buildingAccessOptionDao: BuildingAccessOptionDao,
    val buildingConfigurationDao: BuildingConfigurationDao,
    val buildingDao: BuildingDao,
    val dataRetentionPeriodDao: DataRetentionPeriodDao,
    val deviceDao: DeviceDao,
    val doorCodeDetailDao: DoorCodeDetailDao,
    val eventTypeDao: EventTypeDao,
    val featureDao: FeatureDao,
    val featureTypeTriggerDao: FeatureTypeTriggerDao,
    val guestDao: GuestDao,
    val hubDao: HubDao,
    val integrationDao: IntegrationDao,
    val notificationDao: NotificationBaseDao,
    val notificationPreferenceDao: NotificationPreferenceDao,
    val oAuthDao: OAuthDao,
    val recentsDao: RecentsDao,
    val recentRoutineDao: RecentRoutineDao,
    val residencyDao: ResidencyDao,
    val roomDao: RoomDao,
    val routineActionDao: RoutineActionDao,
    val routineDao: RoutineDao,
    val routineTriggerDao: RoutineTriggerDao,
    val sceneActionDao: SceneActionDao,
    val sceneDao: SceneDao,
    val unitDao: UnitDao,
    val unitDataRetentionDao: UnitDataRetentionDao,
    val virtualKeyAccessOptionDao: VirtualKeyAccessOptionDao,
    val virtualKeyDao: VirtualKeyDao,
    val executorProvider: ExecutorProvider,
    @Named("sdkConsumer") val sdkConsumer: AppType,
    @Named("deviceRepositoryOrderedFavoriteDevicesLiveData") val deviceRepositoryOrderedFavoriteDevicesLiveData: MutableLiveData<Resource<List<DeviceWithFeatures>>>,
    @Named("featureRepositorySharedPreferences") val featureRepositorySharedPreferences: SharedPreferences,
    @Named("featureRepositoryDeviceConnectionStatusLiveData") val featureRepositoryMqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>,
    @Named("mobileDevicesRepositorySharedPreferences") val mobileDevicesRepositorySharedPreferences: SharedPreferences,
    @Named("roomRepositoryOrderedRoomsLiveData") val roomRepositoryOrderedRoomsLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>,
    @Named("routineRepositoryPendingRoutineLiveData") val routineRepositoryPendingRoutineLiveData: MutableLiveData<PendingRoutine?>,
    @Named("routineRepositoryOrderedRoutinesLiveData") val routineRepositoryOrderedRoutinesLiveData: MutableLiveData<Resource<List<Routine>>?>,
    @Named("sceneRepositoryPendingSceneLiveData") val sceneRepositoryPendingSceneLiveData: MutableLiveData<PendingScene?>,
    @Named("sceneRepositoryOrderedScenesLiveData") val sceneRepositoryOrderedScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("sceneRepositoryOrderedFavoriteScenesLiveData") val sceneRepositoryOrderedFavoriteScenesLiveData: MutableLiveData<Resource<List<Scene>>>,
    @Named("triggerRepositoryPendingRoutineTriggerDeletionsLiveData") val triggerRepositoryPendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>?>,
    @Named("unitRepositorySharedPreferences") val unitRepositorySharedPreferences: SharedPreferences,
    @Named("unitRepositoryCurrentUnitIdLiveData") val unitRepositoryCurrentUnitIdLiveData: MutableLiveData<Resource<Long>>,
    @Named("unitRepositoryResidenciesForAvailableUnitsLiveData") val unitRepositoryResidenciesForAvailableUnitsLiveData: MutableLiveData<Resource<List<Residency>>>,
    @Named("virtualKeyRepositoryPendingVirtualKeyLiveData") val virtualKeyRepositoryPendingVirtualKeyLiveData: MutableLiveData<PendingVirtualKey?>,
) : AuthRepository {

    // Binds to the Looper of the thread that constructs the repository, so delayed refresh
    // callbacks run on that thread. Building this class on a thread without a Looper makes
    // checkNotNull throw IllegalStateException.
    val handler: Handler = Handler(checkNotNull(Looper.myLooper()) { "myLooper returned null" })

    // Lazy, so the disk lookup starts only on the first isLoggedIn call, and every later call gets
    // the same LiveData. The LiveData holds no value until the LoggedInCheck task, run on the disk
    // IO executor, sets one.
    val loggedInLazy = lazy {
        val liveData = MutableLiveData<Boolean>()
        executorProvider.diskIO().execute(LoggedInCheck(liveData, this))
        liveData
    }

    // True when either a username/password session or OAuth credentials are stored.
    fun hasStoredCredentials(): Boolean {
        // The `||` short-circuits, so the OAuth table is read only when no auth pair is stored.
        // Both reads run synchronously on the calling thread.
        return authDao.getAuthPair() != null || oAuthDao.getCredentials() != null
    }

    override fun isLoggedIn(): LiveData<Boolean> {
        return loggedInLazy.value
    }

    // Blocks the calling thread, because each service call uses execute(). A stored password
    // session takes precedence, so OAuth credentials are used only when no auth pair exists.
    // Returns true only after a successful response with a body. A thrown exception returns false
    // and keeps the credentials. A non-successful response, a null body, or no credentials at all
    // leads to logout() and false.
    override fun refreshAuth(): Boolean {
        val authPair = authDao.getAuthPair()
        val oAuthCredentials = oAuthDao.getCredentials()

        when {
            authPair != null -> {
                // A thrown exception, such as a network failure, leaves here before the logout at
                // the end of the method, so stored credentials survive a failed connection.
                val response = try {
                    authService.refresh(
                        RefreshBody(
                            email = authPair.username,
                            refresh = authPair.refresh
                        )
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error refreshing auth token: ")
                    return false
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The new JWT is stored before the next refresh is scheduled, and that
                        // schedule is read from this token's own exp claim.
                        authDao.updateJwt(body.jwt)
                        scheduleSessionExpiry(body.jwt)
                        return true
                    }
                }
            }
            // Reached only when no auth pair is stored.
            oAuthCredentials != null -> {
                val response = try {
                    oAuthService.refreshAccessToken(
                        refreshToken = oAuthCredentials.refreshToken,
                        clientId = oAuthCredentials.clientId,
                        grantType = "refresh_token",
                        clientSecret = oAuthCredentials.clientSecret
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error refreshing oAuth token: ")
                    return false
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The tokens are written on the disk IO executor, so this method may
                        // return true before they are persisted. The client id and secret come
                        // from the stored credentials, not from the response.
                        executorProvider.diskIO().execute(
                            OAuthTokenStore(
                                this,
                                body.accessToken,
                                oAuthCredentials.clientSecret,
                                body.refreshToken,
                                oAuthCredentials.clientId
                            )
                        )
                        // expiresIn is in seconds and postDelayed expects milliseconds. For
                        // example, 3600 becomes 3,600,000 ms. Multiplying by 1000L makes the
                        // product a Long. The refresh fires exactly at expiry, with no margin.
                        val interval = body.expiresIn * 1000L
                        handler.postDelayed(RefreshAuthOnExpiry(this), interval)
                        return true
                    }
                }
            }
        }

        // Shared fallthrough for every non-exception failure in both branches and for the case of
        // no stored credentials.
        logout()
        return false
    }

    // switchMap subscribes to the service LiveData only while the returned LiveData has an active
    // observer. It applies PasswordResetResult to each emission, and that object gets the new
    // successLiveData created on each call.
    override fun sendPasswordResetEmail(emailAddress: String): LiveData<Boolean> {
        val successLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            authService.sendPasswordResetEmail(emailAddress),
            PasswordResetResult(successLiveData)
        )
    }

    override fun sendWelcomeEmail(emailAddress: String): LiveData<Boolean> {
        val successLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            authService.sendWelcomeEmail(emailAddress),
            WelcomeEmailResult(successLiveData)
        )
    }

    // Schedules an auth refresh for when the JWT's "exp" claim is reached.
    private fun scheduleSessionExpiry(jwt: String) {
        // A JWT has three dot-separated parts (header, payload, signature). Any other count means
        // no refresh is scheduled.
        val parts = jwt.split(".")
        if (parts.size != 3) return
        // The payload is base64url-encoded, hence URL_SAFE. Decode or JSON parse errors are not
        // caught in this method and reach the caller, which in refreshAuth happens after updateJwt
        // has already run.
        val body = String(Base64.decode(parts[1], Base64.URL_SAFE))
        val jwtJson = JsonParser.parseString(body).asJsonObject
        if (!jwtJson.has("exp")) return
        // exp is in whole seconds since the epoch, so the clock is converted to seconds before
        // comparing. An already-passed exp schedules nothing.
        val currentEpoch = System.currentTimeMillis() / 1000
        val expiry = jwtJson["exp"].asString.toLong()
        if (expiry > currentEpoch) {
            // Example: an exp 900 seconds after currentEpoch gives 900 × 1000 = 900,000 ms until
            // RefreshAuthBeforeExpiry runs.
            val interval = (expiry - currentEpoch) * 1000
            handler.postDelayed(RefreshAuthBeforeExpiry(this), interval)
        }
    }

    override fun auth(
        username: String,
        password: String
    ): LiveData<Resource<Boolean>> {
        // The check throws synchronously to the caller for every AppType except INTERNAL, before
        // any request is made.
        val authLiveData = MutableLiveData<Resource<Boolean>>()
        if (sdkConsumer != AppType.INTERNAL) {
            throw IllegalStateException("This method is not available to external SDK partners. " +
                    "Please use the authWithToken method instead.")
        }
        // Credentials.basic builds an HTTP Basic Authorization value from the username and
        // password. AuthResult gets the repository and the username along with the output
        // LiveData.
        return Transformations.switchMap(
            authService.auth(Credentials.basic(username, password)),
            AuthResult(
                this,
                username,
                authLiveData
            )
        )
    }

    // Verifies an emailed code for the address. AuthVerifyResult receives this repository and the
    // email address, so it can act on the repository when the reply arrives.
    override fun authVerify(emailAddress: String, code: String): LiveData<Boolean> {
        val verifyLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            authService.authVerify(
                code = code,
                emailAddress = emailAddress
            ),
            AuthVerifyResult(
                this,
                emailAddress,
                verifyLiveData
            )
        )
    }

    // Exchanges an OAuth authorization code for tokens using the authorization_code grant type.
    // The client id and secret are passed to AuthTokenResult alongside the response.
    override fun authWithToken(
        authCode: String,
        clientId: String,
        redirectUri: String,
        clientSecret: String
    ): LiveData<Resource<Boolean>> {
        val tokenLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            oAuthService.exchangeAuthorizationCode(
                authorizationCode = authCode,
                clientId = clientId,
                grantType = "authorization_code",
                redirectUri = Uri.encode(redirectUri),
                clientSecret = clientSecret
            ),
            AuthTokenResult(
                this,
                clientId,
                clientSecret,
                tokenLiveData
            )
        )
    }

    // Asks the service whether the account for this email and code has a password. Note the
    // argument order: code first, then email. AccountPasswordResult is not given this repository.
    override fun getAccountHasPassword(emailAddress: String, code: String): LiveData<Resource<Boolean>> {
        val passwordLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            authService.getAccountHasPassword(code, emailAddress),
            AccountPasswordResult(passwordLiveData)
        )
    }

    // Returns at once; LogoutTask runs later on the disk IO executor, so callers must not assume
    // anything is cleared when this returns. refreshAuth also calls this on an unsuccessful
    // refresh.
    override fun logout() {
        executorProvider.diskIO().execute(LogoutTask(this))
    }

    // Addressed by resident id rather than email. ResendWelcomeResult gets only its own output
    // LiveData.
    override fun resendWelcomeEmail(residentId: Long): LiveData<Boolean> {
        val resendLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            authService.resendWelcomeEmail(residentId),
            ResendWelcomeResult(resendLiveData)
        )
    }

    // Sets a new password using the emailed code. SetPasswordResult receives this repository and
    // the email address, so it can act on the session after a successful reply.
    override fun setPassword(
        emailAddress: String,
        code: String,
        newPassword: String
    ): LiveData<Resource<Boolean>> {
        val passwordLiveData = MutableLiveData<Resource<Boolean>>()
        return Transformations.switchMap(
            authService.setPassword(SetPasswordBody(
                password = newPassword,
                email = emailAddress,
                code = code,
            )),
            SetPasswordResult(
                this,
                emailAddress,
                passwordLiveData
            )
        )
    }
}
