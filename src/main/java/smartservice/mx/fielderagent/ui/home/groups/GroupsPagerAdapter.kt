/*
 * Supplies the groups pager with three tabs, pending, finished and canceled, choosing each
 * fragment and title by position. Any position outside 0 to 2 falls back to the pending tab.
 */
package smartservice.mx.fielderagent.ui.home.groups

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import smartservice.mx.fielderagent.R

class GroupsPagerAdapter(fragmentManager: FragmentManager, val context: Context) :
  FragmentPagerAdapter(fragmentManager) {

  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> GroupsPendingFragment()
      1 -> GroupsFinishedFragment()
      2 -> GroupsCanceledFragment()
      else -> {
        GroupsPendingFragment()
      }
    }
  }
  override fun getCount(): Int {
    // This count must match the cases in getItem and getPageTitle; a larger count would add extra
    // pending tabs.
    return 3
  }

  override fun getPageTitle(position: Int): CharSequence {
    return when (position) {
      0 -> context.getString(R.string.title_pending_tab)
      1 -> context.getString(R.string.title_finished)
      2 -> context.getString(R.string.title_canceled)
      else -> {
        context.getString(R.string.title_pending_tab)
      }
    }
  }

}
