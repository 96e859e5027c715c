package com.dorrinia.crypto;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with an AES key derived from a password by PBKDF2 (a fresh salt each time).
 * The result is "salt:iv:ciphertext" in hex. AES/GCM authenticates the text, so decrypting with
 * another password throws instead of giving garbage.
 */
public class PBKDF2Encryptor extends Encryptor {
    private static final int ITERATIONS = 10000;
    private static final int KEY_LENGTH = 256;
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH = 128;
    private static final String DELIMITER = ":";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final SecureRandom mRandom = new SecureRandom();

    @Override
    public SecretKey deriveKey(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_LENGTH);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(keyBytes, "AES");
            return key;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encrypt(String plaintext, String password) {
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        mRandom.nextBytes(salt);
        mRandom.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(TAG_LENGTH, iv));
            byte[] cipherText = cipher.doFinal(plaintext.getBytes(UTF_8));
            return Crypto.toHex(salt) + DELIMITER + Crypto.toHex(iv) + DELIMITER + Crypto.toHex(cipherText);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @throws IllegalArgumentException when the text is not in the form encrypt writes or the
     *                                  password is not the one it was encrypted with
     */
    @Override
    public String decrypt(String ciphertext, String password) {
        String[] fields = ciphertext.split(DELIMITER);
        if (fields.length != 3) {
            throw new IllegalArgumentException("Not an encrypted text");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, Crypto.fromHex(fields[0])),
                    new GCMParameterSpec(TAG_LENGTH, Crypto.fromHex(fields[1])));
            return new String(cipher.doFinal(Crypto.fromHex(fields[2])), UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Decryption failed", e);
        }
    }
}
