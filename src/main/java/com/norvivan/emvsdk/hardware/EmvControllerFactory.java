/*
 * Creates an EmvController for a given Context, ConnectionMode and SwiperType, passing in the
 * EmvDeviceManager; getSwiperTypes is annotated never to return null.
 */
package com.norvivan.emvsdk.hardware;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.emvsdk.webservices.enums.SwiperType;

public interface EmvControllerFactory
{
  @NonNull
  SwiperType[] getSwiperTypes();

  @NonNull
  EmvController createController(Context context,
                                ConnectionMode connectionMode,
                                SwiperType swiperType,
                                EmvDeviceManager emvDeviceManager);
}
