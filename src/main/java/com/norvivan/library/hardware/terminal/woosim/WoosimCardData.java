/*
 * Turns the raw bytes of one card swipe into track strings, the card number, the holder name and
 * the expiry parts. The byte count alone decides which tracks are present, because each track has
 * a fixed size and the tracks present are joined in track order. The constructor then cuts tracks
 * one and two at their first NUL and parses track one before track two. Where both parse, track
 * two's card number and date overwrite track one's, while the name comes only from track one.
 * Fields that are not found stay null, and the getters return them as they are.
 */
package com.norvivan.library.hardware.terminal.woosim;

import android.text.TextUtils;

class WoosimCardData {

    private String track1String;
    private String track2String;
    private String track3String;
    private String name;
    private String cardNumber;
    /**
     * Two-digit year and month of the expiry, taken from the first four characters of the date
     * part.
     */
    private String dateMM, dateYY;

    /**
     * Fixed byte sizes for each track. A swipe's byte count must equal one of these sizes, or one
     * of the sums below, for the bytes to be split into tracks.
     */
    private static final int TRACK_ONE_LENGTH = 76;
    private static final int TRACK_TWO_LENGTH = 37;
    private static final int TRACK_THREE_LENGTH = 104;

    /**
     * Sums used as switch cases: 113 for tracks one and two, 141 for tracks two and three, and 180
     * for tracks one and three.
     */
    private static final int TRACK_ONE_TWO_LENGTH = TRACK_ONE_LENGTH + TRACK_TWO_LENGTH;
    private static final int TRACK_TWO_THREE_LENGTH = TRACK_TWO_LENGTH + TRACK_THREE_LENGTH;
    private static final int TRACK_ONE_THREE_LENGTH = TRACK_ONE_LENGTH + TRACK_THREE_LENGTH;

    /**
     * All three tracks together: 217 bytes.
     */
    private static final int TRACK_ONE_TWO_THREE_LENGTH = TRACK_ONE_LENGTH + TRACK_TWO_LENGTH + TRACK_THREE_LENGTH;


    WoosimCardData(byte[] data) {
        //Assign the track data to the appropriate string
        extractTrackData(data);

        // Strip invalid characters
        track1String = stripNullCharactersFromTrackData(track1String);
        // Track three is not cut, so it keeps any NUL bytes.
        track2String = stripNullCharactersFromTrackData(track2String);

        //track1
        extractCardDataFromTrack1();

        //track2
        extractCardDataFromTrack2();
    }

    private void extractTrackData(byte[] data) {
        int length = data.length;
        byte[] track1 = new byte[TRACK_ONE_LENGTH];
        byte[] track2 = new byte[TRACK_TWO_LENGTH];
        byte[] track3 = new byte[TRACK_THREE_LENGTH];

        // Any length that matches no case leaves all three tracks null; for example, 120 bytes
        // give no tracks. With 113 bytes, bytes 0 to 75 become track one and bytes 76 to 112
        // become track two.
        switch (length) {
            case TRACK_ONE_LENGTH:
                track1String = new String(data);
                break;

            case TRACK_TWO_LENGTH:
                track2String = new String(data);
                break;

            case TRACK_THREE_LENGTH:
                track3String = new String(data);
                break;

            case TRACK_ONE_TWO_LENGTH:
                System.arraycopy(data, 0, track1, 0, TRACK_ONE_LENGTH);
                System.arraycopy(data, TRACK_ONE_LENGTH, track2, 0, TRACK_TWO_LENGTH);

                track1String = new String(track1);
                track2String = new String(track2);
                break;

            case TRACK_TWO_THREE_LENGTH:
                System.arraycopy(data, 0, track2, 0, TRACK_TWO_LENGTH);
                System.arraycopy(data, TRACK_TWO_LENGTH, track3, 0, TRACK_THREE_LENGTH);

                track2String = new String(track2);
                track3String = new String(track3);
                break;

            case TRACK_ONE_THREE_LENGTH:
                System.arraycopy(data, 0, track1, 0, TRACK_ONE_LENGTH);
                System.arraycopy(data, TRACK_ONE_LENGTH, track3, 0, TRACK_THREE_LENGTH);

                track1String = new String(track1);
                track3String = new String(track3);
                break;

            case TRACK_ONE_TWO_THREE_LENGTH:
                System.arraycopy(data, 0, track1, 0, TRACK_ONE_LENGTH);
                System.arraycopy(data, TRACK_ONE_LENGTH, track2, 0, TRACK_TWO_LENGTH);
                System.arraycopy(data, TRACK_ONE_TWO_LENGTH, track3, 0, TRACK_THREE_LENGTH);

                track1String = new String(track1);
                track2String = new String(track2);
                track3String = new String(track3);
                break;
        }
    }

    /**
     * Keeps everything before the first NUL, so "ABC\0\0" becomes "ABC". Null or empty input is
     * returned unchanged.
     */
    private String stripNullCharactersFromTrackData(String trackData) {
        if (!TextUtils.isEmpty(trackData)) {
            if (trackData.contains("\0")) {
                trackData = trackData.substring(0, trackData.indexOf('\0'));
            }
        }
        return trackData;
    }

    /**
     * Splits on '^' and needs at least three parts. The card number is part one without its first
     * character, and the first four characters of part three give the year, then the month. For
     * example, "B123^DOE^2705xyz" gives 123, DOE, 27 and 05. Part three must hold at least four
     * characters, or substring throws.
     */
    private void extractCardDataFromTrack1() {
        if (!TextUtils.isEmpty(track1String)) {
            String temp[] = track1String.split("\\^");
            if (temp.length > 2) {
                cardNumber = temp[0].substring(1);
                name = temp[1];
                dateYY = temp[2].substring(0, 2);
                dateMM = temp[2].substring(2, 4);
            }
        }
    }

    /**
     * Splits on '=' and needs at least two parts. The whole first part is the card number, with no
     * character dropped, and the first four characters of part two give the year, then the month.
     * For example, "123=2705" gives 123, 27 and 05.
     */
    private void extractCardDataFromTrack2() {
        if (!TextUtils.isEmpty(track2String)) {
            String temp[] = track2String.split("=");
            if (temp.length > 1) {
                cardNumber = temp[0];
                dateYY = temp[1].substring(0, 2);
                dateMM = temp[1].substring(2, 4);
            }
        }
    }

    /**
     * Null when neither track one nor track two parsed.
     */
    String getDateYY() {
        return dateYY;
    }

    String getDateMM() {
        return dateMM;
    }

    String getCardNumber() {
        return cardNumber;
    }

    String getName() {
        return name;
    }

    /**
     * The track getters return null for any track that the byte count did not include.
     */
    String getTrack1() {
        return track1String;
    }

    String getTrack2() {
        return track2String;
    }

    String getTrack3() {
        return track3String;
    }
}
