package com.b.w.mobile.ui.gchat;

public final class R {
    public static final class color {
        public static final int colorRes1 = 2131034193;
    }

    public static final class drawable {
        public static final int ic_default_chat             = 2131165559;
        public static final int ic_chat_rp_action             = 2131165560;
        public static final int ic_chat_rp_status = 2131165561;
        public static final int drawableRes4 = 2131165959;
        public static final int drawableRes5 = 2131165960;
        public static final int drawableRes6    = 2131165999;
        public static final int drawableRes7         = 2131166232;
        public static final int drawableRes8 = 2131166233;
        public static final int drawableRes9        = 2131166234;
    }

    public static final class id {
        public static final int idRes1           = 2131231496;
        public static final int idRes2           = 2131231497;
        public static final int idRes3   = 2131231498;
        public static final int idRes4      = 2131231499;
        public static final int idRes5        = 2131231526;
        public static final int idRes6         = 2131231527;
        public static final int idRes7                  = 2131232428;
        public static final int idRes8             = 2131232640;
        public static final int idRes9            = 2131232646;
        public static final int idRes10     = 2131232888;
        public static final int idRes11           = 2131232889;
        public static final int idRes12 = 2131232890;
        public static final int idRes13        = 2131232928;
        public static final int idRes14   = 2131232929;
        public static final int idRes15     = 2131232930;
        public static final int idRes16            = 2131233454;
    }

    public static final class layout {
        public static final int layoutRes1             = 2131427378;
        public static final int layoutRes2              = 2131427907;
        public static final int layoutRes3 = 2131427939;
        public static final int layoutRes4 = 2131427940;
    }

    public static final class string {
        public static final int default_chat_name    = 2131689798;
        public static final int list_title = 2131689821;
        public static final int stringRes3 = 2131689822;
    }
}
