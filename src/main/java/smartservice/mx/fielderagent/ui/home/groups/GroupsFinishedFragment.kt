/*
 * Shows the finished groups as a paged list with pull-to-refresh and a loading animation, opening
 * a group's detail screen when that group is downloaded or the device is online. onViewCreated
 * gets the view model, hooks up the refresh gesture, creates the adapter, triggers the first load
 * and then observes the paged list and network state. initAdapter relies on the adapter having
 * been created first. The init flag becomes true with the first delivered list and gates the
 * refresh in onResume.
 */
package smartservice.mx.fielderagent.ui.home.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class GroupsFinishedFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private var adapter: GroupAdapter? = null

    private lateinit var viewModel: GroupsFinishedViewModel

    /**
     * Stays false until a list has been shown, which keeps the first onResume from refreshing
     * while the initial load is still running.
     */
    private var init = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupsFinishedViewModel::class.java]
        // The current data source is invalidated first so the paged list reloads, then a refresh
        // is requested; the spinner is cleared when the next list reaches initAdapter's observer.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }

        adapter = GroupAdapter {
            // Reduces to download || connected: for example, a group with download=false opens
            // only when online, otherwise the incomplete-item alert is shown.
            if (it.download || !it.download && NetworkHelper.isConnected(requireContext())) {
                val action =
                    GroupsFragmentDirections.actionGroupsFragmentToGroupDetailFragment(it.idGroup)
                findNavController().navigate(action)
            } else {
                alertDialog(view, getString(R.string.item_incomplete))
            }
        }

        // Load is requested before the observers below are registered; they receive the result
        // once it is delivered.
        viewModel.getFinishedGroups()
        initAdapter()
        viewModel.network.observe(viewLifecycleOwner) {
            // Only LOADING makes the animation visible; SUCCESS and ERROR both hide it.
            when (it.status) {
                Status.SUCCESS -> requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                Status.ERROR -> requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                Status.LOADING -> requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter = adapter
        viewModel.tasks.observe(viewLifecycleOwner) {
            // Clears the pull-to-refresh spinner on each delivered list, including the first load.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing =
                false
            adapter?.submitList(it)
            init = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on return to the screen only after the first list has arrived.
        if (init)
            viewModel.refresh()
    }
    private fun alertDialog(view: View, text: String) {
        val fielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        fielderAlertDialog.show()
        // A positive click does nothing but dismiss the dialog.
        fielderAlertDialog.positiveClickListener { fielderAlertDialog.dismiss() }
    }
}
