/*
 * Wraps image sizing, decoding, Base64 and Uri conversion in deferred RxJava Observables, reading
 * settings held on the instance. The Builder writes those settings straight into one instance, and
 * the companion also offers instances through SingletonHolder with a Context. Each Observable
 * computes only on subscription, so the work runs on the subscriber's scheduler and anything
 * thrown inside reaches onError. The file path falls back to the source file on failure, while the
 * bitmap and Uri paths complete empty when nothing is produced.
 */
package com.garlero.riseliving.utils.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BitmapUtils
import com.garlero.riseliving.utils.SingletonHolder
import com.garlero.riseliving.utils.UriUtils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.models.UriPath
import io.reactivex.Observable
import java.io.File
import java.io.IOException

class ImageCompressor private constructor(private val context: Context) {
    /**
     * Bounds the image is fitted into with its aspect ratio kept, e.g. a 3000x4000 photo becomes
     * 612x816.
     */
    private var maxWidth = 612.0f

    private var maxHeight = 816.0f

    private var compressFormat = Bitmap.CompressFormat.JPEG

    private var bitmapConfig = Bitmap.Config.ARGB_8888

    private var quality = 100

    /**
     * compressImageToFile joins this directory with the caller's name, and compressImage creates
     * it when missing.
     */
    private var destinationDirectoryPath = context.cacheDir.path + File.separator + "FileUtil.FILES_PATH"

    private lateinit var fileName: String

    private lateinit var fileNamePrefix: String

    /**
     * Each setter runs its lambda with the Builder as receiver and stores the result on the
     * instance made by the secondary constructor, so that constructor must run before any setter
     * or build; build returns that same instance.
     */
    class Builder() {
        private lateinit var compressor: com.garlero.riseliving.utils.imageCompressor.ImageCompressor

        constructor(context: Context, init: Builder.() -> Unit) : this() {
            compressor = com.garlero.riseliving.utils.imageCompressor.ImageCompressor(context)
            this.init()
        }

        fun quality(init: Builder.() -> Int): Builder {
            compressor.quality = this.init()
            return this
        }

        fun maxHeight(init: Builder.() -> Float): Builder {
            compressor.maxHeight = this.init()
            return this
        }

        fun maxWidth(init: Builder.() -> Float): Builder {
            compressor.maxWidth = this.init()
            return this
        }

        fun compressFormat(init: Builder.() -> Bitmap.CompressFormat): Builder {
            compressor.compressFormat = this.init()
            return this
        }

        fun bitmapConfig(init: Builder.() -> Bitmap.Config): Builder {
            compressor.bitmapConfig = this.init()
            return this
        }

        fun destinationDirectoryPath(init: Builder.() -> String): Builder {
            compressor.destinationDirectoryPath = this.init()
            return this
        }

        fun fileName(init: Builder.() -> String): Builder {
            compressor.fileName = this.init()
            return this
        }

        fun fileNamePrefix(init: Builder.() -> String): Builder {
            compressor.fileNamePrefix = this.init()
            return this
        }

        fun build(): com.garlero.riseliving.utils.imageCompressor.ImageCompressor {
            return compressor
        }

    }

    /**
     * The emitted file is the source file itself when compression fails, so a subscriber can't
     * tell failure from the value alone.
     */
    fun compressToFileAsObservable(file: File,
                                   compressedFileName: String
    ): Observable<File?> {
        return Observable.defer {
            Observable.just(compressImageToFile(file, compressedFileName))
        }
    }


    /** Rx carries no null: a file that can't be decoded ends the stream with an error. */
    fun compressToBitmapAsObservable(imageFile: File?): Observable<Bitmap> {
        return Observable.defer {
            Observable.just(compressImageToBitmap(imageFile)!!)
        }
    }

    /**
     * Completes without emitting on a null result, because Observable.just rejects null.
     */
    fun compressToBitmapAsObservable(uriPath: UriPath, bitmap: Bitmap): Observable<Bitmap?> {
        return Observable.defer {
            val compressed = compressImageToBitmap(uriPath, bitmap)
            if (compressed != null) Observable.just(compressed) else Observable.empty()
        }
    }

    /**
     * Decodes at full size and only applies ViewUtil.fixRotation, without maxWidth or maxHeight; a
     * null file or undecodable image completes empty.
     */
    fun getOriginalBitmapAsObservable(imageFile: File?): Observable<Bitmap?> {
        return Observable.defer {
            var bitmap: Bitmap? = null
            if (imageFile != null) {
                val filePath = imageFile.absolutePath
                val bitmapOriginal = BitmapUtils.getBitmap(filePath)
                if (bitmapOriginal != null) {
                    bitmap = ViewUtil.fixRotation(bitmapOriginal, imageFile.absolutePath)
                }
            }
            if (bitmap != null) Observable.just(bitmap) else Observable.empty()
        }
    }

    fun getBase64FromURIAsObservable(
        baseActivity: BaseActivity,
        imageUriPath: Uri?
    ): Observable<String?> {
        return Observable.defer {
            // A null Uri throws inside defer, so it arrives as onError on subscription rather than
            // at call time.
            Observable.just(ViewUtil.base64FromURI(baseActivity, imageUriPath!!))
        }
    }

    fun getUriFromBitmapAsObservable(bitmap: Bitmap?): Observable<Uri?> {
        return Observable.defer {
            if (bitmap != null) Observable.just(UriUtils.getImageUri(context, bitmap)) else Observable.empty()
        }
    }

    /* ------------------------------ COMPRESSION METHODS ------------------------------ */
    @Throws(IOException::class)
    private fun compressImageToFile(
        imageFile: File,
        nameImage: String
    ): File {
        // Stays null when compressImage throws, e.g. on an IO error or a source that can't be
        // decoded.
        var convertedFile: File? = null

        try {
            convertedFile = ImageCompressorUtil.compressImage(
                imageFile = imageFile,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
                compressFormat = compressFormat,
                quality = quality,
                destinationPath = destinationDirectoryPath + File.separator + nameImage

            )
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        // The caller always gets a File back: the compressed one, or the untouched source.
        return convertedFile ?: imageFile
    }

    private fun compressImageToBitmap(imageFile: File?): Bitmap? {
        return if (imageFile != null) {
            ImageCompressorUtil.decodeSampledBitmapFromFile(
                imageFile = imageFile,
                reqWidth = maxWidth,
                reqHeight = maxHeight
            )
        }
        else null
    }

    private fun compressImageToBitmap(uriPath: UriPath, bitmap: Bitmap): Bitmap? {
        return ImageCompressorUtil.decodeSampledBitmapFromFile(
            context, uriPath, bitmap,
            reqWidth = maxWidth,
            reqHeight = maxHeight
        )
    }

    /**
     * The private constructor is reachable only through this SingletonHolder reference or the
     * Builder.
     */
    companion object: SingletonHolder<com.garlero.riseliving.utils.imageCompressor.ImageCompressor, Context>(::ImageCompressor)
}
