/*
 * Hosts the routes screen, with a toolbar title and a back button that navigates up. When the
 * "ROUTE_OPTIMIZATION" functionality is enabled, a ViewPager with tabs shows the route lists
 * supplied by RoutesPagerAdapter. Otherwise no pager is set up, and a message view is made visible
 * instead.
 */
package smartservice.mx.fielderagent.ui.home.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.util.AppSharedPreferences

class RoutesFragment : Fragment(), Injectable {


    /**
     * Must be populated before onViewCreated runs, because the functionality check reads from it.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.tasks_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text=getString(R.string.text_routes_header)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        // The flag is read only when the view is created, so a change to it takes effect the next
        // time this view is built.
        if (appSharedPreferences.getFunctionality("ROUTE_OPTIMIZATION")) {
            // childFragmentManager makes the tab pages children of this fragment, so they follow
            // its lifecycle.
            val adapter = RoutesPagerAdapter(childFragmentManager,requireContext())
            requireView().findViewById<ViewPager>(R.id.vp_tasks).adapter = adapter
            // Give the TabLayout the ViewPager
            requireView().findViewById<TabLayout>(R.id.tl_tasks)
                .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_tasks))
        }else{
            // With the functionality disabled, the pager keeps no adapter, and only this view is
            // shown.
            requireView().findViewById<TextView>(R.id.tv_route_module2).visibility=View.VISIBLE
        }
    }

}
