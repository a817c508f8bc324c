package com.selviren.mobile.sdk.core.io.assets.writer

import java.io.File
import java.io.FileOutputStream

/**
 * File writer responsible for writing content to a given file.
 */
internal object FileWriter {
    /** Method used to write given content to given file. */
    @Synchronized
    fun write(file: File?, content: ByteArray) {
        // A null file means nothing is written and no error is raised.
        if (file != null) {
            // Opening without append mode replaces any existing file content.
            val fileOutputStream = FileOutputStream(file)
            // use closes the stream even if the write throws, and passes the exception on to the
            // caller.
            fileOutputStream.use {
                it.write(content)
                return
            }
        }
    }
}
