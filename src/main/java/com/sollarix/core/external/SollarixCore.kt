/*
 * Builds the SDK's networking, storage and repository graph in one initialize call, then hands out
 * the repositories through typed getters. Data and control run one way. Preferences and the
 * database come from AppModule. An OkHttp client and Retrofit without authentication produce the
 * services the auth repository needs. That repository feeds the TokenAuthenticator of a second,
 * authenticated client, whose Retrofit produces the services for every other repository. A fixed
 * set of MutableLiveData fields, one cookie jar, one ExecutorProvider and one DeviceChecks are
 * created with the object and passed into several of these pieces, so they share those instances.
 */
package com.sollarix.core.external

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.callbacks.LiveDataCallAdapterFactory
import app.network.AuthInterceptor
import app.network.HeaderInterceptor
import app.network2.AppModule
import app.network2.DeviceChecks
import app.authenticator.TokenAuthenticator
import app.executor.ExecutorProvider
import app.service.AccessManagementService
import app.service.AccountService
import app.service.ActionService
import app.service.AmadeoDoorApi
import app.service.AmenityService
import app.service.AssortmentService
import app.service.AuthService
import app.service.BuildingService
import app.service.CertificateService
import app.service.DeviceApi
import app.service.EventTypeApi
import app.service.FeatureApi
import app.service.MobileDevicesService
import app.service.NotificationService
import app.service.OAuthService
import app.service.ResidentsService
import app.service.RetentionService
import app.service.RoomService
import app.service.SaltoSvnService
import app.service.SceneService
import app.service.TriggerService
import app.service.UnitService
import app.account.AccountRepositoryImpl
import app.action.ActionRepositoryImpl
import app.auth.AuthRepositoryImpl
import app.building.BuildingRepositoryImpl
import app.callbacks2.DeviceRepositoryImpl
import app.eventtype.EventTypeRepositoryImpl
import app.feature.FeatureRepositoryImpl
import app.guest.GuestRepositoryImpl
import app.mobiledevice.MobileDevicesRepositoryImpl
import app.db.notification.NotificationRepositoryImpl
import app.room.RoomRepositoryImpl
import app.routine.RoutineRepositoryImpl
import app.database.scene.SceneRepositoryImpl
import app.trigger.TriggerRepositoryImpl
import app.database.unit.UnitRepositoryImpl
import app.db.virtualkey.VirtualKeyRepositoryImpl
import app.assortment.AssortmentRepositoryImpl
import com.facebook.stetho.okhttp3.StethoInterceptor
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
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.repository.building.BuildingRepository
import com.sollarix.core.repository.db.SollarixDatabase
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.eventtype.EventTypeRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.guest.GuestRepository
import com.sollarix.core.repository.mobiledevices.MobileDevicesRepository
import com.sollarix.core.repository.notification.NotificationRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.routine.RoutineRepository
import com.sollarix.core.repository.scene.SceneRepository
import com.sollarix.core.repository.trigger.TriggerRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every dependency is a lateinit property assigned inside initialize, so reading one before that
 * call throws UninitializedPropertyAccessException. The val fields below are instead created with
 * the instance. A second initialize call therefore rebuilds clients, services and repositories,
 * but hands the new repositories the same LiveData objects, cookie jar, ExecutorProvider and
 * DeviceChecks.
 */
class SollarixCore {
    /**
     * Only the authenticated client gets this interceptor; the client without auth gets a
     * HeaderInterceptor instead.
     */
    private lateinit var provideAuthInterceptor: AuthInterceptor
    private lateinit var tokenAuthenticator: TokenAuthenticator
    /**
     * This pair is used only for AuthService, OAuthService and MobileDevicesService, and its
     * client carries no AuthInterceptor or TokenAuthenticator.
     */
    private lateinit var okHttpClientWithoutAuth: OkHttpClient
    private lateinit var retrofitWithoutAuth: Retrofit
    /**
     * Every remaining service is created from this pair, whose client is the one given the
     * interceptor and authenticator.
     */
    private lateinit var okHttpClientWithAuth: OkHttpClient
    private lateinit var retrofitWithAuth: Retrofit

