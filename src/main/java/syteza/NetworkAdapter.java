package syteza;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * iConnect Network Adapter for Android
 *
 */
public class NetworkAdapter extends iConnectAdapter {

	private Socket socket;

	private DataOutputStream ostream = null;
	private DataInputStream istream = null;
	private byte[] recvdData;

    private boolean m_statusConnected = false;

    /**
     * Connect to a remote device via Network
     * @param ResourceName The IP address of the remote device
     * @param PortNumber The port of the remote device
     * @param TimeOut The operation connection timeout in milliseconds
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Connect(String ResourceName, int PortNumber, int TimeOut) {
		Log.i("NetworkAdapter", "Connect");

		socket = new Socket();
		// InetSocketAddress resolves the host name here, outside the try. An unresolved name makes
		// connect below throw an IOException, reported as an I/O error.
		SocketAddress socketAddress = new InetSocketAddress(ResourceName, PortNumber);
		Log.i("NetworkAdapter", "Connect with IP=" + ResourceName);
		try {
			// A TimeOut of 0 waits without limit.
			socket.connect(socketAddress, TimeOut);
			ostream = new DataOutputStream (socket.getOutputStream());
			istream = new DataInputStream(socket.getInputStream());
		} catch (Exception e) {
			Log.e("NetworkAdapter", "Exception=" + e.toString());
			// This is thrown when Connect runs on the main thread under Android's network policy.
			// It is reported as an I/O error, like other connection failures.
			if(e instanceof NetworkOnMainThreadException){
				return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
			}
			else if(e instanceof IOException){
				return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
			}
			return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		}
		m_statusConnected = true;
		return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
	}

    /**
     * Disconnect from a remote device via Network
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Disconnect(){
		Log.i("NetworkAdapter", "Disconnect");

        m_statusConnected = false;

        // Before any Connect the socket is null. The resulting exception is swallowed and success
        // is returned.
        try {
            socket.close();
		} catch (IOException e) {
			return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		} catch (Exception e) {;}

		return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
	}

    /**
     * Send data to remote device via Network
     * @param sendData The data to be sent
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Send(byte[] sendData){
		// 0 equals RESULT_SUCCESS. ostream stays null until Connect succeeds.
		int result=0;

		try {
			ostream.write(sendData);
		} catch (IOException e) {
			result = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		}

		return result;
	}

	// read any available bytes
    /**
     * Receive data from remote device via Network
     * @return A non-negative value indicating the number of bytes received or a RESULT_ERROR* otherwise
     */
	public int Receive(){
		int result = 0;

		try {
			byte firstByte = istream.readByte();  // wait for data
			Thread.sleep(10);  //wait for next bytes
			int nbrBytesAvailable = istream.available();

			recvdData = new byte[nbrBytesAvailable + 1];
			recvdData[0] = firstByte;
			if (nbrBytesAvailable > 0) {
				istream.readFully(recvdData, 1, nbrBytesAvailable);
			}
			result = nbrBytesAvailable + 1;
		} catch (EOFException e1) {
			Log.w("iConnect","Receive: got EOF exception");
		} catch (Exception e) {
			if (m_statusConnected)
				Log.e("iConnect", "Receive: exception=" + e);
			result = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		}

		return result;
	}

    /**
     * Get the data received by the Receive method
     */
	public byte[] GetReceivedData(){
		return recvdData;
	}
}
