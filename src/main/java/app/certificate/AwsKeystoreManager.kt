/*
 * Each keystore operation passes the same alias, directory and store name to the AWS IoT helper.
 * The password comes from readOrCreatePassword: a 32-byte random file is created on first use and
 * re-read on each call after that. An existing store opens only while that file keeps its bytes.
 * readOrCreatePassword is public and takes any file name, so other local secrets can have password
 * files of their own.
 */
package app.certificate

import android.content.Context
import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper
import com.sollarix.core.service.response.MobileCertificateResponse
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom

/**
 * Keeps the device's AWS IoT certificate in a key store in the app's files, and the random
 * passwords that protect local secrets in files of their own.
 */
object AwsKeystoreManager {
    private const val CERTIFICATE_ID = "sollarix_iot_certificate"
    private const val KEYSTORE_NAME = "sollarix_iot_keystore"
    private const val PASSWORD_FILE = "sollarix_iot_keystore_password.txt"

    /**
     * The key store sits directly in the app's private files directory, next to the password file.
     */
    private fun keystorePath(context: Context) = context.filesDir.absolutePath

    /**
     * Each stored byte is masked to 7 bits and raised to at least 33, giving characters in the
     * range 33 to 127. For example, byte 0xC8 becomes 0x48 ('H') and byte 0x05 becomes 33 ('!').
     */
    private fun keystorePassword(context: Context) = String(readOrCreatePassword(context, PASSWORD_FILE).map { (it.toInt() and 0x7f).coerceAtLeast(33).toChar() }.toCharArray())

    /**
     * True only when the store file exists and it also holds the certificate alias under the
     * current password.
     */
    fun hasKeystore(context: Context): Boolean =
        AWSIotKeystoreHelper.isKeystorePresent(keystorePath(context), KEYSTORE_NAME) &&
            AWSIotKeystoreHelper.keystoreContainsAlias(CERTIFICATE_ID, keystorePath(context), KEYSTORE_NAME, keystorePassword(context))

    fun getKeystore(context: Context): KeyStore =
        AWSIotKeystoreHelper.getIotKeystore(CERTIFICATE_ID, keystorePath(context), KEYSTORE_NAME, keystorePassword(context))

    fun installCertificate(context: Context, certificate: MobileCertificateResponse) {
        AWSIotKeystoreHelper.saveCertificateAndPrivateKey(
            CERTIFICATE_ID, certificate.cert, certificate.key,
            keystorePath(context), KEYSTORE_NAME, keystorePassword(context)
        )
    }

    fun deleteKeystore(context: Context) {
        AWSIotKeystoreHelper.deleteKeystoreAlias(CERTIFICATE_ID, keystorePath(context), KEYSTORE_NAME, keystorePassword(context))
    }

    /**
     * The 32 random bytes stored in the named file, created on first use.
     */
    fun readOrCreatePassword(context: Context, fileName: String): ByteArray {
        val file = File(context.filesDir, fileName)
        // An empty file counts as missing, so a fresh password is generated and written over it.
        if (file.exists() && file.length() > 0) {
            return file.readBytes()
        }
        val password = ByteArray(32)
        SecureRandom().nextBytes(password)
        file.writeBytes(password)
        return password.copyOf()
    }
}