    /**
     * Each service field is a Retrofit proxy assigned once per initialize call. Several are shared
     * by more than one repository: unitService goes to six of them, and accessManagementService to
     * three.
     */
    private lateinit var amadeoService: AmadeoDoorApi
    private lateinit var authService: AuthService
    private lateinit var accessManagementService: AccessManagementService
    private lateinit var accountService: AccountService
    private lateinit var actionService: ActionService
    private lateinit var assortmentService: AssortmentService
    private lateinit var amenityService: AmenityService
    private lateinit var buildingService: BuildingService
    private lateinit var certificateService: CertificateService
    private lateinit var deviceService: DeviceApi
    private lateinit var eventTypeService: EventTypeApi
    private lateinit var featureService: FeatureApi
    private lateinit var mobileDevicesService: MobileDevicesService
    private lateinit var notificationService: NotificationService
    private lateinit var oAuthService: OAuthService
    private lateinit var residentsService: ResidentsService
    private lateinit var retentionService: RetentionService
    private lateinit var roomService: RoomService
    private lateinit var saltoSvnService: SaltoSvnService
    private lateinit var sceneService: SceneService
    private lateinit var application: Application
    private lateinit var triggerService: TriggerService
    /**
     * Stored from initialize and passed only to AuthRepositoryImpl.
     */
    private lateinit var onSollarixSdkLogoutListener: AuthRepository.OnLogoutListener
    private lateinit var unitService: UnitService
    /**
     * Every DAO handed out below is obtained from this single database instance.
     */
    private lateinit var sollarixDatabase: SollarixDatabase

    /**
     * Stored as implementation types; the getters at the bottom expose each one only through its
     * interface.
     */
    private lateinit var accountRepository: AccountRepositoryImpl
    private lateinit var actionRepository: ActionRepositoryImpl
    private lateinit var assortmentRepository: AssortmentRepositoryImpl
    private lateinit var authRepository: AuthRepositoryImpl
    private lateinit var buildingRepository: BuildingRepositoryImpl
    private lateinit var deviceRepository: DeviceRepositoryImpl
    private lateinit var eventTypeRepository: EventTypeRepositoryImpl
    private lateinit var featureRepository: FeatureRepositoryImpl
    private lateinit var guestRepository: GuestRepositoryImpl
    private lateinit var mobileDevicesRepository: MobileDevicesRepositoryImpl
    private lateinit var notificationRepository: NotificationRepositoryImpl
    private lateinit var roomRepository: RoomRepositoryImpl
    private lateinit var routineRepository: RoutineRepositoryImpl
    private lateinit var sceneRepository: SceneRepositoryImpl
    private lateinit var triggerRepository: TriggerRepositoryImpl
    private lateinit var authSharedPreferences: SharedPreferences
    private lateinit var unitRepository: UnitRepositoryImpl
    /**
     * The feature, unit and mobile-devices preferences each go to AuthRepositoryImpl and also to
     * the repository that carries the same name.
     */
    private lateinit var featureRepositorySharedPreferences: SharedPreferences
    private lateinit var virtualKeyRepository: VirtualKeyRepositoryImpl
    private lateinit var unitRepositorySharedPreferences: SharedPreferences
    private lateinit var mobileDevicesRepositorySharedPreferences: SharedPreferences

    /**
     * One ExecutorProvider goes to AuthRepositoryImpl and to every other repository except
     * TriggerRepositoryImpl.
     */
    private val clientHeaderProvider = ExecutorProvider()
    /**
     * The same StethoInterceptor instance is added to both OkHttp clients.
     */
    private val stethoInterceptor = StethoInterceptor()
    /**
     * The converter, the call adapter and DeviceChecks are each passed to both provideRetrofit
     * calls, so the two Retrofit instances differ only in their OkHttp client.
     */
    private val gsonConverterFactory = GsonConverterFactory.create()
    private val retrofitCallAdapterFactory = LiveDataCallAdapterFactory()
    private val errorCallback = DeviceChecks()

    /**
     * Each LiveData here is created once and passed first to AuthRepositoryImpl, then again to one
     * other repository. Devices go to DeviceRepositoryImpl, MQTT status to FeatureRepositoryImpl,
     * rooms to RoomRepositoryImpl, routine values to RoutineRepositoryImpl and scene values to
     * SceneRepositoryImpl. Because both hold the same object, a value set through either reference
     * is visible to observers of the other.
     */
    private val devicesWithFeaturesLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()
    private val mqttStatusLiveData = MutableLiveData<Resource<MqttConnectionStatus>>()
    private val roomsLiveData = MutableLiveData<Resource<List<RoomWithDevices>>>()
    private val pendingRoutineLiveData = MutableLiveData<PendingRoutine?>()
    private val routinesLiveData = MutableLiveData<Resource<List<Routine>>?>()
    private val pendingSceneLiveData = MutableLiveData<PendingScene?>()
    private val scenesLiveData = MutableLiveData<Resource<List<Scene>>>()
    private val sceneListLiveData = MutableLiveData<Resource<List<Scene>>>()

