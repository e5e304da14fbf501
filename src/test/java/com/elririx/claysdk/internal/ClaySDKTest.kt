/*
 * Checks how ClaySDK.openDoor refuses malformed mobile keys, using one SECP256R1 key pair as the
 * property's API key. seal builds keys the way the SDK expects them: a two-byte payload is
 * encrypted to a recipient key, the signature over that ciphertext is placed in front, and the
 * whole is Base64-encoded. refusal then asserts which ClayErrorCode openDoor throws for each key.
 */
package com.elririx.claysdk.internal

import android.util.Base64
import com.elririx.claysdk.api.ClaySDK
import com.elririx.claysdk.api.IClaySDK
import com.elririx.claysdk.api.ILockDiscoveryCallback
import com.elririx.claysdk.api.error.ClayErrorCode
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.testing.AppTestRunner
import com.oblevex.justinmobile.sdk.model.Result
import com.virgilsecurity.sdk.crypto.KeyPairType
import com.virgilsecurity.sdk.crypto.VirgilCrypto
import com.virgilsecurity.sdk.crypto.VirgilKeyPair
import com.virgilsecurity.sdk.crypto.VirgilPublicKey
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The checks a JustIN mobile key passes before the Clay SDK hands it to the lock. */
@RunWith(AppTestRunner::class)
class ClaySDKTest {
    private val crypto = VirgilCrypto(KeyPairType.SECP256R1, true)
    /**
     * This pair is the property's API key: sdk() passes its public key to ClaySDK.init, so only
     * seals signed with api.privateKey get past the signature check.
     */
    private val api = crypto.generateKeyPair()

    /**
     * The !! turns a null init result into a test failure rather than a later null dereference.
     */
    private fun sdk(): IClaySDK = ClaySDK.init(RuntimeEnvironment.getApplication(),
        Base64.encodeToString(crypto.exportPublicKey(api.publicKey), Base64.DEFAULT), "5022")!!

    /**
     * The layout is signature, then Config.CUSTOM_PARAM_KEY_SIGNATURE, then ciphertext. With
     * separator = false the separator is left out and the signature runs straight into the
     * ciphertext.
     */
    private fun seal(signer: VirgilKeyPair, recipient: VirgilPublicKey, separator: Boolean = true): String {
        val encrypted = crypto.encrypt(byteArrayOf(0x12, 0x34), recipient)
        val signature = crypto.generateSignature(encrypted, signer.privateKey)
        val sep = if (separator) Config.CUSTOM_PARAM_KEY_SIGNATURE else ByteArray(0)
        return Base64.encodeToString(signature + sep + encrypted, Base64.DEFAULT)
    }

    /**
     * fail throws AssertionError, which is not a ClayException, so an accepted key escapes this
     * catch and fails the test. The 0 only satisfies the Int type.
     */
    private fun refusal(sdk: IClaySDK, key: String): Int = try {
        sdk.openDoor(key, object : ILockDiscoveryCallback {
            override fun onPeripheralFound() {}
            override fun onSuccess(result: Result?) {}
            override fun onFailure(exception: ClayException?) {}
        })
        fail("key accepted")
        0
    } catch (e: ClayException) {
        e.errorCode
    }

    /**
     * Reads the device's public key back from the SDK so that seals can be encrypted to it.
     */
    private fun device(sdk: IClaySDK) = crypto.importPublicKey(Base64.decode(sdk.publicKey, Base64.DEFAULT))

    @Test
    fun aKeyNotSignedByThePropertysApiKeyOrWithoutItsSignatureIsRefused() {
        val sdk = sdk()
        // Three different faults all get INVALID_BASE64_MKEY: a signer other than api, a missing
        // separator, and text that is not Base64.
        assertEquals(ClayErrorCode.INVALID_BASE64_MKEY.value, refusal(sdk, seal(crypto.generateKeyPair(), device(sdk))))
        assertEquals(ClayErrorCode.INVALID_BASE64_MKEY.value, refusal(sdk, seal(api, device(sdk), separator = false)))
        assertEquals(ClayErrorCode.INVALID_BASE64_MKEY.value, refusal(sdk, "not base64 !"))
    }

    @Test
    fun aKeySealedForAnotherDeviceIsNotDecrypted() {
        val sdk = sdk()
        // The signature and separator are correct here, so the key passes that check and fails
        // only at decryption, because it was encrypted to another key.
        assertEquals(ClayErrorCode.DECRYPT_FAILED_ERROR.value, refusal(sdk, seal(api, crypto.generateKeyPair().publicKey)))
    }

    @Test
    fun theDeviceKeyIsKeptForTheInstallation() {
        // Two separate init calls give the same public key, so the device key stays the same
        // across inits within one installation.
        assertEquals(sdk().publicKey, sdk().publicKey)
    }
}
