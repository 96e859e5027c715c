package com.norvivan.emvsdk.hardware;

/**
 * <h1>Device</h1>
 * Used to determine device type
 */
public enum Device
{
  /**
   * This is the sole constant, so a switch over Device has just one case.
   */
  INGENICO_ICMP;
}
