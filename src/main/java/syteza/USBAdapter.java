/*
 * Drives a USB device through Android's USB host API. Connect picks a device, checks that endpoint
 * 0 of interface 0 is an interrupt endpoint, and then either opens and claims the device or asks
 * for permission. Send frames data into packets written to endpoint 0. Receive waits for one
 * packet on endpoint 1 and keeps its payload for GetReceivedData. The chosen device and open
 * connection live in fields, so Connect must succeed before Send, Receive or Disconnect, and
 * Receive must run before GetReceivedData.
 */
package syteza;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;

public class USBAdapter extends iConnectAdapter {

  /**
   * Action string of the broadcast PendingIntent passed to requestPermission; a receiver
   * registered for this action gets the user's answer.
   */
  public static final String ACTION_REQUEST_USB_PERMISSION = "ICONNECT.REQUEST_USB_PERMISSION";
  /**
   * Passed as the force flag to claimInterface, so the interface is claimed even if a kernel
   * driver holds it.
   */
  private boolean m_forceClaim = true;
  /**
   * With autoDetect set to 1, a device whose vendor ID equals this value or the next one is
   * accepted, whatever its product ID.
   */
  private static final int IngenicoVendorId = 0x0B00;
  private static final int IngenicoVendorId2 = 0x1000;
  private UsbDeviceConnection m_connection;
  private UsbDevice m_device = null;
  /**
   * Payload of the last Receive that saw a nonzero count; GetReceivedData returns it as is.
   */
  private byte[] m_recvdData;

