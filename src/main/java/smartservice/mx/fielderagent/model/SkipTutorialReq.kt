package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * Records that the agent skipped the tutorial.
 */
data class SkipTutorialReq(
    @SerializedName("requestType")
    val requestType: String = "DO_SKIP_TUTORIAL",
    @SerializedName("idAgent")
    val idAgent: Long = 0
)
