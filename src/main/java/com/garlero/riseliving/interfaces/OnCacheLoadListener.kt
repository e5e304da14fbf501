/*
 * Generic callback that receives a loaded list of items of type T.
 */
package com.garlero.riseliving.interfaces

interface OnCacheLoadListener<T> {
    fun onResponse(items: List<T>)
}
