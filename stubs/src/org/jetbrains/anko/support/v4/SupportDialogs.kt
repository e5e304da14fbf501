// Stand-in for Anko support-v4 Commons (not served): alert(...) from a Fragment (AndroidX here), built on its activity.
package org.jetbrains.anko.support.v4

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert

fun Fragment.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireActivity().alert(message, title, init)
