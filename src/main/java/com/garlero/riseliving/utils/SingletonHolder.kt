/*
 * Lazily builds one shared instance per holder, using double-checked locking on a volatile field.
 */
package com.garlero.riseliving.utils

/**
 * open class used to create singleton class
 */
open class SingletonHolder<out T, in A>(constructor: (A) -> T) {
    private val constructor: (A) -> T = constructor

    @Volatile
    private var instance: T? = null

    /**
     * The constructor runs once; later calls return the stored instance and ignore arg.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = constructor(arg)
                instance = created
                created!!
            }
        }
    }
}
