/*
 * Maps a Uri handed back by a picker to a filesystem path. A file Uri gives its path directly. A
 * document from the media provider is looked up by row id in the MediaStore table for its type. A
 * document from the downloads provider either carries its path after a raw: prefix or names a row
 * in the public downloads table. Any other content Uri is queried for its own data column. Every
 * lookup goes through getDataColumn, and any failure or missing row gives null.
 */
package smartservice.mx.fielderagent.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import timber.log.Timber

/**
 * Turns a picked content or file Uri into a path on the device's storage.
 */
object RealPathUtils {

    object RealPathUtil {

        /**
         * The file path behind the Uri, or null when it can't be resolved to a file.
         */
        fun getRealPathFromURI(context: Context, uri: Uri): String? {
            if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
            try {
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    val documentId = DocumentsContract.getDocumentId(uri)
                    // Documents from other providers, and download ids that are not numbers, fall
                    // through to the plain content query below.
                    when (uri.authority) {
                        "com.android.providers.media.documents" -> {
                            // The id reads "<type>:<row>", for example "image:42".
                            val parts = documentId.split(":")
                            // Any type other than video or audio is looked up among images.
                            val contentUri = when (parts[0]) {
                                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }
                            // parts[1] is the row id. An id without a colon makes this index
                            // throw, and the catch turns that into null.
                            return getDataColumn(context, contentUri, "_id=?", arrayOf(parts[1]))
                        }
                        "com.android.providers.downloads.documents" -> {
                            // For example "raw:/storage/emulated/0/Download/a.pdf" yields
                            // everything after the prefix, unchanged.
                            if (documentId.startsWith("raw:")) return documentId.removePrefix("raw:")
                            documentId.toLongOrNull()?.let {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), it
                                )
                                return getDataColumn(context, contentUri, null, null)
                            }
                        }
                    }
                }
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    return getDataColumn(context, uri, null, null)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return null
        }

        private fun getDataColumn(
            context: Context,
            uri: Uri,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            val column = MediaStore.MediaColumns.DATA
            // Only the DATA column is requested. A null cursor or an empty result gives null, and
            // use closes the cursor even on the early return.
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(column))
                    }
                }
            return null
        }
    }
}
