package io.mbc.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.wallet";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final String CORE_API_BASE_URL = "https://api.example/";
    public static final int VERSION_CODE = 380;
    public static final String VERSION_NAME = "4.0.0";
    // No fixed token: the reCAPTCHA page (assets/recaptcha.html) hands one over.
    public static final String RECAPTCHA_TOKEN = null;
}
