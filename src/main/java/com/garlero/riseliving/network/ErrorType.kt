/*
 * Annotation carrying a class reference, retained so reflection can read it at run time.
 */
package com.garlero.riseliving.network

import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(val type: KClass<*>)
