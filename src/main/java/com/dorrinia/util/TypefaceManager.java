package com.dorrinia.util;

import android.content.Context;
import android.graphics.Typeface;

import com.dorrinia.log.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the assets once and keeps them. A name without a folder is looked up in
 * assets/fonts/; a font that can't be loaded gives Typeface.DEFAULT.
 */
public final class TypefaceManager {
    private static final Map<String, Typeface> sCache = new HashMap<>();

    private TypefaceManager() {
    }

    public static Typeface getFont(Context context, String name) {
        synchronized (sCache) {
            Typeface typeface = sCache.get(name);
            if (typeface == null) {
                String path = name.contains("/") ? name : "fonts/" + name;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } catch (RuntimeException e) {
                    Log.e("Font not found in assets: " + path);
                    return Typeface.DEFAULT;
                }
                sCache.put(name, typeface);
            }
            return typeface;
        }
    }
}
