/*
 * Loads a profile picture URL into the fragment's circular profile image view with Glide.
 */
package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import smartservice.mx.fielderagent.R

internal class ProfilePictureLoader(
    private val view: View,
    private val fragment: MainDashboardFragment,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // The time-based signature gives each call a new cache key, so the image is fetched again
        // rather than served from cache. The fragment's view must exist when this runs.
        Glide.with(view)
            .load(url)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .apply(RequestOptions.circleCropTransform())
            .into(fragment.view!!.findViewById<ImageView>(R.id.iv_profile_picture_main))
    }

}
