// Stand-in for the ROAM card-reader SDK (not served): response callback of a reader command.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;

import java.util.Map;

public interface DeviceResponseHandler {

    void onResponse(Map<Parameter, Object> data);

    void onProgress(ProgressMessage message, String additionalMessage);
}
