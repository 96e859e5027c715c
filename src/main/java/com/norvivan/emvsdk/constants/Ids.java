package com.norvivan.emvsdk.constants;

/**
 * <h1>Ids</h1>
 * Defines static globally for the sdk.
 */
public class Ids
{
  //------------------------------------------------------------------------------------------------------------------
  // Defines
  //------------------------------------------------------------------------------------------------------------------

  // GENERAL -----------------------------------------------------------------------------------------------------------

  /** Undefined id */
  public static final int UNDEFINED = -1;

  // NOTIFICATIONS -----------------------------------------------------------------------------------------------------

  /** Notification id for push notifications */
  public static final int PUSH_NOTIFICATION_ID = 1;

  /** Notification id for accessory display service notification */
  public static final int REGISTER_ACCESSORY_DISPLAY_SERVICE_NOTIFICATION_ID = 2;
}
