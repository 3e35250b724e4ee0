package com.zenbetra.appbajarlib;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int spinner = 2130772014;
        public static final int wave_scale = 2130772015;

        private anim() {
        }
    }

    public static final class drawable {

        public static final int back = 2131230812;
        public static final int info = 2131231310;
        public static final int loadingicon = 2131231317;
        public static final int my_progress_indeterminate = 2131231322;
        public static final int progress_hud_bg = 2131231364;
        public static final int spinner_0 = 2131231378;
        public static final int spinner_1 = 2131231379;
        public static final int spinner_10 = 2131231380;
        public static final int spinner_11 = 2131231381;
        public static final int spinner_2 = 2131231382;
        public static final int spinner_3 = 2131231383;
        public static final int spinner_4 = 2131231384;
        public static final int spinner_5 = 2131231385;
        public static final int spinner_6 = 2131231386;
        public static final int spinner_7 = 2131231387;
        public static final int spinner_8 = 2131231388;
        public static final int spinner_9 = 2131231389;

        private drawable() {
        }
    }

    public static final class id {

        public static final int busytextview = 2131361929;
        public static final int commonwebtitle = 2131362022;
        public static final int message = 2131362289;
        public static final int prog = 2131362391;
        public static final int progres = 2131362392;
        public static final int spinnerImageView = 2131362490;
        public static final int tutorialwebview = 2131362586;

        private id() {
        }
    }

    public static final class layout {

        public static final int busylayout = 2131558481;
        public static final int commonweb = 2131558516;
        public static final int progress_hud = 2131558617;

        private layout() {
        }
    }

    public static final class string {

        public static final int app_name = 2131820640;

        private string() {
        }
    }

    public static final class style {

        public static final int AppBaseTheme = 2131886101;
        public static final int AppTheme = 2131886102;
        public static final int ProgressHUD = 2131886344;

        private style() {
        }
    }
}
