/*
 * Answers device-manager callbacks by writing their events to LogHelper under one shared tag, so a
 * subclass can override only the events it handles and still leave a trace of each one. Most
 * methods carry @CallSuper, so an override is expected to call the super method to keep that log
 * line. Card data from a swipe or from an online-processing request goes through one shared
 * formatter. That formatter and the PIN callback pass sensitive values through redact before they
 * reach the log.
 */
package com.norvivan.emvsdk;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.emvsdk.enums.DisplayText;
import com.norvivan.emvsdk.enums.SwiperResult;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.utils.LogHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoggedEmvDeviceManager implements EmvDeviceManager {

    /**
     * Static, so a subclass that declares its own TAG only hides it; the methods here keep writing
     * under this class's simple name.
     */
    protected static final String TAG = LoggedEmvDeviceManager.class.getSimpleName();

    /**
     * Only the event name is logged; the list of discovered names is not written.
     */
    @CallSuper
    @Override
    public void onDevicesDiscovered(List<String> frindlyName) {
        LogHelper.write(TAG, "onDevicesDiscovered: ");
    }

    @CallSuper
    @Override
    public void activateDevice(String modelType) {
        LogHelper.write(TAG, "activateDevice: " + modelType);
    }

    @CallSuper
    @Override
    public void btPairDevice() {
        LogHelper.write(TAG, "btPairDevice: ");
    }

    @CallSuper
    @Override
    public void onDevicePaired(boolean didPair) {
        LogHelper.write(TAG, "onDevicePaired: ");
    }

    @CallSuper
    @Override
    public void onDeviceConnected() {
        LogHelper.write(TAG, "onDeviceConnected: Swiper device plugged in.");
    }

    @CallSuper
    @Override
    public void onDeviceHere(boolean isHere) {
        LogHelper.write(TAG, "onDeviceHere: Swiper here: " + isHere);
    }

    @CallSuper
    @Override
    public void onNoDeviceFound() {
        LogHelper.write(TAG, "onNoDeviceFound: No swiper device found.");
    }

    @CallSuper
    @Override
    public void onCardInserted() {
        LogHelper.write(TAG, "onCardInserted: Card Inserted.");
    }

    @CallSuper
    @Override
    public void onSwipeDetected(@NonNull EmvCardSwipeData cardSwipeData) {

        LogHelper.write(TAG, "Swiper decode completed.");
        logCardSwipeData(cardSwipeData);

    }

    @Override
    public void onBatteryChargeLevel(String battreyLevel) {
        LogHelper.write(TAG, "onBatteryChargeLevel: " + battreyLevel);
    }

    @Override
    public void onBatteryTooLow() {
        LogHelper.write(TAG, "onBatteryTooLow.");
    }

    @CallSuper
    @Override
    public void onError(String errorMessage) {
        LogHelper.write(TAG, "Swiper error: " + errorMessage);
    }

    @CallSuper
    @Override
    public void onDeviceDisconnected() {
        LogHelper.write(TAG, "Swiper device unplugged.");
    }

    @CallSuper
    @Override
    public void onWaitingForCard() {
        LogHelper.write(TAG, "Swiper waiting for card.");
    }

    @CallSuper
    @Override
    public void onRequestDip() {
        LogHelper.write(TAG, "onRequestDip: ");
    }

    @CallSuper
    @Override
    public void onRequestSetAmount() {
        LogHelper.write(TAG, "Swiper is requesting the transaction amount.");
    }

    @CallSuper
    @Override
    public void onRequestOnlineProcessing(@NonNull EmvCardSwipeData cardSwipeData) {

        LogHelper.write(TAG, "Swiper is requesting online processing of the card data.");
        logCardSwipeData(cardSwipeData);

    }

    @CallSuper
    @Override
    public void onRequestDisplayText(@NonNull DisplayText displayText) {

        LogHelper.write(TAG, "Swiper is requesting text be displayed: " + displayText.getSuggestedText());

    }

    @CallSuper
    @Override
    public void onRequestApplicationSelection(ArrayList<String> applicationEntries) {
        LogHelper.write(TAG, "Swiper is requesting application selection.");
    }

    @CallSuper
    @Override
    public void onRequestPinEntry() {
        LogHelper.write(TAG, "Swiper is requesting PIN entry.");
    }

    @CallSuper
    @Override
    public void onPinEncrypted(String hexEncryptedData, String pinKsn) {
        // The PIN block itself is never written to the log.
        LogHelper.write(TAG, "Swiper has finished PIN encryption. pin: " + redact(hexEncryptedData) + ", pinKsn: " + pinKsn);
    }

    @CallSuper
    @Override
    public void onRequestVerifyId(String idType) {
        LogHelper.write(TAG, "Swiper is requesting ID verification: " + idType);
    }

    @CallSuper
    @Override
    public void onRequestFinalConfirmation(BigDecimal amount) {
        LogHelper.write(TAG, "Swiper is requesting final amount confirmation: " + amount);
    }

    @CallSuper
    @Override
    public void onReturnSwiperResult(@NonNull SwiperResult swiperResult,
                                     @Nullable String reversalTlvJson, @Nullable EmvCardSwipeData cardSwipeData,
                                     String responseHex) {
        LogHelper.write(TAG, "Swiper is returning the EMV transaction result: " + swiperResult);
    }

    @CallSuper
    @Override
    public void onRequestPairConfirmation(String friendlyName, String deviceSerialNo) {
        LogHelper.write(TAG, "onRequestPairConfirmation: ");
    }

    @CallSuper
    @Override
    public void onPairConfirmationResult(boolean didConfirm) {
        LogHelper.write(TAG, "onPairConfirmationResult: ");
    }

    @CallSuper
    @Override
    public void onFirmwareNeedsUpdate(boolean updateNeeded) {
        LogHelper.write(TAG, "onFirmwareNeedsUpdate:" + updateNeeded);
    }

    @CallSuper
    @Override
    public void onFirmwareUpdateStarted() {
        LogHelper.write(TAG, "onFirmwareUpdateStarted:");
    }

    @CallSuper
    @Override
    public void onFirmwareUpdateFailed() {
        LogHelper.write(TAG, "onFirmwareUpdateFailed:");
    }
    @CallSuper
    @Override
    public void onFirmwareUpdateSucceeded() {
        LogHelper.write(TAG, "onFirmwareUpdateSucceeded:");
    }
    @CallSuper
    @Override
    public void onFirmwareUpdateProgress(int sent, int total) {
        LogHelper.write(TAG, "onFirmwareUpdateProgress:"+sent+"/"+total);
    }

    @CallSuper
    @Override
    public void onDiscoveryComplete() {
        LogHelper.write(TAG, "onDiscoveryComplete:");
    }

    @CallSuper
    @Override
    public void onBluetoothConnectionRequired() {
        LogHelper.write(TAG, "onBluetoothConnectionRequired: ");
    }

    /**
     * Builds one line in a toString-like shape. Masked PAN, cardholder name, expiry, KSN and
     * device serial appear as their getters return them; only the two track values go through
     * redact. The caller must pass a non-null object.
     */
    private static void logCardSwipeData(@NonNull EmvCardSwipeData cardSwipeData) {

        // Track data is sensitive and is only logged as present or absent.
        LogHelper.write(TAG, "CardSwipeData{" +
            "mMaskedPan='" + cardSwipeData.getMaskedPan() + '\'' +
            ", mCardholderName='" + cardSwipeData.getCardholderName() + '\'' +
            ", mExpirationYear='" + cardSwipeData.getExpirationYear() + '\'' +
            ", mExpirationMonth='" + cardSwipeData.getExpirationMonth() + '\'' +
            ", mTrack1='" + redact(cardSwipeData.getTrack1()) + '\'' +
            ", mTrack2='" + redact(cardSwipeData.getTrack2()) + '\'' +
            ", mKsn='" + cardSwipeData.getKsn() + '\'' +
            ", mDeviceSerialNumber='" + cardSwipeData.getDeviceSerialNumber() + '\'' +
            '}');

    }

    /**
     * Returns null for null and a fixed marker otherwise, so string concatenation prints null for
     * a missing value and <redacted> for any present one, which still shows whether the value
     * existed.
     */
    private static String redact(@Nullable Object value) {
        return value == null ? null : "<redacted>";
    }

}
