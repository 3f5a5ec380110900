package app.analytics2

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity

import java.io.File

object FileUtil {
    val instance = FileImpl

    object FileImpl {
        /**
         * Draws the view into a PNG in the media store and offers it to the share chooser. Returns
         * the image's uri, or null when the store gave none.
         */
        fun shareImage(activity: FragmentActivity, view: View): Uri? {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val values = ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            activity.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            activity.startActivity(Intent.createChooser(intent, null))
            return uri
        }

        fun deleteFile(context: Context, path: Uri) {
            try {
                // A media store uri is deleted through the resolver, any other by its path.
                val deleted = if (path.scheme == ContentResolver.SCHEME_CONTENT) {
                    context.contentResolver.delete(path, null, null) > 0
                } else {
                    val fDelete = File(path.path ?: return)
                    fDelete.exists() && fDelete.delete()
                }
                if (deleted) {
                    // Logged only when the file was deleted.
                    AppLog.instance.logMessage("file delete:$path",AppLog.LogLevel.INFO)
                }
            } catch (e: Exception) {
                AppLog.instance.logException(e, AppLog.LogLevel.ERROR)
            }
        }
    }
}
