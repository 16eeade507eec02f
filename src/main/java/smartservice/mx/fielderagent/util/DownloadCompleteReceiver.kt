/*
 * Logs the id of a finished download and then unregisters itself, so it handles one completion
 * broadcast.
 */
package smartservice.mx.fielderagent.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Registered by FileUtils.executeDownload for one download; unregisters itself once a download
 * completes.
 */
class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The id is -1 when the broadcast carries no download id extra.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        Timber.d("Download $id complete")
        context.unregisterReceiver(this)
    }
}
