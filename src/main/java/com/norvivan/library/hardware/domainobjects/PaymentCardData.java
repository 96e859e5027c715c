/*
 * Mutable record of one card read: raw track strings, encrypted track data with its KSN and
 * encryption type, masked card number, holder name, expiry, and seven enum descriptors for the
 * card source and terminal. Each setter stores its argument and returns this, so a reader can
 * build the record in one chained expression such as new PaymentCardData().setTrack2(t).setKsn(k).
 * The string fields and the encryption type start as null. The enum descriptors start with fixed
 * defaults, so a record built with no setters reports SWIPE, ON_MERCHANT_PREMISES_ATTENDED and
 * NOT_AUTHENTICATED.
 */
package com.norvivan.library.hardware.domainobjects;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;

public class PaymentCardData
{
    /**
     * Track strings are stored as given; nothing here parses, masks or trims them.
     */
    @Nullable private String mTrack1;
    @Nullable private String mTrack2;
    @Nullable private String mTrack3;
    /**
     * The KSN, encrypted data and encryption type are set separately, and nothing checks that all
     * three are present together.
     */
    @Nullable private String mKsn;
    @Nullable private String mEncryptedTrackData;
    @Nullable private EncryptionType mEncryptionType;
    @NonNull private CardDataSourceType mCardDataSourceType = CardDataSourceType.SWIPE;
    @NonNull private TerminalAuthenticationCapability mTerminalAuthenticationCapability = TerminalAuthenticationCapability.NO_CAPABILITY;
    @NonNull private TerminalOperatingEnvironment mTerminalOperatingEnvironment = TerminalOperatingEnvironment.ON_MERCHANT_PREMISES_ATTENDED;
    @NonNull private TerminalCapability mTerminalCapability = TerminalCapability.MAGSTRIPE_KEYED_ENTRY_ONLY;
    @NonNull private TerminalOutputCapability mTerminalOutputCapability = TerminalOutputCapability.PRINT_AND_DISPLAY;
    @NonNull private CardholderAuthenticationMethod mCardholderAuthenticationMethod = CardholderAuthenticationMethod.NOT_AUTHENTICATED;
    @NonNull private MaxPinLength mMaxPinLength = MaxPinLength.NOT_SUPPORTED;
    @Nullable private String mMaskedCardNumber;
    @Nullable private String mCardHolderName;
    @Nullable private String mExpirationDate;

    @Nullable
    public String getTrack1()
    {
        return mTrack1;
    }

    /**
     * Returns this for chaining; passing null clears the stored track.
     */
    public PaymentCardData setTrack1(final String track1)
    {
        this.mTrack1 = track1;

        return this;
    }
    
    @Nullable
    public String getTrack2()
    {
        return mTrack2;
    }

    public PaymentCardData setTrack2(final String track2)
    {
        this.mTrack2 = track2;

        return this;
    }
    
    @Nullable
    public String getTrack3()
    {
        return mTrack3;
    }

    public PaymentCardData setTrack3(final String track3)
    {
        this.mTrack3 = track3;

        return this;
    }

    @Nullable
    public String getKsn()
    {
        return mKsn;
    }

    public PaymentCardData setKsn(final String ksn)
    {
        this.mKsn = ksn;

        return this;
    }

    @Nullable
    public String getEncryptedTrackData()
    {
        return mEncryptedTrackData;
    }

    /**
     * Stores the argument as it is; despite the parameter name, no packing or unpacking happens
     * here.
     */
    public PaymentCardData setEncryptedTrackData(final String packedEncryptedTrack)
    {
        this.mEncryptedTrackData = packedEncryptedTrack;

        return this;
    }

    @Nullable
    public EncryptionType getEncryptionType()
    {
        return mEncryptionType;
    }

    public PaymentCardData setEncryptionType(final EncryptionType encryptionType)
    {
        this.mEncryptionType = encryptionType;

        return this;
    }

    @NonNull
    public CardDataSourceType getCardDataSourceType()
    {
        return mCardDataSourceType;
    }

    public PaymentCardData setCardDataSourceType(final CardDataSourceType cardDataSourceType)
    {
        this.mCardDataSourceType = cardDataSourceType;

        return this;
    }

    @NonNull
    public TerminalAuthenticationCapability getTerminalAuthenticationCapability()
    {
        return mTerminalAuthenticationCapability;
    }

    public PaymentCardData setTerminalAuthenticationCapability(final TerminalAuthenticationCapability terminalAuthenticationCapability)
    {
        this.mTerminalAuthenticationCapability = terminalAuthenticationCapability;

        return this;
    }
    
    @NonNull
    public TerminalOperatingEnvironment getTerminalOperatingEnvironment()
    {
        return mTerminalOperatingEnvironment;
    }

    public PaymentCardData setTerminalOperatingEnvironment(final TerminalOperatingEnvironment terminalOperatingEnvironment)
    {
        this.mTerminalOperatingEnvironment = terminalOperatingEnvironment;

        return this;
    }
    
    @NonNull
    public TerminalCapability getTerminalCapability()
    {
        return mTerminalCapability;
    }

    public PaymentCardData setTerminalCapability(final TerminalCapability terminalCapability)
    {
        this.mTerminalCapability = terminalCapability;

        return this;
    }

    @NonNull
    public TerminalOutputCapability getTerminalOutputCapability()
    {
        return mTerminalOutputCapability;
    }

    public PaymentCardData setTerminalOutputCapability(@NonNull final TerminalOutputCapability terminalOutputCapability)
    {
        this.mTerminalOutputCapability = terminalOutputCapability;

        return this;
    }

    @NonNull
    public CardholderAuthenticationMethod getCardholderAuthenticationMethod()
    {
        return mCardholderAuthenticationMethod;
    }

    public PaymentCardData setCardholderAuthenticationMethod(@NonNull final CardholderAuthenticationMethod cardholderAuthenticationMethod)
    {
        this.mCardholderAuthenticationMethod = cardholderAuthenticationMethod;

        return this;
    }

    @NonNull
    public MaxPinLength getMaxPinLength()
    {
        return mMaxPinLength;
    }

    /**
     * Returns this like the other setters; the default NOT_SUPPORTED stays until this is called.
     */
    public PaymentCardData setMaxPinLength(final MaxPinLength maxPinLength)
    {
        this.mMaxPinLength = maxPinLength;
        return this;
    }
    
    @Nullable
    public String getMaskedCardNumber()
    {
        return mMaskedCardNumber;
    }

    /**
     * The masked number, holder name and expiry are plain strings with no format checks, so
     * separators and digit order in the expiry are whatever the caller supplied.
     */
    public PaymentCardData setMaskedCardNumber(final String maskedCardNumber)
    {
        this.mMaskedCardNumber = maskedCardNumber;

        return this;
    }
    
    @Nullable
    public String getCardHolderName()
    {
        return mCardHolderName;
    }

    public PaymentCardData setCardHolderName(final String cardHolderName)
    {
        this.mCardHolderName = cardHolderName;

        return this;
    }

    @Nullable
    public String getExpirationDate()
    {
        return mExpirationDate;
    }

    public PaymentCardData setExpirationDate(final String expirationDate)
    {
        this.mExpirationDate = expirationDate;

        return this;
    }
}
