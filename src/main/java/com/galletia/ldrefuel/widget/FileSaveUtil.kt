package com.galletia.ldrefuel.widget

import android.content.Context
import java.io.File

/**
 * Small files in the app's private files folder (the search history "info.text"): by name through
 * the Context, or by full path.
 */
object FileSaveUtil {
    /** Writes data to the private file name; mode is a Context.MODE_* value (MODE_APPEND adds). */
    fun insideAddFile(context: Context, name: String, data: String, mode: Int) {
        context.openFileOutput(name, mode).use { it.write(data.toByteArray()) }
    }

    /** The text of the private file name, or "" when there is none. */
    fun insideSelectFile(context: Context, name: String): String {
        val file = File(context.filesDir, name)
        return if (file.exists()) file.readText() else ""
    }

    fun insideDeleteFile(context: Context, name: String): Boolean = context.deleteFile(name)

    fun isExist(path: String): Boolean = File(path).exists()

    fun deleteFile(path: String): Boolean = File(path).delete()
}
