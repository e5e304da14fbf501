package app.feature

import app.certificate.AwsKeystoreManager
import timber.log.Timber

/**
 * Fetches a new device certificate, replaces the stored one with it and reconnects. A failed fetch
 * keeps the previous certificate.
 */
class CertificateRefreshTask(private val repo: FeatureRepositoryImpl) : Runnable {
    override fun run() {
        val certificateResponse = try {
            repo.certificateService.getMobileCertificate(repo.getSollarixDeviceIdentifier()).execute()
        } catch (e: Exception) {
            Timber.e("Failed to get device certificate.")
            return
        }
        val certificate = certificateResponse.body()
        if (certificateResponse.isSuccessful && certificate != null) {
            if (AwsKeystoreManager.hasKeystore(repo.context)) {
                AwsKeystoreManager.deleteKeystore(repo.context)
            }
            AwsKeystoreManager.installCertificate(repo.context, certificate)
            repo.connect()
        } else {
            Timber.e("Failed to get device certificate.")
        }
    }
}
