package share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a picture into the app cache and builds the intent that shares it with another app.
 */
object ShareUtils {

    /**
     * Writes [bitmap] as a PNG named [fileName] into the cache's "share" folder, replacing an
     * older file of that name, and returns the file.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): File {
        val dir = File(context.cacheDir, "share")
        // If mkdirs fails, opening the file throws FileNotFoundException.
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        // use closes the stream even when compress throws. PNG is lossless, so the quality 100 has
        // no effect.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return file
    }

    /**
     * A chooser for sending [file] as an image. The URI comes from the app's FileProvider
     * (authority: package name + ".fileprovider"), readable by the receiving app.
     */
    fun shareImageIntent(context: Context, file: File): Intent {
        // getUriForFile throws IllegalArgumentException unless the provider's paths cover the
        // cache's share folder.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(intent, file.name)
    }
}

fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File =
    ShareUtils.saveBitmap(context, bitmap, fileName)

fun createShareIntent(context: Context, file: File): Intent = ShareUtils.shareImageIntent(context, file)
