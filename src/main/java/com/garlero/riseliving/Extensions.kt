/*
 * Provides shared helpers: password checks against regex patterns, view visibility, sizing and
 * styling, adapters that turn Android and RxJava callback interfaces into single lambdas, bitmap
 * scaling, link handling in text, and copying content-provider files into app storage. None of the
 * functions keeps state; each works only on its receiver and arguments. Several exist both as an
 * extension and as a plain function that takes the receiver as an argument, and @JvmName gives the
 * plain one a distinct JVM name. The TextWatcher and tab helpers add a new listener on every call
 * and never remove one.
 */
package com.garlero.riseliving

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toFile
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garlero.riseliving.models.common.Result
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.math.roundToInt

/**
 * Each read of these properties compiles a new Pattern. Callers use find(), so one matching
 * character anywhere in the string is enough.
 */
val digits: Pattern
    get() = Pattern.compile("[0-9]")

val lowerCase: Pattern
    get() = Pattern.compile("[a-z ]")

val upperCase: Pattern
    get() = Pattern.compile("[A-Z ]")

val specialCharacters: Pattern
    get() = Pattern.compile("[!@#$%?&*_^.;:,~`\\[\\]{}+=<>'()\"\\\\/-]")

// At least three of: special character, lower case, upper case, digit; only allowed characters
val passwordPatternWithoutLength: Pattern
    get() = Pattern.compile("^(?:(?=.*[~`!@#$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?])(?:(?=.*[a-zA-Z])(?=.*[0-9])|(?=.*[a-z])(?=.*[A-Z]))|(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]))[a-zA-Z0-9~`!@#$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?]*$")

/**
 * Length is tested first, so BaseUtil is only consulted for strings of twelve or more characters.
 */
fun String.fulfillsCriteria() =
    hasTwelveCharacters() && BaseUtil.isValidPasswordPattern(this)

fun String.hasTwelveCharacters() = length >= 12

fun String.containNumbers(): Boolean {
    return digits.matcher(this).find()
}

fun String.containUpperCaseCharacters(): Boolean {
    return upperCase.matcher(this).find()
}

fun String.containLowerCaseCharacters(): Boolean {
    return lowerCase.matcher(this).find()
}

/**
 * The lookaheads accept three cases: a special character with a letter and a digit; a special
 * character with both lower and upper case; or a digit with lower and upper case. The anchored
 * body then rejects any character outside the listed set. For example, "abc1!" passes and "abcDEF"
 * fails.
 */
fun String.containsAtleastThreePasswordCondition(): Boolean {
    return passwordPatternWithoutLength.matcher(this).find()
}

fun String.containSpecialCharacters(): Boolean {
    return specialCharacters.matcher(this).find()
}

/**
 * Multiplies by the density of the view's resources; at density 2.0, 8 dp gives 16 px.
 */
fun dp2px(dp: Float, view: View): Float {
    val scale = view.resources.displayMetrics.density
    return dp * scale
}

/**
 * Serializes any value with Gson, indented for reading; getString below gives the compact form.
 */
fun <T> getPrettyString(jsonString: T): String {
    val gson = GsonBuilder().setPrettyPrinting().create()
    return gson.toJson(jsonString)
}

fun AppCompatActivity.getApp(): App {
    return application as App
}

fun Button.setActive(backgroundResourceId: Int) {
    setBackgroundResource(backgroundResourceId)
    isEnabled = true
}

fun Button.setNonActive(backgroundResourceId: Int) {
    setBackgroundResource(backgroundResourceId)
    isEnabled = false
}

/**
 * Only selection is forwarded, and each call registers one more listener.
 */
fun TabLayout.addOnTabSelectedListener(onTabSelected: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelected.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })
}

fun TabLayout.addOnTabUnSelectedListener(onTabUnSelected: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onTabUnSelected.invoke(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {}
    })
}

/**
 * The text is forwarded on every change, including changes made in code.
 */
fun AutoCompleteTextView.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }
    })
}

fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }
    })
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * setAnimationListener replaces any listener set before, unlike the TextWatcher helpers, which add
 * one more.
 */
fun Animation.onAnimationEnd(onAnimationEnd: (Animation?) -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke(animation)
        }

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
}

/**
 * Subscribes at once and ignores errors and completion, so the stream just stops on error. The
 * caller keeps the returned observer in order to dispose it.
 */
fun <T : Any> Observable<T>.onNext(onNext: (T) -> Unit): DisposableObserver<T> {
    val observer = object : DisposableObserver<T>() {
        override fun onNext(value: T) {
            onNext.invoke(value)
        }

        override fun onComplete() {}

        override fun onError(e: Throwable) {}
    }
    subscribeWith(observer)
    return observer
}

