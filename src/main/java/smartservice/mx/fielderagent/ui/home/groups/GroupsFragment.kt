/*
 * Shows the groups screen: it inflates the tasks layout, sets the toolbar title and makes the back
 * icon navigate up. If the "GROUPS" functionality flag in the injected shared preferences is on,
 * it fills the pager with the status tabs. If the flag is off, it only reveals a notice view. The
 * preferences field must be injected before onViewCreated runs, or reading the flag fails.
 */
package smartservice.mx.fielderagent.ui.home.groups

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

class GroupsFragment : Fragment(), Injectable {
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tasks_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvToolbarTitle).text =
            getString(R.string.groups_header)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        // When the flag is off, the pager keeps no adapter and the tabs stay empty, so only the
        // notice text is visible.
        if (appSharedPreferences.getFunctionality("GROUPS")) {
            // The child fragment manager makes the tab fragments children of this fragment, so
            // they follow its lifecycle.
            val adapter = GroupsPagerAdapter(childFragmentManager, requireContext())
            requireView().findViewById<ViewPager>(R.id.vp_tasks).adapter = adapter
            // The tab strip takes its titles from the adapter's getPageTitle, so the tab order
            // follows positions 0 to 2.
            requireView().findViewById<TabLayout>(R.id.tl_tasks)
                .setupWithViewPager(requireView().findViewById(R.id.vp_tasks))
        } else {
            requireView().findViewById<TextView>(R.id.tv_rgroup_module).visibility =
                View.VISIBLE
        }
    }
}
