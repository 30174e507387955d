package com.jaldeto.mobile.ui.crossword;

public final class R {

    public static final class drawable {
        public static final int cellSelected = 0x7f07017f;

        public static final int cellBlocked = 0x7f070180;

        public static final int cellHighlight = 0x7f070181;

        public static final int iconBack = 0x7f07017e;

        public static final int iconCheck = 0x7f070183;

        public static final int iconClose = 0x7f070253;

        public static final int iconHint = 0x7f070182;

        public static final int iconInfo = 0x7f070184;

        public static final int iconMenu = 0x7f070186;

        public static final int iconPause = 0x7f070254;

        public static final int iconPlay = 0x7f070255;

        public static final int iconSettings = 0x7f070314;

        public static final int iconShare = 0x7f070315;

        public static final int iconTrophy = 0x7f070316;

        public static final int iconUndo = 0x7f070185;

        public static final int panelBackground = 0x7f070317;

        public static final int panelBorder = 0x7f070318;

        public static final int buttonNormal = 0x7f070319;
        public static final int splashLogo = 0x7f07031a;
    }

    public static final class color {
        public static final int textPrimary = 0x7f050079;
        public static final int themeBackground = 0x7f05007a;
    }

    public static final class layout {
        public static final int activityMain = 0x7f0b023a;

        public static final int activitySettings = 0x7f0b024c;

        public static final int itemClue = 0x7f0b024d;
    }

    public static final class id {
        public static final int backButton = 0x7f0801b2;

        public static final int checkButton = 0x7f080782;

        public static final int clueView = 0x7f080316;

        public static final int definitionView = 0x7f080ab0;

        public static final int dialogView = 0x7f080884;

        public static final int footerView = 0x7f080247;

        public static final int gridView = 0x7f08024f;

        public static final int hintButton = 0x7f080317;

        public static final int hintView = 0x7f080248;

        public static final int idiomView = 0x7f08024a;

        public static final int keyboardView = 0x7f080888;

        public static final int levelView = 0x7f0802d7;

        public static final int letterView = 0x7f080886;

        public static final int listView = 0x7f08024b;

        public static final int menuButton = 0x7f080314;

        public static final int pauseButton = 0x7f08024c;

        public static final int playButton = 0x7f08024d;

        public static final int progressView = 0x7f080883;

        public static final int resultView = 0x7f080887;

        public static final int scoreView = 0x7f0806bc;

        public static final int searchView = 0x7f0801b1;

        public static final int settingsButton = 0x7f080882;

        public static final int shareButton = 0x7f080781;

        public static final int timerView = 0x7f080315;

        public static final int titleView = 0x7f080250;

        public static final int toolbarView = 0x7f08024e;

        public static final int trophyView = 0x7f080249;

        public static final int wordListView = 0x7f080889;

        public static final int wordView = 0x7f0801b3;

        public static final int undoButton = 0x7f080885;
    }

    public static final class string {
        public static final int labelTitle = 0x7f0f014f;

        public static final int labelHint = 0x7f0f0151;

        public static final int labelShare = 0x7f0f0152;

        public static final int messageWin = 0x7f0f0150;

        public static final int messageLose = 0x7f0f0153;
    }

}
