/*
 * Builds the app's shared infrastructure by hand: a cookie jar, two OkHttp clients that differ in
 * how they handle authentication, a Retrofit instance whose base URL comes from stored login data,
 * an encrypted Room database and several private preference files. None of the methods keeps what
 * it builds, so each call of the network and database methods makes a new object, and callers that
 * need one shared instance must hold on to the result. provideRetrofit takes an already built
 * client, so a cookie jar and a client are built before it.
 */
package app.network2

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.migration.Migration
import app.authenticator.TokenAuthenticator
import app.callbacks.LiveDataCallAdapterFactory
import app.certificate.AwsKeystoreManager
import app.common.AppType
import app.db.migrations.AppMigrations
import app.network.AuthInterceptor
import app.network.HeaderInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.garlero.riseliving.R
import com.sollarix.core.repository.db.SollarixDatabase
import net.sqlcipher.database.SupportFactory
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy

object AppModule {
    /**
     * Eight package names, each one of the four internalPackageNames followed by a .dfe or
     * .staging suffix. getAppType does not read this list, and since it matches whole names, a
     * package ending in such a suffix counts as EXTERNAL.
     */
    val variantPackageNames = listOf(
        "com.sollarix.residentApp.dfe",
        "com.sollarix.residentApp.staging",
        "com.cox.iotasapp.dfe",
        "com.cox.iotasapp.staging",
        "com.sollarix.westbankLiving.dfe",
        "com.sollarix.westbankLiving.staging",
        "com.telus.smartbuilding.dfe",
        "com.telus.smartbuilding.staging"
    )
    /**
     * Exact package names that getAppType reports as INTERNAL; a package must equal an entry, not
     * merely start with one.
     */
    val internalPackageNames = listOf(
        "com.sollarix.residentApp",
        "com.cox.iotasapp",
        "com.sollarix.westbankLiving",
        "com.telus.smartbuilding"
    )

    /**
     * Each call makes a new CookieManager with its default in-memory store, so cookies are lost
     * when the process ends, and two clients share cookies only when they are given the same jar.
     * ACCEPT_ALL stores cookies from any host, not only from the server that sent them, which is
     * the CookieManager default.
     */
    fun provideCookieJar(): JavaNetCookieJar {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return JavaNetCookieJar(cookieManager)
    }

