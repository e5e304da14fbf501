package com.garlero.riseliving.ui.common.scrollview

/**
 * Which way the content last moved when the finger was lifted.
 */
enum class ScrollState {
    STOP,
    UP,
    DOWN
}
