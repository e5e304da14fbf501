/*
 * Builds an AWS Signature Version 4 presigned wss URL for the /mqtt path of an AWS IoT endpoint.
 * sign derives the region and the timestamps, builds the canonical request and the string to sign,
 * derives the signing key through a chain of HMACs and then appends the signature. The private
 * helpers do the UTC date formatting, URL encoding, hashing and hex output.
 */
package com.norvevik.mobileaccesscore

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSSessionCredentials
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the AWS Signature Version 4 presigned websocket URL of an AWS IoT endpoint
 * ("host.iot.region.amazonaws.com:443"), so MQTT can connect with temporary credentials.
 */
class WebSocketUrlSigner(private val serviceName: String) {

    /**
     * timeMillis sets both X-Amz-Date and the credential scope date, so passing the current time
     * gives a URL for that moment.
     */
    fun sign(endpoint: String, credentials: AWSCredentials, timeMillis: Long): String {
        val host = endpoint.split(":")[0]
        // Takes the third dot-separated label. Example: "abc.iot.us-east-1.amazonaws.com:443"
        // gives host "abc.iot.us-east-1.amazonaws.com" and region "us-east-1".
        val region = host.split(".")[2]
        val dateTime = format("yyyyMMdd'T'HHmmss'Z'", timeMillis)
        val date = format("yyyyMMdd", timeMillis)
        val scope = "$date/$region/$serviceName/aws4_request"
        // The parameters are already in sorted order, which is the order the canonical query
        // string must use.
        val query = "X-Amz-Algorithm=AWS4-HMAC-SHA256" +
            "&X-Amz-Credential=" + encode(credentials.awsAccessKeyId + "/" + scope) +
            "&X-Amz-Date=" + dateTime +
            "&X-Amz-SignedHeaders=host"
        // The lines are method, path, query, the canonical header with its trailing blank line,
        // the signed header names, and the SHA-256 of an empty payload.
        val canonicalRequest = "GET\n/mqtt\n$query\nhost:$host\n\nhost\n" + hex(sha256("".toByteArray()))
        val stringToSign = "AWS4-HMAC-SHA256\n$dateTime\n$scope\n" + hex(sha256(canonicalRequest.toByteArray()))
        // Each HMAC narrows the key, in the order date, region, service and "aws4_request", as
        // SigV4 requires.
        var key = hmac(("AWS4" + credentials.awsSecretKey).toByteArray(), date)
        key = hmac(key, region)
        key = hmac(key, serviceName)
        key = hmac(key, "aws4_request")
        val signature = hex(hmac(key, stringToSign))
        var url = "wss://$host/mqtt?$query&X-Amz-Signature=$signature"
        if (credentials is AWSSessionCredentials) {
            // The token is added after the signature, so it is not part of the signed query.
            url += "&X-Amz-Security-Token=" + encode(credentials.sessionToken)
        }
        return url
    }

    private fun format(pattern: String, timeMillis: Long): String {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(timeMillis))
    }

    /**
     * URLEncoder writes a space as +, but SigV4 wants %20.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data.toByteArray())
    }

    /**
     * Formats each byte as two lowercase hex digits; a negative byte such as -1 gives "ff".
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
