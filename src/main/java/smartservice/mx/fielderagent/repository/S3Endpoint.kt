/*
 * Optionally points an S3 client at another server, chosen by a system property.
 */
package smartservice.mx.fielderagent.repository

import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions

/**
 * Points the client at the S3-compatible server that the system property fielder.s3.url names,
 * with path-style bucket access. Unset, the client keeps its Amazon endpoint.
 */
fun AmazonS3Client.withEndpointSetting(): AmazonS3Client = apply {
    // getProperty returns null when the property is unset, so let skips both calls. apply returns
    // the same client either way, so the call can be chained.
    System.getProperty("fielder.s3.url")?.let { url ->
        setEndpoint(url)
        setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
    }
}
