/*
 * Loads typefaces from the app's assets and keeps each one in a static map keyed by its decoded
 * asset name, so later requests for the same name get the same Typeface object back. The three
 * load methods differ only in the decoded name they pass, and the number and regular getters
 * delegate to the first two.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    /**
     * Guarded by its own monitor; entries are added only after a load succeeds.
     */
    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface loadDefaultTypeface() {
        String typeface = StringDecoder.decode("", "");
        return loadCachedTypeface(typeface);
    }

    public static Typeface loadSecondaryTypeface() {
        String typeface = StringDecoder.decode("", "");
        return loadCachedTypeface(typeface);
    }

    public static Typeface loadTertiaryTypeface() {
        String typeface = StringDecoder.decode("", "");
        return loadCachedTypeface(typeface);
    }

    /** The font of numbers: the default one. */
    public static Typeface getNumberTypeface() {
        return loadDefaultTypeface();
    }

    /** The font of plain text: the secondary one. */
    public static Typeface getRegularTypeface() {
        return loadSecondaryTypeface();
    }

    private static Typeface loadCachedTypeface(String typefaceName) {
        try {
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(typefaceName)) {
                    // A missing or unreadable asset makes createFromAsset throw; the method then
                    // returns null and caches nothing, so the next call tries the load again.
                    Typeface t = Typeface.createFromAsset(App.context().getAssets(), typefaceName);
                    typefaceCache.put(typefaceName, t);
                }
                return typefaceCache.get(typefaceName);
             }
        } catch (Exception ignored) { }
        return null;
    }
}
