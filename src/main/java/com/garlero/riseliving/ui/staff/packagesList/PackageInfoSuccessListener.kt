package com.garlero.riseliving.ui.staff.packagesList

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A Play services success listener that forwards the task's result, unchanged, to the wrapped
 * function.
 */
class PackageInfoSuccessListener(private val function: (Any?) -> Unit) : OnSuccessListener<Any> {
    override fun onSuccess(`object`: Any?) {
        function.invoke(`object`)
    }

}
