package app.analytics2

import android.net.Uri

import java.io.File

object FileUtil {
    val instance = FileImpl

    object FileImpl {
        fun deleteFile(path: Uri) {
            try {
                // The Uri's string form is used directly as a file path.
                val fDelete = File(path.toString())
                if (fDelete.exists()) {
                    fDelete.delete()
                }
                // Logged even when the file did not exist or delete returned false.
                AppLog.instance.logMessage("file delete:$path",AppLog.LogLevel.INFO)
            } catch (e: Exception) {
                AppLog.instance.logException(e, AppLog.LogLevel.ERROR)
            }
        }
    }
}
