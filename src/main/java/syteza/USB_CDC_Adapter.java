/*
 * Talks to a USB accessory through Android's accessory mode. Connect opens the accessory's file
 * descriptor and wraps it in one input stream and one output stream, which Send, SendByte and
 * Receive then use directly. Receive reads up to the count that available() reports and stores
 * those bytes for GetReceivedData. Connect must succeed before any other call, and Disconnect
 * closes both streams and the descriptor.
 */
package syteza;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class USB_CDC_Adapter extends iConnectAdapter { 

    /**
     * Broadcast action for the permission PendingIntent; it differs from the one USBAdapter uses,
     * so a receiver has to listen for this one.
     */
    public static final String ACTION_REQUEST_USB_PERMISSION = "RBA_SDK.REQUEST_USB_PERMISSION"; 
   
    private UsbAccessory         m_device;
    /**
     * Both streams wrap this one descriptor, and Disconnect closes all three.
     */
    ParcelFileDescriptor m_fileDescriptor;
    FileInputStream      m_inputStream;
    FileOutputStream     m_outputStream;

  // result
   private byte[]  m_recvdData;
  
  public  int Connect () {
    Log.i("USB_CDC_Adapter::Connect...","-->");

    // Every path needs the static Context; without it the method returns not-available at once.
    if( m_ctx != null)
    {
      UsbManager m_manager =
          (UsbManager) m_ctx.getSystemService(Context.USB_SERVICE);          
  
      if (m_manager == null)
      {
        Log.e("USB_CDC_Adapter::Connect ... ", "Context.USB_SERVICE is not available");
        Log.e("USB_CDC_Adapter::Connect ... ", "Try to include a <uses-feature> in manifest");
        Log.e("USB_CDC_Adapter::Connect ... ", "<uses-feature android:name=\"android.hardware.usb.host\" />");
        Log.e("USB_CDC_Adapter::Connect ... ", "<uses-sdk android:minSdkVersion=\"12\" />");
        return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
      }
      
      UsbManager    manager = (UsbManager) m_ctx.getSystemService(Context.USB_SERVICE);
      UsbAccessory  accessoryList[] = manager.getAccessoryList();      
      
      if (accessoryList == null)
      {
        Log.e("USB_CDC_Adapter::Connect ... ", "USB Device List is null");
        return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
      }      

      // Each pass overwrites m_device; an empty array leaves it as it was before the call.
      for (UsbAccessory accessory : accessoryList)
      {
        m_device = accessory;
        Log.i("USB_CDC_Adapter::Connect ... ", "device=" + 
            m_device);
      }
      
      if (m_device != null) // Last listed accessory, if any
      {
        if (m_manager.hasPermission(m_device))
        {
          m_fileDescriptor = m_manager.openAccessory(m_device);
          
          // A null descriptor is reported as a generic error rather than as not-available.
          if (m_fileDescriptor != null)
          {
            FileDescriptor fd = m_fileDescriptor.getFileDescriptor();
            m_inputStream = new FileInputStream(fd);
            m_outputStream = new FileOutputStream(fd);
            Log.i("USB_CDC_Adapter::Connect...","Open Accessory success");            
            return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
          }
          Log.e("USBAdapter::Connect...","Open Accessory error");
          return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR);          
        }
        else
        {
          Log.e("USB_CDC_Adapter::Connect...","Request permition for USB");
          if (m_act == null)
          {
            Log.e("USB_CDC_Adapter::Connect ... ", 
                "Application Activity is not available");
            Log.e("USB_CDC_Adapter::Connect ... ", 
                "Set Activity by RBASDKAdapter"+
                ".SetActivity(Activity act)");
            return ErrorCodes.toInteger(
                ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
          }
          // The grant arrives later as a broadcast with the action above, and this call still ends
          // with the not-available result below.
          PendingIntent pi = PendingIntent
              .getBroadcast(m_act, 0,
                  new Intent(ACTION_REQUEST_USB_PERMISSION), 0);
          m_manager.requestPermission(m_device, pi);
        }
      }      
    }
    else
    {
      Log.e("USB_CDC_Adapter::Connect ... ", "Application Contect is not available");
      Log.e("USB_CDC_Adapter::Connect ... ", "Set Context by RBASDKAdapter.SetApplicationContext(Context ctx)");
      return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
    }
    Log.e("USB_CDC_Adapter::Connect...","Error: resources not available");
    return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_NOT_AVAILABLE);
  }
   
  
  /**
   * Close failures are ignored so that each of the three closes is tried, and the result is always
   * success.
   */
  public int Disconnect () {   
    try {
      m_inputStream.close();
    } catch (IOException e) {
    }
    try {
      m_outputStream.close();
    } catch (IOException e) {
    }
    try {
      m_fileDescriptor.close();
    } catch (IOException e) {
    }
    return ErrorCodes.toInteger(ErrorCodes.RESULT_SUCCESS);
  }
  
  public int SendByte (byte theByte)
  {
    int ret = 0;
   
    try {
      m_outputStream.write(theByte);
      // Success returns 1, the count of bytes written.
      ret = 1;
    } catch (IOException e) {
      ret = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
    } 
  
    return ret;
  }
  
  public int Send (byte[] sendData) 
  {
    int ret = 0;
  
    try 
    {
      m_outputStream.write(sendData);
    } 
    catch (IOException e)
    {
      ret = ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
      return ret;
    } 
    
    // Success returns the full array length, because write either writes every byte or throws.
    ret = sendData.length;
    return ret;
  }

  public int Receive ()
  {                   
    int bytesRead = 0;
    try 
    {
      // available() gives the count readable without blocking; a count of zero returns 0 and
      // leaves m_recvdData as it was.
      bytesRead = m_inputStream.available();
      if (bytesRead > 0)
      {
        m_recvdData = new byte[bytesRead];
        bytesRead = m_inputStream.read(m_recvdData, 0, bytesRead);
        // A shorter read trims the array to the bytes actually read, so 10 available but 6 read
        // gives a 6-byte array; a read of -1 makes copyOf throw, and the catch below turns that
        // into the I/O error code.
        if (bytesRead != m_recvdData.length)
          m_recvdData = Arrays.copyOf(m_recvdData, bytesRead);
        return bytesRead;
      }
      else
        return bytesRead;
    } catch (Exception e) {
            return ErrorCodes.toInteger(ErrorCodes.RESULT_ERROR_IO_COMMUNICATION);
        }    
  }
  
  public byte[] GetReceivedData()
  {
    return m_recvdData;
  }  
 
}