/**
 * Enabled and clickable are switched together with the alpha, so the view neither looks nor acts
 * active when disabled.
 */
fun View.setButtonClickableState(canBeClicked: Boolean) {
    if (canBeClicked) {
        this.alpha = 1f
        this.isEnabled = true
        this.isClickable = true
    } else {
        this.alpha = 0.5f
        this.isEnabled = false
        this.isClickable = false
    }
}

/**
 * The result is in dp, not pixels: 1080 px at density 3.0 gives 360.
 */
fun Context.getScreenWidth(): Int {
    val displayMetrics = resources.displayMetrics
    return (displayMetrics.widthPixels / displayMetrics.density).toInt()
}

fun Context.getScreenHeight(): Int {
    val dm = resources.displayMetrics
    return (dm.heightPixels / dm.density).toInt()
}

/**
 * Returns physical pixels. If the window manager is null, the metrics keep their default and 0 is
 * returned.
 */
fun Activity.getScreenWidthPixel(): Int {
    val metrics = DisplayMetrics()
    windowManager?.defaultDisplay?.getMetrics(metrics)
    return metrics.widthPixels
}

fun View.isGone() = visibility == View.GONE

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** The same, called with the view as its argument. */
@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * A distinct JVM name is needed because the extension View.visible() already compiles to a static
 * visible(View), and the two would clash.
 */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("setVisibleView")
fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

@JvmName("isVisibleView")
fun isVisible(view: View) = view.isVisible()

/**
 * Invisible keeps the view's space in the layout; setVisible below uses gone, which frees that
 * space.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) visible() else invisible()
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

fun ImageView.setImageDrawable(drawableId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawableId))
}

fun Context?.fetchDrawable(@DrawableRes drawableId: Int): Drawable? {
    return this?.let { ContextCompat.getDrawable(it, drawableId) }
}

/**
 * Replaces the whole layout params with new LinearLayout ones, so earlier margins and sizes are
 * dropped. The weight only takes effect in a LinearLayout parent.
 */
fun View.setWeight(weight: Float) {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        weight
    )
}

/**
 * A null side keeps its current margin. Nothing happens unless the layout params are
 * MarginLayoutParams.
 */
fun View.setMargins(
    l: Int? = null,
    t: Int? = null,
    r: Int? = null,
    b: Int? = null,
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(
            l ?: it.leftMargin,
            t ?: it.topMargin,
            r ?: it.rightMargin,
            b ?: it.bottomMargin
        )
        // Start and end mirror left and right, so a start or end margin set earlier does not
        // override the values just given.
        it.marginStart = l ?: it.leftMargin
        it.marginEnd = r ?: it.rightMargin
        // Assigning the params back makes the view request a new layout.
        layoutParams = it
    }
}

/**
 * Null keeps the current padding on that side; for example, setPaddings(t = 8) changes only the
 * top.
 */
fun View.setPaddings(
    l: Int? = null,
    t: Int? = null,
    r: Int? = null,
    b: Int? = null,
) {
    setPadding(l ?: paddingLeft, t ?: paddingTop, r ?: paddingRight, b ?: paddingBottom)
}

/**
 * With attachToRoot true, LayoutInflater returns this group rather than the inflated view.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.setBackgroundDrawable(drawableId: Int) {
    background =
        ContextCompat.getDrawable(context, drawableId)
}

fun View.backgroundColor(colorId: Int) {
    this.setBackgroundColor(ContextCompat.getColor(this.context, colorId))
}

/**
 * When the criteria are not met, the drawable set last replaces the background colour set just
 * before it. When they are met, the background is cleared first so only the colour remains.
 */
fun <T : TextView> T.setBackgroundResourceForPasswordCriteria(isMetCriteria: Boolean) {
    if (isMetCriteria) {
        background = null
        backgroundColor(R.color.light_green)
        textColor(R.color.dark_green)
    } else {
        textColor(R.color.red)
        backgroundColor(R.color.lightBackground)
        setBackgroundDrawable(R.drawable.background_cornered_red_rectangle)
    }
}

fun TextView.setColorFilter(context: Context?, @ColorRes colorId: Int) {
    // compoundDrawables lists left, top, right and bottom, so only the left drawable is tinted.
    val unwrappedDrawable = this.compoundDrawables?.get(0)
    if (unwrappedDrawable != null) {
        updateColor(unwrappedDrawable, context, colorId)
    }
}

