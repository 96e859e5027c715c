package com.norvivan.library.utils;

/**
 * Class to maintain all global library configuration settings. For example, the debug level configuration setting
 * should be maintained in this class and exposed via a property. This class is internal to the library. Clients
 * should not use this class and use the switch options exposed by client app for debugging and configuration.
 */
public class LibConfigHelper {

    /**
     * This is static, unsynchronized state shared by the whole process. Until set, debug mode is
     * false, the environment is "debug" and the flavor is null.
     */
    private static boolean sDebugMode;
    private static String sEnvironment = "debug";
    private static String sFlavor;

    public static boolean isDebugMode() {
        return sDebugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static String getEnvironment() {
        return sEnvironment;
    }

    public static void setEnvironment(String environment) {
        sEnvironment = environment;
    }

    public static String getFlavor() {
        return sFlavor;
    }

    public static void setFlavor(String flavor) {
        sFlavor = flavor;
    }

    /**
     * The gateway URL to use: productionUrl unchanged, unless the system property pos.gateway.url
     * (e.g. http://127.0.0.1:PORT, the replacement gateway in stubs/gateway) is set, whose scheme,
     * host and port then replace productionUrl's while its path stays.
     */
    public static String gatewayUrl(String productionUrl) {
        String replacement = System.getProperty("pos.gateway.url");
        if (replacement == null || replacement.trim().isEmpty()) {
            return productionUrl;
        }
        java.net.URI production = java.net.URI.create(productionUrl);
        java.net.URI base = java.net.URI.create(replacement.trim());
        String path = production.getRawPath() == null ? "" : production.getRawPath();
        return base.getScheme() + "://" + base.getRawAuthority() + path;
    }


}
