/*
 * Answers the mobile-keys SDK's facade queries by handing back objects kept on the shared
 * HidHelper, logging each call. Every getter passes the same gate: it goes ahead when
 * origoMobileKeysFactory is null or reports initialized, and otherwise returns null or false.
 * onStartUpComplete reuses that gate and then calls onEndpointSetUpComplete only when
 * helper.mobileKeys reports setup complete. The two endpoint notifications only log.
 */
package com.garlero.riseliving.ui.resident.automation.hid

import com.selbevia.origo.OrigoKeysApiFacade
import com.selbevia.origo.api.OrigoMobileKeys
import com.selbevia.origo.api.OrigoReaderConnectionController
import com.selbevia.origo.api.ble.OrigoScanConfiguration

class OrigoKeysApiFacadeCallBack(private val helper: HidHelper) : OrigoKeysApiFacade {
    override fun getMobileKeys(): OrigoMobileKeys? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getMobileKeys called")
        // Only a factory that exists but is not yet initialized fails this test. A missing factory
        // passes, and then a null mobileKeysApiFactory still yields null through the safe call.
        if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getMobileKeys called, SDK is Initialized")
            return helper.mobileKeysApiFactory?.mobileKeys
        }
        return null
    }

    override fun getOrigoScanConfiguration(): OrigoScanConfiguration? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getOrigoScanConfiguration")
        if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getOrigoScanConfiguration called, SDK is Initialized")
            return helper.mobileKeysApiFactory?.origoScanConfiguration
        }
        return null
    }

    override fun getReaderConnectionController(): OrigoReaderConnectionController? {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getReaderConnectionController")
        if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, getReaderConnectionController called, SDK is Initialized")
            return helper.mobileKeysApiFactory?.readerConnectionController
        }
        return null
    }

    override fun isEndpointSetUpComplete(): Boolean {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, isEndpointSetUpComplete")
        if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, isEndpointSetUpComplete called, SDK is Initialized")
            // Reads helper.mobileKeys rather than the factory's keys. A null object counts as not
            // set up, so false comes back either way.
            return helper.mobileKeys?.isEndpointSetupComplete ?: false
        }
        return false
    }

    override fun onEndpointSetUpComplete() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onEndpointSetUpComplete")
    }

    override fun onStartUpComplete() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onStartUpComplete")
        if (helper.origoMobileKeysFactory == null || helper.origoMobileKeysFactory?.isInitialized == true) {
            helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, onStartUpComplete called, SDK is Initialized")
            // A null mobileKeys or a false flag skips the notification, and the notification here
            // only writes a log line.
            if (helper.mobileKeys?.isEndpointSetupComplete == true) {
                onEndpointSetUpComplete()
            }
        }
    }

    /**
     * Only logs and leaves helper state as it was.
     */
    override fun endpointNotPersonalized() {
        helper.logHidInfo("origoKeysApiFacadeCallBack - scan config, endpointNotPersonalized")
    }
}
