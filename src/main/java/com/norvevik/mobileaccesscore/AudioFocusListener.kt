/*
 * Only logs each audio focus state change at verbose level.
 */
package com.norvevik.mobileaccesscore

class AudioFocusListener : AudioFocusService.AudioFocusCallback {
    override fun onFocusChanged(focusState: String) {
        OpenpathLogging.v("audio focus changed " + focusState)
    }
}
