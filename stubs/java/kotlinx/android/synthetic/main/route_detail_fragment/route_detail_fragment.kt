// Stand-in for the kotlinx.android.synthetic accessors that the Kotlin Android Extensions plugin
// generates for R.layout.route_detail_fragment in a Fragment (the plugin cannot run under kotlin-maven-plugin).
// Each property finds the view by the id of the same name in the fragment's view.
// Only the ids the app reaches through this import are here.
package kotlinx.android.synthetic.main.route_detail_fragment

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

import smartservice.mx.fielderagent.R

/**
 * All but rv_route_tasks throw when the fragment has no view or the id is missing; the plugin's
 * accessors give null instead and cache each view they find per fragment.
 */
val Fragment.animation_view2: LottieAnimationView get() = requireView().findViewById(R.id.animation_view2)!!
val Fragment.b_accept_route: Button get() = requireView().findViewById(R.id.b_accept_route)!!
val Fragment.b_execute_route: Button get() = requireView().findViewById(R.id.b_execute_route)!!
val Fragment.contrait_layout: ConstraintLayout get() = requireView().findViewById(R.id.contrait_layout)!!
val Fragment.ib_offline2: ImageButton get() = requireView().findViewById(R.id.ib_offline2)!!
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)!!
val Fragment.progress_dialog: View get() = requireView().findViewById(R.id.progress_dialog)!!
// Null once the fragment has no view, as the caller expects.
val Fragment.rv_route_tasks: RecyclerView? get() = view?.findViewById(R.id.rv_route_tasks)
val Fragment.tv_cancel: TextView get() = requireView().findViewById(R.id.tv_cancel)!!
val Fragment.tv_offduty_reminder: TextView get() = requireView().findViewById(R.id.tv_offduty_reminder)!!
val Fragment.tv_offline_reminder3: TextView get() = requireView().findViewById(R.id.tv_offline_reminder3)!!
val Fragment.tv_reject: TextView get() = requireView().findViewById(R.id.tv_reject)!!
