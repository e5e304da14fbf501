/*
 * Stateless object that serves several unrelated callback roles. They include a no-op Realm
 * success handler, a database-path getter, fixed BLE failure and log messages, an enrollment
 * action factory, a Firebase registrar pass-through and a Tink parser that rebuilds an AES-CMAC
 * key from its protobuf serialization. The companion adds static helpers for string joining,
 * algorithm registration and exception text. No method calls another, and there is no required
 * call order.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlEnrollmentConnectedAccountAction
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.exceptions.AlException
import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.mac.AesCmacProtoSerialization
import com.google.crypto.tink.proto.AesCmacKey
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.util.SecretBytes
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor

import io.realm.Realm

import java.security.GeneralSecurityException

import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.FailCallback

import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.jcajce.provider.config.ConfigurableProvider

class GattCallbackExternalSyntheticLambda1 : AlActionProvider.EnrollmentConnectedAccountActionFactory,
    Realm.Transaction.OnSuccess, Function<SupportSQLiteDatabase, String?>,
    KeyParser.KeyParsingFunction<Serialization>, FailCallback, ComponentRegistrarProcessor,
    BleManagerHandler.Loggable {
    override fun onSuccess() {
        // nothing to do once the transaction has succeeded
    }

    /**
     * Maps an open database to its path. The return type allows null.
     */
    public override fun apply(t: SupportSQLiteDatabase): String? {
        return t.getPath()
    }

    public override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("enable notifications failed")
    }

    public override fun log(): String {
        return "Service Changed characteristic found on a bonded device"
    }

    @Throws(AlException::class)
    override fun create(request: AlImmutableEnrollmentConnectedAccountRequest): AlEnrollmentConnectedAccountAction {
        return AlEnrollmentConnectedAccountAction()
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's components unchanged, with no filtering or ordering.
        return registrar.getComponents()
    }

    override fun parseKey(serialization: Serialization, access: SecretKeyAccess?): Key {
        var protoSerialization: ProtoKeySerialization = serialization as ProtoKeySerialization
        // This check sits outside the try below, so a wrong type URL reaches the caller as
        // IllegalArgumentException rather than being converted to GeneralSecurityException.
        if (protoSerialization.getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCmacParameters.parseParameters"
            )
        }
        try {
            var format: AesCmacKey =
                AesCmacKey.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry())
            // Any version other than 0 throws GeneralSecurityException directly; it is not a type
            // the catch blocks handle.
            if (format.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // Builds the key from three things: the parsed params with the serialization's output
            // prefix type, the raw key bytes copied into SecretBytes, and the serialization's id
            // requirement, or null when it has none.
            return com.google.crypto.tink.mac.AesCmacKey.createForKeyset(
                AesCmacProtoSerialization.parseParams(
                    format.getParams(), protoSerialization.getOutputPrefixType()
                ),
                SecretBytes.copyFrom(
                    format.getKeyValue().toByteArray(),
                    SecretKeyAccess.requireAccess(access)
                ),
                protoSerialization.getIdRequirementOrNull()
            )
        } catch (e: InvalidProtocolBufferException) {
            // Malformed protobuf bytes, and any IllegalArgumentException raised inside the try,
            // both end up as a GeneralSecurityException with the same fixed message and no cause
            // attached.
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    companion object {
        @JvmStatic
        fun concatWithList(
            string: String?, list: List<*>?,
            string2: String?
        ): String {
            // Kotlin string concatenation and the nullable toString turn any null argument into
            // "null". For example, ("[", [1, 2], "]") gives "[[1, 2]]", and (null, null, "") gives
            // "nullnull".
            return string + list.toString() + string2
        }

        @JvmStatic
        fun addNamedAlgorithm(
            str: String, str2: String,
            configurableProvider: ConfigurableProvider,
            prefix:String,
            aSN1ObjectIdentifier: ASN1ObjectIdentifier
        ) {
            // str and str2 are joined with no separator to form the registered value, so "a" and
            // "b" register "ab" for the given prefix and identifier.
            configurableProvider.addAlgorithm(prefix, aSN1ObjectIdentifier, str + str2)
        }

        @JvmStatic
        fun appendExceptionMessage(e: Exception, stringBuilder: StringBuilder): String {
            // Changes the caller's builder by appending the exception's toString, then returns the
            // builder's whole content, not just the appended part.
            stringBuilder.append(e.toString())
            return stringBuilder.toString()
        }
    }
}
