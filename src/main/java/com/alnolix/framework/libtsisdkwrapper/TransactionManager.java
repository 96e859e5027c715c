package com.alnolix.framework.libtsisdkwrapper;

/**
 * TransactionManager class allows sending transaction requests to a terminal 
 * and receiving responses. It also controls timeout parameters for receiving 
 * responses.
 */

public final class TransactionManager {
    private IConnectDevice iconnectDevice;
    /**
     * Used for every receive until setReceiveTimeout changes it. The value is passed unchanged to
     * nativeReceiveResponse.
     */
    private final long DEFAULT_RECEIVE_TIMEOUT = 300000;
    private long receiveTimeout;
    	
    native void nativeSendRequest(IConnectDevice device, Request req) throws TsiException;
    native ResponseType.Raw nativeReceiveResponse(IConnectDevice device, long timeout) throws TsiException;

    public TransactionManager(IConnectDevice device) {
        // The device is stored as given, with no null check, and is shared by every send and
        // receive on this manager.
        iconnectDevice = device;
        this.receiveTimeout = DEFAULT_RECEIVE_TIMEOUT;
    }

    /**
     * Send a specified transaction request synchronously. 
     * 
     * @param   req             a Request object containing the transaction 
     *                          request.
     *
     * @return  Raw             a Raw object containing the transaction response.
     *
     * @throws TsiException 
     */
    public ResponseType.Raw processTransaction(Request req) throws TsiException {
        // createObject runs before every send, so a Request object reused for a second call is
        // prepared again.
        req.createObject();
        nativeSendRequest(iconnectDevice, req);
        // Runs only if the send returned without throwing. It reads receiveTimeout at call time,
        // so a change made earlier through the setter applies here.
        ResponseType.Raw resp = nativeReceiveResponse(iconnectDevice, receiveTimeout);
        return resp;
    }

    /**
     * Send a specified transaction request asynchronously. 
     * 
     * @param   req             a Request object containing the transaction 
     *                          request.
     *
     * @throws TsiException 
     */
    public void sendRequest(Request req) throws TsiException {
        // Returns without waiting for a reply. The response must be collected later with
        // receiveResponse.
        req.createObject();
        nativeSendRequest(iconnectDevice, req);
    }

    /**
     * Receive a transaction response, waiting up to the receive timeout.
     * 
     * 
     * @return  Raw            a Raw object containing the transaction response.
     *
     * @throws TsiException 
     */
    public ResponseType.Raw receiveResponse() throws TsiException {
        return nativeReceiveResponse(iconnectDevice, receiveTimeout);
    }

    /**
     * Gets the timeout for receiving a response. 
     * 
     * 
     * @return  long            the specified timeout.
     */
    public long getReceiveTimeout() {
        return receiveTimeout;
    }
    /**
     * Sets the timeout for receiving a response.
     * 
     * @param   receiveTimeout  the timeout. 
     */
    public void setReceiveTimeout(long receiveTimeout) {
        // No range check is made here. The value reaches the native receive unchanged, starting
        // with the next receive call.
        this.receiveTimeout = receiveTimeout;
    }
}
