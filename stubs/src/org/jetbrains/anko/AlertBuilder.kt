// Stand-in for Anko Commons (not served): the alert builder that the app's alert {} blocks fill; it builds a real
// android.app.AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context
    var title: CharSequence
    var message: CharSequence
    var customTitle: View
    var isCancelable: Boolean

    fun onCancelled(handler: (dialog: DialogInterface) -> Unit)
    fun onDismiss(handler: (dialog: DialogInterface) -> Unit)

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun build(): D
    fun show(): D
}

/** An AlertBuilder over android.app.AlertDialog.Builder: each setting goes straight to the platform builder. */
class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)
    private var titleText: CharSequence = ""
    private var messageText: CharSequence = ""
    private var titleView: View? = null
    private var cancelable = true

    /**
     * Anko's builder has no readable getter for title, message, customTitle or isCancelable and
     * throws on each read, while this stub keeps the last value set and returns it, giving empty
     * text, or true for isCancelable, before any set; customTitle still throws until one is set.
     */
    override var title: CharSequence
        get() = titleText
        set(value) {
            titleText = value
            builder.setTitle(value)
        }

    override var message: CharSequence
        get() = messageText
        set(value) {
            messageText = value
            builder.setMessage(value)
        }

    override var customTitle: View
        get() = titleView ?: throw IllegalStateException("No custom title was set")
        set(value) {
            titleView = value
            builder.setCustomTitle(value)
        }

    override var isCancelable: Boolean
        get() = cancelable
        set(value) {
            cancelable = value
            builder.setCancelable(value)
        }

    override fun onCancelled(handler: (dialog: DialogInterface) -> Unit) {
        builder.setOnCancelListener { handler(it) }
    }

    override fun onDismiss(handler: (dialog: DialogInterface) -> Unit) {
        builder.setOnDismissListener { handler(it) }
    }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}

fun AlertBuilder<*>.okButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.ok, handler)

fun AlertBuilder<*>.yesButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(android.R.string.yes, handler)

fun AlertBuilder<*>.noButton(handler: (dialog: DialogInterface) -> Unit) =
    negativeButton(android.R.string.no, handler)

// Top-level forms of the two buttons, for callers that import them by name; they do what the members do.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun AlertBuilder<*>.positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
    positiveButton(buttonTextResource, onClicked)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun AlertBuilder<*>.negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) =
    negativeButton(buttonTextResource, onClicked)
