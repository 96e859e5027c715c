/*
 * Contract for request objects that expose a manifest string, a transaction key and a device ID.
 */
package com.norvivan.emvsdk.webservices;

public interface TransactionRequest {

    String getManifest();

    String getTransactionKey();

    String getDeviceID();
}
