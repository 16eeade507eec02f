/*
 * Provides stateless Android file helpers: Base64 encoding, reading streams into byte arrays,
 * looking up names, sizes and MIME types from a Uri, building upload bytes, and queuing downloads
 * through DownloadManager. getName, getNameWithExtension and getSize all branch on the Uri scheme
 * the same way: a content resolver query for content Uris, java.io.File for file Uris, and
 * resource lookups for android.resource Uris. processFile calls isViewableImage on the file name
 * to pick one of two paths: compress the image and copy its metadata, or read the raw stream. The
 * functions share no state, so they can be called in any order.
 */
package smartservice.mx.fielderagent.util

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import id.zelory.compressor.Compressor
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale

abstract class FileUtils {
    companion object {
        /**
         * Reads the whole file into memory. A missing file or a NullPointerException returns the
         * literal string "Error" instead of throwing, so callers must check for that value. Other
         * exceptions from readBytes still propagate.
         */
        fun encoder(filePath: String): String {
            return try {
                Base64.encodeToString(
                    File(filePath).readBytes(),
                    Base64.NO_WRAP
                )
            } catch (e: FileNotFoundException) {
                "Error"
            } catch (e: NullPointerException) {
                "Error"
            }
        }

        fun encoderFromBytes(bytes: ByteArray): String {
            // NO_WRAP gives one continuous Base64 line with no inserted newlines, the same format
            // encoder produces.
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        @Throws(IOException::class)
        fun readBytes(inputStream: InputStream) =
            (if (inputStream is BufferedInputStream) inputStream
            else BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)).readBytes()

        @Throws(Exception::class)
        fun getName(context: Context, uri: Uri): String {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    context.contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
                    )?.use { cursor ->
                        cursor.moveToFirst()

                        if (cursor.count == 0) {
                            throw Exception("The given Uri doesn't represent any file")
                        }

                        // substringBeforeLast strips only the last extension, so
                        // "report.final.pdf" becomes "report.final". A name with no dot is
                        // returned unchanged.
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            .substringBeforeLast(".")
                    }
                        ?: throw Exception("Failed to obtain cursor from the content resolver")
                }
                ContentResolver.SCHEME_FILE -> {
                    uri.toFile().nameWithoutExtension
                }
                ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    uri.lastPathSegment?.toIntOrNull()?.let {
                        return context.resources.getResourceName(it)
                    }

                    // The authority holds the package name passed to getIdentifier. Path segment 0
                    // is the resource type and segment 1 is the entry name.
                    val androidResources = uri.authority

                    val resourceType = if (uri.pathSegments.size < 1) {
                        throw Exception("Resource type could not be found")
                    } else {
                        uri.pathSegments[0]
                    }

                    val resourceEntryName = if (uri.pathSegments.size < 2) {
                        throw Exception("Resource entry name could not be found")
                    } else {
                        uri.pathSegments[1]
                    }

                    // getIdentifier returns 0 when nothing matches, and getResourceName(0) then
                    // throws Resources.NotFoundException.
                    val resourceId = context.resources.getIdentifier(
                        resourceEntryName,
                        resourceType,
                        androidResources
                    )

