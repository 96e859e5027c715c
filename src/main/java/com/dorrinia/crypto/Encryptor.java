/*
 * Abstract password-based cipher; getRawKey turns the held key's encoded bytes into hex with
 * Crypto.toHex, or returns null while key is unset.
 */
package com.dorrinia.crypto;

import javax.crypto.SecretKey;

public abstract class Encryptor {
	SecretKey key;

	public abstract SecretKey deriveKey(String password, byte[] salt);

	public abstract String encrypt(String plaintext, String password);
	public abstract String decrypt(String ciphertext, String password);
	
	String getRawKey() {
		if (key == null) {
			return null;
		}
		byte[] raw = key.getEncoded();
		return Crypto.toHex(raw);
	}
}
