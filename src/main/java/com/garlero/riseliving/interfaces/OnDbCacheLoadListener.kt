/*
 * Generic callback receiving a nullable ArrayList of cached items of type T.
 */
package com.garlero.riseliving.interfaces

import java.util.ArrayList

interface OnDbCacheLoadListener<T> {
    fun onResponse(items: ArrayList<T>?)
}
