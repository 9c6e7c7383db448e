package com.seedit.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * STAND-IN for the request-signing library that no registry serves. It is NOT the real signing
 * algorithm: it only turns the "md5_epochSeconds_uuid" text into a URL-safe Base64 string so that
 * requests carry a seedit_signature parameter and the code runs. The stub server ignores it.
 */
public final class Crypt {

    private Crypt() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
