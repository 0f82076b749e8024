package io.mbc.app;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689502;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689512;
        public static int com_google_firebase_crashlytics_version_control_info = 2131689513;
        public static int gcm_defaultSenderId = 2131689518;
        public static int google_api_key = 2131689519;
        public static int google_app_id = 2131689520;
        public static int google_crash_reporting_api_key = 2131689521;
        public static int google_storage_bucket = 2131689522;
        public static int project_id = 2131689593;
        public static int update_available_title = 2131689610;
        public static int update_available_version = 2131689611;
        public static int update_available_download = 2131689608;
        public static int update_available_remind_later = 2131689609;
        public static int update_downloading_title = 2131689613;
        public static int update_downloading_subtitle = 2131689612;
    }

    public static final class color {
        private color() {
        }

        public static int white = 2131034209;
        public static int black = 2131034145;
        public static int purple_200 = 2131034188;
        public static int purple_500 = 2131034189;
        public static int purple_700 = 2131034190;
        public static int teal_200 = 2131034203;
        public static int teal_700 = 2131034204;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_BraronoCashWeb = 2131755278;
    }

    public static final class font {
        private font() {
        }

        public static int roboto_regular_400 = 2131230721;
        public static int roboto_medium_500 = 2131230720;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int network_security_config = 2131886082;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131165278;
        public static int ic_launcher_foreground = 2131165279;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
    }
}
