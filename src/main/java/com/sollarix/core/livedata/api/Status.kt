package com.sollarix.core.livedata.api

/**
 * Defines the state of a resource and is used to define the state of a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
