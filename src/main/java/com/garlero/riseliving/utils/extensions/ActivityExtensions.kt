package com.garlero.riseliving.utils.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens activity T from this fragment. */
inline fun <reified T : Activity> Fragment.showActivity() {
    startActivity(Intent(requireContext(), T::class.java))
}
