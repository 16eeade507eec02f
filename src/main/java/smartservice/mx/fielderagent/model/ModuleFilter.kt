package smartservice.mx.fielderagent.model

import com.google.gson.annotations.SerializedName

/**
 * [ModuleFilter] data class is used to represent the filter for a module.
 * This filter is used to filter data based on the account task and a textual filter.
 * The account task is identified by the idAccountTask field and the filter by the filter field.
 *
 * @property idAccountTask The ID of the account task.
 * @property filter The textual filter to be applied.
 */
data class ModuleFilter(
    @SerializedName("idAccountTask")
    val idAccountTask: Long = 0L,
    @SerializedName("filter")
    val filter: String = ""
)
