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
        // An eighth of the heap, counted in kilobytes of bitmap data.
        int entries = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        lru = new LruCache<String, Bitmap>(entries) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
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
