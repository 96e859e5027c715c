package com.norvivan.library.legacy.data.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorrinia.crypto.PBKDF2Encryptor;

import org.junit.Test;

/** J1/J2: the database key made at activation, kept only wrapped with the user's PIN. */
public class KeyManagerTest {

    @Test
    public void eachSubscriptionMakesANew256BitKey() {
        String first = KeyManager.generateKey().toBlocking().single();
        String second = KeyManager.generateKey().toBlocking().single();
        assertTrue(first, first.matches("[0-9a-f]{64}"));
        assertNotEquals(first, second);
    }

    // TSYSPreferences.setKeyForUser/getKeyForUser wrap it this way; TSYSPreferences itself waits
    // on TSYSApp and doesn't compile yet.
    @Test
    public void thePinWrappedKeyComesBackForTheRightPinOnly() {
        String key = KeyManager.generateKey().toBlocking().single();
        String stored = new PBKDF2Encryptor().encrypt(key, "1234");
        assertEquals(key, new PBKDF2Encryptor().decrypt(stored, "1234"));
        try {
            new PBKDF2Encryptor().decrypt(stored, "4321");
            fail("a wrong PIN must not unwrap the key");
        } catch (IllegalArgumentException expected) {
            // GCM refuses the wrong key
        }
    }
}
