/*
 * Lets the user choose how a new task is assigned (agent, team, partner or group), pick a target
 * for that choice, and submit it. The four check boxes act as one exclusive choice that sets an
 * assignment type string. The spinner view opens a deep link matching the checked box, and the
 * chosen value comes back through the view model's currentAssign into the spinner text. Pressing
 * assign passes the type to the view model, whose assignRes drives a loading overlay and a result
 * dialog; success and skip both lead to the main dashboard.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.new_task_assign_fragment.*
import kotlinx.android.synthetic.main.new_task_assign_fragment.view.*
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class NewTaskAssignFragment : Fragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private lateinit var viewModel: NewTaskAssignViewModel

  /**
   * Assignment type sent with assignTask; it lives on the fragment rather than the view, so it
   * outlives a recreated view.
   */
  private var type: String = ""

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so viewModelFactory is already set when onViewCreated
    // builds the view model.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.new_task_assign_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment, so the same view model instance and its LiveData values survive a
    // recreated view.
    viewModel = ViewModelProvider(this, viewModelFactory).get(NewTaskAssignViewModel::class.java)
    // Cleared first so the assign button stays blocked until currentAssign delivers a selection.
    spinner.text = ""

    viewModel.name.observe(viewLifecycleOwner) { name ->
      view.tv_welcome.text = resources.getString(R.string.create_task_name, name)
    }

    viewModel.currentAssign.observe(viewLifecycleOwner) { currentName ->
      spinner.text = currentName
    }

    cb_partner.setOnClickListener {
      // clearCheck unchecks every box, then only the clicked one is set here.
      clearCheck(view)
      type = "DO_ASSIGN_PARTNER"
      cb_partner.isChecked = true
    }
    cb_group.setOnClickListener {
      clearCheck(view)
      type = "DO_ASSIGN_GROUP"
      cb_group.isChecked = true
    }
    cb_agent.setOnClickListener {
      clearCheck(view)
      type = "DO_ASSIGN_AGENT"
      cb_agent.isChecked = true
    }
    cb_team.setOnClickListener {
      clearCheck(view)
      type = "DO_ASSIGN_TEAM"
      cb_team.isChecked = true
    }
    // Opens the selection screen that matches the checked box, one deep link per assignment type.
    spinner.setOnClickListener {
      lateinit var uri: Uri
      when {
        cb_agent.isChecked -> uri = Uri.parse("main://spinner/agent")
        cb_team.isChecked -> uri = Uri.parse("main://spinner/team")
        cb_partner.isChecked -> uri = Uri.parse("main://spinner/partner")
        cb_group.isChecked -> uri = Uri.parse("main://spinner/group")
      }
      findNavController().navigate(uri)
    }
    button_assign.setOnClickListener {
      // Empty spinner text means nothing has been picked yet, so no request is sent and a snackbar
      // tells the user instead.
      if (spinner.text.isNotEmpty()) {
        viewModel.assignTask(type)
      } else {
        Snackbar.make(view, getString(R.string.text_no_assign), Snackbar.LENGTH_SHORT).show()
      }
    }

    b_skip.setOnClickListener {
      val direction =
        NewTaskAssignFragmentDirections.actionNewTaskAssignFragmentToMainDashboardFragment()
      findNavController().navigate(direction)
    }

    // On the first view the type field is still unset, so agent is preselected; when the view is
    // recreated, the earlier choice held in type is kept.
    if (type.isEmpty()) {
      type = "DO_ASSIGN_AGENT"
      cb_agent.isChecked = true
    }
    // LOADING shows the overlay, while SUCCESS and ERROR hide it and open a dialog only when
    // getContentIfNotHandled returns non-null.
    viewModel.assignRes.observe(viewLifecycleOwner) {
      when (it.status) {
        Status.LOADING -> loading_layout.visibility = View.VISIBLE

        Status.SUCCESS -> {
          loading_layout.visibility = View.GONE
          (it.data as Event<*>).getContentIfNotHandled()?.run {
            alertDialogSuccess(getString(R.string.assign_task))
          }
        }
        Status.ERROR -> {
          loading_layout.visibility = View.GONE
          (it.data as Event<*>).getContentIfNotHandled()?.run {
            alertDialog(getString(R.string.assign_task_error))
          }
        }
        else -> {
        }
      }
    }
  }

  /**
   * Error dialog: accepting only dismisses it and leaves the user on this screen to try again.
   */
  private fun alertDialog(text: String) {
    FielderAlertDialog.Builder()
      .text(text)
      .type(R.drawable.ic_alert_error)
      .positiveButton(true)
      .positiveButtonText(getString(R.string.text_accept))
      .build(requireContext())
      .apply {
        positiveClickListener {
          dismiss()
        }
        show()
      }
  }

  /**
   * Success dialog: accepting dismisses it and moves to the dashboard with the action's default
   * arguments.
   */
  private fun alertDialogSuccess(text: String) {
    FielderAlertDialog.Builder()
      .text(text)
      .type(R.drawable.ic_alert_positive)
      .positiveButton(true)
      .positiveButtonText(getString(R.string.text_accept))
      .build(requireContext())
      .apply {
        positiveClickListener {
          dismiss()
          val direction =
            NewTaskAssignFragmentDirections.actionNewTaskAssignFragmentToMainDashboardFragment()
          findNavController().navigate(direction)
        }
        show()
      }
  }

  /**
   * Unchecks all four boxes; each box listener calls this before checking itself, so exactly one
   * box stays checked.
   */
  private fun clearCheck(view: View) {
    cb_agent.isChecked = false
    cb_team.isChecked = false
    cb_partner.isChecked = false
    cb_group.isChecked = false
  }
}
