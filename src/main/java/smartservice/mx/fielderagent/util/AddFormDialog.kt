/*
 * Wraps an AlertDialog that shows a header, an icon and a spinner of forms, plus accept, cancel
 * and loading views. The Builder inflates the layout, fills it from its settings and creates the
 * dialog. build hands the dialog and its inflated view to the wrapper, whose methods then change
 * that same view in place. The Builder and initAdapter both fill the spinner through bindForms, so
 * a later form list replaces the first one and keeps the same selection behaviour.
 */
package smartservice.mx.fielderagent.util

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository

/**
 * Asks which form to add to a task. The form picked in the spinner is posted to the
 * AssetsBottomModalSheetRepository, whose form the calling screen observes. Until the list is
 * loaded the caller can show a loading state and keep the spinner and accept button disabled.
 * Uses the task_type_alert_dialog layout, which holds the same header, spinner, loading and
 * button views.
 */
class AddFormDialog(private val alertDialog: AlertDialog, val view: View) {

    /**
     * Each call replaces the earlier listener. The accept control is a plain Button inside the
     * custom view, so a click does not dismiss the dialog; the listener must call dismiss if the
     * dialog should close.
     */
    fun positiveClickListener(listener: View.OnClickListener) {
        view.findViewById<Button>(R.id.b_accept).setOnClickListener(listener)
    }

    fun negativeClickListener(listener: View.OnClickListener) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(listener)
    }

    /**
     * Replaces the spinner's adapter and listener, so the first form of the new list is posted to
     * the repository again once the spinner reports its selection. A null repository leaves the
     * spinner for display only.
     */
    fun initAdapter(formList: List<Form>, repository: AssetsBottomModalSheetRepository?) {
        bindForms(view.context, view.findViewById(R.id.spinner_type), formList, repository)
    }

    fun setText(text: String) {
        view.findViewById<TextView>(R.id.tv_content).text = text
    }

    fun setButtonText(text: String) {
        view.findViewById<Button>(R.id.b_accept).text = text
    }

    fun enableSpinnerSelect() {
        view.findViewById<Spinner>(R.id.spinner_type).isEnabled = true
    }

    fun disableSpinnerSelect() {
        view.findViewById<Spinner>(R.id.spinner_type).isEnabled = false
    }

    fun enableAcceptButton() {
        view.findViewById<Button>(R.id.b_accept).isEnabled = true
    }

    fun disableAcceptButton() {
        view.findViewById<Button>(R.id.b_accept).isEnabled = false
    }

    /**
     * Hides the cancel view rather than disabling it, and it takes no space while gone. Nothing in
     * this class shows it again.
     */
    fun disableCancelButton() {
        view.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
    }

    fun enableLoadingAnimation() {
        view.findViewById<LottieAnimationView>(R.id.loading_animation_view).visibility = View.VISIBLE
    }

    fun disableLoadingAnimation() {
        view.findViewById<LottieAnimationView>(R.id.loading_animation_view).visibility = View.GONE
    }

    /**
     * The window's default background is made transparent so that only the view's round_background
     * is seen around the content.
     */
    fun show() {
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    /**
     * Reflects the wrapped AlertDialog, so it is false before show and after dismiss.
     */
    val isShowing: Boolean
        get() = alertDialog.isShowing

    data class Builder(
        private var type: Int = FielderAlertDialog.WARNING,
        private var text: String = "",
        private var positiveButton: Boolean = false,
        private var positiveButtonText: String = "Aceptar",
        private var negativeButton: Boolean = false,
        private var negativeButtonText: String = "Cancelar",
        private var formList: List<Form> = emptyList(),
        private var newTaskRepository: AssetsBottomModalSheetRepository? = null
    ) {
        /**
         * Set only inside createSingle; reading it before build has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var dialog: View

        fun type(type: Int) = apply { this.type = type }
        fun text(text: String) = apply { this.text = text }
        fun positiveButton(positiveButton: Boolean) = apply { this.positiveButton = positiveButton }
        fun positiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText }
        fun negativeButton(negativeButton: Boolean) = apply { this.negativeButton = negativeButton }
        fun negativeButtonText(negativeButtonText: String) =
            apply { this.negativeButtonText = negativeButtonText }
        fun formList(formList: List<Form>) = apply { this.formList = formList }
        fun newTaskRepository(newTaskRepository: AssetsBottomModalSheetRepository) =
            apply { this.newTaskRepository = newTaskRepository }

        /**
         * Kotlin evaluates createSingle(context) before it reads dialog, so the view passed on is
         * the one just inflated. Each build inflates a new view and replaces the previous one.
         */
        fun build(context: Context) = AddFormDialog(createSingle(context), dialog)

        private fun createSingle(context: Context): AlertDialog {
            dialog = View.inflate(context, R.layout.task_type_alert_dialog, null)
            dialog.background = ContextCompat.getDrawable(context, R.drawable.round_background)
            dialog.findViewById<TextView>(R.id.tv_content).text = text
            // type is used as a drawable resource id for the icon.
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(type)
            // The layout's task type label has no place in this dialog.
            dialog.findViewById<TextView>(R.id.tv_type).visibility = View.GONE
            // The loading animation starts hidden; enableLoadingAnimation shows it while the form
            // list loads.
            dialog.findViewById<LottieAnimationView>(R.id.loading_animation_view).visibility = View.GONE
            dialog.findViewById<Button>(R.id.b_accept).visibility =
                if (positiveButton) View.VISIBLE else View.GONE
            dialog.findViewById<Button>(R.id.b_accept).text = positiveButtonText
            dialog.findViewById<TextView>(R.id.tv_cancel).visibility =
                if (negativeButton) View.VISIBLE else View.GONE
            dialog.findViewById<TextView>(R.id.tv_cancel).text = negativeButtonText
            // With the default empty formList the spinner is empty, and nothing is posted until
            // initAdapter supplies forms.
            bindForms(context, dialog.findViewById(R.id.spinner_type), formList, newTaskRepository)
            return AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                .setView(dialog).create()
        }
    }

    companion object {
        /**
         * Lists the forms by name; each selection (the first one included, reported when the
         * adapter is attached) is posted to the repository.
         */
        private fun bindForms(
            context: Context,
            spinner: Spinner,
            formList: List<Form>,
            repository: AssetsBottomModalSheetRepository?
        ) {
            val adapter = ArrayAdapter(
                context, android.R.layout.simple_spinner_item, formList.map { it.name }
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes formList directly because the adapter's names were mapped
                    // from it in the same order. For forms A, B and C, picking the second entry
                    // posts B.
                    repository?.postFormSelected(formList[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }
}