    // Shared live data that starts out holding an empty list
    private val emptyListLazy = lazy {
        // This block runs on the first read of emptyListLazy.value, and later reads return the
        // same object. AuthRepositoryImpl, TriggerRepositoryImpl and RoutineRepositoryImpl
        // therefore all receive one shared instance.
        val result = MutableLiveData<List<PendingRoutineTriggerDeletion>?>()
        // postValue, unlike setValue, may be called off the main thread. It applies the empty list
        // later, so until the main looper runs that post, value still reads null.
        result.postValue(emptyList())
        result
    }
    /**
     * The session id and residency LiveData are shared between AuthRepositoryImpl and
     * UnitRepositoryImpl. The pending virtual key LiveData is shared between AuthRepositoryImpl
     * and VirtualKeyRepositoryImpl.
     */
    private val sessionIdLiveData = MutableLiveData<Resource<Long>>()
    private val residencyLiveData = MutableLiveData<Resource<List<Residency>>>()
    private val pendingVirtualKeyLiveData = MutableLiveData<PendingVirtualKey?>()

    /**
     * Created when the object is constructed, before initialize, and handed to both OkHttp
     * clients, so both use one cookie store even across repeated initialize calls.
     */
    private val cookieJar: JavaNetCookieJar = AppModule.provideCookieJar()

