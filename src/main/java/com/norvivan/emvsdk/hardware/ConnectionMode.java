package com.norvivan.emvsdk.hardware;

/**
 * <h1>ConnectionMode</h1>
 * Defines the possible connection modes
 */
public enum ConnectionMode
{
  /**
   * Passed to EmvControllerFactory.createController to choose how the controller reaches the
   * reader.
   */
  USB,
  AUDIO,
  SYSTEM_PERIPHERAL,
  BLUETOOTH
}