                    context.resources.getResourceName(resourceId)
                }
                else -> {
                    uri.toString().substringBeforeLast(".").substringAfterLast("/")
                }
            }
        }

        @Throws(Exception::class)
        fun getNameWithExtension(context: Context, uri: Uri): String {
            // Uses the same scheme dispatch as getName but keeps the extension. The resource
            // branch returns the same value as getName.
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    context.contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
                    )?.use { cursor ->
                        cursor.moveToFirst()

                        if (cursor.count == 0) {
                            throw Exception("The given Uri doesn't represent any file")
                        }

                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                        ?: throw Exception("Failed to obtain cursor from the content resolver")
                }
                ContentResolver.SCHEME_FILE -> {
                    uri.toFile().name
                }
                ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    uri.lastPathSegment?.toIntOrNull()?.let {
                        return context.resources.getResourceName(it)
                    }

                    val androidResources = uri.authority

                    val resourceType = if (uri.pathSegments.size < 1) {
                        throw Exception("Resource type could not be found")
                    } else {
                        uri.pathSegments[0]
                    }

                    val resourceEntryName = if (uri.pathSegments.size < 2) {
                        throw Exception("Resource entry name could not be found")
                    } else {
                        uri.pathSegments[1]
                    }

                    val resourceId = context.resources.getIdentifier(
                        resourceEntryName,
                        resourceType,
                        androidResources
                    )

                    context.resources.getResourceName(resourceId)
                }
                else -> {
                    uri.toString().substringAfterLast("/")
                }
            }
        }

        fun isViewableImage(name: String): Boolean {
            // lastIndexOf returns -1 when there is no dot, so the start index is 0 and the whole
            // name is used as the extension ("README" becomes "readme"). A trailing dot gives an
            // empty extension.
            val extension = name.substring(name.lastIndexOf('.') + 1).lowercase()

            if (extension.isEmpty()) {
                return false
            }

            // SVG is rejected before the lookup, so processFile always streams SVG files as raw
            // bytes and never compresses them.
            if (extension == "svg") {
                return false
            }

            val mineTypeMap = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            if (mineTypeMap != null) {
                // Any MIME type containing "image", such as "image/jpeg", counts as viewable.
                // Unknown extensions return null and so return false.
                return mineTypeMap.contains("image")
            }

            return false
        }

        fun getMimeType(fileName: String): String? {
            val extension = fileName.substring(fileName.lastIndexOf('.') + 1).lowercase()
            return if (extension.isNotEmpty()) {
                // CSV is mapped by hand. Every other extension depends on MimeTypeMap, which
                // returns null for unknown ones.
                if (extension == "csv") {
                    "text/csv"
                } else {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                }
            } else null
        }

        fun getMimeTypeFromUri(context: Context, uri: Uri): String? {
            var mimeType: String? = null
            var extension: String? = null
            // For content Uris the provider reports the type, and the extension is derived from
            // that type. For every other scheme the extension is parsed from the Uri text and the
            // type is looked up from it.
            if (ContentResolver.SCHEME_CONTENT == uri.getScheme()) {
                mimeType = context.getContentResolver().getType(uri)
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            } else {
                // getFileExtensionFromUrl returns an empty string rather than null when it finds
                // no extension, so lowercase is safe to call here.
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
            }

            // The CSV override applies to both branches. Any path whose extension resolves to
            // "csv" returns "text/csv", whatever type the provider or MimeTypeMap gave.
            if (!extension.isNullOrEmpty() && extension == "csv") {
                 return "text/csv"
            }

            return mimeType
        }

        @Throws(Exception::class)
        fun getSize(context: Context, uri: Uri): Long {
            // -1 is returned as the unknown size for resources that cannot be opened and for
            // unsupported schemes.
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    context.contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.SIZE), null, null, null
                    )?.use { cursor ->
                        cursor.moveToFirst()

                        if (cursor.count == 0) {
                            throw Exception("The given Uri doesn't represent any file")
                        }

                        cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                    }
                        ?: throw Exception("Failed to obtain cursor from the content resolver")
                }
                ContentResolver.SCHEME_FILE -> {
                    uri.toFile().length()
                }
                ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    // Any failure while opening the descriptor yields the unknown size (-1)
                    try {
                        // The return inside use exits getSize directly with the descriptor length.
                        // That length can itself be AssetFileDescriptor.UNKNOWN_LENGTH (-1).
                        context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { afd ->
                            return afd.length
                        } ?: throw Exception("Content provider recently crashed")
                    } catch (e: Exception) {
                        -1
                    }
                }
                else -> -1
            }
        }

        @Throws(Exception::class)
        fun processFile(context: Context, uri: Uri, fileName: String): ByteArray {
            // The branch is chosen only from fileName, not from the Uri's content or reported
            // type.
            return if (isViewableImage(fileName)) {
                // A null path and an empty path both end as FileNotFoundException, so callers
                // handle one exception type.
                val filePath =
                    RealPathUtils.RealPathUtil.getRealPathFromURI(context, uri)
                        ?: throw FileNotFoundException()

                if (filePath.isEmpty()) {
                    throw FileNotFoundException()
                }

                // Compressor writes a new file and leaves the original at filePath untouched.
                val compressedFile = Compressor(context).compressToFile(File(filePath))
                val compressedPath = compressedFile.path

                // This runs after compression, so the destination file exists, and before the
                // read, so the returned bytes contain whatever this call writes into it.
                MetadataUtils.copyMetadataInfo(filePath, compressedPath)

                compressedFile.readBytes()
            } else {
                // use closes the stream after reading. A null stream from the resolver becomes
                // FileNotFoundException.
                context.contentResolver.openInputStream(uri)?.use { readBytes(it) }
                    ?: throw FileNotFoundException()
            }
        }

        fun executeDownload(context: Context, url: String, fileName: String) {
            // A new receiver is registered for ACTION_DOWNLOAD_COMPLETE on every call.
            val receiver = DownloadCompleteReceiver()
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // DownloadManager's broadcast comes from another app, so the receiver is exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The registerReceiver overload that takes a flag exists only from API 33, so
                // older versions use the two-argument form.
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }

            // The notification stays visible after completion. The file is saved under the public
            // Downloads directory with fileName as its name.
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setDescription("Downloading file")
                setTitle(fileName)
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            }

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue starts the download in the background and returns at once. The download id
            // it returns is not kept.
            downloadManager.enqueue(request)
        }
    }
}
