package com.norvivan;

/**
 * The same client set-up as the library's, under the name TsysApi uses.
 */
public class TsysHttpClient extends com.norvivan.library.network.TsysHttpClient {
}
