/*
 * Base for XML requests that carry a required device ID and an optional transaction key, both
 * copied from the given AuthenticationData at construction.
 */
package com.norvivan.library.legacy.data.api.request.common;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;

import org.simpleframework.xml.Element;

@SuppressWarnings("PMD")
public class AuthenticatedRequest extends BaseRequest {
	@Element
	private String deviceID;

	@Element(required = false)
	private String transactionKey;

	public AuthenticatedRequest(AuthenticationData authenticationData) {
		this.deviceID = authenticationData.getDeviceID();
		this.transactionKey = authenticationData.getTransactionKey();
	}
}
