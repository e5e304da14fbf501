/*
 * Turns cookie header strings into CookiesData name/value records and, while doing so, stores
 * token cookies through TokenHelper and the token expiry through the DataManager. Saved cookies
 * come back from TokenHelper.decryptData as a JSON array, which Gson reads into a CookiesData
 * list. isInvalidCookies and updateCookiesList both start from that saved JSON. updateCookiesList
 * lays a fresh filterCookies result over the saved list, matching by name.
 */
package com.garlero.riseliving.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.CookiesData
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber
import java.net.HttpCookie

class CookiesUtil {

    companion object {
        /**
         * Copies only the name and value, so the domain, path, expiry and other attributes of the
         * parsed cookie are dropped.
         */
        private fun getCookiesData(cookie: HttpCookie): CookiesData {
            val cookiesData = CookiesData()
            cookiesData.name = cookie.name
            cookiesData.value = cookie.value
            return cookiesData
        }


        /**
         * Returns every cookie parsed from the kept headers in header order, including ones with
         * unknown names. A header that fails to parse is logged and skipped, so the rest still go
         * through. Known names are also persisted as they are met, so the call writes state even
         * when the caller ignores the returned list.
         */
        fun filterCookies(dataManager: DataManager?, cookieHeaderList: List<String>): ArrayList<CookiesData> {
            val cookiesDataList = ArrayList<CookiesData>()
            val cookies = mutableListOf<String>()

            for (cookie in cookieHeaderList) {
                // The substring test runs over the whole header text, so a header passes if the
                // domain text appears anywhere in it, as long as it has no domain= attribute in
                // any letter case.
                if (cookie.contains(".residences.example") && !cookie.contains("domain=", ignoreCase = true)) {
                    cookies.add(cookie)
                }
            }


            for (cookie in cookies) {
                try {
                    // HttpCookie.parse can return several cookies for one header string, so each
                    // of them is handled.
                    for (httpCookie in HttpCookie.parse(cookie)) {
                        when {
                            httpCookie.name == "refresh_token" -> {
                                cookiesDataList.add(getCookiesData(httpCookie))
                                // The refresh token is stored with isAuthToken false, which keeps
                                // it apart from the access token stored below with the default
                                // flags.
                                TokenHelper.encryptData(httpCookie.value, isAuthToken = false)
                            }

                            httpCookie.name == "token" -> {
                                cookiesDataList.add(getCookiesData(httpCookie))
                                TokenHelper.encryptData(httpCookie.value)
                            }

                            httpCookie.name == "auth_token_expires_at" -> {
                                cookiesDataList.add(getCookiesData(httpCookie))
                                // toLong throws NumberFormatException on a non-numeric value. That
                                // is a subclass of IllegalArgumentException, so the catch below
                                // handles it, and the remaining cookies of that header are
                                // skipped.
                                val tokenExpirationTime = httpCookie.value?.toLong()
                                if (tokenExpirationTime != null) {
                                    // With a null dataManager the expiry is still added to the
                                    // list but is not stored.
                                    dataManager?.setAuthBearerTokenExpirationTime(tokenExpirationTime)
                                }
                            }

                            httpCookie.name == "XSRF-TOKEN" -> {
                                cookiesDataList.add(getCookiesData(httpCookie))
                                TokenHelper.encryptData(httpCookie.value, isAuthToken = false, isForXSRFToken = true)
                            }

                            else -> {
                                cookiesDataList.add(getCookiesData(httpCookie))
                            }
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    Timber.d("CookiesUtil - Invalid Cookies - ${e.message}")
                }
            }
            return cookiesDataList
        }
        fun getCookiesList(authCookies: String): java.util.ArrayList<CookiesData> {
            // The TypeToken keeps the generic element type, so Gson builds CookiesData items
            // rather than untyped maps.
            val cookiesListType = object : TypeToken<java.util.ArrayList<CookiesData>>() {}.type
            val gson = GsonBuilder().create()
            return gson.fromJson(authCookies, cookiesListType)
        }

        /**
         * Scans in order and stops at the first name match; an empty list gives false.
         */
        fun isCookieKeyExist(cookiesList: java.util.ArrayList<CookiesData>, cookieKeyName: String): Boolean {
            cookiesList.forEach {
                if (it.name == cookieKeyName){
                    return true
                }
            }
            return false
        }

        /**
         * Returns true when no cookies are saved at all, or when the saved list has no
         * refresh_token. If the decrypted cookie data is null or empty, the method falls through
         * to false.
         */
        fun isInvalidCookies(): Boolean {
            if (App.dataManager.cookies != null) {
                val cookies = TokenHelper.decryptData(isAuthToken = false, isForXSRFToken = false, isFromCookieData = true)
                if (!cookies.isNullOrEmpty()) {
                    val cookiesList = getCookiesList(cookies)
                    if (!isCookieKeyExist(cookiesList, "refresh_token")) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        fun updateCookiesList(updatedCookiesList: ArrayList<CookiesData>): List<CookiesData> {
            // With no saved cookies, the fresh list is returned unchanged and its duplicate names
            // are kept.
            val savedCookies = TokenHelper.decryptData(isAuthToken = false, isFromCookieData = true)

            if (!savedCookies.isNullOrEmpty()){
                val cookiesListType = object : TypeToken<java.util.ArrayList<CookiesData>>() {}.type
                val gson = GsonBuilder().create()
                val gsonCookiesList: java.util.ArrayList<CookiesData> = gson.fromJson(savedCookies, cookiesListType)

                // Updated cookies replace saved ones that have the same name
                val combinedList= ((gsonCookiesList.associateBy { it.name }) +
                        (updatedCookiesList.associateBy { it.name })).values.toList()

                // Map keys keep their first insertion order. Saved names stay in place with the
                // new value, and new names follow. For example, saved [token=a, x=1] plus updated
                // [token=b, y=2] gives [token=b, x=1, y=2].
                return combinedList

            }

            return updatedCookiesList
        }
    }

}
