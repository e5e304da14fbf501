package com.garlero.riseliving.utils.qrcode

/** What a QR code carries. */
object QRGContents {
    object Type {
        const val TEXT = "TEXT_TYPE"
    }
}
