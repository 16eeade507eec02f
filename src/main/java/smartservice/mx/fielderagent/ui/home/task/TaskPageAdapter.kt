/*
 * Supplies a three-tab pager of task lists, with positions 0, 1 and 2 mapped to the today,
 * finished and canceled list fragments and their string titles. Out-of-range positions fall back
 * to the first tab in both getItem and getPageTitle. The resume-only-current behaviour leaves
 * offscreen tabs unresumed, so their onResume runs only when selected.
 */
package smartservice.mx.fielderagent.ui.home.task

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import smartservice.mx.fielderagent.R

class TaskPageAdapter(fragmentManager: FragmentManager, val context:Context)
    :FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A new fragment is built per call, but the pager only calls this when it holds no fragment
     * for that position.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                 TasksTodayFragment()
            }
            1 -> {
                TasksFinishedFragment()
            }
            2 -> {
                TasksCanceledFragment()
            }
            else -> TasksTodayFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.title_pending_tab)
            1 -> context.getString(R.string.title_finished)
            2 -> context.getString(R.string.title_canceled)
            else -> context.getString(R.string.title_pending_tab)
        }
    }

    /**
     * Must match the three cases above; any higher position would repeat the pending tab.
     */
    override fun getCount(): Int = 3
}
