/*
 * Lets the user pick a reason for going off duty from causes supplied by OffDutyViewModel, then
 * submits it. The fragment observes three view model streams with the view lifecycle. The load
 * status switches between a loading animation and the accept button. The catalog rebuilds the
 * radio buttons. The submit result either closes the dialog or shows an error alert.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber

class OffDutyDialog : DialogFragment(), Injectable {

    private lateinit var viewModel: OffDutyViewModel
    /**
     * Must be injected before onViewCreated runs, or creating the view model fails on the
     * uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory:ViewModelFactory
    /**
     * Null until the first LOADING state; kept so the SUCCESS and ERROR branches can dismiss the
     * spinner.
     */
    private var progressDialog:ProgressDialog?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.off_duty_dialog, container, false)
        // A zero color int is fully transparent, so the dialog window draws no background of its
        // own behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel=ViewModelProvider(this,viewModelFactory).get(OffDutyViewModel::class.java)

        viewModel.offDutyCauses.observe(viewLifecycleOwner, Observer { it ->
            when(it.status){
                // SUCCESS and ERROR are handled alike, so the accept button becomes usable even
                // after a failed load.
                Status.SUCCESS ->{
                    view.findViewById<LottieAnimationView>(R.id.offDuty_animation_view).visibility= View.GONE
                    view.findViewById<Button>(R.id.b_accept_off_duty).visibility=View.VISIBLE
                }
                Status.ERROR ->{
                    view.findViewById<LottieAnimationView>(R.id.offDuty_animation_view).visibility= View.GONE
                    view.findViewById<Button>(R.id.b_accept_off_duty).visibility=View.VISIBLE
                }
                Status.LOADING -> {
                    view.findViewById<LottieAnimationView>(R.id.offDuty_animation_view).visibility= View.VISIBLE
                    view.findViewById<Button>(R.id.b_accept_off_duty).visibility=View.GONE
                }
            }
        })

        viewModel.offDutyCatalog.observe(viewLifecycleOwner,{
                Timber.tag("catalogDebug").d("Dialog $it")
                // Each emission rebuilds the group from scratch, so repeated catalog updates don't
                // duplicate options.
                view.findViewById<RadioGroup>(R.id.radio_group).removeAllViews()
                for(cause in it) {
                        val button = RadioButton(view.context)
                        // The cause id becomes the view id, which checkedRadioButtonId later hands
                        // to setOffline.
                        button.id=cause.id
                        if (button.id==1){
                            button.isChecked=true
                        }
                        // The negated attribute matches the unchecked state, drawn gray; checked
                        // is drawn red.
                        button.buttonTintList=(ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_checked),  // unchecked
                                intArrayOf(android.R.attr.state_checked)   // checked
                            ),
                            intArrayOf(
                                Color.GRAY,
                                Color.RED
                            )
                        ))
                        // The label follows the device language: "en" uses nameEn, "pt" uses
                        // fNamePt, and any other language falls back to name.
                        when(Locale.getDefault().language){
                            "en"->button.text=cause.nameEn
                          "pt" -> button.text=cause.fNamePt
                            else -> button.text=cause.name
                        }
                        view.findViewById<RadioGroup>(R.id.radio_group).addView(button)
                    }
                // Preselects the button with id 1 once the list has content.
                if(it.isNotEmpty()){
                    view.findViewById<RadioGroup>(R.id.radio_group).check(1)
                }
            })

        // Closes without sending any off-duty request, after calling the repository's cancel
        // through the view model.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            viewModel.cancel()
            findNavController().navigateUp()
        }

        viewModel.offDutyRes.observe(viewLifecycleOwner,{
            when(it.status){
                Status.SUCCESS ->{
                    progressDialog?.dismiss()
                    // Navigates up only when contentIfNotHandled yields non-null content;
                    // otherwise the dialog stays open.
                    val c = (it.data as Event<*>).contentIfNotHandled
                    if(c != null){
                        findNavController().navigateUp()
                    }
                }
                Status.ERROR->{
                    progressDialog?.dismiss()
                    // The error content is cast to String for the alert text; null content shows
                    // no alert.
                    val c = (it.data as Event<*>).contentIfNotHandled
                    c?.let {
                        alertDialog(view,it as String )
                    }
                }
                Status.LOADING ->{
                    // Each LOADING state shows a new spinner and keeps its reference for the later
                    // dismiss.
                    progressDialog= ProgressDialog.show(view.context)
                }
            }
        })

        view.findViewById<Button>(R.id.b_accept_off_duty).setOnClickListener {
            // This is a cause id, or -1 when no button is checked, and it is passed on unchanged.
            val id= view.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId
            viewModel.setOffline(id)
        }
    }

    /**
     * The alert's only button just dismisses it.
     */
    private fun alertDialog(view: View, text: String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(context = view.context).also { alert ->
                alert.show()
                alert.positiveClickListener {
                    alert.dismiss()
                }
            }
    }

}
