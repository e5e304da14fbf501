package com.garlero.riseliving.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

/**
 * Returns null when external storage is unavailable, and File(null, dirName) in the callers then
 * resolves dirName on its own.
 */
fun getCacheFolder(context: Context): File? {
    return context.externalCacheDir
}

/**
 * Integer division truncates, so 1536 bytes gives 1 and anything under 1024 bytes gives 0; a
 * missing file reports length 0.
 */
fun getFileSizeKb(file: File): Int {
    val fileSizeInBytes = file.length()
    return (fileSizeInBytes / 1024).toInt()
}

fun writeBytesToFile(context: Context, bytes: ByteArray?, dirName: String, fileName: String): File? {
    val cacheFolder = getCacheFolder(context)
    val mediaStorageDir = File(cacheFolder, dirName)

    // mkdir creates only the last path level, so it fails if the cache folder itself is absent; an
    // existing path counts as ready without checking that it is a directory.
    val isDirReady = if (!mediaStorageDir.exists()) {
        mediaStorageDir.mkdir()
    } else {
        true
    }

    val destinationFile = File(mediaStorageDir, fileName)

    if (!isDirReady){
        Timber.d("Error creating media file, check storage permissions")
        return null
    }else{
        // writeDataByBytes only logs its exceptions and removes a file it failed to write, so a
        // missing file means the write failed.
        writeDataByBytes(bytes, destinationFile)
        return if (destinationFile.exists()) destinationFile else null
    }
}

fun writeUriToFile(context: Context, fileUri: Uri, dirName: String, fileName: String): File? {
    val cacheFolder = getCacheFolder(context)
    val mediaStorageDir = File(cacheFolder, dirName)

    val isDirReady = if (!mediaStorageDir.exists()) {
        mediaStorageDir.mkdir()
    } else {
        true
    }

    val destinationFile = File(mediaStorageDir, fileName)

    if (!isDirReady){
        Timber.d("Error creating media file, check storage permissions")
        return null
    }else{
        // writeDataByUri deletes the destination on a caught exception, so the existence check
        // below turns that failure into null.
        writeDataByUri(context, fileUri, destinationFile)
        return if (destinationFile.exists()) destinationFile else null
    }
}

fun writeDataByBytes(bytes: ByteArray?, dstFile: File) {
    try {
        // Opening the stream truncates any existing file of that name before the write.
        val fout: OutputStream = FileOutputStream(dstFile)

        fout.use { it.write(bytes!!) }
    } catch (e: Exception) {
        // This also catches the NullPointerException from bytes being null, so null input leaves
        // no file behind.
        System.out.println("Exception: $e")
        dstFile.delete()
    }
}

fun writeDataByUri(context: Context, uri: Uri, dstFile: File) {
    var bis: BufferedInputStream? = null
    var bos: BufferedOutputStream? = null

    try {
        // Failures here, such as an unreadable URI, land in the catch below, which removes the
        // destination.
        val inputStream = context.contentResolver.openInputStream(uri)

        if (inputStream == null) {
            Timber.d("Error, something went with uri")
            return
        }

        bis = BufferedInputStream(inputStream)
        bos = BufferedOutputStream(FileOutputStream(dstFile, false))

        // A 2500-byte source takes three reads of 1024, 1024 and 452 bytes, then read returns -1.
        val buf = ByteArray(1024)
        var bytesRead = bis!!.read(buf)

        // Write only the bytes actually read in each pass
        while (bytesRead != -1) {
            bos.write(buf, 0, bytesRead)
            bytesRead = bis.read(buf)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception: ${e.message}")
        dstFile.delete()
    } finally {
        try {
            bis?.close()
            // Closing the buffered output flushes its remaining bytes to the file.
            bos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("IOException: ${e.message}")
        }
    }
}
