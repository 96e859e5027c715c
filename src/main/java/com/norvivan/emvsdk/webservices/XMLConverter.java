package com.norvivan.emvsdk.webservices;

/**
 * The library's TransIt converter, writing requests in UTF-8 as TsysApi's endpoints declare.
 */
public class XMLConverter extends com.norvivan.library.network.XMLConverter {

    public XMLConverter() {
        super("UTF-8");
    }
}
