package com.norvivan.emvsdk.webservices;

import java.nio.charset.Charset;

/**
 * The library's XML converter, writing requests in UTF-8 as TsysApi's endpoints declare.
 */
public class XMLConverter extends com.norvivan.library.network.XMLConverter {

    public XMLConverter() {
        super(Charset.forName("UTF-8"));
    }
}
