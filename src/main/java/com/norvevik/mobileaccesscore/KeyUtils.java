/*
 * Collects independent helpers: a Gson constructor that yields empty ArrayDeques for Queue values,
 * a BSON converter that writes ObjectIds in extended JSON form, a byte-prefix comparison, parsing
 * of a cloud key out of a JSON response, and a text dump of a public key with its fingerprint and
 * hex bytes. The methods share no state. parseCloudKey depends on parseDate, which delegates to
 * OpenpathForegroundService.parseIsoDate.
 */
package com.norvevik.mobileaccesscore;

import com.google.gson.internal.ObjectConstructor;
import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Queue;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;
import org.bouncycastle.util.Fingerprint;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Hex;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;
import org.bson.types.ObjectId;
import org.json.JSONObject;

public final class KeyUtils implements ObjectConstructor<Queue<Object>>, Converter<ObjectId> {

    /**
     * Each call returns a new, empty ArrayDeque for Gson to fill.
     */
    public final Queue<Object> construct() {
        return new ArrayDeque();
    }

    /**
     * Writes the id as an object with a single "$oid" member holding the 24 hex characters, the
     * strict extended JSON shape for ObjectId.
     */
    public final void convert(final ObjectId objectId, final StrictJsonWriter strictJsonWriter) {
        strictJsonWriter.writeStartObject();
        strictJsonWriter.writeString("$oid", objectId.toHexString());
        strictJsonWriter.writeEndObject();
    }

    /**
     * Checks whether a is a prefix of b. It XORs each pair of bytes and ORs the results, so the
     * loop covers all of a without returning early, and any differing byte leaves a nonzero bit.
     * Example: a = {1,2} and b = {1,2,9} give 0 and true; a = {1,3} gives 1 and false.
     */
    public static boolean isValidPrefix(final byte[] a, final byte[] b) {
        if (b.length < a.length) {
            // Comparing a with itself yields true, so a b shorter than a returns false; an empty a
            // matches any b.
            return !isValidPrefix(a, a);
        }
        byte b2 = 0;
        for (int i = 0; i != a.length; ++i) {
            b2 |= (byte)(a[i] ^ b[i]);
        }
        return b2 == 0;
    }

    public static CloudKey parseCloudKey(JSONObject obj) {
        try {
            // optJSONObject gives null for a missing or non-object value. That case is turned into
            // an exception so the shared catch logs it and null is returned.
            JSONObject cloudKey = obj.optJSONObject("cloudKey");
            if (cloudKey == null) {
                throw new Exception("cloudKey object is not available in response");
            }
            // id is required: getInt throws when it is missing or not numeric, and the method then
            // returns null.
            int id = cloudKey.getInt("id");
            String name = cloudKey.optString("name");
            // Both dates are read from the outer response object, not from cloudKey.
            Date startDate = parseDate(obj.optString("startDate"));
            Date endDate = parseDate(obj.optString("endDate"));
            long startDateSeconds = -1;
            if (startDate != null) {
                // Milliseconds are truncated to whole seconds, so 1500 ms becomes 1. The value -1
                // marks an absent or unparsable date.
                startDateSeconds = startDate.getTime() / 1000;
            }
            long endDateSeconds = -1;
            if (endDate != null) {
                endDateSeconds = endDate.getTime() / 1000;
            }
            // maxDurationSeconds likewise falls back to -1 when missing.
            long maxDurationSeconds = cloudKey.optLong("maxDurationSeconds", -1);
            return new CloudKey(id, name, startDateSeconds, endDateSeconds, maxDurationSeconds);
        } catch (Exception err) {
            OpenpathLogging.e("got error parsing cloud key", err);
        }
        return null;
    }

    /**
     * An ISO date, or null when the text is empty or not a date.
     */
    private static Date parseDate(String text) {
        try {
            // Only ParseException is mapped to null here; any other exception reaches the caller's
            // catch.
            return OpenpathForegroundService.parseIsoDate(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * Produces "<str> <s> [<fingerprint>]" followed by an indented hex dump of the raw public key
     * bytes, each line ending in the platform line separator.
     */
    public static String keyToString(final String s, final String str, final AsymmetricKeyParameter asymmetricKeyParameter) {
        final StringBuffer sb = new StringBuffer();
        final String lineSeparator = Strings.lineSeparator();
        byte[] b;
        if (asymmetricKeyParameter instanceof X448PublicKeyParameters) {
            b = ((X448PublicKeyParameters)asymmetricKeyParameter).getEncoded();
        } else if (asymmetricKeyParameter instanceof Ed448PublicKeyParameters) {
            b = ((Ed448PublicKeyParameters)asymmetricKeyParameter).getEncoded();
        } else if (asymmetricKeyParameter instanceof X25519PublicKeyParameters) {
            b = ((X25519PublicKeyParameters)asymmetricKeyParameter).getEncoded();
        } else {
            // Any key that is not X448, Ed448 or X25519 is cast to Ed25519, so other parameter
            // types throw ClassCastException here.
            b = ((Ed25519PublicKeyParameters)asymmetricKeyParameter).getEncoded();
        }
        sb.append(str);
        sb.append(" ");
        sb.append(s);
        sb.append(" [");
        sb.append(new Fingerprint(b).toString());
        sb.append("]");
        sb.append(lineSeparator);
        sb.append("    public data: ");
        sb.append(Hex.toHexString(b));
        sb.append(lineSeparator);
        return sb.toString();
    }
}
