/*
 * Groups two string constants, IMAGE and OTHER, beside a source-only marker annotation.
 */
package com.garlero.riseliving.ui.common.typedef

class AttachmentTypedef {

    @Retention(AnnotationRetention.SOURCE)
    annotation class GettingAttachmentType

    companion object {
        const val IMAGE = "IMAGE"
        const val OTHER = "OTHER"
    }
}
