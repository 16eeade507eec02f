/*
 * Shows the day's groups in a paged list when the "GROUPS" functionality is enabled, and otherwise
 * only reveals the tv_group_module text. onViewCreated obtains the view model and builds a
 * GroupAdapter whose click handler opens the group detail screen. initAdapter then attaches the
 * adapter, observes the view model's paged list, network state and count, and calls getGroups to
 * start loading. The init flag records that this setup ran, so onResume refreshes only after it.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.ui.home.MainDashboardFragmentDirections
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class DashboardGroupsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: DashboardGroupsViewModel

    private var groupAdapter: GroupAdapter? = null

    private var init = false

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dasboard_groups_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment and built by the injected factory, so the same view model is
        // reused while the fragment lives.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(DashboardGroupsViewModel::class.java)

        // When the functionality is off, no adapter, observers or load are set up and init stays
        // false.
        if (!appSharedPreferences.getFunctionality("GROUPS")){
            requireView().findViewById<TextView>(R.id.tv_group_module).visibility = View.VISIBLE
        }else{
            val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
            // Pull-to-refresh asks the repository to refresh and invalidates the current data
            // source so paging reloads; the spinner is cleared when the next paged list arrives.
            swipe.setOnRefreshListener {
                viewModel.refresh()

                viewModel.pagedList.value?.dataSource?.invalidate()
            }

            // Groups with download true open directly; other groups open only while the network is
            // connected, otherwise an item_incomplete alert is shown.
            groupAdapter = GroupAdapter {
                if (!it.download) {
                    if (!it.download && NetworkHelper.isConnected(requireContext())){
                        val directions = MainDashboardFragmentDirections.actionMainDashboardFragmentToGroupDetailFragment(
                            it.idGroup,
                        )
                        findNavController().navigate(directions)
                    }else{
                        alertDialog(view, getString(R.string.item_incomplete))
                    }
                } else {
                    val directions = MainDashboardFragmentDirections.actionMainDashboardFragmentToGroupDetailFragment(
                        it.idGroup,
                    )
                    findNavController().navigate(directions)
                }
            }
            initAdapter()
        }
    }

    private fun initAdapter() {
        // The adapter is attached before the observers below, so the first submitted list already
        // has a view to fill.
        requireView().findViewById<RecyclerView>(R.id.rv_routes).adapter = groupAdapter
        init = true

        viewModel.pagedList.observe(viewLifecycleOwner, {
            // Every new paged list ends the swipe spinner, whether it came from a pull or from
            // onResume.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            groupAdapter?.submitList(it)
        })

        // The Lottie animation is visible only during LOADING and is hidden on both SUCCESS and
        // ERROR.
        viewModel.networkState.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view4).visibility = View.GONE
                    val success = it.data as Boolean
                    Timber.d("Success")
                }
                Status.LOADING -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view4).visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view4).visibility = View.GONE
                    // For ERROR the data is an Event; the message is logged only when
                    // contentIfNotHandled returns non-null, and it is cast to String.
                    val result = it.data as Event<*>
                    val content = result.contentIfNotHandled
                    if (content != null) {
                        val message = content as String
                        Timber.d("Error: $message")
                        when (message) {
                            "TOKEN" -> {}
                            "COROUTINE" -> {}
                        }
                    }
                }
            }
        })

        // Each count emission calls updateCount and shows the number; for example, 3 hides
        // tv_empty_route, while 0 or less shows it.
        viewModel.count.observe(viewLifecycleOwner, {
            viewModel.updateCount()
            Timber.d("Group")
            requireView().findViewById<TextView>(R.id.tv_task_count).text = it.toString()
            if (it > 0) {
                requireView().findViewById<TextView>(R.id.tv_empty_route).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_empty_route).visibility = View.VISIBLE
            }
        })

        // Setting the trigger makes the view model build the listing whose streams the three
        // observers above are subscribed to.
        viewModel.getGroups()
    }

    /**
     * Error-icon alert with a single positive button that only dismisses it.
     */
    private fun alertDialog(rootView: View, string: String) {
        val builder = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(string)
            .positiveButton(true)

        builder.build(rootView.context).apply {
            show()
            positiveClickListener {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so with groups enabled init is already true on the
        // first resume and every resume refreshes.
        if (init) {
            viewModel.refresh()
        }
    }

}
