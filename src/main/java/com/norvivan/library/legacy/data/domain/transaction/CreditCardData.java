/*
 * Carries one card read as public, mutable CharSequence fields that callers read and write
 * directly. Instances come only from createCreditCardData, because the constructor is private.
 */
package com.norvivan.library.legacy.data.domain.transaction;

public class CreditCardData
{
    public CharSequence name;
    public CharSequence dateYY;
    public CharSequence dateMM;
    public CharSequence maskedCardNumber;
    public CharSequence ksn;

    public CharSequence track1;
    public CharSequence track2;
    public CharSequence track3;
    public CharSequence emulatedTrackData;

    private CreditCardData()
    {
    }

    /**
     * Copies each argument into the field of the same name without checking it, so null or empty
     * values pass through unchanged. Each field holds the reference that was passed in.
     */
    public static CreditCardData createCreditCardData(CharSequence name, CharSequence dateYY, CharSequence dateMM,
                                               CharSequence maskedCardNumber, CharSequence ksn, CharSequence track1,
                                               CharSequence track2, CharSequence track3, CharSequence emulatedTrackData)
    {
        CreditCardData creditCardData = new CreditCardData();

        creditCardData.name = name;
        creditCardData.dateYY = dateYY;
        creditCardData.dateMM = dateMM;
        creditCardData.maskedCardNumber = maskedCardNumber;
        creditCardData.ksn = ksn;

        creditCardData.track1 = track1;
        creditCardData.track2 = track2;
        creditCardData.track3 = track3;
        creditCardData.emulatedTrackData = emulatedTrackData;

        return creditCardData;
    }
}
