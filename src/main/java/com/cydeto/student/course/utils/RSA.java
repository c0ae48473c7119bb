/*
 * Generates an RSA key pair and returns both halves as Base64 strings without line breaks, in a
 * new map keyed "public" and "private". Each call makes a fresh pair and keeps nothing.
 */
package com.cydeto.student.course.utils;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * RSA keys of a trusted device: the public half goes to the server, the private half stays here.
 */
public final class RSA {

    private RSA() {
    }

    /**
     * A fresh 1024-bit key pair, Base64 (no wrap) under "public" (X.509) and "private" (PKCS#8).
     */
    public static Map<String, String> genRSAKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair pair = generator.generateKeyPair();
            Map<String, String> keys = new HashMap<>();
            keys.put("public", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
            keys.put("private", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
            return keys;
        } catch (NoSuchAlgorithmException e) {
            // Java requires every platform to provide an RSA KeyPairGenerator, so this only turns
            // the checked exception into an unchecked one for callers.
            throw new IllegalStateException(e);
        }
    }
}
