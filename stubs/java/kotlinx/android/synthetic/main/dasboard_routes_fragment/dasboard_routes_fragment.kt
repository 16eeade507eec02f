// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.dasboard_routes_fragment in a Fragment (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name in the fragment's view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.dasboard_routes_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView

import smartservice.mx.fielderagent.R

/**
 * Throws when the fragment has no view or lacks the id, where the plugin's accessor gives null; no
 * view cache is kept.
 */
val Fragment.animation_view3: LottieAnimationView get() = requireView().findViewById(R.id.animation_view3)!!
val Fragment.refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.refresh)!!
val Fragment.rv_routes: RecyclerView get() = requireView().findViewById(R.id.rv_routes)!!
val Fragment.tv_empty_route: TextView get() = requireView().findViewById(R.id.tv_empty_route)!!
val Fragment.tv_route_module: TextView get() = requireView().findViewById(R.id.tv_route_module)!!
val Fragment.tv_task_count: TextView get() = requireView().findViewById(R.id.tv_task_count)!!
