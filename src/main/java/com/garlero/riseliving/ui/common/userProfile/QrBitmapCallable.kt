/*
 * Produces the QR code bitmap for a user id as a one-item Flowable and serves it from an LRU cache
 * when possible. On a cache miss it encodes the id as text at the 250dp dimension, stores the
 * bitmap under the same key and emits it. Any exception becomes an error Flowable instead of being
 * thrown.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.graphics.Bitmap
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.qrcode.QRGContents
import com.garlero.riseliving.utils.qrcode.QRGEncoder
import io.reactivex.Flowable
import java.util.concurrent.Callable

class QrBitmapCallable(
    private val fragment: UserProfileFragment,
    private val userId: String?
) : Callable<Flowable<Bitmap>> {

    override fun call(): Flowable<Bitmap> {
        return try {
            var qrCodeImage: Bitmap? = null
            // The cache key is the fixed prefix plus userId, so a null id still yields a key,
            // ending in "null".
            if (CacheUtils.getInstance(fragment.context) != null) {
                if (CacheUtils.getInstance(fragment.context).lru
                        .get("user_image_bitmap" + userId)
                    != null
                ) {
                    return Flowable.just(
                        CacheUtils.getInstance(fragment.context).lru
                            .get("user_image_bitmap" + userId)
                    )
                }
            }
            val dimen = fragment.resources.getDimensionPixelSize(R.dimen.dimen_250dp)
            val qrgEncoder = QRGEncoder(userId, Bundle(), QRGContents.Type.TEXT, dimen)
            qrCodeImage = qrgEncoder.encodeAsBitmap()
            // Only a non-null bitmap is put in the cache.
            qrCodeImage?.let {
                CacheUtils.getInstance(fragment.context).lru.put("user_image_bitmap" + userId, it)
            }
            Flowable.just(qrCodeImage)
        } catch (e: Exception) {
            Flowable.error(e)
        }
    }
}