    /**
     * OkHttpClient used by services which should not be authenticated
     *
     * These client does not have authInterceptor in the chain
     * Hence this client is supposed to be used only be API calls
     * Which doesn't need authorization with JWT tokens
     *
     * IMPORTANT: Do not use this client while making API calls which need JWT tokens.
     */
    fun provideOkHttpClient(
        cookieJar: JavaNetCookieJar,
        baseInterceptor: HeaderInterceptor,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient {
        // HeaderInterceptor is the only interceptor and no authenticator is set, so a 401 response
        // goes back to the caller unchanged instead of starting a token refresh.
        val httpClientBuilder = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(baseInterceptor)

        return httpClientBuilder.build()
    }

    /**
     * Setup OkHttpClient with authInterceptor
     *
     * Use this client to make calls to server which need to be authenticated with JWT token
     */
    fun provideAuthenticatedOkHttpClient(
        cookieJar: JavaNetCookieJar,
        provideAuthInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient {
        // AuthInterceptor runs on every request; when the server still answers 401, OkHttp asks
        // tokenAuthenticator for a replacement request and retries it, and a null reply ends the
        // retries. HeaderInterceptor is not added here, unlike the unauthenticated client.
        val httpClientBuilder = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(provideAuthInterceptor)
            .authenticator(tokenAuthenticator)

        return httpClientBuilder.build()
    }


    fun provideDatabase(context: Context): SollarixDatabase {
        // These bytes are the database key: if a later launch gets different bytes, the existing
        // encrypted file cannot be opened.
        val passwArray = AwsKeystoreManager.readOrCreatePassword(context, "sollarix_database_encryption_key.txt")
        val factory = SupportFactory(passwArray.copyOf())
        // The factory was given its own copy, so zeroing the original wipes only this local
        // buffer; passing passwArray itself would blank the key the factory opens the database
        // with.
        passwArray.fill(0)
        // Create and return the SQLCipher-backed database instance
        val variantMigrations: Array<Migration> = arrayOf(
            AppMigrations.deviceFavorite,
            AppMigrations.accountRoleRebuild,
            AppMigrations.dropPendingRoutineActions,
            AppMigrations.unitRebuild,
            AppMigrations.dropPendingSceneActions,
            AppMigrations.routineDayColumns,
            AppMigrations.accountOnboarding,
            AppMigrations.roomDefaultName,
            AppMigrations.oauthCredentials,
            AppMigrations.deviceRebuildScene,
            AppMigrations.featureLightColumn,
            AppMigrations.assortmentTable,
            AppMigrations.deviceMovableRebuild,
            AppMigrations.sceneActionSceneRebuild,
            AppMigrations.sceneBackgroundPhoto,
            AppMigrations.routineTriggerTable,
            AppMigrations.deviceTriggerTags,
            AppMigrations.routineSceneActionId,
            AppMigrations.residencyAccountRebuild,
            AppMigrations.guestAndVirtualKeyTables,
            AppMigrations.routineActionRoutineRebuild,
            AppMigrations.unitTemplateRebuild,
            AppMigrations.routineRebuild,
            AppMigrations.recentRoutineTable,
            AppMigrations.accountPhoneNumber,
            AppMigrations.integrationTable,
            AppMigrations.deviceThirdPartyUrl,
            AppMigrations.sceneInRoutine,
            AppMigrations.accountPassword,
            AppMigrations.routineTriggerRebuild,
            AppMigrations.virtualKeyMessage,
            AppMigrations.virtualKeyAccessOptionRebuild,
            AppMigrations.routineNotify,
            AppMigrations.notificationTables,
            AppMigrations.doorCodeDetailTable,
            AppMigrations.deviceTmpRebuild,
            AppMigrations.residencyBuildingId,
            AppMigrations.saltoKeyTable,
            AppMigrations.unitTmpRebuild,
            AppMigrations.unitDataRetentionTables,
            AppMigrations.buildingTemperatureUnits,
            AppMigrations.alexaResidentLinkTable,
            AppMigrations.featureValuePending,
            AppMigrations.residencyTmpRebuild,
            AppMigrations.virtualKeyContinuous,
            AppMigrations.amenityTables
        )
        // Room picks migrations by their start and end versions, not by array position, and chains
        // them from the version on disk to the current one. No destructive fallback is set, so if
        // any step of that chain is missing, Room throws when the database is first opened instead
        // of wiping data.
        return Room.databaseBuilder(
            context,
            SollarixDatabase::class.java,
            "sollarix_database"
        ).openHelperFactory(factory)
            .addMigrations(
                *variantMigrations
            )
            .build()
    }
    /**
     * Each preference method opens its own private file by name, and repeated calls with one name
     * return the same SharedPreferences instance within the process, so the four repositories
     * never see each other's keys.
     */
    fun provideDevicePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "deviceRepositorySharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    fun provideFeaturePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "featureRepositorySharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    fun provideMobileDevicesPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "mobileDevicesRepositorySharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    fun provideUnitPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "unitRepositorySharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    fun getVersionName(context: Context):String{

        // Flag 0 asks for no extra package data; a missing versionName gives an empty string,
        // never null.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // this is the name visible to the customer
        return packageInfo.versionName ?: ""

    }

    fun provideRetrofit(
        context: Context,
        httpClient: OkHttpClient,
        nullOnEmptyConverterFactory: DeviceChecks,
        gsonConverterFactory: GsonConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        // Retrofit asks converter factories in the order added, so the null-on-empty one must stay
        // before Gson to see empty bodies first. The base URL must end with "/". It is a setting:
        // the smart-home cloud lives under "sollarix/" of the server in the base_url entry of the
        // app's loginData preferences; without that entry, the base_url resource.
        val serverUrl = context.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", null)
        // Trailing slashes of the stored server are stripped before /sollarix/ is added, so a
        // value saved with or without a final slash yields exactly one slash before sollarix. An
        // empty stored string counts as missing and falls back to the resource.
        val baseUrl = if (serverUrl.isNullOrEmpty()) context.getString(R.string.base_url)
            else serverUrl.trimEnd('/') + "/sollarix/"
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(httpClient)
            .build()
    }

    fun getAppType(context: Context): AppType {
        // Exact membership test: a package equal to an internalPackageNames entry gives INTERNAL,
        // while the same name with .staging appended, or any other package, gives EXTERNAL.
        val appType = if (internalPackageNames.contains(context.packageName)) {
            AppType.INTERNAL
        } else {
            AppType.EXTERNAL
        }
        return appType
    }
}
