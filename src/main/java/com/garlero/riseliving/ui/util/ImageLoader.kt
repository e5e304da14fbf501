/*
 * Loads remote, local and Uri images into Android ImageViews with Glide, and draws a name tile
 * when an avatar has no image id or its load fails. The public entry points only pick request
 * options, sizes and placeholders, then hand off to loadDetailImage or loadListImage, and both of
 * those end in the private loadImage; loadLocalImage, loadUriWithGlide and loadBitmapWithListener
 * call Glide directly. While the data manager is active, URLs that BaseUtil.isValidHostUrl accepts
 * against its base URL get a platform header plus either a Cookie header or a bearer token, read
 * lazily from TokenHelper into two cached fields that updateAuthToken and updateCookies overwrite.
 * Before a network load, ApiHelper.isRefreshTokenExpired decides whether the request runs, and an
 * HTTP 403 calls ApiHelper.requestUpdateToken; both receive an OnAssetsReloadListener, and the one
 * built by loadDetailImage or loadBitmapWithListener repeats the same load when it reports
 * success.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.BlurTransformation
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.CookiesUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import java.io.File
import java.net.HttpURLConnection
import timber.log.Timber

class ImageLoader {
    companion object {
        /**
         * Cached bearer token shared by every request. getUrlWithHeaders fills it only while it is
         * null, so after the first authenticated load it is reused until updateAuthToken replaces
         * it.
         */
        private var authToken: String? = null
        /**
         * Cached cookie string, filled the same lazy way. When it is non-empty it wins over the
         * token, and requests carry a Cookie header instead of Authorization.
         */
        private var authCookies: String? = null

        /**
         * A getter, not a stored value: each access builds and starts a new spinner, so no two
         * requests share one animating drawable. It reads App.context, so the application must be
         * set up before it is used.
         */
        private val defaultCircularDrawable: CircularProgressDrawable
            get() {
                val circularProgressDrawable = CircularProgressDrawable(App.context)
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                // From Android Q the tint goes through BlendModeColorFilter with SRC_ATOP; older
                // versions use the PorterDuff overload with SRC_IN. Both tint with the accent
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    circularProgressDrawable.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(App.context, R.color.colorAccent),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    circularProgressDrawable.setColorFilter(
                        ContextCompat.getColor(App.context, R.color.colorAccent), PorterDuff.Mode.SRC_IN
                    )
                }
                // Started before it is returned so the spinner already animates when Glide shows
                // it as the placeholder.
                circularProgressDrawable.start()
                return circularProgressDrawable
            }

        /**
         * Load image as GIF or anything
         */
        fun loadImage(
            view: ImageView?, imageUrl: String?,
            progressView: ProgressBar? = null, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            // A null view makes the call do nothing. List cells go through loadListImage, which
            // forwards listener; otherwise loadDetailImage builds its own reload listener and the
            // listener argument is not used.
            view?.let {
                if (isListCell) {
                    loadListImage(view, imageUrl, progressView = progressView, options = RequestOptions.noTransformation(), listener = listener)
                } else {
                    loadDetailImage(view, imageUrl, progressView = progressView, options = RequestOptions.noTransformation())
                }
            }
        }

        /**
         * Load image from a local file path
         */
        fun loadLocalImage(path: String?, reqWidth: Int, reqHeight: Int, view: ImageView?) {
            try {
                // A null view or path, or a file that does not exist, loads nothing and leaves the
                // view showing whatever it had.
                if (view != null && path != null) {
                    val file = File(path)
                    if (file.exists()) {
                        // Passing true forces an override to reqWidth by reqHeight. The avatar
                        // colour placeholder in these defaults is replaced by the no_image
                        // placeholder and error set on the request below.
                        val requestOptions = getAvatarRequestOptions(reqWidth, reqHeight, true)
                        Glide.with(App.context).setDefaultRequestOptions(requestOptions).load(file)
                            .placeholder(R.drawable.no_image)
                            .error(R.drawable.no_image)
                            .listener(object : RequestListener<Drawable> {
                                // Both callbacks return false, so Glide itself puts the loaded
                                // drawable or the no_image error drawable into the view.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    return false
                                }
                            })
                            .into(view)
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown while building the request is only printed, and the view is
                // left as it was.
                ex.printStackTrace()
            }
        }

        /**
         * With isOverRide the image is decoded at requireWidth by requireHeight; without it there
         * is no fixed size. Transformations and animations are turned off in both cases.
         */
        private fun getRequestOptions(requireWidth: Int, requireHeight: Int, isOverRide: Boolean): RequestOptions {
            val myOptions = RequestOptions()

            if (isOverRide) {
                myOptions.override(requireWidth, requireHeight)
            } else {
                myOptions.dontTransform()
            }
            myOptions.dontTransform()
            myOptions.dontAnimate()
            return myOptions
        }

        /**
         * Load image with custom size
         */
        fun loadResizedImage(
            view: ImageView?, imageUrl: String?, reqWidth: Int, reqHeight: Int,
            progressView: ProgressBar? = null, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null,
            isCenterCrop: Boolean = false
        ) {
            // The options come from getRequestOptions with the override always on, so the image is
            // decoded at reqWidth by reqHeight.
            view?.let {
                // isCenterCrop crops the resized image to fill the view.
                val options = getRequestOptions(requireWidth = reqWidth, requireHeight = reqHeight, isOverRide = true)
                    .let { if (isCenterCrop) it.centerCrop() else it }
                // Both branches get the same options; only the list branch receives listener.
                if (isListCell) {
                    loadListImage(
                            view,
                            imageUrl,
                            progressView = progressView,
                            options = options,
                            listener = listener)
                } else {
                    loadDetailImage(
                            view,
                            imageUrl,
                            progressView = progressView,
                            options = options)
                }
            }
        }

        /**
         * Load image with custom size
         */
        fun loadIconWithPlaceholder(
            view: ImageView?, @DrawableRes placeHolder: Int, reqWidth: Int,
            reqHeight: Int, imageUrl: String = "", isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            // The placeholder serves as both placeholder and error image, and isResize true makes
            // loadImage add an override to reqWidth by reqHeight. The default empty imageUrl is
            // not given headers and goes to Glide as it is.
            view?.let {
                if (isListCell) {
                    loadListImage(
                            view,
                            imageUrl,
                            reqWidth,
                            reqHeight,
                            placeHolder,
                            isResize = true,
                            listener = listener
                    )
                } else {
                    loadDetailImage(
                            view,
                            imageUrl,
                            reqWidth,
                            reqHeight,
                            placeHolder,
                            isResize = true
                    )
                }
            }
        }

        /**
         * Load image with custom size
         */
        fun loadPlaceholderWithResize(
            view: ImageView?, @DrawableRes placeHolder: Int, reqWidth: Int,
            reqHeight: Int, imageUrl: String = "", isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            // Takes the same routes with the same arguments as loadIconWithPlaceholder.
            view?.let {
                if (isListCell) {
                    loadListImage(
                        view,
                        imageUrl,
                        reqWidth,
                        reqHeight,
                        placeHolder,
                        isResize = true,
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        view,
                        imageUrl,
                        reqWidth,
                        reqHeight,
                        placeHolder,
                        isResize = true
                    )
                }
            }
        }

        /**
         * Load image with default circular drawable
         */
        fun loadImageResizeWithCircularPlaceHolder(
            view: ImageView?, imageUrl: String?,
            reqWidth: Int, reqHeight: Int, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            view?.let {
                if (isListCell) {
                    // The defaultCircularDrawable getter runs at this call, so each request gets
                    // its own started spinner as both placeholder and error drawable.
                    loadListImage(view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight, placeholderDrawable = defaultCircularDrawable, isResize = true, listener = listener)

                } else {
                    loadDetailImage(view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight, placeholderDrawable = defaultCircularDrawable, isResize = true)

                }
            }
        }

        /**
         * Load image with custom size and placeholder
         */
        fun loadImageWithResizePlaceholder(
            view: ImageView?, imageUrl: String?,
            @DrawableRes placeHolder: Int, reqWidth: Int, reqHeight: Int, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            view?.let {
                if (isListCell) {
                    // No-transformation options, plus the size override that loadImage adds
                    // because isResize is true; the placeholder resource also becomes the error
                    // image.
                    loadListImage(
                            view,
                            imageUrl,
                            reqWidth = reqWidth,
                            reqHeight = reqHeight,
                            placeholderRes = placeHolder,
                            isResize = true,
                            listener = listener,
                            options = RequestOptions.noTransformation()
                    )
                } else {
                    loadDetailImage(
                            view,
                            imageUrl,
                            reqWidth = reqWidth,
                            reqHeight = reqHeight,
                            placeholderRes = placeHolder,
                            isResize = true,
                            options = RequestOptions.noTransformation()
                    )
                }
            }
        }

        /**
         * Load image with custom placeholder
         */
        fun loadResizedImage(
            view: ImageView?, imageUrl: String?, reqWidth: Int,
            reqHeight: Int, @DrawableRes placeholderRes: Int?,
            progressView: ProgressBar? = null, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            view?.let {
                // The options come from getCenterCropRequestOptions, which skips the size override
                // when either dimension is zero. isResize stays null, so loadImage adds no
                // override of its own.
                if (isListCell) {
                    loadListImage(
                        view,
                        imageUrl,
                        progressView = progressView,
                        options = getCenterCropRequestOptions(
                            reqWidth = reqWidth, reqHeight = reqHeight, placeHolder = placeholderRes
                        ),
                        listener = listener
                    )
                } else {
                    loadDetailImage(
                        view,
                        imageUrl,
                        progressView = progressView,
                        options = getCenterCropRequestOptions(
                            reqWidth = reqWidth, reqHeight = reqHeight, placeHolder = placeholderRes
                        )
                    )
                }
            }
        }

        /**
         * Load image with custom size and progress bar
         */
        fun loadImageWithResizeAndProgress(
            view: ImageView?, imageUrl: String?, reqWidth: Int, reqHeight: Int,
            progressView: ProgressBar?, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            view?.let {
                if (isListCell) {
                    // No placeholder is set here, so while the image loads the progressView gives
                    // the feedback; onResourceReady in loadImage hides it once an image arrives.
                    loadListImage(view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight, progressView = progressView, isResize = true, listener = listener)
                } else {
                    loadDetailImage(view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight, progressView = progressView, isResize = true)
                }
            }
        }

        /**
         * Example: 300 by 200 gives override(300, 200) and centerCrop; 300 by 0 skips the override
         * and crops without a fixed size. A null placeholder leaves placeholder and error unset.
         */
        private fun getCenterCropRequestOptions(reqWidth: Int, reqHeight: Int, placeHolder: Int?): RequestOptions {
            val myOptions = RequestOptions()
            if (reqWidth != 0 && reqHeight != 0) {
                myOptions.override(reqWidth, reqHeight)
            } else {
                myOptions.dontTransform()
            }
            myOptions.dontTransform()
            myOptions.centerCrop()
            myOptions.dontAnimate()
            placeHolder?.let {
                myOptions.placeholder(placeHolder)
                myOptions.error(placeHolder)
            }
            return myOptions
        }

        /**
         * Uses the same sizing rule as getRequestOptions, with the concierge default image as both
         * placeholder and error.
         */
        private fun getConciergeRequestOptions(requireWidth: Int, requireHeight: Int, requiredOverRide: Boolean): RequestOptions {
            val myOptions = RequestOptions()
            if (requiredOverRide) {
                myOptions.override(requireWidth, requireHeight)
            } else {
                myOptions.dontTransform()
            }
            myOptions.dontTransform()
            myOptions.dontAnimate()
            myOptions.placeholder(R.drawable.concierge_default_image)
            myOptions.error(R.drawable.concierge_default_image)
            return myOptions
        }

        /**
         * Unlike the other option builders it never calls dontTransform. With requiredOverRide
         * false no size is set at all.
         */
        private fun getAvatarRequestOptions(requireWidth: Int, requireHeight: Int, requiredOverRide: Boolean): RequestOptions {
            val myOptions = RequestOptions()
            if (requiredOverRide) { // for using override only
                myOptions.override(requireWidth, requireHeight)
            }
            myOptions.dontAnimate()
            // A colour resource used as a drawable fills the view with the avatar background while
            // loading and after an error.
            myOptions.placeholder(R.color.avatarBackground)
            myOptions.error(R.color.avatarBackground)
            return myOptions
        }

        /**
         * Load Avatar image with custom size
         */
        fun loadAvatarImage(
            resId: String?, name: String?, view: ImageView?, context: Context,
            progressBar: ProgressBar? = null, isResize: Boolean = true,
            symbolsName: String? = null,
            reqHeight: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            reqWidth: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            // A null or empty resId skips the network and draws the name tile at once, sized from
            // dimen_200dp in both directions instead of reqWidth and reqHeight. With a non-empty
            // resId and a null view nothing happens.
            if (!resId.isNullOrEmpty()) {
                view?.let {
                    if (isListCell) {
                        // name is passed on as symbolsName and the symbolsName parameter as color.
                        // loadImage draws the tile on failure only when both are non-null, so a
                        // null symbolsName leaves only the colour error image.
                        loadListImage(
                            view,
                            imageUrl = BaseUtil.getResourceUrl(App.context, resId),
                            placeholderRes = R.color.avatarBackground,
                            reqWidth = reqWidth,
                            reqHeight = reqHeight,
                            progressView = progressBar,
                            symbolsName = name,
                            color = symbolsName,
                            options = getAvatarRequestOptions(reqWidth, reqHeight, isResize),
                            listener = listener
                        )
                    } else {
                        // Same arguments as the list branch, except that loadDetailImage supplies
                        // its own reload listener.
                        loadDetailImage(
                            view,
                            imageUrl = BaseUtil.getResourceUrl(App.context, resId),
                            placeholderRes = R.color.avatarBackground,
                            reqWidth = reqWidth,
                            reqHeight = reqHeight,
                            progressView = progressBar,
                            symbolsName = name,
                            color = symbolsName,
                            options = getAvatarRequestOptions(reqWidth, reqHeight, isResize)
                        )
                    }
                }
            } else {
                ImageLoader.loadAvatarSymbol(context, name, symbolsName, view, progressBar, context.resources.getDimensionPixelSize(R.dimen.dimen_200dp),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_200dp))
            }
        }

        /**
         * Draws a tile for name: a bitmap that ViewUtil.getUserNameBitmap already has is reused;
         * otherwise a TextDrawable rectangle is drawn into a new bitmap and stored in the
         * CacheUtils lru. A null name does nothing, and the views are not touched.
         */
        private fun loadAvatarSymbol(context: Context, name: String?, color: String?,
                                     imageView: ImageView?, progressView: ProgressBar?, reqHeight: Int, reqWidth: Int) {
            if (name != null) {
                // The key is the uppercased name under the app locale, so "anna" and "ANNA" both
                // map to "ANNA" and share one cached bitmap.
                val symbolName = name.uppercase(LocaleHelper.locale)
                if (symbolName != null) {
                    val iconDrawable: BitmapDrawable?

                    if (ViewUtil.getUserNameBitmap(context, symbolName) != null) {
                        // getUserNameBitmap is called twice, once to test for a bitmap and once to
                        // use it.
                        iconDrawable = BitmapDrawable(context.resources, ViewUtil.getUserNameBitmap(context, symbolName))
                    } else {
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, and nothing in this method catches it. A null color falls back to
                        // the avatar background colour.
                        val tileColor = if (color != null) Color.parseColor(color) else
                            ContextCompat.getColor(App.context, R.color.avatarBackground)
                        val drawable = TextDrawable.builder().buildRect(symbolName, tileColor)

                        // Width comes first here, while this method takes height before width;
                        // callers pass the two in the order of its own parameters.
                        val bitmap = ViewUtil.drawableToBitmap(reqWidth, reqHeight, drawable)

                        val cacheUtils = CacheUtils.getInstance(context)
                        // Stored under the same uppercased key, so a later tile for this name can
                        // be taken from the cache, if getUserNameBitmap reads it, without drawing
                        // again.
                        cacheUtils.lru.put(symbolName, bitmap)

                        iconDrawable = BitmapDrawable(context.resources, bitmap)
                    }

                    if (imageView != null) {
                        imageView.setImageDrawable(iconDrawable)
                    }

                    if (progressView != null) {
                        // The progress view is made invisible here, whereas a successful Glide
                        // load calls gone() on it.
                        progressView.invisible()
                    }

                    if (imageView != null) {
                        imageView.visible()
                    }
                }
            }
        }

        /**
         * Size only reaches Glide through getRequestOptions: the 0, 0 dimensions and the null
         * isResize stop loadImage from adding its own override. The blur is added with
         * builder.transform, and placeholders, symbol name and colour are all null.
         */
        fun loadBlurImage(context: Context, imageUrl: String, reqWidth: Int, reqHeight: Int, isResize: Boolean = false, imageView: ImageView,
                          progressView: ProgressBar?, radius: Float, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null) {
            if (isListCell) {
                ImageLoader.loadListImage(imageView, imageUrl, 0, 0, null, null,
                        progressView, null, null, null, getRequestOptions(reqWidth, reqHeight, isResize), BlurTransformation(context, radius), listener)
            } else {
                ImageLoader.loadDetailImage(imageView, imageUrl, 0, 0, null, null,
                        progressView, null, null, null, getRequestOptions(reqWidth, reqHeight, isResize), BlurTransformation(context, radius))
            }
        }

        /**
         * Load concierge image with custom placeholder
         */
        fun loadConciergeImage(
            view: ImageView?, imageUrl: String, progressBar: ProgressBar?,
            reqWidth: Int, reqHeight: Int, isResize: Boolean, isListCell: Boolean = false,
            listener: OnAssetsReloadListener? = null
        ) {
            // A null view skips the load; only the list branch passes listener on.
            view?.let {
                if (isListCell) {
                    // The concierge image is set twice, in the options and as placeholderRes; both
                    // set the same placeholder and error.
                    loadListImage(
                        view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight,
                        placeholderRes = R.drawable.concierge_default_image,
                        progressView = progressBar, options = getConciergeRequestOptions(
                            reqWidth, reqHeight, isResize
                        ), listener = listener
                    )
                } else {
                    loadDetailImage(
                        view, imageUrl, reqWidth = reqWidth, reqHeight = reqHeight,
                        placeholderRes = R.drawable.concierge_default_image,
                        progressView = progressBar, options = getConciergeRequestOptions(
                            reqWidth, reqHeight, isResize
                        )
                    )
                }
            }
        }

        /**
         * Load image with custom size and progress bar
         */
        fun loadImageWithCustomSize(
            view: ImageView?, imageUrl: String?, @DrawableRes placeHolder: Int,
            reqWidth: Int, reqHeight: Int, progressView: ProgressBar? = null
        ) {
            view?.let {
                // Always takes the detail path, so retries after a token refresh come from
                // loadDetailImage's own listener.
                loadDetailImage(
                    view, imageUrl, placeholderRes = placeHolder, reqWidth = reqWidth, reqHeight = reqHeight, isResize = true, progressView = progressView, options = RequestOptions.noTransformation()
                )
            }
        }

        /**
         * Load image with placeholder
         */
        fun loadImageWithPlaceholder(
            view: ImageView?, imageUrl: String?, @DrawableRes placeHolder: Int, isListCell: Boolean = false, listener: OnAssetsReloadListener? = null
        ) {
            view?.let {
                if (isListCell) {
                    // The placeholder resource also serves as the error image; options carry no
                    // transformation.
                    loadListImage(view, imageUrl, placeholderRes = placeHolder, options = RequestOptions.noTransformation(), listener = listener)
                } else {
                    loadDetailImage(view, imageUrl, placeholderRes = placeHolder, options = RequestOptions.noTransformation())
                }
            }
        }

        /**
         * Load Uri image with Glide
         */
        fun loadUriWithGlide(context: Context?, imageView: ImageView, uri: Uri) {
            context?.let {
                // A shimmer sweeping left to right for 1.8 seconds, with base alpha 0.7 and
                // highlight alpha 0.6, that starts by itself; it is shown only as the placeholder.
                val WHITE_ROUND_RECT = Shimmer.AlphaHighlightBuilder()
                    .setDuration(1800)
                    .setBaseAlpha(0.7f)
                    .setHighlightAlpha(0.6f)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .build()
                val shimmerDrawable = ShimmerDrawable()
                shimmerDrawable.setShimmer(WHITE_ROUND_RECT)

                // Center-cropped, with the app icon as the error drawable. The Uri is loaded with
                // the given context and no headers or token check, and a null context loads
                // nothing.
                val requestOptions = RequestOptions()
                    .centerCrop().placeholder(shimmerDrawable)
                    .error((ContextCompat.getDrawable(context, R.drawable.icon)))

                Glide.with(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView)
            }
        }

        /**
         * Get url with auth headers and platform headers
         */
        private fun getUrlWithHeaders(url: String?): GlideUrl {
            // isActive is compared with true because it is nullable: both null and false give a
            // plain GlideUrl without headers.
            return if (App.dataManager.isActive == true) {
                // A URL that BaseUtil.isValidHostUrl rejects against the configured base URL also
                // gets a plain GlideUrl, so no credentials are attached to it.
                if (BaseUtil.isValidHostUrl(App.dataManager.baseUrl, url)) {
                    // The elvis operator reads each value from TokenHelper only while its cache is
                    // null; later loads reuse the cached value until one of the update methods
                    // replaces it.
                    authToken = authToken ?: TokenHelper.decryptData()
                    authCookies = authCookies ?: TokenHelper.decryptData(false, false, true)

                    val headers = LazyHeaders.Builder().apply {
                        // The platform header is sent with every request that takes this branch,
                        // whichever credential follows.
                        addHeader("platform", BaseUtil.platformInformation)

                        // A null or empty cookie string falls back to the bearer token.
                        if (authCookies.isNullOrEmpty())
                            addHeader("Authorization", "Bearer $authToken")
                        else authCookies?.let { cookies ->
                            var listCookies = ""
                            // Example: cookies that parse to sid=abc and lang=en give
                            // "sid=abc;lang=en", joined by semicolons with no spaces. If no
                            // cookies parse, the header is sent with an empty value.
                            CookiesUtil.getCookiesList(cookies).forEach {
                                listCookies = if (listCookies.isEmpty()) {
                                    "${it.name}=${it.value}"
                                } else {
                                    "$listCookies;${it.name}=${it.value}"
                                }
                            }
                            addHeader("Cookie", listCookies)
                        }
                    }.build()
                    // The headers go with the URL inside the GlideUrl, so Glide sends them with
                    // the HTTP request.
                    GlideUrl(url, headers)
                } else GlideUrl(url)
            } else GlideUrl(url)
        }

        /**
         * Load bitmap and pass it to the listener
         */
        fun loadBitmapWithListener(
            imageUrl: String, reqW: Int, reqH: Int, isOverRide: Boolean = false, onBitmapLoadListener: OnBitmapLoadListener
        ) {
            // Reloads the bitmap once the token has been refreshed
            val reloadListener = object : OnAssetsReloadListener {
                override fun onSuccessListener(status: Boolean) {
                    // On success the whole call repeats with the same arguments, token check
                    // included; a false status ends the request without any callback.
                    if (status) loadBitmapWithListener(imageUrl, reqW, reqH, isOverRide, onBitmapLoadListener)
                }
            }
            // When this returns true nothing is loaded here, and the reloadListener handed to
            // ApiHelper is the only way the request resumes.
            if (!ApiHelper.isRefreshTokenExpired(assetType =
                "ASSET_IMAGE_BITMAP", onAssetsReloadListener = reloadListener)) {
                    // getRequestOptions with the default isOverRide false sets no fixed size. An
                    // empty imageUrl goes to Glide unwrapped.
                    Glide
                        .with(App.context)
                        .setDefaultRequestOptions(getRequestOptions(reqW, reqH, isOverRide))
                        .asBitmap()
                        .load(if (imageUrl.isNotEmpty()) getUrlWithHeaders(imageUrl) else imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            // Success reaches the listener's onBitmapSuccess and a failure its
                            // onBitmapError.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                onBitmapLoadListener.onBitmapSuccess(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                onBitmapLoadListener.onBitmapError()
                            }

                            // Nothing is held here to release, and the listener is not told when
                            // the bitmap is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
            }
        }

        /**
         * Update auth token
         */
        fun updateAuthToken(authToken: String?) {
            // Passing null clears the cache, so the next authenticated load reads the token from
            // TokenHelper again.
            this.authToken = authToken
        }

        /**
         * Update auth cookies
         */
        fun updateCookies(cookies: String?) {
            // Passing null clears the cache so it is read again; a non-empty value makes later
            // requests send a Cookie header instead of the bearer token.
            this.authCookies = cookies
        }

        /**
         * Load image as GIF or anything
         */
        fun loadDetailImage(
                imageView: ImageView, imageUrl: String?, reqWidth: Int = 0,
                reqHeight: Int = 0, @DrawableRes placeholderRes: Int? = null,
                placeholderDrawable: Drawable? = null, progressView: ProgressBar? = null,
                symbolsName: String? = null, color: String? = null, isResize: Boolean? = null,
                options: RequestOptions? = null, blurOption: BlurTransformation? = null) {
            // Reloads the image once the token has been refreshed
            val assetsReloadListener = object : OnAssetsReloadListener {
                // Repeats the load with exactly the same arguments, which builds a fresh listener
                // for the new attempt. A false status ends it.
                override fun onSuccessListener(status: Boolean) {
                    if (status) loadDetailImage(imageView, imageUrl, reqWidth, reqHeight,
                            placeholderRes, placeholderDrawable, progressView, symbolsName, color, isResize, options, blurOption)
                }
            }
            // Its own listener is passed down, so a 403 or an expired refresh token on a detail
            // image ends in a retry of this same request.
            loadImage(imageView, imageUrl, reqWidth, reqHeight, placeholderRes, placeholderDrawable,
                    progressView, symbolsName, color, isResize, options, blurOption, assetsReloadListener)
        }

        /**
         * The caller's listener, which may be null, is forwarded as it is, so what follows a token
         * refresh is up to the caller. The spinner parameter is narrowed to
         * CircularProgressDrawable but is passed on as a plain Drawable.
         */
        private fun loadListImage(
            view: ImageView, imageUrl: String?, reqWidth: Int = 0,
            reqHeight: Int = 0, @DrawableRes placeholderRes: Int? = null,
            placeholderDrawable: CircularProgressDrawable? = null, progressView: ProgressBar? = null,
            symbolsName: String? = null, color: String? = null, isResize: Boolean? = null,
            options: RequestOptions? = null, blurOption: BlurTransformation? = null, listener: OnAssetsReloadListener? = null
        ) {
            loadImage(view, imageUrl, reqWidth, reqHeight, placeholderRes, placeholderDrawable, progressView, symbolsName, color, isResize, options, blurOption, listener)
        }

        /**
         * Load image as GIF or anything
         */
        @Suppress("NAME_SHADOWING")
        private fun loadImage(
            imageView: ImageView, imageUrl: String?, reqWidth: Int,
            reqHeight: Int, @DrawableRes placeholderRes: Int?, drawable: Drawable?,
            progressView: ProgressBar?, symbolsName: String?, color: String?, isResize: Boolean?, options: RequestOptions?, blurOption: BlurTransformation?, listener: OnAssetsReloadListener?
        ) {
            // The manager comes from the application context, so it is shared app-wide. Its
            // default options are replaced on every load, with empty options when none are given.
            val requestManager = Glide.with(App.context)
            // Default request options are replaced on every load
            requestManager.setDefaultRequestOptions(options ?: RequestOptions())
            // A null or empty URL goes to Glide unchanged; any other goes through
            // getUrlWithHeaders, which may add platform and credential headers.
            val builder = requestManager.load(if (imageUrl.isNullOrEmpty()) imageUrl else getUrlWithHeaders(imageUrl)).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    var symbolShown = false
                    e?.let { error ->
                        error.rootCauses.forEach {
                            // Each root cause is checked on its own, so one failure can trigger
                            // both a token refresh and a tile, or draw the tile more than once.
                            if (it is HttpException) {
                                Timber.d("ImageLoader - loadImage - errCode: ${it.statusCode}, ImagePath: $imageUrl")
                                if (it.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                                    // A 403 asks for a new token and leaves symbolShown unchanged,
                                    // so unless another cause drew the tile, Glide goes on to show
                                    // the error drawable.
                                    ApiHelper.requestUpdateToken(imageView, onAssetsReloadListener = listener)
                                } else {
                                    if (symbolsName != null && color != null) {
                                        ImageLoader.loadAvatarSymbol(App.context, symbolsName, color, imageView, progressView, reqHeight, reqWidth)
                                        symbolShown = true
                                    }
                                }
                            } else {
                                // Any failure that is not an HTTP error, such as a decode or I/O
                                // problem, falls back to the name tile when both name and colour
                                // are known.
                                if (symbolsName != null && color != null) {
                                    ImageLoader.loadAvatarSymbol(App.context, symbolsName, color, imageView, progressView, reqHeight, reqWidth)
                                    symbolShown = true
                                }
                            }
                        }
                    }

                    // Once the symbol is drawn, returning true keeps Glide from replacing it. Otherwise
                    // Glide goes on and applies the error drawable to the target.
                    return symbolShown
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Makes the view visible in case it was hidden before, and removes the
                    // progress view; returning false lets Glide set the drawable.
                    imageView.visible()
                    progressView?.gone()
                    return false
                }
            })
            // The same resource serves as placeholder and error.
            placeholderRes?.let {
                builder.error(placeholderRes)
                builder.placeholder(placeholderRes)
            }

            // A placeholder drawable is applied after the resource, as both placeholder and error
            // image.
            drawable?.let {
                builder.error(drawable)
                builder.placeholder(drawable)
            }

            blurOption?.let {
                builder.transform(blurOption)
            }

            // The override runs for any non-null isResize, false included; the callers here pass
            // either true or null.
            isResize?.let { builder.override(reqWidth, reqHeight) }

            // Glide runs only while ApiHelper reports that the refresh token has not expired.
            // Otherwise the placeholder resource, if any, is set directly, and the listener handed
            // to ApiHelper is the only route to a later load.
            if (!ApiHelper.isRefreshTokenExpired(imageView = imageView, onAssetsReloadListener = listener)) {
                builder.into(imageView)
            } else if (placeholderRes != null) {
                try {
                    // An invalid resource id makes setImageResource throw; the error is printed
                    // and logged instead of propagating.
                    imageView.setImageResource(placeholderRes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.d("ImageLoader - loadImage - errMessage: ${e.message}")
                }
            }
        }
    }
}
