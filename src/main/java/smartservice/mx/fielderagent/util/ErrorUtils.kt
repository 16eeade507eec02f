/*
 * Turns a numeric error code into a message, building a fresh Errors table from the context on
 * each call and returning "Error" when the code has no entry.
 */
package smartservice.mx.fielderagent.util

import android.content.Context

abstract class ErrorUtils {

    companion object{
        fun getMessageFromErrorCode(errorCode: Int, context: Context): String {
        return try {
            val errorObject = errorCode.let { it.let { Errors(ResourceProvider(context)).errorsMap[it] } }
            if(errorObject == null){
                "Error"
            }else{
                errorObject
            }
        } catch (e: NumberFormatException) {
            "Error"
        }
    }}

}
