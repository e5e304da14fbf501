package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import java.io.File

/**
 * Reads a firmware file: a header line, then one row of hex digits per line (an optional leading
 * ':' is ignored).
 */
class CustomFileReader_v0(filePath: String) {
    private val lines: List<String> = File(filePath).readLines().map { it.trim() }.filter { it.isNotEmpty() }

    /** Number of data rows, the header not counted. */
    val totalLines: Int
        get() = (lines.size - 1).coerceAtLeast(0)

    fun readDataLines(): ArrayList<ByteArray> {
        val rows = ArrayList<ByteArray>()
        for (line in lines.drop(1)) {
            val hex = line.removePrefix(":")
            rows.add(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
        }
        return rows
    }
}
