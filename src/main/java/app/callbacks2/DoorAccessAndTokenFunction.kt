/*
 * Serves two chains through one class, and the meaning of the three constructor values depends on
 * which interface method is called. As a LiveData function it turns a residency resource into the
 * door-access list, starting the network request only once per shared flag. As a task continuation
 * it writes a newly obtained messaging token into the token store, notifies when the token
 * changed, and resolves with that token.
 */
package app.callbacks2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.model.residency.Residency
import java.io.Serializable
import kotlin.jvm.internal.Ref

@Suppress("MemberVisibilityCanBePrivate")
class DoorAccessAndTokenFunction(private val first: Any?, private val second: Serializable?, private val third: Any?) : SuccessContinuation<Any?, Any?>, Function<Any?, Any?> {

    /*
    Door Access chaining
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): LiveData<Resource<List<AmadeoDoorAccess>>> {
        val result = first as MutableLiveData<Resource<List<AmadeoDoorAccess>>>
        var finalResult: LiveData<Resource<List<AmadeoDoorAccess>>> = result
        val isLive = second as Ref.BooleanRef
        val deviceRepositoryImpl = third as DeviceRepositoryImpl
        val residency = (input as Resource<Residency?>).data

        // Only a successful load that carries a residency triggers work. A loading state falls
        // through and returns the existing result LiveData unchanged.
        if ((input.status == Status.SUCCESS) && (residency != null)) {
            // The shared BooleanRef makes this one-shot: after the first successful residency,
            // later emissions return result instead of issuing another door-access request.
            if (isLive.element) {
                finalResult = result
            } else {
                isLive.element = true
                val amadeoLiveData = deviceRepositoryImpl.amadeoService.getDoorAccessList(residency.id) as LiveData<Any?>
                // DoorAccessFunction with action 0 writes each API response into result and
                // returns it, so downstream observers keep watching the same LiveData.
                finalResult = Transformations.switchMap(
                    amadeoLiveData,
                    DoorAccessFunction(result, 0) as Function<Any?, LiveData<Resource<List<AmadeoDoorAccess>>>>
                )
            }
        } else if (input.status == Status.ERROR) {
            // Errors are copied onto result, with a fallback code when the source carried none.
            // finalResult is still result here.
            result.value = Resource.error(input.message, null, input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return finalResult
    }

    /*
    token update chaining
     */
    override fun then(input: Any?): Task<Any?> {
        val messageReceiverImpl = first as FirebaseMessaging
        val token = second as String
        val storedToken = third as Store.Token?
        val newToken = input as String
        val store = FirebaseMessaging.getStore(messageReceiverImpl.context)
        val firebaseMessagingWithHeavyweightInit = messageReceiverImpl.subtype
        val heartBeatInfo = messageReceiverImpl.metadata
        // Fills in the app version lazily under the metadata lock, so the version code saved with
        // the token is read only after it has been populated.
        val versionCode = synchronized(heartBeatInfo) {
            if (heartBeatInfo.appVersionCode == null) {
                heartBeatInfo.populateAppVersionInfo()
            }
            heartBeatInfo.appVersionCode
        }
        synchronized(store) {
            // The entry records the current time, the new token and the version code. If encoding
            // yields null, nothing is written, but the refresh check below still runs.
            val encodedToken = Store.Token.encode(System.currentTimeMillis(), newToken, versionCode)
            if (encodedToken != null) {
                val tokenKey = Store.createTokenKey(firebaseMessagingWithHeavyweightInit, token)
                val prefsWriter = store.store
                val edit = prefsWriter.edit()
                edit.putString(tokenKey, encodedToken)
                edit.commit()
            }
        }

        // The refresh callback fires when no token was stored or the new one differs from it. An
        // identical token is saved again without a callback.
        if (storedToken == null || newToken != storedToken.token) {
            messageReceiverImpl.invokeOnTokenRefresh(newToken)
        }

        return Tasks.forResult<Any?>(newToken)
    }

}
