package com.selletra.image;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int baseline_swap_horiz_24 = 2131165310;
    }
}
