package com.example.testdemo;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_paths = 2131755008;
        public static final int network_security_config = 2131755011;

        private xml() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131623941;
        public static final int FullScreen = 2131624101;

        private style() {
        }
    }

    public static final class layout {
        public static final int activity_agreement = 2131361820;
        public static final int activity_banner = 2131361821;
        public static final int activity_splash = 2131361822;
        public static final int activity_tempad = 2131361823;
        public static final int activity_tempbannerad = 2131361824;
        public static final int common_layout = 2131361825;
        public static final int user_agree_dialog = 2131361991;

        private layout() {
        }
    }

    public static final class id {
        public static final int agreement_web_view = 2131230748;
        public static final int agreenment_back_btn = 2131230749;
        public static final int agreenment_title_text_view = 2131230750;
        public static final int fl_all = 2131230791;
        public static final int fl_container = 2131230792;
        public static final int fl_tempad = 2131230793;
        public static final int fl_tempad2 = 2131230794;
        public static final int fl_tempbannerview = 2131230795;
        public static final int fl_tempview = 2131230796;
        public static final int fl_ttt = 2131230797;
        public static final int imageView2 = 2131230812;
        public static final int native_close1 = 2131231367;
        public static final int native_close2 = 2131231368;
        public static final int nsv = 2131231376;
        public static final int protocol_cannel = 2131231382;
        public static final int protocol_content_1 = 2131231383;
        public static final int protocol_content_3 = 2131231384;
        public static final int protocol_ok = 2131231385;
        public static final int protocol_title_image = 2131231386;
        public static final int protocol_title_image2 = 2131231387;
        public static final int sp_container = 2131231421;

        private id() {
        }
    }

    public static final class drawable {
        public static final int background_protocol_activity = 2131165268;
        public static final int btn_agree = 2131165269;
        public static final int btn_agreen = 2131165270;
        public static final int btn_agreen_highlight = 2131165271;
        public static final int btn_agreen_normal = 2131165272;
        public static final int btn_close_2 = 2131165273;
        public static final int btn_disagreen = 2131165274;
        public static final int btn_disagreen_highlight = 2131165275;
        public static final int btn_disagreen_normal = 2131165276;
        public static final int dialog_bg = 2131165277;
        public static final int dialog_close = 2131165278;
        public static final int icon_back_arrow = 2131165342;
        public static final int img_age8 = 2131165343;
        public static final int img_loading = 2131165344;
        public static final int img_title = 2131165345;
        public static final int native_close = 2131165686;
        public static final int tip_2 = 2131165700;

        private drawable() {
        }
    }

    public static final class color {
        public static final int adBlack = 2131034138;
        public static final int colorAccent = 2131034152;
        public static final int colorPrimary = 2131034153;
        public static final int colorPrimaryDark = 2131034154;
        public static final int color_black = 2131034155;
        public static final int color_last_login_red = 2131034156;
        public static final int default_bg_color = 2131034157;
        public static final int native_dialog_text_bg_9 = 2131034206;
        public static final int native_dialog_text_color10 = 2131034207;
        public static final int native_dialog_text_color9 = 2131034208;
        public static final int native_dialog_title_color_9 = 2131034209;
        public static final int native_msg_solid_color = 2131034210;
        public static final int text_color_black_100 = 2131034238;
        public static final int text_color_black_40 = 2131034239;
        public static final int text_color_white_100 = 2131034240;
        public static final int tip_text_color = 2131034244;
        public static final int white = 2131034255;

        private color() {
        }
    }

    public static final class array {
        public static final int videoPolicy = 2130837504;

        private array() {
        }
    }
}
