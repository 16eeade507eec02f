/*
 * Creates a new LocationRequest with default settings on every call, as a function value.
 */
package smartservice.mx.fielderagent.ui.home

import com.google.android.gms.location.LocationRequest

internal object ActiveTaskFragmentLocationRequest : () -> LocationRequest {
    override fun invoke() = LocationRequest()
}
