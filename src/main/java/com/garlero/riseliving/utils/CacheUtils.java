package com.garlero.riseliving.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The app's in-memory cache of decoded images (avatars, post pictures, QR codes), keyed by their
 * URL or name. One instance for the process.
 */
public final class CacheUtils {

    private static CacheUtils instance;

    private final LruCache<String, Bitmap> lru;

    private CacheUtils() {
        // An eighth of the heap, counted in entries of about 100 KB.
        int entries = (int) Math.max(16, Runtime.getRuntime().maxMemory() / 8 / (100 * 1024));
        lru = new LruCache<>(entries);
    }

    public static synchronized CacheUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    public LruCache<String, Bitmap> getLru() {
        return lru;
    }
}
