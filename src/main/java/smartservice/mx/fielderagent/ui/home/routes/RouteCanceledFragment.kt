/*
 * Shows canceled routes in a swipe-to-refresh paged list, reusing the today-tasks layout, with a
 * Lottie animation that follows the load state. onViewCreated gets RoutesCanceledViewModel from
 * the injected factory, builds a RouteAdapter whose click handler either warns or navigates,
 * triggers the load and then starts observing tasks and network. Each delivered list stops the
 * refresh spinner, and onResume refreshes only once a first list has arrived.
 */
package smartservice.mx.fielderagent.ui.home.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.RouteAdapter
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class RouteCanceledFragment : Fragment(), Injectable {

    /**
     * lateinit, so it must be injected before onViewCreated reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    private lateinit var viewModel: RoutesCanceledViewModel

    private var adapter: RouteAdapter? = null
    /**
     * Set true after the first list is delivered; onResume checks it so the first resume does not
     * trigger an extra refresh before data exists.
     */
    private var init = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RoutesCanceledViewModel::class.java)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener{
            // Invalidating the current data source makes paging build a new one. If no list has
            // arrived yet, only the repository refresh runs.
            viewModel.tasks.value?.dataSource?.invalidate()
            viewModel.refresh()
        }

        adapter = RouteAdapter(view.context, { route ->
            if(!route.download && (!route.download && !NetworkHelper.isConnected(requireContext()))){
                val mensaje = getString(R.string.item_incomplete)
                alertDialog(view, mensaje)
            }
            else{
                // Routes with status 3 go to the active-route screen; every other status opens the
                // route detail.
                if(route.status != 3) {
                    val direction = RoutesFragmentDirections.actionRoutesFragmentToRouteDetailFragment(route)
                    findNavController().navigate(direction)
                }
                else{
                    val direction = RoutesFragmentDirections.actionRoutesFragmentToActiveRouteFragment(route)
                    findNavController().navigate(direction)
                }
            }
        })

        // Posts the load trigger before the observers are attached. postValue delivers later on
        // the main thread, so the observers registered just after still receive the first listing.
        viewModel.getCanceledRoutes()
        initAdapter()

        // The animation is shown only while the status is LOADING and is hidden on both SUCCESS
        // and ERROR.
        viewModel.network.observe(viewLifecycleOwner, Observer {result->

            when(result.status){
                Status.SUCCESS -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }

                Status.ERROR -> {
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.GONE
                }

                Status.LOADING ->{
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initAdapter() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // avoids stacking observers when the view is recreated.
        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter = adapter
        viewModel.tasks.observe(viewLifecycleOwner, Observer {
           requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            adapter?.submitList(it)
            init = true
        })
    }

    private fun alertDialog(view: View, text: String) {
        // Single-button error dialog; tapping the positive button only dismisses it.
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

    override fun onResume() {
        super.onResume()
        // Also covers returning from the detail screens, so the list is refreshed whenever the
        // user comes back.
        if(init){
            viewModel.refresh()
        }
    }


}
