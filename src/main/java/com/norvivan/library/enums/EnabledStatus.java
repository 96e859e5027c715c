/*
 * Two-state enum that pairs a lowercase text label with a boolean flag, and fromString maps text
 * back to a constant.
 */
package com.norvivan.library.enums;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public enum EnabledStatus
{
    ENABLED("enabled", true),
    DISABLED("disabled", false);

    public final String description;
    public final boolean enabled;

    EnabledStatus(@NonNull final String description, final boolean enabled)
    {
        this.description = description;
        this.enabled = enabled;
    }

    @Nullable
    public static EnabledStatus fromString(@Nullable final String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            for (EnabledStatus status : EnabledStatus.values())
            {
                if (status.description.equalsIgnoreCase(text))
                {
                    return status;
                }
            }
        }

        return null;
    }

    public boolean isEnabled()
    {
        return enabled;
    }
}
