/*
 * Checks the database key from KeyManager.generateKey and how TSYSPreferences stores it under a
 * user's PIN. Each subscription must emit a new 64-character lowercase hex string. A key stored
 * with setKeyForUser must come back from getKeyForUser for the same PIN, and another PIN must end
 * in an error.
 */
package com.norvivan.library.legacy.data.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.util.TSYSPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;

/** The database key made at activation, kept by TSYSPreferences only wrapped with the user's PIN. */
@RunWith(RobolectricTestRunner.class)
public class KeyManagerTest {

    @Test
    public void eachSubscriptionMakesANew256BitKey() {
        String first = KeyManager.generateKey().toBlocking().single();
        String second = KeyManager.generateKey().toBlocking().single();
        // Each hex digit carries 4 bits, so 64 digits make the 256 bits. The key is also the
        // failure message, so a malformed value is shown.
        assertTrue(first, first.matches("[0-9a-f]{64}"));
        assertNotEquals(first, second);
    }

    @Test
    public void thePinWrappedKeyComesBackForTheRightPinOnly() {
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
        String key = KeyManager.generateKey().toBlocking().single();
        preferences.setKeyForUser("admin", "1234", key).subscribeOn(Schedulers.io()).toBlocking().single();
        assertEquals(key, preferences.getKeyForUser("admin", "1234").subscribeOn(Schedulers.io()).toBlocking().single());
        try {
            preferences.getKeyForUser("admin", "4321").subscribeOn(Schedulers.io()).toBlocking().single();
            fail("a wrong PIN must not unwrap the key");
        } catch (RuntimeException expected) {
            // The blocking call throws a RuntimeException, and the test requires the PIN error to
            // be its cause rather than the exception itself.
            assertEquals("Invalid Pin Entered", expected.getCause().getMessage());
        }
    }
}