fun updateColor(drawable: Drawable?, context: Context?, @ColorRes colorId: Int) {
    drawable?.let { drawableMute ->
        drawableMute.mutate()
        context?.let { contexts ->
            val color = ContextCompat.getColor(contexts, colorId)
            val wrappedDrawable = DrawableCompat.wrap(drawableMute)
            DrawableCompat.setTint(wrappedDrawable, color)
        }
    }
}

/**
 * Returns null when createBitmap throws, and the receiver is left unchanged. filter=true smooths
 * the rotated pixels.
 */
fun Bitmap.rotate(angle: Float): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val matrix = Matrix()
        matrix.postRotate(angle)
        bitmap = Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, true
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * Keeps the aspect ratio: a 400x200 bitmap with maxWidth 100 gives 100x50. Bitmaps narrower than
 * maxWidth are scaled up too.
 */
fun Bitmap.resizeByWidth(maxWidth: Int): Bitmap = Bitmap.createScaledBitmap(
    this,
    maxWidth,
    (maxWidth / (width.toFloat() / height)).roundToInt(),
    false
)


fun Bitmap.resizeByHeight(maxHeight: Int): Bitmap {
    // The ratio is read from the bitmap's width before the local width below shadows it. For
    // 400x200 and maxHeight 100, the ratio is 0.5 and the width is 200.
    val ratio = height.toFloat() / width
    val width: Int = (maxHeight / ratio).roundToInt()
    return Bitmap.createScaledBitmap(
        this,
        width,
        maxHeight,
        false
    )
}

/**
 * Needs at least one character, since substring(0, 1) throws on an empty string. Upper-casing uses
 * the locale from LocaleHelper.
 */
fun String.capitalizeFirstCharacter(): String {
    return this.substring(0, 1).uppercase(LocaleHelper.getLocale()) + this.substring(1)
}

/** The same, called with the text as its argument. */
@JvmName("capitalizeFirstCharacterOf")
fun capitalizeFirstCharacter(text: String): String = text.capitalizeFirstCharacter()

/**
 * Finds the first child TextView showing the title text, loads the font from assets/fonts/ and
 * stops. Nothing changes if no child matches.
 */
fun Toolbar.changeToolbarFont(fontName: String) {
    for (i in 0 until this.childCount) {
        val view: View = this.getChildAt(i)
        if (view is TextView) {
            if (view.text == this.title) {
                view.typeface = Typeface.createFromAsset(view.context.assets, "fonts/$fontName")
                break
            }
        }
    }
}

/**
 * Returns null only when the context is null.
 */
fun Context?.fetchColor(@ColorRes colorId: Int): Int? {
    var color: Int? = null
    this?.let {
        color = ContextCompat.getColor(it, colorId)
    }
    return color
}

fun TextView.textColor(colorId: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun String.isValidUrl(): Boolean {
    // Both checks must pass; a plain http address fails the first one.
    return this.contains("https") && URLUtil.isValidUrl(this)
}

fun <T> getString(jsonString: T): String {
    val gson = Gson()
    return gson.toJson(jsonString)
}

/**
 * addObserver replays events up to the current state, so if the lifecycle is already resumed the
 * commit happens at once. Removing the observer keeps commit from running twice, which a
 * transaction does not allow.
 */
fun FragmentTransaction.commitWhenResumed(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                this@commitWhenResumed.commit()
                lifecycle.removeObserver(this)
            }
        }
    })
}

/**
 * Replaces every URLSpan in the text with a ClickableSpan over the same range. Web URLs without
 * ".pdf" (in any case) open in the app through WebViewHelper and then call onClicked. All other
 * links go to an ACTION_VIEW intent, and onClicked is not called for them.
 */
fun TextView.handleUrlClicks(
    onClicked: ((String) -> Unit)? = null
) {
    val spannableStringBuilder = SpannableStringBuilder.valueOf(text)
    val urlSpans = spannableStringBuilder.getSpans(
        0, spannableStringBuilder.length, URLSpan::class.java
    )
    for (span in urlSpans) {
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (Patterns.WEB_URL.matcher(span.url).matches() && !span.url.contains(
                        ".pdf", true
                    )
                ) {
                    WebViewHelper.openWebUrl(this@handleUrlClicks.context, span.url)
                    onClicked?.invoke(span.url)
                } else {
                    val urlIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(span.url)
                        // NEW_TASK lets the intent start from a context that is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    this@handleUrlClicks.context?.startActivity(urlIntent)
                }
            }
        }
        spannableStringBuilder.setSpan(
            clickable,
            spannableStringBuilder.getSpanStart(span),
            spannableStringBuilder.getSpanEnd(span),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The old span is removed only after its range was read, so its default URL handling does
        // not fire as well.
        spannableStringBuilder.removeSpan(span)
    }
    text = spannableStringBuilder
    // Without LinkMovementMethod the spans would not receive clicks.
    movementMethod = LinkMovementMethod.getInstance()
}

