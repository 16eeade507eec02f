// Stand-in for aws-android-sdk-lambda's LambdaInvokerFactory (library not served by Maven Central).
// build() returns a proxy of an interface whose methods carry @LambdaFunction. A call posts its
// argument as JSON to <endpoint>/lambda/<functionName> and reads the JSON reply into the method's
// return type. The endpoint is the Java system property "fielder.lambda.url"; unset, every call
// raises LambdaFunctionException. Requests are not signed: the region and credentials are taken for
// the real constructor's shape only. ClientConfiguration's connection and socket timeouts apply.
package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LambdaInvokerFactory {
  private static final String ENDPOINT_PROPERTY = "fielder.lambda.url";
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final OkHttpClient client;
  private final Gson gson = new Gson();

  public LambdaInvokerFactory(Context context, Regions region, AWSCredentialsProvider provider,
      ClientConfiguration clientConfiguration) {
    // Only the two timeouts are read from clientConfiguration. Its retry and proxy settings have
    // no effect here, whereas the SDK's Lambda client applies them to its calls.
    client = new OkHttpClient.Builder()
        .connectTimeout(clientConfiguration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
        .readTimeout(clientConfiguration.getSocketTimeout(), TimeUnit.MILLISECONDS)
        .writeTimeout(clientConfiguration.getSocketTimeout(), TimeUnit.MILLISECONDS)
        .build();
  }

  @SuppressWarnings("unchecked")
  public <T> T build(Class<T> interfaceClass) {
    return (T) Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class<?>[] {interfaceClass},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
              case "equals": return proxy == args[0];
              case "hashCode": return System.identityHashCode(proxy);
              default: return interfaceClass.getName() + " Lambda proxy";
            }
          }
          return invoke(method, args == null || args.length == 0 ? null : args[0]);
        });
  }

  private Object invoke(Method method, Object argument) {
    LambdaFunction function = method.getAnnotation(LambdaFunction.class);
    if (function == null) {
      throw new UnsupportedOperationException(method.getName() + " has no @LambdaFunction");
    }
    String name = function.functionName().isEmpty() ? method.getName() : function.functionName();
    String endpoint = System.getProperty(ENDPOINT_PROPERTY);
    if (endpoint == null || endpoint.isEmpty()) {
      throw new LambdaFunctionException("Lambda " + name + " not called: system property "
          + ENDPOINT_PROPERTY + " (the Lambda endpoint URL) is not set");
    }
    Request request = new Request.Builder()
        .url(endpoint.replaceAll("/+$", "") + "/lambda/" + name)
        .post(RequestBody.create(gson.toJson(argument), JSON))
        .build();
    String reply;
    int code;
    try (Response response = client.newCall(request).execute()) {
      ResponseBody body = response.body();
      reply = body == null ? "" : body.string();
      code = response.code();
    } catch (IOException e) {
      throw new AmazonClientException("Lambda " + name + " call failed: " + e.getMessage(), e);
    }
    String error = errorMessage(reply);
    if (code < 200 || code > 299 || error != null) {
      throw new LambdaFunctionException("Lambda " + name + " failed (HTTP " + code + "): "
          + (error != null ? error : reply));
    }
    if (method.getReturnType() == void.class) return null;
    try {
      return gson.fromJson(reply, method.getGenericReturnType());
    } catch (JsonSyntaxException e) {
      throw new AmazonClientException("Lambda " + name + " reply is not the expected JSON: " + reply, e);
    }
  }

  /** The errorMessage of an error body ({"errorMessage": ...}), or null for any other reply. */
  private static String errorMessage(String reply) {
    try {
      JsonElement json = JsonParser.parseString(reply);
      if (json.isJsonObject() && json.getAsJsonObject().has("errorMessage")) {
        JsonElement message = json.getAsJsonObject().get("errorMessage");
        return message.isJsonPrimitive() ? message.getAsString() : message.toString();
      }
    } catch (JsonSyntaxException e) {
      // Not JSON: no error body.
    }
    return null;
  }
}
