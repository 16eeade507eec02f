/*
 * Shows a bottom sheet that offers two ways to start navigation to one point. newInstance stores
 * the latitude and longitude as strings in the fragment arguments. onViewCreated reads them back
 * and wires two icons: one opens a geo: URI in whatever app handles it, and the other opens a Waze
 * link with navigation on. If no app answers an intent, the error is logged and the sheet stays
 * open.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import smartservice.mx.fielderagent.R
import timber.log.Timber

class MapsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.maps_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment was not created through newInstance, both values are null, and string
        // templates then put the text "null" into both URIs.
        val latDestination = arguments?.getString("latDestination")
        val longDestination = arguments?.getString("longDestination")
        Timber.d("params : $latDestination, $longDestination")
        // view is non-null here, because the root returned by onCreateView is attached before
        // onViewCreated runs.
        this.view!!.findViewById<ConstraintLayout>(R.id.icon_maps).setOnClickListener {
            // With geo:0,0 and q=, the query names the point to show. Latitude 19.43 and longitude
            // -99.13 give "geo:0,0?q=19.43,-99.13".
            val gmmIntentUri = Uri.parse("geo:0,0?q=$latDestination,$longDestination")
            Timber.d(gmmIntentUri.toString())
            // Like the Waze branch, this call is wrapped, since a device with no app for geo
            // URIs throws ActivityNotFoundException here.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }

        this.view!!.findViewById<ConstraintLayout>(R.id.icon_waze).setOnClickListener {
            try {
                // %2C is an encoded comma between the coordinates. Because this is an https link,
                // a browser can handle it when Waze is absent.
                val uri =
                    Uri.parse("https://www.waze.com/ul?ll=$latDestination%2C$longDestination&navigate=yes&zoom=14")
                val startWaze = Intent(Intent.ACTION_VIEW, uri)
                startActivity(startWaze)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    companion object {
        const val TAG = "MapsBottomSheet"

        /**
         *  Instantiate a Fragment with destination's parameters.
         *  @param destination LatLng of the destination
         */
        fun newInstance(destination: LatLng) =
            MapsBottomSheet().apply {
                // Double.toString produces the stored text. 19.43 becomes "19.43", but a
                // coordinate below 0.001 in magnitude comes out in exponent form, such as
                // "1.0E-4".
                arguments = Bundle().apply {
                    putString("latDestination", destination.latitude.toString())
                    putString("longDestination", destination.longitude.toString())
                }
            }
    }
}
