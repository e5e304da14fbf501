/*
 * Holds no state except the classId given at construction, and only apply reads it. Each interface
 * method answers on its own: apply inspects a database or cursor, onRequestFailed logs a failed
 * BLE write, parseParameters turns an AES-CMAC key template into Tink parameters, invoke is a
 * double-to-double response curve and log returns a fixed message. A caller of apply must pass an
 * argument whose type matches the classId, or the cast throws ClassCastException.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import android.database.Cursor

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.absResponse
import androidx.sqlite.db.SupportSQLiteDatabase

import com.telmetia.accesssdk.actions.AlMutableSdkConfiguration
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.mac.AesCmacProtoSerialization
import com.google.crypto.tink.proto.AesCmacKeyFormat
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import java.security.GeneralSecurityException

import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.FailCallback

class ExternalSyntheticLambda0(val classId: Int) : DoubleFunction, Function<Any?, Any?>,
    AlMutableSdkConfiguration.SecureStorageFactory, SQLiteEventStore.Function<Any?, Any?>,
    ParametersParser.ParametersParsingFunction<Serialization>, FailCallback, BleManagerHandler.Loggable {
    /**
     * With classId 2, the argument is a database and its page size is returned. Any other classId
     * treats it as a Cursor and returns true only if the cursor has at least one row, so an empty
     * cursor gives false.
     */
    public override fun apply(t: Any?): Any? {
        when (classId) {
            2 -> {
                t as SupportSQLiteDatabase
                return t.getPageSize()
            }
            else -> {
                val cursor = t as Cursor
                return cursor.getCount() > 0
            }
        }
    }

    /**
     * The device and status are ignored. The failure is only logged at verbose level, and is
     * neither retried nor passed on from here.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("send tls data failed")
    }

    public override fun parseParameters(serialization: Serialization): Parameters {
        var protoSerialization: ProtoParametersSerialization = serialization as ProtoParametersSerialization
        // The template must name the AES-CMAC key type exactly. Any other type is rejected with
        // IllegalArgumentException before its value bytes are read.
        if (protoSerialization.getKeyTemplate().getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCmacParameters.parseParameters: " +
                    protoSerialization.getKeyTemplate().getTypeUrl()
            )
        }
        var format: AesCmacKeyFormat
        // Decodes the template value with an empty extension registry. Malformed bytes are
        // rethrown as GeneralSecurityException, with the protobuf error kept as the cause.
        try {
            format =
                AesCmacKeyFormat.parseFrom(
                    protoSerialization.getKeyTemplate().getValue(),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesCmacParameters failed: ", e)
        }
        // The result combines the decoded params with the output prefix type carried by the
        // template, not by the format.
        return AesCmacProtoSerialization.parseParams(
            format.getParams(),
            protoSerialization.getKeyTemplate().getOutputPrefixType()
        )
    }

    /**
     * Reads no state and passes x to absResponse with fixed coefficients, so the same x always
     * maps to the same result.
     */
    public override fun invoke(x: Double): Double {
        return absResponse(
            x, 0.9478672985781991, 0.05213270142180095,
            0.07739938080495357, 0.04045, 2.4
        )
    }

    /**
     * Returns a constant text, used as the log line for an RSSI read request.
     */
    override fun log(): String {
        return "gatt.readRemoteRssi()"
    }
}
