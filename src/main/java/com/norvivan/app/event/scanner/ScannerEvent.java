/*
 * Scanner events come in three kinds, each a static nested holder built by a static newEvent
 * factory and read back through getters. Barcode carries the scanned characters. Connected carries
 * a device name and a Bluetooth address. Disconnected carries only the device name.
 */
package com.norvivan.app.event.scanner;

/**
 * Scanner Events
 */

final public class ScannerEvent {

    public static class Barcode {

        /**
         * The factory stores the caller's array itself rather than a copy, so later writes to that
         * array show through getBarcode.
         */
        private char[] mBarcode;

        public static Barcode newEvent(char[] barcode){
            Barcode event = new Barcode();
            event.mBarcode = barcode;
            return event;
        }

        public char[] getBarcode() {
            return mBarcode;
        }
    }

    public static class Connected {

        private String mDeviceName;
        private String mBtAddress;

        public static Connected newEvent(String scannerName, String btAddress){
            Connected event = new Connected();
            event.mDeviceName = scannerName;
            event.mBtAddress = btAddress;
            return event;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public String getBtAddress() {
            return mBtAddress;
        }
    }

    public static class Disconnected {

        private String mDeviceName;

        public static Disconnected newEvent(String scannerName){
            Disconnected event = new Disconnected();
            event.mDeviceName = scannerName;
            return event;
        }

        public String getDeviceName() {
            return mDeviceName;
        }
    }

}
