/**
 * Flags the response package as deprecated; package annotations do not extend to subpackages such
 * as base.
 */
@Deprecated
package com.norvivan.library.legacy.data.api.response;
