// Stand-in for Anko support-v4 Commons (not served): toast(...) from a Fragment (AndroidX here), shown on its activity.
package org.jetbrains.anko.support.v4

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(message: CharSequence) {
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
}
