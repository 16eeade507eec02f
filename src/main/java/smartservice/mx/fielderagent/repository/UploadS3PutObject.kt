/*
 * Wraps one prepared S3 put request with its client, so invoking the instance sends that upload
 * and returns the service's result.
 */
package smartservice.mx.fielderagent.repository

import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.PutObjectResult

internal class UploadS3PutObject(private val s3: AmazonS3Client, private val request: PutObjectRequest) {

    // run the putObject amazon web services s3 call
    suspend operator fun invoke(): PutObjectResult {
        return s3.putObject(request)
    }
}
