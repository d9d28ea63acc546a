package com.gu123;

public final class R {

    private R() {
    }

    public static final class style {

        private style() {
        }

        public static final int Dialog_Fullscreen = 2131689635;
        public static final int OnePxActivityStyle = 2131689640;
    }

    public static final class color {
        private color() {
        }

        public static final int gsOppoTransparanet = 2131034268;
        public static final int gsOppoGray = 2131034267;
    }
}
