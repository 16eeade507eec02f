/*
 * Hosts the task lists as swipeable tabs. TaskPageAdapter supplies the pages to the ViewPager, and
 * the TabLayout is linked to that pager so tabs and pages stay in step. The back icon navigates up
 * one destination.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import smartservice.mx.fielderagent.R
import timber.log.Timber

class TasksFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =inflater.inflate(R.layout.tasks_fragment, container, false)
        // childFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        val adapter = TaskPageAdapter(childFragmentManager,requireContext())
        view.findViewById<ViewPager>(R.id.vp_tasks).adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and current page in sync.
        view.findViewById<TabLayout>(R.id.tl_tasks).setupWithViewPager(view.findViewById(R.id.vp_tasks))
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }
        Timber.d("Created Views")
        return view
    }
}
