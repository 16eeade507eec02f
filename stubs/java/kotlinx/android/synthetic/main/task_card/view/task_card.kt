// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.task_card on a View (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name under this view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.task_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import smartservice.mx.fielderagent.R

/**
 * Each read searches the view again and throws on a missing id; the plugin's accessor returns null
 * instead.
 */
val View.imLine: ImageView get() = findViewById(R.id.imLine)!!
val View.iv_download: ImageView get() = findViewById(R.id.iv_download)!!
val View.tv_address: TextView get() = findViewById(R.id.tv_address)!!
val View.tv_folio: TextView get() = findViewById(R.id.tv_folio)!!
val View.tv_id: TextView get() = findViewById(R.id.tv_id)!!
val View.tv_id_fielder: TextView get() = findViewById(R.id.tv_id_fielder)!!
val View.tv_schedule: TextView get() = findViewById(R.id.tv_schedule)!!
val View.tv_severity: TextView get() = findViewById(R.id.tv_severity)!!
val View.tv_status: TextView get() = findViewById(R.id.tv_status)!!