fun Context.isPortraitOrientation(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * True only when the document the URI names exists; parse or access errors give false.
 */
fun Context.isValidUri(uriString: String): Boolean {
    return try {
        val uri = Uri.parse(uriString)
        val documentFile = DocumentFile.fromSingleUri(this, uri)
        documentFile?.exists() == true
    } catch (e: Exception) {
        false
    }
}

/**
 * Does nothing for a null view; the view's window token picks the window whose keyboard is hidden.
 */
fun Context.hideKeyboard(view: View?) {
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

/** Hides the keyboard shown for this screen's focused view. */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus)

fun Context.showKeyboard(view: View?) {
    view?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Button.highLight(context: Context, isChecked: Boolean) {
    background = ContextCompat.getDrawable(
        context,
        if (isChecked) R.drawable.background_button_selected else R.drawable.button_log_in
    )
}

/**
 * Unlike onTextChanged above, passes the CharSequence itself and skips null.
 */
fun EditText.getCharSequenceOnTextChanged(onTextChanged: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                onTextChanged.invoke(it)
            }
        }
    })
}

/**
 * Any exception from dismiss is printed and swallowed.
 */
fun AlertDialog.dismissDialog() {
    try {
        dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("dismissDialogOf")
fun dismissDialog(dialog: AlertDialog) = dialog.dismissDialog()

@Suppress("UNCHECKED_CAST")
fun String.splitPincode(numberPerSection: Int): Array<String> {
    val sectionsNumber = Math.ceil(length / numberPerSection.toDouble()).toInt()
    val sections = arrayOfNulls<String>(sectionsNumber)
    val lastIndex = sectionsNumber - 1
    var start = 0
    for (index in 0 until lastIndex) {
        val end = start + numberPerSection
        sections[index] = substring(start, end)
        start = end
    }
    // The last section takes all remaining characters
    sections[lastIndex] = substring(start)
    // The cast holds because every slot was filled and arrayOfNulls<String> creates a String
    // array.
    return sections as Array<String>
}

fun <T> ArrayList<T>.addAllListItem(items: Collection<T>?) {
    items?.let { this.addAll(it) }
}

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isNullOrEmpty(): Boolean {
    // Like the standard one: a false answer lets callers use the collection as non-null.
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return (this == null || this.isEmpty())
}

/** The same check, called with the collection as its argument. */
@JvmName("isNullOrEmptyCollection")
fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

/** A snackbar on this view whose action (actionLabel) runs actionListener; the caller shows it. */
fun View.snackBar(message: String, length: Int, actionLabel: String?, actionListener: (View) -> Unit): Snackbar =
    Snackbar.make(this, message, length).setAction(actionLabel) { actionListener(it) }

/** A failed call as the Result the view models hand to their screens. */
fun Exception.toResponseError(): Result<Nothing> = Result.Failure(this)

/**
 * Unlike the collection version, this one has no contract, so callers get no smart cast to
 * non-null.
 */
fun Array<*>?.isNullOrEmpty(): Boolean {
    return (this == null || this.isEmpty())
}

fun Map<*, *>?.isNullOrEmpty(): Boolean {
    return (this == null || this.isEmpty())
}

/**
 * Reads the display name from the content resolver. If none is found, it falls back to the path's
 * file name, and toFile throws for a Uri whose scheme is not file.
 */
fun Uri.getFileName(applicationContext: Context?): String {
    var result: String? = null
    applicationContext?.contentResolver?.query(this, null, null, null, null)
        ?.use { cursor ->
            val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            result = cursor.getString(columnIndex)
            cursor.close()
        }

    return result ?: toFile().name
}

fun Uri.createPdfFile(applicationContext: Context?): File {
    // File(...).name keeps only the last path segment of the display name.
    val fileNameSource = File(getFileName(applicationContext)).name
    val inputStream = applicationContext?.contentResolver?.openInputStream(this)
    // The copy goes to the app's external files folder "pdfs", and an existing file of that name
    // is overwritten.
    val outputStream = File("${applicationContext?.getExternalFilesDir("pdfs")}/$fileNameSource")
    inputStream?.use { input ->
        FileOutputStream(outputStream).use { fileOut ->
            val buffer = ByteArray(4096)
            // read returns -1 at the end of the stream, and only the bytes actually read are
            // written.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                fileOut.write(buffer, 0, read)
            }
            fileOut.flush()
        }
    }
    // If no input stream could be opened, the returned File is never written.
    return outputStream
}
