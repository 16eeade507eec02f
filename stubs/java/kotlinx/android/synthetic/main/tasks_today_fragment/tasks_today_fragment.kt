// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.tasks_today_fragment in a Fragment (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name in the fragment's view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.tasks_today_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView

import smartservice.mx.fielderagent.R

/**
 * Throws without a view or the id, where the plugin returns null; found views are not cached here.
 */
val Fragment.animation_view2: LottieAnimationView get() = requireView().findViewById(R.id.animation_view2)!!
val Fragment.refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.refresh)!!
val Fragment.rv_task_today: RecyclerView get() = requireView().findViewById(R.id.rv_task_today)!!
val Fragment.tv_empty_route: TextView get() = requireView().findViewById(R.id.tv_empty_route)!!
