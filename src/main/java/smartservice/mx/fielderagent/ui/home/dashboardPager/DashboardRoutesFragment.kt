/*
 * Shows a paged list of routes on the dashboard, but only when the "ROUTE_OPTIMIZATION"
 * functionality flag is on; otherwise it only reveals a notice text. onViewCreated gets the view
 * model and builds the adapter, whose click callback picks a navigation target from the route
 * status. initAdapter then attaches the observers and asks for the routes. Pull-to-refresh and
 * onResume both call viewModel.refresh(), and onResume does so only after initAdapter has run. A
 * network error carrying "TOKEN" opens a dialog that sends the user back to LoginActivity.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.android.synthetic.main.dasboard_routes_fragment.*
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.ui.home.MainDashboardFragmentDirections
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class DashboardRoutesFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private var routeAdapter: RouteAdapter? = null

    /**
     * Set to true only in initAdapter, so onResume refreshes only when the flag was on and the
     * list has been set up.
     */
    private var init = false

    private lateinit var viewModel: DashboardRoutesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dasboard_routes_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashboardRoutesViewModel::class.java)

        // With the flag off, no adapter, observers or route load are set up, and routeAdapter
        // stays null.
        if (!appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION")) {
            tv_route_module.visibility = View.VISIBLE
        } else {
            refresh.setOnRefreshListener {
                viewModel.refresh()
                // Invalidating the current data source makes the paging library build a new list;
                // if pagedList has no value yet, nothing is invalidated.
                viewModel.pagedList.value?.dataSource?.invalidate()
            }
            routeAdapter = RouteAdapter(view.context) {
                // A route opens if it is downloaded, or if it is not downloaded and the device is
                // online; for example, download=false while offline shows the item_incomplete
                // dialog instead.
                if (it.download || !it.download && NetworkHelper.isConnected(requireContext())) {
                    // Status 3 opens the active route screen, every other status the route detail
                    when (it.status) {
                        3 -> {
                            val actionActive =
                                MainDashboardFragmentDirections.actionMainDashboardFragmentToActiveRouteFragment(
                                    it
                                )
                            findNavController().navigate(actionActive)
                        }
                        else -> {
                            val actions =
                                MainDashboardFragmentDirections.actionMainDashboardFragmentToRouteDetailFragment(
                                    it
                                )
                            findNavController().navigate(actions)
                        }
                    }
                } else alertDialog(view, getString(R.string.item_incomplete))
            }
            initAdapter(view)
        }
    }

    private fun initAdapter(view: View) {
        rv_routes.adapter = routeAdapter
        init = true

        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            // Every delivered list ends the pull-to-refresh spinner, whether the refresh came from
            // the gesture or from onResume.
            refresh.isRefreshing = false
            routeAdapter?.submitList(it)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    animation_view3.visibility = View.GONE
                    it.data as Event<*>
                    Timber.d("Success")
                }
                Status.ERROR -> {
                    animation_view3.visibility = View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let { text ->
                        Timber.d("Error: ${text as String}")
                        // Only the "TOKEN" message leads to a dialog; any other error text is just
                        // logged.
                        if (text == "TOKEN") alertDialogRevoke(view)
                        else if (text == "COROUTINE") {

                        }
                    }
                }
                Status.LOADING -> {
                    animation_view3.visibility = View.VISIBLE
                }
                else -> return@Observer
            }
        })
        // A count of 0 shows tv_empty_route, and any positive count, such as 3, hides it.
        viewModel.count.observe(viewLifecycleOwner, Observer {
            viewModel.updateCount()
            tv_task_count.text = it.toString()
            if (it > 0) {
                tv_empty_route.visibility = View.GONE
            } else
                tv_empty_route.visibility = View.VISIBLE
        })

        // Routes are requested only after the observers are attached.
        viewModel.getRoutes()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Menu items are handled only while this fragment is resumed and visible; returning false
        // otherwise leaves the item to other handlers. The itemId is used as an index into the
        // adapter's current list.
        return if (isResumed && userVisibleHint) {
            when (item.groupId) {
                // Group 0 clears the route's download flag and group 1 sets it; for example,
                // groupId 1 with itemId 2 calls updateDownload(id, true) for the third route.
                0 -> routeAdapter?.currentList?.get(item.itemId)?.let { viewModel.updateDownload(it.id, false) }
                1 -> routeAdapter?.currentList?.get(item.itemId)?.let { viewModel.updateDownload(it.id, true) }
            }
            true
        } else {
            false
        }
    }


    override fun onResume() {
        super.onResume()
        if (init) viewModel.refresh()
    }

    private fun alertDialogRevoke(view: View) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
            // LoginActivity is started before the host activity is finished, so the user is taken
            // to login instead of being returned to this screen.
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun alertDialog(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }
}
