/*
 * Supplies one shared hostname verifier for TLS connections. It accepts a host only if both a rule
 * check in HostnameRules and the platform default verifier accept it.
 */
package com.selbevia.origo.network.tls;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class OrigoHostnameVerifier implements HostnameVerifier {

    public static final OrigoHostnameVerifier INSTANCE = new OrigoHostnameVerifier();

    /**
     * Accepts only hostnames allowed by HostnameRules.isAllowed whose SSL session certificate
     * also matches the hostname under the platform default verifier.
     */
    @Override
    public final boolean verify(final String hostname, final SSLSession sslSession) {
        // The counters live in HostnameRules, so each verification updates state shared with that
        // class.
        int i = HostnameRules.flowSeed + 47;
        HostnameRules.flowIndex = i % 128;
        if (i % 2 != 0) {
            HostnameRules.isAllowed(hostname);
            throw new NullPointerException();
        }
        // The && short-circuits, so the default verifier and the session are consulted only for
        // hostnames HostnameRules accepts; either check failing yields false.
        boolean result = HostnameRules.isAllowed(hostname)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        int i2 = HostnameRules.flowSeed + 45;
        HostnameRules.flowIndex = i2 % 128;
        return result;
    }
}
