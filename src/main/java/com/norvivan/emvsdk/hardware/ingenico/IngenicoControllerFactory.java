/*
 * Supplies Ingenico controllers to the EMV layer and reports which swiper types it supports.
 * createController builds an IngenicoController for whatever swiper type the caller passes,
 * without checking it against the supported list. getSwiperTypes returns that list, narrowed by
 * any model keys given at construction.
 */
package com.norvivan.emvsdk.hardware.ingenico;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.emvsdk.hardware.ConnectionMode;
import com.norvivan.emvsdk.hardware.EmvController;
import com.norvivan.emvsdk.hardware.EmvControllerFactory;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.hardware.ingenico.rp.IngenicoController;
import com.norvivan.emvsdk.webservices.enums.SwiperType;

import java.util.ArrayList;
import java.util.List;

public class IngenicoControllerFactory implements EmvControllerFactory {

    public static final String TAG = IngenicoControllerFactory.class.getSimpleName();

    private static final SwiperType DEVICES[] = {
            SwiperType.IngenicoiCMPTSYS,
    };


    /**
     * Model keys to keep; null means no filtering.
     */
    private int[] mModelFilters;

    /**
     * Leaves the filters null, so every supported type is reported.
     */
    public IngenicoControllerFactory() {}

    public IngenicoControllerFactory(int... modelFilters) {
        mModelFilters = modelFilters;
    }

    @NonNull
    @Override
    public EmvController createController(@NonNull Context context,
                                          ConnectionMode connectionMode,
                                          @NonNull SwiperType swiperType,
                                          EmvDeviceManager callbacks) throws SecurityException {
        return new IngenicoController(context, swiperType, connectionMode, callbacks);
    }

    @NonNull
    @Override
    public SwiperType[] getSwiperTypes() {
        SwiperType[] swiperTypes;
        // A non-null but empty filter array yields an empty result, not the full list.
        if (mModelFilters != null) {
            List<SwiperType> filteredDevices = new ArrayList<>();
            for (final SwiperType swiperType : DEVICES) {
                for (final int model : mModelFilters) {
                    if (swiperType.key == model) {
                        filteredDevices.add(swiperType);
                        // Stops at the first matching key, so a repeated filter value adds a type
                        // only once; the result keeps the order of DEVICES.
                        break;
                    }
                }
            }
            swiperTypes = filteredDevices.toArray(new SwiperType[filteredDevices.size()]);
        } else {
            // Returns the static array itself rather than a copy.
            swiperTypes = DEVICES;
        }
        return swiperTypes;
    }
}
