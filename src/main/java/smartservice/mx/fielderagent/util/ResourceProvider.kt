/*
 * Lets injected classes read string resources through one shared Context instead of holding their
 * own.
 */
package smartservice.mx.fielderagent.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(private val mContext: Context) {

    fun getString(resId: Int): String =  mContext.getString(resId)

    fun getString(resId: Int,value:String): String = mContext.getString(resId,value)

    /**
     * Returns the array element at index value; an index out of range throws.
     */
    fun getStringArray(resId: Int, value:Int): String = mContext.resources.getStringArray(resId)[value]
}
