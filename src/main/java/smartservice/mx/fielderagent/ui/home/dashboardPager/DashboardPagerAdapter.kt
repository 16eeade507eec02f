/*
 * Supplies a ViewPager's tabs from parallel fragment and title lists, resuming only the visible
 * fragment. Out-of-range positions fall back to a new DashboardTasksFragment and the tasks_pager
 * title.
 */
package smartservice.mx.fielderagent.ui.home.dashboardPager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import smartservice.mx.fielderagent.R

class DashboardPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    private val tabFragments: List<Fragment>,
    private val tabTitles: List<String>
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment {
        return if (position >= 0 && position < tabFragments.size)
            tabFragments[position]
        else
            DashboardTasksFragment()
    }

    override fun getCount(): Int {
        // The count comes from tabFragments only; with 3 fragments and 2 titles, position 2 gets
        // the tasks_pager title.
        return tabFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= 0 && position < tabTitles.size)
            tabTitles[position]
        else
            context.getString(R.string.tasks_pager)
    }
}
