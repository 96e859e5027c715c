package com.norvivan.library.hardware.device;

/**
 * WidgetInfo limits pair() to one DeviceInfo implementation chosen by the implementing class.
 */
public interface PairingController<WidgetInfo extends DeviceInfo>
{
    /**
     * Starts the pairing process for the specified device.
     *
     * @param info The device to pair.
     */
    void pair(final WidgetInfo info);
	
	/**
     * Cancels a currently running pairing process.
     */
    void cancel();

    /**
     * Used to confirm PIN code has been entered
     */
    void pinConfirmed();
}
