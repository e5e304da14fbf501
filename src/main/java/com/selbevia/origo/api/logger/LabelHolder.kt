/*
 * Wraps a label so that toString returns it.
 */
package com.selbevia.origo.api.logger

class LabelHolder(@JvmField val label: String) {
    override fun toString(): String = label
}
