package com.garlero.riseliving.utils.models

import android.net.Uri

/** A picked file: its path on disk and its uri. */
class UriPath {
    var path: String? = null
    var uri: Uri? = null
}
