/*
 * Builds a status picker on the shared alert_dialog layout. The Builder fills the header, icon and
 * buttons, then inserts one card per status right after the text view. The card click listeners
 * share one list of cards, so a tap clears every card to white before colouring the tapped one,
 * which keeps a single card marked. The wrapper only wires the accept and cancel buttons and shows
 * or dismisses the dialog; the chosen status is read by whoever observes the repository.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.repository.AssetRepository

/**
 * Lets the agent pick an asset status. Each status is an option row under the text; a tap
 * marks the row and hands the status to the repository, which the asset screen observes.
 */
class AssetStatusDialog(
    private val alertDialog: AlertDialog,
    val view: View
) {
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.bCancel).setOnClickListener(listener)
    }

    /**
     * The transparent window background lets the view's round_background be the visible edge of
     * the dialog.
     */
    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * type is passed to setImageResource, so it must be a drawable resource id. The other fields
     * are set through the chained methods before build.
     */
    data class Builder(
        private var type: Int = R.drawable.ic_alert_warning,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var statusList: List<ModulesStatus> = emptyList(),
        private var assetRepository: AssetRepository? = null
    ) {
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) = apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) = apply { this.negativeButtonText = negativeButtonText }
        fun statusList(statusList: List<ModulesStatus>) = apply { this.statusList = statusList }
        fun assetRepository(assetRepository: AssetRepository) =
            apply { this.assetRepository = assetRepository }

        /**
         * createSingle assigns the view, so it must run before the view is passed on.
         */
        fun build(context: Context) = AssetStatusDialog(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            val content = dialog.findViewById<TextView>(R.id.tvContent)
            content.text = text
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            dialog.findViewById<Button>(R.id.bAccept).visibility = if (positiveButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.bAccept).text = positiveButtonText
            dialog.findViewById<Button>(R.id.bCancel).visibility = if (negativeButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.bCancel).text = negativeButtonText

            // The option rows go right below the text, in the text's own container.
            val container = content.parent as ViewGroup
            // Filled as rows are created. A click always runs after the loop, so by then the list
            // holds every row.
            val rows = mutableListOf<CardView>()
            // An empty statusList adds no rows, which leaves a plain message dialog.
            statusList.forEachIndexed { index, status ->
                val row = LayoutInflater.from(context).inflate(R.layout.option_layout, container, false) as CardView
                row.findViewById<TextView>(R.id.tv_option_status).text = status.status
                row.setCardBackgroundColor(Color.WHITE)
                row.setOnClickListener {
                    rows.forEach { it.setCardBackgroundColor(Color.WHITE) }
                    row.setCardBackgroundColor(ContextCompat.getColor(context, R.color.not_seen_notification))
                    // Without a repository the row is still marked, but nothing is posted.
                    assetRepository?.postAssetStatusSelected(status)
                }
                rows.add(row)
                // Each row goes one slot further below the text. With the text at child 1, rows
                // for three statuses land at 2, 3 and 4, ahead of any later children.
                container.addView(row, container.indexOfChild(content) + 1 + index)
            }

            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
            return builder.setView(dialog).create()
        }
    }
}
