package com.b.w.mobile.ui.flop;

public final class R {
    public static final class drawable {
        public static final int flop_card_opened = 2131165581;
        public static final int flop_card_closed   = 2131165996;
        public static final int drawableRes3   = 2131165997;
        public static final int drawableRes4      = 2131165998;
    }

    public static final class id {
        public static final int idRes1   = 2131231101;
        public static final int idRes2            = 2131231242;
        public static final int idRes3         = 2131231397;
        public static final int idRes4         = 2131231398;
        public static final int idRes5     = 2131231521;
        public static final int idRes6      = 2131231522;
        public static final int idRes7                  = 2131232644;
        public static final int idRes8        = 2131232805;
        public static final int idRes9        = 2131232922;
        public static final int idRes10        = 2131232923;
        public static final int idRes11        = 2131232924;
        public static final int idRes12     = 2131233457;
    }

    public static final class layout {
        public static final int layoutRes1 = 2131427356;
        public static final int layoutRes2  = 2131427900;
        public static final int layoutRes3  = 2131427919;
    }

    public static final class string {
        public static final int stringRes1 = 2131689820;
    }
}
