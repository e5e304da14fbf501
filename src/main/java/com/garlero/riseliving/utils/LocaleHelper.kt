/*
 * Picks the app's locale, stores it, and applies it to Android contexts. Each setAppLocale
 * overload sets riseAppLocale by precedence: the user's choice, then a supported device language,
 * then a supported property manager locale, then Locale.US. The chosen locale is then turned into
 * a hyphenated request-header value, written to shared preferences or handed to DataManager
 * through persist. onAttach, wrapContext, setLocale and updateResources return contexts whose
 * configuration carries the locale, and every getter falls back to Locale.US while riseAppLocale
 * is null.
 */
package com.garlero.riseliving.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.util.data.DataManager
import java.util.Locale

@Suppress("DEPRECATION")
object LocaleHelper {

    /**
     * Fallback header value for getRequestHeaderLocale, and persist's result when no listed locale
     * matches.
     */
    const val DEFAULT = "en-US"

    /**
     * Null until a setAppLocale overload or changeAppLanguage runs, so readers should go through
     * getAppLocale to get the Locale.US fallback.
     */
    var riseAppLocale: Locale? = null

    @JvmStatic
    fun getLocaleFromString(localeString: String ) : Locale {
        // The pseudo locale is mapped onto the "da-DA" locale
        val array = if (localeString == "en_pseudo") "da-DA".split("-") else localeString.split("-")
        // Expects language and country joined by a hyphen, so "en-US" gives Locale("en", "US"). A
        // string without a hyphen has no second element and throws here.
        return Locale( array[0],  array[1])
    }

    fun onAttach(context: Context): Context {
        // Only the language is passed on, so the country is dropped: a stored es-MX locale yields
        // Locale("es").
        val lang = getAppLocale().language
        return updateResources(context, lang)
    }

    fun setAppLocale(base: Context) {
        val preference = base.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        var deviceLocale = preference!!.getString("Locale.Helper.Device.Locale", null)

        // The device language is saved on the first run and reused afterwards, so later changes to
        // the device language are not seen by this method.
        if (deviceLocale == null) {
            deviceLocale = base.resources.configuration.locale.language
            preference.edit().putString("Locale.Helper.Device.Locale", deviceLocale).apply()
        }

        val selectedUserDeviceLocale = preference.getString("Locale.Helper.User.Locale", null)
        val selectedPropertyLocale =
            preference.getString("Locale.Helper.Property.Manager.Locale", null)
        val supportedLanguages = supportedLanguages()

        riseAppLocale = when {
            // The user's own choice wins and is not checked against supportedLanguages.
            !selectedUserDeviceLocale.isNullOrEmpty() -> getLocaleFromString(selectedUserDeviceLocale)
            !deviceLocale.isNullOrEmpty() && supportedLanguages.contains(deviceLocale) ->
                Locale(deviceLocale)
            !selectedPropertyLocale.isNullOrEmpty() && supportedLanguages.contains(
                getLocaleFromString(selectedPropertyLocale).language
            ) -> getLocaleFromString(selectedPropertyLocale)
            else -> Locale.US
        }

        var varlang = "en-US"
        val locales = listOf(
            Locale.US.toString(),
            Locale("es", "MX").toString(),
            Locale("da", "DA").toString(),
            Locale.CANADA_FRENCH.toString()
        )
        for (s in locales) {
            // Each entry's toString form, such as "fr_CA", is searched for the language text, and
            // the first hit is used. For example, "fr" matches "fr_CA" and is stored as "fr-CA".
            // If nothing matches, "en-US" is kept.
            if (s.contains(riseAppLocale?.language.toString())) {
                varlang = s.replace("_", "-")
                break
            }
        }
        preference.edit().putString("selected_locale", varlang).apply()
    }

    @JvmStatic
    fun supportedLanguages(): ArrayList<String> {
        val supportedLanguages = ArrayList<String>()
        supportedLanguages.add("en")
        supportedLanguages.add("es")
        supportedLanguages.add("fr")
        return supportedLanguages
    }

    fun supportedLocales(): ArrayList<Locale> {
        val supportedLanguages = ArrayList<Locale>()
        supportedLanguages.add(Locale("en", "US"))
        supportedLanguages.add(Locale("es", "MX"))
        supportedLanguages.add(Locale.CANADA_FRENCH)
        return supportedLanguages
    }

