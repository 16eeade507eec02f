/*
 * Describes the navigation action from the asset management screen to the asset log. The action
 * puts the chosen Asset into a Bundle under one key. The companion's factory is the only way to
 * obtain the action, and it returns it as plain NavDirections.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Asset

/**
 * Holds the navigation actions out of the asset management screen; the private constructor keeps
 * it from being instantiated.
 */
class AssetsManagementFragmentDirections private constructor() {
    private data class ActionAssetsManagementFragmentToAssetLogFragment(
        val asset: Asset
    ) : NavDirections {
        /**
         * Links to the action declared in the navigation graph. The navigation controller resolves
         * the destination from this id.
         */
        override fun getActionId(): Int = R.id.action_assetsManagementFragment_to_assetLogFragment

        override fun getArguments(): Bundle {
            // A fresh Bundle is built on each call. Parcelable is tested before Serializable, so a
            // type implementing both is stored as a Parcelable.
            val result = Bundle()
            // "asset" is the key that AssetLogFragmentArgs reads.
            if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
                result.putParcelable("asset", this.asset as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
                result.putSerializable("asset", this.asset as Serializable)
            } else {
                // Thrown when getArguments runs, not when the action is created.
                throw UnsupportedOperationException(Asset::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Hides the private data class behind NavDirections. Two actions built with equal assets
         * compare equal.
         */
        fun actionAssetsManagementFragmentToAssetLogFragment(asset: Asset): NavDirections =
            ActionAssetsManagementFragmentToAssetLogFragment(asset)
    }
}
