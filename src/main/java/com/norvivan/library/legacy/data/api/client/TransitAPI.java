/*
 * Holds shared endpoint settings in static fields; setUrl overwrites CURRENT_URL, which starts as
 * DEV_URL, for every later reader.
 */
package com.norvivan.library.legacy.data.api.client;

public class TransitAPI {

    public static final String DEV_URL = "https://stage-gateway.example/servlets/api/";
    public static final String MOCK_URL = "http://localhost:8080";
    public static String CURRENT_URL = DEV_URL;

    public static final String DEVELOPER_ID = "YOUR_DEVELOPER_ID";

    public static void setUrl(String newUrl){
        CURRENT_URL = newUrl;
    }
}
