/*
 * Runs one of three jobs, chosen by classId. With 0, it downloads this device's MQTT certificate,
 * installs it in place of any existing keystore and reconnects the repository. With 1, it marks a
 * ComputableLiveData invalid and schedules its refresh. Any other value starts the clear-text icon
 * animation.
 */
package app.feature

import androidx.lifecycle.ComputableLiveData
import com.google.android.material.textfield.ClearTextEndIconDelegate
import app.certificate.AwsKeystoreManager
import timber.log.Timber

internal class FeatureRepositoryImplLambda8(
    private val captured: Any,
    private val classId: Int
) : Runnable{
    override fun run() {
        when (classId){
            0-> {
                val repo = captured as FeatureRepositoryImpl
                // A thrown network error logs and returns, as does a failed or empty response
                // below. In either case the current keystore is left untouched.
                val certificateResponse = try {
                    repo.certificateService.getMobileCertificate(repo.sollarixDeviceIdentifier).execute()
                } catch (e: Exception) {
                    Timber.e("Failed to get device certificate.")
                    return
                }
                val certificate = certificateResponse.body()
                if (certificateResponse.isSuccessful
                    && certificate != null
                ) {
                    // The old keystore is deleted first so the installed certificate replaces it,
                    // and connect() then uses the new one.
                    if (AwsKeystoreManager.hasKeystore(repo.context)) {
                        AwsKeystoreManager.deleteKeystore(repo.context)
                    }
                    AwsKeystoreManager.installCertificate(
                        repo.context,
                        certificate
                    )
                    repo.connect()
                } else {
                    Timber.e("Failed to get device certificate.")
                }
            }
            1 -> {
                val computableLiveData = captured as ComputableLiveData<Any?>
                val isActive = computableLiveData.liveData.hasActiveObservers()
                // compareAndSet lets only the first invalidation since the last compute schedule
                // work. The refresh runs on disk IO only when observers were active, otherwise it
                // waits until the live data becomes active.
                if (computableLiveData.invalid.compareAndSet(false, true)) {
                    if (isActive) {
                        computableLiveData.diskIO().execute(computableLiveData.refreshRunnable)
                    }
                }
            }
            else->{
                (captured as ClearTextEndIconDelegate).animateIcon(true)
            }
        }


    }
}
