package syteza;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;

/**
 * iConnect Bluetooth Adapter for Android
 */
public class BluetoothAdapter extends iConnectAdapter {

	private BluetoothDevice ourDevice;
	private BluetoothSocket socket;

	private DataOutputStream ostream;
	private DataInputStream istream;
	private byte[] recvdData;

    private boolean m_statusConnected = false;

    /**
     * Connect to a remote device via Bluetooth
     * @param ResourceName The name of the remote device
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Connect(String ResourceName) {
		int ret = ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);

		Log.i("iConnect","Connecting with '" + ResourceName + "'");
		Boolean found = false;

		// This is null when the device has no Bluetooth hardware, which is reported as
		// RESULT_ERROR_NOT_AVAILABLE.
		android.bluetooth.BluetoothAdapter btAdapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
		if (btAdapter != null) {
			Set<BluetoothDevice> list = btAdapter.getBondedDevices();
			for (BluetoothDevice bt : list) {
				// ourDevice is overwritten on every pass. If no name matches, it is left as the
				// last device but found stays false.
				ourDevice = bt;
				Log.i("iConnect", "Device Name:" + ourDevice.getName());
				// A null or empty name takes the first bonded device, in an order the Set does not
				// define.
				if (ResourceName == null || ResourceName.length()==0) {
					Log.i("iConnect", "Try to connect to first available device " + ourDevice.getName());
					found = true;
					break;
				}
				else {
					if (ResourceName.equals(ourDevice.getName()) == true) {
						Log.i("iConnect", "Found " + ResourceName);
						found = true;
						break;
					}
				}
			}
		} else {
			return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
		}
		if (found) {
			Method m=null;
			try {
				// This is the well-known Serial Port Profile UUID.
				socket = ourDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
				ostream = new DataOutputStream (socket.getOutputStream());
				istream = new DataInputStream(socket.getInputStream());
				socket.connect();
                m_statusConnected = true;
                Log.i("iConnect","Connected");
			} catch (IOException ex) {  // If device is paired but not in range.
				Log.e("iConnect",  "Connect error: IOException=", ex);
				Disconnect();
		        // Only if this fallback also fails is an error code returned. The first failure is
		        // only logged.
		        try {
					Log.i("iConnect", "Try to connect with fallback...");
					// fallback: open an RFCOMM socket on channel 1 via the hidden createRfcommSocket method
					m = ourDevice.getClass().getMethod("createRfcommSocket", new Class[] { int.class });
					socket = (BluetoothSocket)m.invoke(ourDevice, 1);
					ostream = new DataOutputStream (socket.getOutputStream());
					istream = new DataInputStream(socket.getInputStream());
					socket.connect();
					m_statusConnected = true;
					Log.i("iConnect","Connected");
				} catch (IOException ex2) {  // If device is paired but not in range.
					Log.e("iConnect",  "Connect with falback error: IOException=", ex2);
					Disconnect();
					ret = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
				} catch (Exception ex2) {
					Log.e("iConnect", "Connect with falback error: Exception=", ex2);
					Disconnect();
					ret = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
				}
			}
		}
		else {
			Log.e("iConnect","Device not paired");
			ret = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_PAIRED);
		}
		return ret;
	}

    /**
     * Disconnect from a remote device via Bluetooth
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Disconnect() {
        // The flag is cleared before closing so a Receive blocked on this socket does not log the
        // exception the close causes. Success is returned even if close throws.
        m_statusConnected = false;

        try {
        	if (socket != null) {
        		socket.close();
        	}
		} catch (IOException e) {
			Log.e("iConnect", "Disconnect error: exception=" + e);
		}
		return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
	}

    /**
     * Send data to remote device via Bluetooth
     * @param sendData The data to be sent
     * @return RESULT_SUCCESS on success or a RESULT_ERROR* otherwise
     */
	public int Send(byte[] sendData) {
		// 0 equals RESULT_SUCCESS. Any exception, including a null stream before Connect, maps to
		// an I/O error.
		int result=0;

		try {
			ostream.write(sendData);
		} catch (Exception e) {
			result = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		}

		return result;
	}

	// read any available bytes
    /**
     * Receive data from remote device via Bluetooth
     * @return A non-negative value indicating the number of bytes received or a RESULT_ERROR* otherwise
     */
	public int Receive() {
		int result;

		try {
			// This blocks until one byte arrives, then waits 10 ms so the rest of a burst is
			// buffered. If 4 more bytes are available, the array holds 5 and 5 is returned.
			// Success is always at least 1.
			byte firstByte = istream.readByte();  // wait
			Thread.sleep(10);  //wait for next bytes
			int nbrBytesAvailable = istream.available();

			recvdData = new byte[nbrBytesAvailable + 1];
			recvdData[0] = firstByte;
			if (nbrBytesAvailable > 0) {
				istream.readFully(recvdData, 1, nbrBytesAvailable);
			}
			result = nbrBytesAvailable + 1;
		} catch (Exception e) {
			// The flag only suppresses logging after Disconnect. The error code is returned either
			// way.
			if (m_statusConnected)
    			Log.e("iConnect", "Receive LowLevel: exception=" + e);
			result = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
		}

		return result;
	}

    /**
     * Get the data received by the Receive method
     */
	public byte[] GetReceivedData() {
		// This is null until a Receive succeeds and is replaced, not appended, by each one.
		return recvdData;
	}
}
