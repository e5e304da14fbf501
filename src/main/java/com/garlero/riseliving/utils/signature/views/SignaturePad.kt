/*
 * Records finger strokes into one Path drawn over an optional bitmap that holds a set or restored
 * signature, and both onDraw and signatureBitmap layer the bitmap first and the path on top, so
 * the exported image matches the screen with a white background added. Each finger lift stores the
 * whole picture in the view model, and setViewModel puts a stored picture back as that bitmap.
 * isEmpty decides whether getSignatureAsBase64 exports anything, and clear resets the path, the
 * bitmap, the flag and the stored picture together.
 */
package com.garlero.riseliving.utils.signature.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import java.io.ByteArrayOutputStream

/**
 * A pad to sign on with a finger. The listener hears when a stroke starts, when the pad holds a
 * signature and when it is cleared; signatureBitmap is the signature on a white background.
 */
class SignaturePad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    /**
     * The stroke is 3 dp wide in pixels, for example 6 px at density 2.0; round joins and caps
     * keep the short line segments of a stroke looking continuous.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Holds every stroke since the last set or clear: each ACTION_DOWN starts a new subpath with
     * moveTo, so strokes add up rather than replace each other.
     */
    private val path = Path()
    /**
     * Drawn at the top-left corner without scaling, underneath the path.
     */
    private var drawn: Bitmap? = null
    private var listener: OnSignedListener? = null
    private var viewModel: SignaturePadViewModel? = null
    /**
     * Turns false only on a finger lift or a set bitmap, so a touch that never lifts leaves the
     * pad counted as empty.
     */
    private var isEmpty = true

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    /** Keeps the signature in the view model, and puts a kept one back. */
    fun setViewModel(viewModel: SignaturePadViewModel) {
        this.viewModel = viewModel
        // Restoring goes through setSignatureBitmap, which also fires onSigned, so a listener set
        // before this call hears the restore.
        viewModel.signature?.let {
            setSignatureBitmap(it)
            viewModel.setRestored(true)
        }
    }

    val signatureBitmap: Bitmap
        get() {
            // Both sides are at least 1 because createBitmap rejects a zero size; before layout
            // this returns a 1x1 white bitmap.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            drawn?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            canvas.drawPath(path, paint)
            return bitmap
        }

    /** The signature as a PNG, Base64-encoded; null while nothing is drawn. */
    fun getSignatureAsBase64(): String? {
        if (isEmpty) return null
        val out = ByteArrayOutputStream()
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun setSignatureBitmap(bitmap: Bitmap) {
        path.reset()
        // A mutable copy, so the pad draws from its own pixels rather than the caller's bitmap.
        drawn = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        isEmpty = false
        invalidate()
        listener?.onSigned()
    }

    fun clear() {
        path.reset()
        drawn = null
        isEmpty = true
        // Also empties the view model, so a recreated pad does not bring back a cleared signature.
        viewModel?.signature = null
        invalidate()
        listener?.onClear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawn?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture partway through a stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
                // The whole composed picture is stored at each lift, so the view model always
                // holds every stroke so far, not just the last one.
                viewModel?.signature = signatureBitmap
                listener?.onSigned()
            }
            else -> return false
        }
        // Only the three handled actions redraw; any other action returns false above without
        // invalidating.
        invalidate()
        return true
    }
}
