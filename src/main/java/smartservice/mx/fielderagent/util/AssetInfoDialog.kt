/*
 * Builds and wraps a modal Android dialog that shows one asset's id, name, brand, model, type and
 * serial number. The Builder collects settings through chained calls. Its build method inflates
 * the layout, fills the labels from string resources and the values from the asset, and wraps the
 * resulting AlertDialog together with its inflated view. The wrapper then controls showing,
 * dismissing and cancelability, and finds the accept button in that same view.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Asset

/**
 * The view must be the one set on alertDialog, so that lookups such as bAccept reach the visible
 * layout.
 */
class AssetInfoDialog(
    private val alertDialog: AlertDialog,
    val view: View
) {


    /**
     * The button is a plain layout view, not the AlertDialog's own positive button, so a click
     * does not close the dialog unless the listener calls dismiss.
     */
    fun positiveClickListener( listener: View.OnClickListener){
        view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
    }

    /**
     * Shows this dialog
     */
    fun show(){
        // A transparent window background leaves the inflated view's rounded drawable as the only
        // visible edge.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        alertDialog.show()
    }

    /**
     * Dismiss this dialog
     */
    fun dismiss(){
        alertDialog.dismiss()
    }

    fun notCancelable(){
        alertDialog.setCancelable(false)
    }

    fun isShowing() = alertDialog.isShowing

    /**
     * Each setter uses apply and returns the builder, so calls can be chained before build; type
     * is a drawable resource id such as the companion constants.
     */
    data class Builder(
        private var type: Int = R.drawable.ic_alert_warning,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var positiveButtonClickListener: Unit? = null,
        private var asset: Asset = Asset()
    ){
        /**
         * This is assigned only inside createSingle, which build calls before reading it; reading
         * it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var dialog: View

        fun type(type : Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) = apply { this.positiveButtonText = positiveButtonText }
        fun setAsset(asset: Asset) = apply { this.asset = asset }

        /**
         * Creates the [AssetInfoDialog]
         */
        fun build(context: Context) : AssetInfoDialog {
            val alertDialog = createSingle(context)

            return AssetInfoDialog(alertDialog,dialog)
        }

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context,R.layout.asset_info_dialog, null).apply {
                background = ContextCompat.getDrawable(context,R.drawable.round_background)
                findViewById<TextView>(R.id.tvContent).text = context.getString(R.string.asset_info)
                findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
                // With positiveButton false, the button is GONE and takes no space, so a listener
                // attached later is never reachable.
                if (positiveButton){
                    findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
                }else{
                    findViewById<Button>(R.id.bAccept).visibility = View.GONE
                }
                findViewById<Button>(R.id.bAccept).text = context.getString(R.string.close)
            }
            // Wrapping the context applies DialogTheme to the created dialog.
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme
            )).setView(dialog)

            dialog.findViewById<TextView>(R.id.tv_id).text = context.getString(R.string.id)
            dialog.findViewById<TextView>(R.id.tv_id_value).text = asset.id.toString()
            dialog.findViewById<TextView>(R.id.tv_name).text = context.getString(R.string.name)
            dialog.findViewById<TextView>(R.id.tv_name_value).text = asset.name
            dialog.findViewById<TextView>(R.id.tv_brand).text = context.getString(R.string.brand)
            dialog.findViewById<TextView>(R.id.tv_brand_value).text = asset.brand
            dialog.findViewById<TextView>(R.id.tv_model).text = context.getString(R.string.model)
            dialog.findViewById<TextView>(R.id.tv_model_value).text = asset.model
            dialog.findViewById<TextView>(R.id.tv_type).text = context.getString(R.string.type)
            dialog.findViewById<TextView>(R.id.tv_type_value).text = asset.type
            dialog.findViewById<TextView>(R.id.tv_serial).text = context.getString(R.string.serial_number)
            dialog.findViewById<TextView>(R.id.tv_serial_value).text = asset.serialNumber

            // The dialog is created but not shown; showing happens through the wrapper's show
            // method.
            return builder.create()
        }
    }

    /**
     * These are drawable ids meant to be passed to Builder.type.
     */
    companion object {

        const val SUCCESS = R.drawable.ic_alert_positive
        const val WARNING = R.drawable.ic_alert_warning
        const val ERROR   = R.drawable.ic_alert_error
    }
}
