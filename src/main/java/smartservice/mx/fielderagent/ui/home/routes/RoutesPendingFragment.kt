/*
 * Shows pending routes as a paged list and ties the RoutesPendingViewModel's routes, count and
 * network LiveData to a RecyclerView, an empty-state label and a loading animation. onViewCreated
 * builds the view model, the swipe-refresh listener and a RouteAdapter whose click opens either
 * the route detail or the active route screen. It then starts the query with getRoutesToday and
 * begins observing. Context menu items set or clear a route's download flag by its position in the
 * current list. A "TOKEN" error from the network state opens a dialog that sends the user back to
 * login.
 */
package smartservice.mx.fielderagent.ui.home.routes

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
import androidx.paging.PagedList
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.tasks_today_fragment.*
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class RoutesPendingFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private lateinit var viewModel: RoutesPendingViewModel

    /**
     * Created in onViewCreated, so onContextItemSelected reaches it only through safe calls.
     */
    private var adapter: RouteAdapter? = null

    /**
     * Becomes true once the first paged list has been delivered, so onResume refreshes only on
     * later returns and not on first display.
     */
    private var init: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.tasks_today_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RoutesPendingViewModel::class.java)
        // Invalidating the current data source makes the paging library build a new one, and
        // refresh then asks the repository to reload pending routes.
        refresh.setOnRefreshListener {
            viewModel.routes.value?.dataSource?.invalidate()
            viewModel.refresh()
        }

        // A route opens only if it is marked downloaded or the device is online; otherwise an
        // error dialog shows the item_incomplete text.
        adapter = RouteAdapter(view.context) { route ->
            if (route.download || NetworkHelper.isConnected(requireContext())) {
                // Any status other than 3 goes to the detail screen, and status 3 goes to the
                // active-route screen.
                if (route.status != 3) {
                    val action = RoutesFragmentDirections.actionRoutesFragmentToRouteDetailFragment(route)
                    findNavController().navigate(action)
                } else {
                    val action = RoutesFragmentDirections.actionRoutesFragmentToActiveRouteFragment(route)
                    findNavController().navigate(action)
                }
            } else {
                alertDialog(view, getString(R.string.item_incomplete))
            }
        }

        viewModel.getRoutesToday()
        initAdapter()

        // LOADING shows the animation, and SUCCESS or ERROR hides it. The payload is read through
        // contentIfNotHandled, so a state delivered again later does not repeat its log, dialog or
        // Snackbar.
        viewModel.network.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    animation_view2.visibility = View.GONE
                    val result = it.data as Event<*>
                    result.contentIfNotHandled?.let {
                        Timber.d("GETRoutes today")
                    }
                }
                Status.ERROR -> {
                    animation_view2.visibility = View.GONE
                    val result = it.data as Event<*>
                    result.contentIfNotHandled?.let {
                        // The exact string "TOKEN" opens the revoke dialog. Any other error string
                        // is shown as Snackbar text over the activity's content view.
                        if (it as String == "TOKEN") {
                            Timber.d("Set Token invalid in")
                            alertDialogRevoke(view)
                        } else {
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
                Status.LOADING -> {
                    animation_view2.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        })

        // A count of zero or less shows the empty-route label, and any positive count hides it.
        viewModel.count.observe(viewLifecycleOwner, Observer {
            if (it > 0) {
                tv_empty_route.visibility = View.GONE
            } else {
                tv_empty_route.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Group 0 clears the download flag and group 1 sets it, with itemId used as the index into the
     * adapter's current list. For example, itemId 2 in group 1 marks the third route downloaded.
     * True is returned for every item, other groups included.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.groupId) {
            0 -> {
                adapter?.currentList?.get(item.itemId)?.let {
                    val route = it
                    viewModel.updateDownload(route.id, false)
                }
            }
            1 -> {
                adapter?.currentList?.get(item.itemId)?.let {
                    val route = it
                    viewModel.updateDownload(route.id, true)
                }
            }

        }
        return true
    }

    private fun initAdapter() {
        rv_task_today.adapter = adapter
        // Each new paged list stops the swipe-refresh spinner and replaces the adapter's list.
        viewModel.routes.observe(viewLifecycleOwner, Observer<PagedList<Route>> {
            refresh.isRefreshing = false
            adapter?.submitList(it)
            init = true
        })
    }

    override fun onResume() {
        super.onResume()
        if (init) {
            viewModel.refresh()
        }
    }

    /**
     * The positive button dismisses the dialog, starts LoginActivity and finishes the host
     * activity.
     */
    private fun alertDialogRevoke(it: View) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(getString(R.string.text_revoke))
                .positiveButton(true)
                .build(it.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * Error dialog whose positive button only dismisses it.
     */
    private fun alertDialog(it: View, msg: String) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(msg)
                .positiveButton(true)
                .build(it.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }
}
