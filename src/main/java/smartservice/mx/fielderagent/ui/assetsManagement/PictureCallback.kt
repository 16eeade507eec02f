/*
 * Singleton (Int) -> Unit callback that ignores its value, for places that require such a callback
 * but need no action.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

internal object PictureCallback : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
