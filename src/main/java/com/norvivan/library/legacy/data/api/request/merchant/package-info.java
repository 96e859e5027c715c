/**
 * Marks every request class in this package as deprecated.
 */
@Deprecated
package com.norvivan.library.legacy.data.api.request.merchant;
