package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

open class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * Creates a vertical LinearLayoutManager
     *
     * @param context Current context, will be used to access resources.
     */
    constructor(context: Context?) : super(context)

    /**
     * @param context       Current context, will be used to access resources.
     * @param orientation   Layout orientation. Should be [.HORIZONTAL] or [.VERTICAL].
     * @param reverseLayout When set to true, layouts from end to start.
     */
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context, orientation, reverseLayout
    ) {
    }

    /**
     * @param context  Current context, will be used to access resources.
     */
    constructor(context: Context?, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(
        context, attrs, defStyle, defStyleRes
    ) {
    }

    /**
     * RecyclerView can throw IndexOutOfBoundsException during layout when adapter data changes
     * without matching notify calls. This layout pass is abandoned and only logged.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("meet a IOOBE in RecyclerView")
        }
    }
}
