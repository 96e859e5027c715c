package com.dorrinia.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The database key is kept wrapped with the user's PIN and only that PIN unwraps it. */
public class PBKDF2EncryptorTest {

    @Test
    public void decryptsWithTheSamePinOnly() {
        String wrapped = new PBKDF2Encryptor().encrypt("database-key-0123", "1234");
        assertNotEquals("database-key-0123", wrapped);
        assertEquals("database-key-0123", new PBKDF2Encryptor().decrypt(wrapped, "1234"));
        try {
            new PBKDF2Encryptor().decrypt(wrapped, "1235");
            fail("another PIN must not unwrap the key");
        } catch (RuntimeException expected) {
            // TSYSPreferences reports "Invalid Pin Entered"
        }
    }
}
