/*
 * Distinct integer codes from 1 to 17, one for each kind of request, kept as compile-time
 * constants for comparison.
 */
package smartservice.mx.fielderagent.util

object RequestType {
    const val TASK = 1
    const val ROUTE = 2

    const val COMMENT = 3
    const val ATTACHMENT = 4
    const val GROUP = 5
    const val ASSET = 6
    const val INVENTORY = 7
    const val FORM = 8
    const val EMERGENCY = 9
    const val S3FORM = 10
    const val S3ASSET = 11
    const val S3INVENTORY = 12
    const val TASKTYPE = 13
     const val NOTIFICATION = 14
    const val FILE_ATTACHMENT = 15
    const val DOCUMENT_LINK = 16
    const val TASK_TAKEN =17

}
