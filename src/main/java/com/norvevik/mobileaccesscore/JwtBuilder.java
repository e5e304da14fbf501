/*
 * Builds a compact JWT in two steps around an external signer. encode serializes headerClaims and
 * payloadClaims to base64url JSON and returns the "header.payload" bytes to be signed. sign then
 * turns the signer's DER signature into raw r and s bytes and appends it as the third segment.
 * encode must run first, because sign joins the encodedHeader and encodedPayload fields that
 * encode sets.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SignatureException;
import java.util.HashMap;

import org.json.JSONObject;

public final class JwtBuilder {
    public HashMap headerClaims;
    public HashMap payloadClaims;
    public String keyId;
    public String encodedHeader;
    public String encodedPayload;

    public JwtBuilder(String keyId) {
        this.headerClaims = new HashMap();
        this.payloadClaims = new HashMap();
        this.keyId = keyId;
    }

    public String sign(byte[] encodedSignature) {
        try {
            byte[] canonicalSignature = derToRaw(encodedSignature);
            // Base64url with no padding or line breaks, matching the header and payload segments.
            String encodedSignatureString = new String(android.util.Base64.encode(canonicalSignature, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

            return encodedHeader + "." + encodedPayload + "." + encodedSignatureString;

        } catch (Exception e) {
            // Any failure, including a rejected DER input, yields an empty string instead of an
            // exception, so callers must check for it.
            OpenpathLogging.e("got error getting signed jwt token", e);
            return "";
        }
    }

    /**
     * Claims must be in the maps before this call; each call overwrites encodedHeader and
     * encodedPayload.
     */
    public byte[] encode() {
        JSONObject newJSONHeaderClaims = new JSONObject(headerClaims);
        byte[] clientHeaderBytes = newJSONHeaderClaims.toString().getBytes(StandardCharsets.UTF_8);
        encodedHeader = new String(android.util.Base64.encode(clientHeaderBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

        JSONObject newJSONPayloadClaims = new JSONObject(payloadClaims);
        byte[] clientDataBytes = newJSONPayloadClaims.toString().getBytes(StandardCharsets.UTF_8);
        encodedPayload = new String(android.util.Base64.encode(clientDataBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));

        return (encodedHeader + "." + encodedPayload).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns 96 bytes, with r right-aligned in the first 48 and s in the last 48, zero-filled on
     * the left.
     */
    public static byte[] derToRaw(byte[] derSignature) throws SignatureException {
        // DER format:
        // header: 0x30 <total-length>
        // if total-length > 128 then other bytes for total-length
        // integer: 0x2 <length> <bytes>
        // integer: 0x2 <length> <bytes>

        if (!(derSignature[0] == 0x30 && derSignature.length != 96)) {
            throw new SignatureException("Invalid DER signature format.");
        }

        byte[] rawSignature = new byte[96];

        int offset = 1;
        // 0x81 announces a one-byte long-form length, so the real length byte comes next.
        if (derSignature[offset] == (byte) 0x81) {
            offset++;
        }
        int len = derSignature[offset++] & (int) 0xff;
        // The declared length must cover exactly the remaining bytes; extra or missing bytes are
        // rejected.
        if (!(len == derSignature.length - offset)) {
            throw new SignatureException("Invalid DER signature format.");
        }

        offset++; // skip the integer tag of r
        int param_r_len = (int) derSignature[offset++];
        if (param_r_len > 49) { // length would overflow the raw signature
            throw new SignatureException("Invalid DER signature format.");
        }
        // Example: a 49-byte r (leading zero) copies 48 bytes from offset+1 to index 0; a 47-byte
        // r copies 47 bytes to index 1, leaving index 0 zero.
        System.arraycopy(derSignature, offset + Math.max(-1 * (48 - param_r_len), 0), rawSignature, Math.max((48 - param_r_len), 0), Math.min((48 - param_r_len), 0) + param_r_len);

        offset += param_r_len;

        offset++; // skip the integer tag of s
        int param_s_len = (int) derSignature[offset++];
        if (param_s_len > 49) { // length would overflow the raw signature
            throw new SignatureException("Invalid DER signature format.");
        }
        System.arraycopy(derSignature, offset + Math.max(-1 * (48 - param_s_len), 0), rawSignature, 48 + Math.max((48 - param_s_len), 0), Math.min((48 - param_s_len), 0) + param_s_len);

        return rawSignature;
    }
}
