// Stand-in for aws-android-sdk-lambda's @LambdaFunction (library not served by Maven Central).
// Marks an interface method that LambdaInvokerFactory turns into a Lambda call; the function name is
// functionName, or the method's own name when that is empty.
package com.amazonaws.mobileconnectors.lambdainvoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LambdaFunction {
  String functionName() default "";
}
