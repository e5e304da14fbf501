/*
 * Declares FanModes, a marker annotation kept only in source, not bytecode.
 */
package com.sollarix.core.model.feature

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class FanModes