    fun setLocale(context: Context, defLocale : Locale, dataManager: DataManager) : Context {
        val lang = defLocale.language
        persist(defLocale, dataManager)
        // On N and above the caller must use the returned context, because it is a new one built
        // from the updated configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, lang)
        }
        // Below N the resources of the given context are updated in place and the same context is
        // returned.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        res.updateConfiguration(config, res.displayMetrics)
        return context
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.N)
    fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    fun wrapContext(context: Context): Context {
        // The Configuration is empty apart from the locale. When no locale has been chosen, the
        // context is returned unchanged.
        riseAppLocale?.let { appLocale ->
            Locale.setDefault(appLocale)
            val config = Configuration()
            config.setLocale(appLocale)
            return context.createConfigurationContext(config)
        }
        return context

    }

    fun getAppLocale(): Locale {
        return riseAppLocale ?: Locale.US
    }

    /** The same locale, for the callers that read it under these names. */
    @get:JvmName("appLocaleValue")
    val appLocale: Locale get() = getAppLocale()

    /**
     * Like appLocale, locale and currentLocale, this only forwards to getAppLocale.
     */
    fun getLocale(): Locale = getAppLocale()

    @get:JvmName("localeValue")
    val locale: Locale get() = getAppLocale()

    val currentLocale: Locale get() = getAppLocale()

    fun changeAppLanguage(userSelectedLocale: Locale, dataManager: DataManager) {
        // Only records and persists the locale. Contexts that were already created keep their old
        // configuration until they are wrapped again.
        riseAppLocale = userSelectedLocale
        persist(userSelectedLocale, dataManager)
    }

    fun getRequestHeaderLocale(dataManager: DataManager?) : String {
        return dataManager?.requestHeaderLocale ?: DEFAULT
    }

    fun setAppLocale(dataManager: DataManager) {
        val deviceLocale = dataManager.userLocale
        val selectedPropertyLocale = dataManager.propertyManagerLocale
        // Unlike the shared-preferences overload, this falls back to the JVM default language when
        // DataManager has no device language.
        val preferenceLocale = dataManager.deviceLanguage ?: Locale.getDefault().language

        val supportedLanguages = supportedLanguages()
        riseAppLocale = when {
            !deviceLocale.isNullOrEmpty() -> getLocaleFromString(deviceLocale)
            supportedLanguages.contains(preferenceLocale) ->
                Locale(preferenceLocale)
            !selectedPropertyLocale.isNullOrEmpty() && supportedLanguages.contains(
                getLocaleFromString(selectedPropertyLocale).language
            ) -> getLocaleFromString(selectedPropertyLocale)
            else -> Locale.US
        }
        // The when above never yields null, so the request-header locale is always updated here.
        riseAppLocale?.let { riseAppLocale ->
            persist(riseAppLocale, dataManager)
        }
    }

    @JvmStatic
    fun persist(locale: Locale, dataManager: DataManager) {
        var varlang = DEFAULT
        val locales = listOf(
            Locale.US.toString(),
            Locale("es", "MX").toString(),
            Locale("da", "DA").toString(),
            Locale.CANADA_FRENCH.toString()
        )
        for (s in locales) {
            // Uses the same substring match as setAppLocale, so Locale("es") becomes "es-MX" and
            // an unmatched language leaves DEFAULT.
            if (s.contains(locale.language)) {
                varlang = s.replace("_", "-")
                break
            }
        }
        dataManager.setRequestHeaderLocale(varlang)
    }

    /**
     * Builds the entries for a language picker, each labelled with its language name rendered in
     * that same language, plus a hyphenated request locale.
     */
    fun getSupportedLanguages(dataManager: DataManager): ArrayList<LanguageMaster> {
        val languagesList = arrayListOf<LanguageMaster>()

        languagesList.add(LanguageMaster().apply {
            locale = Locale.US
            country = locale?.country
            languageAbbreviation = locale?.language
            language =
                "${locale?.getDisplayLanguage(locale).toString()} (${country})"
            requestLocale = locale.toString().replace("_", "-")
        })

        languagesList.add(LanguageMaster().apply {
            locale = Locale("es", "MX")
            country = locale?.country
            languageAbbreviation = locale?.language
            language =
                "${locale!!.getDisplayLanguage(locale).capitalizeFirstCharacter()} (${country})"
            requestLocale = locale.toString().replace("_", "-")
        })

        languagesList.add(LanguageMaster().apply {
            locale = Locale.CANADA_FRENCH
            country = locale?.country
            languageAbbreviation = locale?.language
            // The French entry has no country suffix in its label, unlike the two above.
            language = locale!!.getDisplayLanguage(locale).capitalizeFirstCharacter().toString()
            requestLocale = locale.toString().replace("_", "-")
        })

        // The pseudo language is only offered on the staging server
        if ("https://staging5.example/" == dataManager.baseUrl) {
            // This entry sends "en_pseudo" as its request locale, which getLocaleFromString maps
            // back to a real Locale.
            languagesList.add(LanguageMaster().apply {
                locale = Locale("da", "DA")
                country = locale?.country
                languageAbbreviation = locale?.language
                language = "Pseudo"
                requestLocale = "en_pseudo"
            })
        }
        return languagesList
    }
}
