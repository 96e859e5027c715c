// Stand-in for the ROAM card-reader SDK (not served): entry point. There is no reader here, so
// each device manager drives one simulated reader, which reads the test card set below.
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import java.util.EnumMap;
import java.util.Map;

public final class RoamReaderUnifiedAPI {

    /**
     * Setting for the test card: "PAN|CARDHOLDER NAME|YYMM|KSN|ENCRYPTED TRACK" (the last two may
     * be left out).
     */
    public static final String TEST_CARD_PROPERTY = "roam.testcard";

    private static Map<Parameter, Object> sTestCard;

    private RoamReaderUnifiedAPI() {
    }

    public static DeviceManager getDeviceManager(DeviceType deviceType) {
        return new DeviceManager(deviceType);
    }

    /**
     * Stand-in only: the card the simulated reader reads, under the keys a read answers with
     * (PAN, CardHolderName, CardExpDate, KSN, PackedEncryptedTrack, ...). A read that waits
     * for a card gets it at once; null takes the card away again.
     */
    public static void setTestCard(Map<Parameter, Object> card) {
        synchronized (RoamReaderUnifiedAPI.class) {
            sTestCard = card == null ? null : new EnumMap<>(card);
        }
        TransactionManager.cardPresented();
    }

    /** The card set by setTestCard, else the one in the system property, else null. */
    static Map<Parameter, Object> getTestCard() {
        synchronized (RoamReaderUnifiedAPI.class) {
            if (sTestCard != null) {
                return new EnumMap<>(sTestCard);
            }
        }
        String setting = System.getProperty(TEST_CARD_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] fields = setting.split("\\|", -1);
        Map<Parameter, Object> card = new EnumMap<>(Parameter.class);
        card.put(Parameter.PAN, fields[0]);
        put(card, Parameter.CardHolderName, fields, 1);
        put(card, Parameter.CardExpDate, fields, 2);
        put(card, Parameter.KSN, fields, 3);
        put(card, Parameter.PackedEncryptedTrack, fields, 4);
        return card;
    }

    private static void put(Map<Parameter, Object> card, Parameter key, String[] fields, int index) {
        if (fields.length > index && !fields[index].isEmpty()) {
            card.put(key, fields[index]);
        }
    }
}
