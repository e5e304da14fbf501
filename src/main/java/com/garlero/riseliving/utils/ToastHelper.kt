package com.garlero.riseliving.utils

import android.widget.Toast
import com.garlero.riseliving.App

/** Short toasts shown from anywhere, on the application's context. */
object ToastHelper {
    fun showEzToast(message: String?) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}
