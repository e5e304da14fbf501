/*
 * Accepts a file when its name, lowercased with the app's locale, ends with jpg, png, gif or jpeg;
 * the check stops at the first matching extension.
 */
package com.garlero.riseliving.utils.views

import com.garlero.riseliving.utils.LocaleHelper
import java.io.File
import java.io.FileFilter

class ImageFileFilter : FileFilter {
    private val okFileExtensions = arrayOf("jpg", "png", "gif","jpeg")
    internal var file: File

    constructor(file: File) {
        this.file = file
    }

    override fun accept(file: File): Boolean {
        for (extension in okFileExtensions) {
            if (file.name.lowercase(LocaleHelper.getLocale()).endsWith(extension)) {
                return true
            }
        }
        return false
    }
}
