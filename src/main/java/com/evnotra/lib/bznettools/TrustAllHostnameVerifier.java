/*
 * Hostname verifier that rejects a null hostname and otherwise returns HttpsURLConnection's
 * default verifier's answer; INSTANCE is the single copy that HttpClientFactory uses.
 */
package com.evnotra.lib.bznettools;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // The default verifier is fetched on each call, so a later change through
        // setDefaultHostnameVerifier takes effect.
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