    /**
     * Steps are ordered by dependency: preferences and database, then the client without auth and
     * its services, then AuthRepositoryImpl, then the interceptor and authenticator, then the
     * authenticated client, its services and the remaining repositories. Calling it again replaces
     * every lateinit field.
     */
    fun initialize(
        application: Application,
        clientName: String,
        appPlatform: Platform,
        onSollarixSdkLogoutListener: AuthRepository.OnLogoutListener
    ) {
        this.application = application
        this.onSollarixSdkLogoutListener = onSollarixSdkLogoutListener
        // UNKNOWN is sent as "SOLLARIX"; every other value is sent under its enum name, for example
        // "NEXUS".
        val clientPlatform = if (appPlatform == Platform.UNKNOWN) "SOLLARIX" else appPlatform.toString()

        // The preferences are fetched before any repository exists because AuthRepositoryImpl,
        // built next, already needs three of them.
        val applicationContext = this.application.applicationContext
        authSharedPreferences = AppModule.provideDevicePreferences(applicationContext)
        featureRepositorySharedPreferences = AppModule.provideFeaturePreferences(applicationContext)
        unitRepositorySharedPreferences = AppModule.provideUnitPreferences(applicationContext)
        mobileDevicesRepositorySharedPreferences =
            AppModule.provideMobileDevicesPreferences(applicationContext)

        // The database must exist before both interceptors and all repositories, since each of
        // them takes DAOs from it.
        sollarixDatabase = AppModule.provideDatabase(this.application)

        // HeaderInterceptor receives clientName, the app's version name and clientPlatform. For
        // example, Platform.NEXUS arrives here as "NEXUS".
        okHttpClientWithoutAuth = AppModule.provideOkHttpClient(
            cookieJar,
            HeaderInterceptor(
                clientName,
                AppModule.getVersionName(this.application.applicationContext),
                clientPlatform
            ),
            stethoInterceptor
        )

        // Only AuthService, OAuthService and MobileDevicesService are created from this instance,
        // so requests through them never pass AuthInterceptor or TokenAuthenticator.
        retrofitWithoutAuth = AppModule.provideRetrofit(
            this.application,
            okHttpClientWithoutAuth,
            errorCallback,
            gsonConverterFactory,
            retrofitCallAdapterFactory
        )

        // inject no-auth services
        authService = retrofitWithoutAuth.create(AuthService::class.java)
        oAuthService = retrofitWithoutAuth.create(OAuthService::class.java)
        // Built here rather than from retrofitWithAuth; MobileDevicesRepositoryImpl later reuses
        // this same proxy.
        mobileDevicesService = retrofitWithoutAuth.create(MobileDevicesService::class.java)

        // AuthRepositoryImpl is the first repository and is given only no-auth services, which
        // lets it exist before the authenticated client. It also receives a long list of DAOs,
        // three preference files and every shared LiveData. These are the same instances later
        // passed to the other repositories.
        authRepository = AuthRepositoryImpl(
            this.application.applicationContext,
            this.onSollarixSdkLogoutListener,
            authService,
            oAuthService,
            mobileDevicesService,
            sollarixDatabase.accountDao(),
            sollarixDatabase.linkDao(),
            sollarixDatabase.assortmentDao(),
            sollarixDatabase.amenityDao(),
            sollarixDatabase.amenityReservationDao(),
            sollarixDatabase.amenityScheduleDao(),
            sollarixDatabase.authDao(),
            sollarixDatabase.buildingAccessOptionDao(),
            sollarixDatabase.buildingConfigurationDao(),
            sollarixDatabase.buildingDao(),
            sollarixDatabase.dataRetentionPeriodDao(),
            sollarixDatabase.deviceDao(),
            sollarixDatabase.doorCodeDetailDao(),
            sollarixDatabase.eventTypeDao(),
            sollarixDatabase.featureDao(),
            sollarixDatabase.featureTypeTriggerDao(),
            sollarixDatabase.guestDao(),
            sollarixDatabase.hubDao(),
            sollarixDatabase.integrationDao(),
            sollarixDatabase.notificationDao(),
            sollarixDatabase.notificationPreferenceDao(),
            sollarixDatabase.oAuthDao(),
            sollarixDatabase.recentsDao(),
            sollarixDatabase.recentRoutineDao(),
            sollarixDatabase.residencyDao(),
            sollarixDatabase.roomDao(),
            sollarixDatabase.routineActionDao(),
            sollarixDatabase.routineDao(),
            sollarixDatabase.routineTriggerDao(),
            sollarixDatabase.sceneActionDao(),
            sollarixDatabase.sceneDao(),
            sollarixDatabase.unitDao(),
            sollarixDatabase.unitDataRetentionDao(),
            sollarixDatabase.virtualKeyAccessOptionDao(),
            sollarixDatabase.virtualKeyDao(),
            clientHeaderProvider,
            AppModule.getAppType(this.application.applicationContext),
            devicesWithFeaturesLiveData,
            featureRepositorySharedPreferences,
            mqttStatusLiveData,
            mobileDevicesRepositorySharedPreferences,
            roomsLiveData,
            pendingRoutineLiveData,
            routinesLiveData,
            pendingSceneLiveData,
            scenesLiveData,
            sceneListLiveData,
            emptyListLazy.value,
            unitRepositorySharedPreferences,
            sessionIdLiveData,
            residencyLiveData,
            pendingVirtualKeyLiveData
        )

        // Receives the same clientName, version name and clientPlatform as HeaderInterceptor, plus
        // the auth and oAuth DAOs.
        provideAuthInterceptor = AuthInterceptor(
            sollarixDatabase.authDao(),
            sollarixDatabase.oAuthDao(),
            clientName,
            AppModule.getVersionName(this.application.applicationContext),
            clientPlatform
        )

        // Needs the finished authRepository, which is why the authenticated client cannot be built
        // before it.
        tokenAuthenticator = TokenAuthenticator(
            authRepository,
            sollarixDatabase.authDao(),
            sollarixDatabase.oAuthDao()
        )

        // No HeaderInterceptor is passed here; clientName, version and platform reach this client
        // only through AuthInterceptor's constructor.
        okHttpClientWithAuth = AppModule.provideAuthenticatedOkHttpClient(
            cookieJar,
            provideAuthInterceptor,
            tokenAuthenticator,
            stethoInterceptor
        )

        // Provide the retrofit
        retrofitWithAuth = AppModule.provideRetrofit(
            this.application,
            okHttpClientWithAuth,
            errorCallback,
            gsonConverterFactory,
            retrofitCallAdapterFactory
        )

        // inject auth services
        amadeoService = retrofitWithAuth.create(AmadeoDoorApi::class.java)
        // Every remaining service comes from retrofitWithAuth. create only returns a proxy, so no
        // request is sent during initialize.
        accessManagementService =
            retrofitWithAuth.create(AccessManagementService::class.java)
        accountService = retrofitWithAuth.create(AccountService::class.java)
        actionService = retrofitWithAuth.create(ActionService::class.java)
        assortmentService = retrofitWithAuth.create(AssortmentService::class.java)
        amenityService = retrofitWithAuth.create(AmenityService::class.java)
        buildingService = retrofitWithAuth.create(BuildingService::class.java)
        certificateService = retrofitWithAuth.create(CertificateService::class.java)
        deviceService = retrofitWithAuth.create(DeviceApi::class.java)
        eventTypeService = retrofitWithAuth.create(EventTypeApi::class.java)
        featureService = retrofitWithAuth.create(FeatureApi::class.java)
        notificationService = retrofitWithAuth.create(NotificationService::class.java)
        residentsService = retrofitWithAuth.create(ResidentsService::class.java)
        retentionService = retrofitWithAuth.create(RetentionService::class.java)
        roomService = retrofitWithAuth.create(RoomService::class.java)
        saltoSvnService = retrofitWithAuth.create(SaltoSvnService::class.java)
        sceneService = retrofitWithAuth.create(SceneService::class.java)
        triggerService = retrofitWithAuth.create(TriggerService::class.java)
        unitService = retrofitWithAuth.create(UnitService::class.java)

        // Repository dependency injection order matters.
        accountRepository = AccountRepositoryImpl(
            sollarixDatabase.accountDao(),
            sollarixDatabase.integrationDao(),
            sollarixDatabase.residencyDao(),
            accountService,
            authRepository,
            clientHeaderProvider
        )
        // A repository must be assigned before it is passed as an argument, because reading an
        // unassigned lateinit property throws. So accountRepository comes before unitRepository,
        // unitRepository before the nine repositories that take it, virtualKeyRepository before
        // guestRepository, and assortmentRepository and roomRepository before deviceRepository.
        unitRepository = UnitRepositoryImpl(
            accountRepository,
            sollarixDatabase.assortmentDao(),
            sollarixDatabase.buildingAccessOptionDao(),
            sollarixDatabase.hubDao(),
            sollarixDatabase.residencyDao(),
            sollarixDatabase.unitDao(),
            assortmentService,
            buildingService,
            residentsService,
            unitService,
            clientHeaderProvider,
            unitRepositorySharedPreferences,
            sessionIdLiveData,
            residencyLiveData
        )
        buildingRepository = BuildingRepositoryImpl(
            unitRepository,
            buildingService,
            sollarixDatabase.buildingConfigurationDao(),
            sollarixDatabase.buildingDao(),
            clientHeaderProvider
        )
        // ActionRepositoryImpl takes no other repository. It only has to be assigned before
        // routineRepository and sceneRepository, which both receive it.
        actionRepository = ActionRepositoryImpl(
            sollarixDatabase.routineActionDao(),
            sollarixDatabase.routineDao(),
            sollarixDatabase.sceneActionDao(),
            actionService,
            unitService,
            clientHeaderProvider
        )
        assortmentRepository = AssortmentRepositoryImpl(
            sollarixDatabase.assortmentDao(),
            assortmentService,
            unitRepository,
            clientHeaderProvider
        )
        // Depends on no other repository, only its DAO, service and the shared ExecutorProvider.
        eventTypeRepository = EventTypeRepositoryImpl(
            sollarixDatabase.eventTypeDao(),
            eventTypeService,
            clientHeaderProvider
        )
        featureRepository = FeatureRepositoryImpl(
            this.application.applicationContext,
            sollarixDatabase.deviceDao(),
            sollarixDatabase.doorCodeDetailDao(),
            sollarixDatabase.featureDao(),
            sollarixDatabase.hubDao(),
            unitRepository,
            certificateService,
            deviceService,
            featureService,
            clientHeaderProvider,
            featureRepositorySharedPreferences,
            mqttStatusLiveData
        )
        // Assigned before guestRepository, which receives it.
        virtualKeyRepository = VirtualKeyRepositoryImpl(
            sollarixDatabase.buildingAccessOptionDao(),
            sollarixDatabase.virtualKeyAccessOptionDao(),
            sollarixDatabase.virtualKeyDao(),
            accessManagementService,
            clientHeaderProvider,
            pendingVirtualKeyLiveData
        )
        guestRepository = GuestRepositoryImpl(
            clientHeaderProvider,
            sollarixDatabase.buildingAccessOptionDao(),
            sollarixDatabase.guestDao(),
            sollarixDatabase.virtualKeyAccessOptionDao(),
            sollarixDatabase.virtualKeyDao(),
            unitRepository,
            virtualKeyRepository,
            accessManagementService,
            unitService
        )
        // Gets the auth and oAuth DAOs and the no-auth mobileDevicesService, but no repository.
        mobileDevicesRepository = MobileDevicesRepositoryImpl(
            sollarixDatabase.authDao(),
            sollarixDatabase.oAuthDao(),
            mobileDevicesService,
            mobileDevicesRepositorySharedPreferences,
            clientHeaderProvider
        )
        notificationRepository = NotificationRepositoryImpl(
            unitRepository,
            sollarixDatabase.notificationDao(),
            sollarixDatabase.notificationPreferenceDao(),
            notificationService,
            clientHeaderProvider
        )
        roomRepository = RoomRepositoryImpl(
            sollarixDatabase.assortmentDao(),
            sollarixDatabase.deviceDao(),
            sollarixDatabase.featureDao(),
            sollarixDatabase.roomDao(),
            unitRepository,
            roomService,
            unitService,
            clientHeaderProvider,
            roomsLiveData
        )
        // Built after assortmentRepository, roomRepository and unitRepository, all of which it
        // receives. It comes before routineRepository, which receives it.
        deviceRepository = DeviceRepositoryImpl(
            sollarixDatabase.deviceDao(),
            sollarixDatabase.doorCodeDetailDao(),
            sollarixDatabase.featureDao(),
            accessManagementService,
            amadeoService,
            deviceService,
            featureService,
            saltoSvnService,
            assortmentRepository,
            roomRepository,
            unitRepository,
            clientHeaderProvider,
            devicesWithFeaturesLiveData
        )

        // Takes only the shared list LiveData. emptyListLazy was already initialized by the
        // AuthRepositoryImpl call, so this is the same object.
        triggerRepository = TriggerRepositoryImpl(emptyListLazy.value)

        // Needs the action, device, feature, room and unit repositories, all assigned above. It
        // also shares the list LiveData with TriggerRepositoryImpl.
        routineRepository = RoutineRepositoryImpl(
            sollarixDatabase.assortmentDao(),
            sollarixDatabase.featureTypeTriggerDao(),
            sollarixDatabase.recentRoutineDao(),
            sollarixDatabase.routineActionDao(),
            sollarixDatabase.routineDao(),
            sollarixDatabase.routineTriggerDao(),
            actionRepository,
            deviceRepository,
            featureRepository,
            roomRepository,
            unitRepository,
            actionService,
            triggerService,
            unitService,
            clientHeaderProvider,
            pendingRoutineLiveData,
            routinesLiveData,
            emptyListLazy.value
        )
        // Needs the action, assortment, feature and unit repositories. scenesLiveData and
        // sceneListLiveData are two distinct objects of the same type, so their positions in this
        // call decide which parameter gets which.
        sceneRepository = SceneRepositoryImpl(
            sollarixDatabase.assortmentDao(),
            sollarixDatabase.sceneActionDao(),
            sollarixDatabase.sceneDao(),
            sceneService,
            unitService,
            actionRepository,
            assortmentRepository,
            featureRepository,
            unitRepository,
            clientHeaderProvider,
            pendingSceneLiveData,
            scenesLiveData,
            sceneListLiveData
        )
    }

