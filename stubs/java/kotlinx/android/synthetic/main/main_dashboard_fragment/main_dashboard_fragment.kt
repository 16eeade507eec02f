// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.main_dashboard_fragment in a Fragment (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name in the fragment's view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.main_dashboard_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout

import smartservice.mx.fielderagent.R

/**
 * Each read calls requireView(), so it throws IllegalStateException before onCreateView or after
 * onDestroyView, and a missing id throws too; the plugin's accessor gives null then, and caches
 * found views per fragment, which this does not.
 */
val Fragment.animation_view: LottieAnimationView get() = requireView().findViewById(R.id.animation_view)!!
val Fragment.fab_create_task: FloatingActionButton get() = requireView().findViewById(R.id.fab_create_task)!!
val Fragment.im_refresh_location: ImageView get() = requireView().findViewById(R.id.im_refresh_location)!!
val Fragment.iv_menu: ImageView get() = requireView().findViewById(R.id.iv_menu)!!
val Fragment.iv_notifications: ImageView get() = requireView().findViewById(R.id.iv_notifications)!!
val Fragment.iv_offline: ImageView get() = requireView().findViewById(R.id.iv_offline)!!
val Fragment.iv_profile_picture_main: ImageView get() = requireView().findViewById(R.id.iv_profile_picture_main)!!
val Fragment.iv_search: ImageView get() = requireView().findViewById(R.id.iv_search)!!
val Fragment.notificationCircle: ImageView get() = requireView().findViewById(R.id.notificationCircle)!!
val Fragment.switch_on_duty: SwitchMaterial get() = requireView().findViewById(R.id.switch_on_duty)!!
val Fragment.tl_dashboard: TabLayout get() = requireView().findViewById(R.id.tl_dashboard)!!
val Fragment.tv_day_resume: TextView get() = requireView().findViewById(R.id.tv_day_resume)!!
val Fragment.tv_offduty_reminder: TextView get() = requireView().findViewById(R.id.tv_offduty_reminder)!!
val Fragment.tv_offline_reminder_main: TextView get() = requireView().findViewById(R.id.tv_offline_reminder_main)!!
val Fragment.tv_welcome: TextView get() = requireView().findViewById(R.id.tv_welcome)!!
val Fragment.vp_dashboard: ViewPager get() = requireView().findViewById(R.id.vp_dashboard)!!
