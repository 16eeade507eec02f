/*
 * Shows a dialog listing an inventory item's id, name, brand, model, type and serial number.
 * Callers chain options on the nested Builder, then call build with a Context, which inflates the
 * layout, fills it and wraps it in an AlertDialog. The returned object keeps that AlertDialog and
 * the inflated view, so a listener can be attached to the accept button after building, and show,
 * dismiss and cancelability all act on the same AlertDialog.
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
import smartservice.mx.fielderagent.model.task.Inventory

class InventoryInfoDialog(
  private val alertDialog: AlertDialog, val view: View
) {
  /**
   * Drawable resource ids for Builder.type; createSingle draws the chosen id in the iv_icon image.
   */
  companion object {
    const val ERROR = R.drawable.ic_alert_error
    const val SUCCESS = R.drawable.ic_alert_positive
    const val WARNING = R.drawable.ic_alert_warning
  }
  
  /**
   * The listener is attached even when the button was made GONE, in which case it cannot be
   * clicked.
   */
  fun positiveClickListener(listener: View.OnClickListener) {
    view.findViewById<Button>(R.id.bAccept).setOnClickListener(listener)
  }
  
  fun show() {
    // The window background is cleared before showing, so only the view's own rounded background
    // is drawn.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alertDialog.show()
  }
  
  fun dismiss() {
    alertDialog.dismiss()
  }
  
  /**
   * After this, the back key and outside touches no longer close the dialog, so a listener has to
   * call dismiss.
   */
  fun notCancelable() {
    alertDialog.setCancelable(false)
  }
  
  fun isShowing(): Boolean {
    return alertDialog.isShowing
  }
  
  /**
   * Setters return this through apply, so calls chain, e.g.
   * Builder().type(SUCCESS).setInventory(item).build(context).
   */
  data class Builder(
    private var type: Int = WARNING,
    private var text: String = "",
    private var positiveButton: Boolean = false,
    private var positiveButtonText: String = "Aceptar",
    private var positiveButtonClickListener: Unit? = null,
    private var inventory: Inventory = Inventory()
  ) {
    /**
     * Set by createSingle; reading it before build runs throws because it is lateinit.
     */
    private lateinit var dialog: View
    
    fun type(type: Int) = apply { this.type = type }
  
    fun text(text: String) = apply { this.text = text }
    
    fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
  
    fun positiveButtonText(positiveButtonText: String) =
      apply { this.positiveButtonText = positiveButtonText }
  
    fun setInventory(inventory: Inventory) =
      apply { this.inventory = inventory }
  
    fun build(context: Context): InventoryInfoDialog {
      // createSingle must run first because it assigns the view property passed next; this local
      // shadows that property, hence this.dialog.
      val dialog = createSingle(context)
      return InventoryInfoDialog(dialog, this.dialog)
    }
  
    private fun createSingle(context: Context): AlertDialog {
      dialog = View.inflate(context, R.layout.inventory_info_dialog, null)
      dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
      dialog.findViewById<TextView>(R.id.tvContent).text =
        context.getString(R.string.inventory_info)
    
      dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
      
      // GONE rather than INVISIBLE, so a hidden button takes no layout space.
      if (positiveButton) {
        dialog.findViewById<Button>(R.id.bAccept).visibility = View.VISIBLE
      } else {
        dialog.findViewById<Button>(R.id.bAccept).visibility = View.GONE
      }
      
      dialog.findViewById<Button>(R.id.bAccept).text = context.getString(R.string.close)
    
      // The themed wrapper applies DialogTheme; the view is filled after setView, and those values
      // still appear because the same view object is shown.
      val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
        .setView(dialog)
  
      dialog.findViewById<TextView>(R.id.tv_id).text = context.getString(R.string.id)
      dialog.findViewById<TextView>(R.id.tv_id_value).text = inventory.id.toString()
      
      dialog.findViewById<TextView>(R.id.tv_name).text = context.getString(R.string.name)
      dialog.findViewById<TextView>(R.id.tv_name_value).text = inventory.name
      
      dialog.findViewById<TextView>(R.id.tv_brand).text = context.getString(R.string.brand)
      dialog.findViewById<TextView>(R.id.tv_brand_value).text = inventory.brand
      
      dialog.findViewById<TextView>(R.id.tv_model).text = context.getString(R.string.model)
      dialog.findViewById<TextView>(R.id.tv_model_value).text = inventory.model
      
      dialog.findViewById<TextView>(R.id.tv_type).text = context.getString(R.string.type)
      dialog.findViewById<TextView>(R.id.tv_type_value).text = inventory.type
      
      dialog.findViewById<TextView>(R.id.tv_serial).text = context.getString(R.string.serial_number)
      dialog.findViewById<TextView>(R.id.tv_serial_value).text = inventory.serialNumber
    
      return builder.create()
    }
  }
}
