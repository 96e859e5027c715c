/**
 * Annotates the request package itself as deprecated.
 */
@Deprecated
package com.norvivan.library.legacy.data.api.request;
