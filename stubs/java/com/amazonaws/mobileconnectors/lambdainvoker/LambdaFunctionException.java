// Stand-in for aws-android-sdk-lambda's LambdaFunctionException (library not served by Maven Central).
// Raised when the function answers with an error (non-2xx reply or an error body) or no endpoint is set.
package com.amazonaws.mobileconnectors.lambdainvoker;

import com.amazonaws.AmazonClientException;

public class LambdaFunctionException extends AmazonClientException {
  public LambdaFunctionException(String message) {
    super(message);
  }
}
