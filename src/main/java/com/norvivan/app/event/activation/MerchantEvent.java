/*
 * Groups merchant messages used during activation. They are an empty Activated marker, a profile
 * update carrying a Merchant, five merchant account strings, a lone device ID, a device ID with a
 * transaction key, user info, and a start request carrying a username. Several of the types hide
 * their constructor, so their static newEvent factory is the only way to build them. Each factory
 * copies its arguments straight into fields that only getters read afterwards.
 */
package com.norvivan.app.event.activation;

import com.norvivan.library.legacy.data.domain.merchant.Merchant;

@SuppressWarnings("unused")
public class MerchantEvent
{

    public static class Activated
    {
    }


    public static class ProfileUpdated
    {
        private Merchant merchant;

        private ProfileUpdated()
        {
        }

        /**
         * The Merchant reference is stored as passed, so later changes to that object show through
         * getMerchant.
         */
        public static ProfileUpdated newEvent(Merchant merchant)
        {
            ProfileUpdated event = new ProfileUpdated();
            event.merchant = merchant;
            return event;
        }

        public Merchant getMerchant()
        {
            return merchant;
        }
    }

    public static class MerchantInfoUpdated
    {
        private String merchantID;
        private String deviceID;
        private String email;
        private String password;
        private String vNumber;

        private MerchantInfoUpdated()
        {
        }

        /**
         * All five parameters are strings, so swapping two at a call site still compiles and
         * silently puts the values into the wrong fields.
         */
        public static MerchantInfoUpdated newEvent(String merchantID, String deviceID, String email, String password, String vNumber)
        {
            MerchantInfoUpdated event = new MerchantInfoUpdated();
            event.merchantID = merchantID;
            event.deviceID = deviceID;
            event.email = email;
            event.password = password;
            event.vNumber = vNumber;
            return event;
        }


        public String getMerchantID()
        {
            return merchantID;
        }

        public String getDeviceID()
        {
            return deviceID;
        }

        public String getEmail()
        {
            return email;
        }

        public String getPassword()
        {
            return password;
        }

        public String getvNumber()
        {
            return vNumber;
        }
    }

    public static class MerchantInfoDeviceIdUpdated
    {
        private String deviceId;

        /**
         * This type has no private constructor, so it can also be made with new, which leaves
         * deviceId null.
         */
        public static MerchantInfoDeviceIdUpdated newEvent(String deviceId)
        {
            MerchantInfoDeviceIdUpdated event = new MerchantInfoDeviceIdUpdated();
            event.deviceId = deviceId;

            return event;
        }

        public String getDeviceId()
        {
            return deviceId;
        }

    }


    public static class MerchantTransactionInfoLoaded
    {
        private String deviceId;
        private String transactionKey;

        /**
         * Both values are stored as given, with no check that either is non-null or non-empty.
         */
        public static MerchantTransactionInfoLoaded newEvent(String deviceId, String transactionKey)
        {
            MerchantTransactionInfoLoaded event = new MerchantTransactionInfoLoaded();
            event.deviceId = deviceId;
            event.transactionKey = transactionKey;

            return event;
        }

        public String getDeviceId()
        {
            return deviceId;
        }

        public String getTransactionKey()
        {
            return transactionKey;
        }
    }


    public static class UserInfoUpdated
    {
        private String username;
        private String email;

        private UserInfoUpdated()
        {
        }

        public static UserInfoUpdated newEvent(String username)
        {
            UserInfoUpdated event = new UserInfoUpdated();
            event.username = username;
            return event;
        }

        public String getUsername()
        {
            return username;
        }

        /**
         * Always returns null, because the factory is the only way to build an instance, it sets
         * just the username, and nothing else assigns email.
         */
        public String getEmail()
        {
            return email;
        }

    }


    public static class StartActivation
    {
        private String username;

        private StartActivation()
        {
        }

        public static StartActivation newEvent(String username)
        {
            StartActivation event = new StartActivation();
            event.username = username;
            return event;
        }

        public String getUsername()
        {
            return username;
        }
    }
}
