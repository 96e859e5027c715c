/*
 * Package-private hook whose validate maps a ResponseType.Raw to a T.
 */
package com.alnolix.framework.libtsisdkwrapper;

interface VerifyResponse<T> {
    T validate(ResponseType.Raw raw);
}
