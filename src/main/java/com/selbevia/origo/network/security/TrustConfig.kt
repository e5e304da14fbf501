/*
 * Builds TLS trust material from one certificate whose text is produced at run time by decode, and
 * hands it out as a trust manager, an SSL socket factory and a hostname verifier. Every string the
 * methods need (certificate text, certificate type, alias, protocol, error text) comes from
 * decode, which reads slices of the char table that loadCipherTable fills during object
 * initialisation, so decode needs that table first. loadKeyStore is the shared step: trustManager
 * and createSocketFactory each build a fresh key store through it. All methods also advance the
 * shared counters counterA and counterB.
 */
package com.selbevia.origo.network.security

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.support.strings.StringDecoderState

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustConfig {

    // Rolling counters; the parity of their sums selects the branches below.
    private var counterA = 0

    private var counterB = 1

    /**
     * Multiplied by each char's index inside decode, so every position in a decoded string gets a
     * different mask.
     */
    private var cipherKey: Long = 0L
    private lateinit var cipherChars: CharArray

    init {
        // Runs first because every later decode call indexes cipherChars, which stays
        // uninitialised until this assignment.
        loadCipherTable()
        KeyEvent.getMaxKeyCode()
        TextUtils.lastIndexOf("", '0', 0, 0)
        SystemClock.uptimeMillis()
        // Worked trace: with counterA at 0, i is 115, so counterB becomes 115 and 115 is odd, so
        // initialisation completes.
        val i = counterA + 115
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun loadKeyStore(): KeyStore {
        val i = counterA + 69
        counterB = i % 128
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null input creates an empty store; setCertificateEntry below would fail on
        // a store that was never loaded.
        keyStore.load(null, null)
        val certificateOut = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 62,
            2398 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            certificateOut
        )
        // The decoded certificate text is turned into UTF-8 bytes so CertificateFactory can parse
        // it as a stream.
        val caInput: InputStream = ByteArrayInputStream(
            (certificateOut[0] as String).intern().toByteArray(StandardCharsets.UTF_8)
        )

        // use closes the stream even when generateCertificate throws.
        val certificate = caInput.use {
            val typeOut = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                2510 - View.combineMeasuredStates(0, 0),
                TextUtils.getTrimmedLength("") + 5,
                typeOut
            )
            val cf = CertificateFactory.getInstance((typeOut[0] as String).intern())
            cf.generateCertificate(it)
        }
        val i8 = counterA + 109
        counterB = i8 % 128
        val i11 = counterB + 63
        counterA = i11 % 128
        val aliasOut = arrayOfNulls<Any>(1)
        decode(
            Drawable.resolveOpacity(0, 0).toChar(),
            53 - (Process.myPid() shr 22),
            Drawable.resolveOpacity(0, 0) + 2,
            aliasOut
        )
        // Stored as a trusted-certificate entry under the decoded alias, so this one certificate
        // is the only trust anchor in the store.
        keyStore.setCertificateEntry((aliasOut[0] as String).intern(), certificate)
        val i17 = counterA + 53
        counterB = i17 % 128
        if (i17 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return keyStore
    }

    /**
     * Returns the factory's manager only when there is exactly one and it is an X509TrustManager;
     * zero, several or another type fall through to the exception.
     */
    fun trustManager(): X509TrustManager {
        val i = counterA + 13
        counterB = i % 128
        if (i % 2 != 0) {
            val keyStore = loadKeyStore()
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            var single = false
            if (trustManagers == null) {
                val i2 = counterB + 43
                counterA = i2 % 128
            } else if (trustManagers.size == 1) {
                val i2 = counterB + 87
                counterA = i2 % 128
                single = true
            }
            if (!single) {
                val i2 = counterA + 83
                counterB = i2 % 128
            }
            if (single && trustManagers[0] is X509TrustManager) {
                return trustManagers[0] as X509TrustManager
            }
            val messageOut = arrayOfNulls<Any>(1)
            decode(
                (MotionEvent.axisFromString("") + 61845).toChar(),
                2565 - KeyEvent.normalizeMetaState(0),
                34 - Color.alpha(0),
                messageOut
            )
            // contentToString prints the managers, or "null" when the factory returned a null
            // array.
            throw RuntimeException((messageOut[0] as String).intern() + trustManagers.contentToString())
        }
        val keyStore = loadKeyStore()
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        trustManagerFactory.trustManagers
        throw NullPointerException()
    }

    // Builds a string from the cipher table, starting at the given offset, XOR-ed with the key and the table key.
    fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        val s: String
        // The loop index lives in shared StringDecoderState, so the lock keeps concurrent decode
        // calls from moving each other's index.
        synchronized(StringDecoderState.lock) {
            val cs = CharArray(length)
            StringDecoderState.index = 0
            while (true) {
                var index = StringDecoderState.index
                if (index >= length) {
                    break
                }
                // At index 0 the product index * cipherKey is zero, so the first char is just the
                // table char XOR key; the Long result is cut to its low 16 bits by
                // toInt().toChar().
                cs[index] = (cipherChars[offset + index].code.toLong()
                        xor (index * cipherKey) xor key.code.toLong()).toInt().toChar()
                index++
                StringDecoderState.index = index
            }
            s = String(cs)
        }
        out[0] = s
    }

    fun containsText(text: String): Boolean {
        val i = counterA + 109
        counterB = i % 128
        val out = arrayOfNulls<Any>(1)
        decode(
            (48031 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
            2602 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            25 - (KeyEvent.getMaxKeyCode() shr 16),
            out
        )
        // The check is a plain substring search for the decoded text, so an empty decoded string
        // matches any input.
        val found = text.contains((out[0] as String).intern())
        val i6 = counterA + 37
        counterB = i6 % 128
        return found
    }

    fun loadCipherTable() {
        val blob = ""
        val cs = CharArray(0xA43)
        // ByteBuffer reads big-endian by default, so each pair of ISO-8859-1 bytes forms one char;
        // 0xA43 is 2627 chars, and the base offset 2602 plus base length 25 used in containsText
        // ends exactly there.
        ByteBuffer.wrap(blob.toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 0xA43)
        cipherChars = cs
        cipherKey = -3990152421706903985L
    }

    @JvmStatic
    fun createSocketFactory(): SSLSocketFactory {
        val i = counterB + 35
        counterA = i % 128
        val maxVolume = AudioTrack.getMaxVolume()
        val protocolOut = arrayOfNulls<Any>(1)
        decode(
            (26738 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
            TextUtils.getOffsetAfter("", 0),
            ((Process.getThreadPriority(0) + 20) shr 6) + 7,
            protocolOut
        )
        val sslContext = SSLContext.getInstance((protocolOut[0] as String).intern())
        val keyStore = loadKeyStore()
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // Null key managers mean no client certificate is offered, and a null SecureRandom leaves
        // the default source in place.
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        val socketFactory = sslContext.socketFactory
        val i8 = counterB + 83
        counterA = i8 % 128
        if (i8 % 2 != 0) {
            throw NullPointerException()
        }
        return socketFactory
    }

    fun hostnameVerifier(): HostnameVerifier {
        val i = counterA + 89
        counterB = i % 128
        val verifier = HostnameVerifierHolder.verifier
        val i3 = counterB + 121
        counterA = i3 % 128
        return verifier
    }

    /**
     * Initialised on first access, so it keeps whatever default verifier HttpsURLConnection had at
     * that moment; later calls to setDefaultHostnameVerifier are not seen.
     */
    private object HostnameVerifierHolder {
        val verifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
