/*
 * @LambdaFunction with no functionName uses the method name as the Lambda name. Each call blocks
 * until the reply is parsed into CommonRes, so it has to run off the main thread.
 */
package smartservice.mx.fielderagent.service

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunction
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq

/**
 * Lambda calls made by the upload services; LambdaInvokerFactory builds the implementation. Both
 * requests go to the same function and answer like the agent API's uploads.
 */
interface ExecuteLambda {
    @LambdaFunction
    fun agentMobileManagerAndroidV6(pictureReq: PictureReq): CommonRes

    @LambdaFunction
    fun agentMobileManagerAndroidV6(uploadFileReq: UploadFileReq): CommonRes
}