    /**
     * Each getter returns the stored implementation typed as its interface. It throws
     * UninitializedPropertyAccessException if initialize has not run.
     */
    fun getAccountRepository(): AccountRepository = accountRepository

    fun getActionRepository(): ActionRepository = actionRepository

    fun getAuthRepository(): AuthRepository = authRepository

    fun getBuildingRepository(): BuildingRepository = buildingRepository

    fun getDeviceRepository(): DeviceRepository = deviceRepository

    fun getEventTypeRepository(): EventTypeRepository = eventTypeRepository

    fun getFeatureRepository(): FeatureRepository = featureRepository

    fun getGuestRepository(): GuestRepository = guestRepository

    fun getMobileDevicesRepository(): MobileDevicesRepository = mobileDevicesRepository

    fun getNotificationRepository(): NotificationRepository = notificationRepository

    fun getRoomRepository(): RoomRepository = roomRepository

    fun getRoutineRepository(): RoutineRepository = routineRepository

    fun getSceneRepository(): SceneRepository = sceneRepository

    fun getTriggerRepository(): TriggerRepository = triggerRepository

    fun getUnitRepository(): UnitRepository = unitRepository

    fun getVirtualKeyRepository(): VirtualKeyRepository = virtualKeyRepository

    /**
     * Only UNKNOWN is mapped to a different platform string in initialize; NEXUS is sent as its
     * enum name.
     */
    enum class Platform { NEXUS, UNKNOWN }
}