  public int Connect(int vendorId, int productId, int autoDetect)
  {
    // The service lookup and the permission request both need the static Context set through
    // SetApplicationContext.
    if (m_ctx == null) {
      Log.e("USBAdapter", "Connect: Application Context is not available");
      Log.e("USBAdapter", "Connect: Set Context by iConnectAdapter.SetApplicationContext(Context ctx)");
      return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
    }
    UsbManager m_manager = (UsbManager) m_ctx.
        getSystemService(Context.USB_SERVICE);

    if (m_manager == null) {
      Log.e("USBAdapter", "Connect: Context.USB_SERVICE is not available");
      Log.e("USBAdapter", "Try to include a <uses-feature> in manifest");
      Log.e("USBAdapter", "<uses-feature android:name=\"android.hardware.usb.host\" />");
      Log.e("USBAdapter", "<uses-sdk android:minSdkVersion=\"12\" />");
      return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
    }

    HashMap < String, UsbDevice > deviceList = m_manager.getDeviceList();

    if (deviceList == null) {
      Log.e("USBAdapter", "Connect: USB Device List is null");
      return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
    }

    Iterator < UsbDevice > deviceIterator = deviceList.values().iterator();

    // The first matching device is kept and the loop stops; when several devices match, HashMap
    // order decides which one is kept.
    while (deviceIterator.hasNext()) {
      UsbDevice device = deviceIterator.next();
      Log.i("USBAdapter", "Connect device=" + device);
      // Because && binds tighter than ||, this reads as (autoDetect 1 and the vendor is either
      // fixed ID) or (autoDetect 0 and both vendorId and productId equal the arguments); any other
      // autoDetect value matches nothing.
      if (autoDetect == 1 && (device.getVendorId() == IngenicoVendorId || device.getVendorId() == IngenicoVendorId2) || autoDetect == 0 && device
        .getVendorId() == vendorId && device.getProductId() == productId) {
        m_device = device;
        break;
      }
    }

    if (m_device != null) {
      // Only interface 0 is used, and its endpoint 0 must be an interrupt endpoint; Send later
      // writes through this same endpoint.
      UsbInterface intf = m_device.getInterface(0);
      UsbEndpoint ep = intf.getEndpoint(0);

      if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
        Log.w("USBAdapter", "Connect: End point is not interruptible.");
        return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
      } else if (m_manager.hasPermission(m_device)) {
        m_connection = m_manager.openDevice(m_device);
        // If openDevice returns a connection but the claim fails, that connection is closed before
        // the error is returned.
        if (m_connection == null || !m_connection.claimInterface(intf, m_forceClaim)) {
          Log.e("USBAdapter", "<-- Connect: Claim device error");
          if (m_connection != null) {
            m_connection.close();
          }
          return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR);
        } else {
          return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
        }
      } else {
        Log.e("USBAdapter", "Connect: Request permission for USB");
        if (m_act == null) {
          Log.e("USBAdapter", "Connect: Application Activity is not available");
          Log.e("USBAdapter", "Connect: Set Activity by RBASDKAdapter.SetActivity(Activity act)");
          return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
        }
        // Permission is requested asynchronously, and this call still falls through to the
        // not-available result below, so Connect has to be called again once permission is
        // granted.
        PendingIntent pi = PendingIntent.getBroadcast(m_act, 0, new Intent(
          ACTION_REQUEST_USB_PERMISSION), 0);
        m_manager.requestPermission(m_device, pi);
      }
    }

    Log.e("USBAdapter", "Connect: Error: resources not available");
    return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
  }

  public int Disconnect()
  {
    // Releases interface 0, undoing the claim made in Connect, before closing; clearing m_device
    // leaves no device for Send or Receive until Connect runs again.
    m_connection.releaseInterface(m_device.getInterface(0));
    m_connection.close();
    m_device = null;
    return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
  }

  /**
   * Wraps the byte in a one-element array, so it goes out as a single packet with a count of 1.
   */
  public int SendByte(byte data) {
    int ret = 0;

    byte[] sendData = new byte[1];
    sendData[0] = data;

    ret = Send(sendData);
    return ret;
  }

  /**
   * The result is 0 on completion, and -1 for a non-OUT endpoint or when a transfer fails.
   */
  public int Send(byte[] sendData)
  {
    UsbInterface intf = m_device.getInterface(0);
    UsbEndpoint ep = intf.getEndpoint(0);

    // Endpoint 0 must be OUT; Connect checks only its type, so the direction is checked here.
    if (ep.getDirection() != UsbConstants.USB_DIR_OUT) {
      Log.i("USBAdapter", "Send: ep.GetDirection() != UsbConstants.USB_DIR_OUT");
      return -1;
    }

    int ret = 0;
    // The packet size comes from the endpoint, which leaves size minus 2 data bytes per packet;
    // with 64, 100 bytes go out as 62 and then 38.
    int HID_OUTPUT_MAX_SIZE = ep.getMaxPacketSize();
    int dataBlockLength = 0;
    int dataIdx = 0;
    int dataWriteLength;
    int sendDataLen = sendData.length;

    // Data is split into packets of HID_OUTPUT_MAX_SIZE bytes
    // First byte is 0x02
    // Second byte is the number of data bytes in the packet
    // Remaining bytes are the data to send
    byte[] packetBuf = new byte[HID_OUTPUT_MAX_SIZE];

    // An empty array skips the loop and returns 0 without any transfer.
    while (sendDataLen > dataIdx) {
      if (HID_OUTPUT_MAX_SIZE - 2 > sendDataLen - dataIdx) {
        dataBlockLength = sendDataLen - dataIdx;
      } else {
        dataBlockLength = HID_OUTPUT_MAX_SIZE - 2;
      }

      packetBuf[0] = 2;
      packetBuf[1] = (byte) dataBlockLength;
      System.arraycopy(sendData, dataIdx, packetBuf, 2, dataBlockLength);

      // The whole buffer is written every time, so in a short last packet the bytes past the count
      // still hold data from the previous packet; the count byte marks the valid length.
      dataWriteLength = m_connection.bulkTransfer(ep, packetBuf, HID_OUTPUT_MAX_SIZE, 1000);

      // A negative result stops at the failed packet; packets already written stay sent, and the
      // caller sees only -1.
      if (dataWriteLength < 0) {
        ret = -1;
        break;
      }
      dataIdx += dataBlockLength;
    }
    return ret;
  }

  public int Receive()
  {
    UsbInterface intf = m_device.getInterface(0);
    UsbEndpoint ep = intf.getEndpoint(1);

    if (ep.getDirection() != UsbConstants.USB_DIR_IN) {
      Log.e("USBAdapter", "Receive: ep.GetDirection() != UsbConstants.USB_DIR_IN");
      return -1;
    }

    int HID_INPUT_MAX_SIZE = ep.getMaxPacketSize();
    ByteBuffer buffer = ByteBuffer.allocate(HID_INPUT_MAX_SIZE);
    UsbRequest request = new UsbRequest();

    // A new UsbRequest is set up on each call, queued with a one-packet buffer and then waited on
    // synchronously.
    if (!request.initialize(m_connection, ep)) {
      Log.e("USBAdapter", "<-- Receive::UsbRequest initialize error");
      return -1;
    }
    request.queue(buffer, HID_INPUT_MAX_SIZE);

    // requestWait blocks until a queued request on this connection completes, and only this
    // request counts as success.
    if (m_connection.requestWait() == request) {
      // Byte 1 is the payload count and the payload starts at byte 2; for 64-byte packets the
      // count may be at most 62, otherwise the packet is rejected.
      int nbrBytesAvailable = (int) buffer.get(1);
      if (nbrBytesAvailable > HID_INPUT_MAX_SIZE - 2) {
        Log.e("USBAdapter", "Receive: invalid packet length " + nbrBytesAvailable);
        request.close();
        return -1;
      }
      // With a count of zero, the previous m_recvdData is kept and 0 is returned.
      if (nbrBytesAvailable > 0) {
        m_recvdData = new byte[nbrBytesAvailable];
        for (int i = 0; i < nbrBytesAvailable; i++) {
          m_recvdData[i] = buffer.get(i + 2);
        }
      }
      request.close();
      return nbrBytesAvailable;
    } else {
      Log.e("USBAdapter", "Receive: requestWait failed");
      return -1;
    }
  }

  public byte[] GetReceivedData() {
    return m_recvdData;
  }

}
