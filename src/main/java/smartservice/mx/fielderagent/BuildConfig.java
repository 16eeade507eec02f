package smartservice.mx.fielderagent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "smartservice.mx.fielderagent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "project";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "6.14.1";
  public static final String buildType = "release";
}
