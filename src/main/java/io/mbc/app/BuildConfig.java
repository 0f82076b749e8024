package io.mbc.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.wallet";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final String CORE_API_BASE_URL = "https://api.example/";
    public static final int VERSION_CODE = 380;
    public static final String VERSION_NAME = "4.0.0";
    // No reCAPTCHA service here: an empty site key (the reCAPTCHA stand-in answers without one).
    public static final String RECAPTCHA_TOKEN = "";
}
