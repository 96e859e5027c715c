package com.norvivan.library.legacy.data.crypto;

import java.security.SecureRandom;

import rx.Observable;
import rx.Subscriber;

/**
 * Makes the key that encrypts the local database. The key is stored only wrapped with the user's
 * PIN (TSYSPreferences.setKeyForUser), never in the clear.
 */
public final class KeyManager {

    /**
     * Key length in bytes (256 bits).
     */
    public static final int KEY_LENGTH = 32;

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private KeyManager() {
    }

    /**
     * Emits one new random key, as lower-case hex text, when subscribed. Each subscription makes
     * a new key.
     */
    public static Observable<String> generateKey() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                byte[] bytes = new byte[KEY_LENGTH];
                new SecureRandom().nextBytes(bytes);
                char[] text = new char[bytes.length * 2];
                for (int i = 0; i < bytes.length; i++) {
                    text[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
                    text[2 * i + 1] = HEX[bytes[i] & 0x0f];
                }
                subscriber.onNext(new String(text));
                subscriber.onCompleted();
            }
        });
    }
}
