/*
 * Supplies the three tab pages of RoutesFragment, which are the pending, finished and canceled
 * route lists, together with their titles. getCount fixes the page count at 3, so the pager only
 * asks for positions 0 to 2.
 */
package smartservice.mx.fielderagent.ui.home.routes

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import smartservice.mx.fielderagent.R

class RoutesPagerAdapter(fragmentManager: FragmentManager, val context: Context) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Each call creates a new fragment instance; any position outside 0 to 2 falls back to the
        // pending list.
        return when (position) {
            0 -> RoutesPendingFragment()
            1 -> RoutesFinishedFragment()
            2 -> RouteCanceledFragment()
            else -> RoutesPendingFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Position 0 and any unmatched position fall through to the pending title.
        when (position) {
            1 -> return context.getString(R.string.title_finished)
            2 -> return context.getString(R.string.title_canceled)
        }
        return context.getString(R.string.title_pending_tab)
    }

    override fun getCount(): Int {
        return 3
    }
}
