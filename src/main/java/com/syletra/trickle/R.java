package com.syletra.trickle;

/**
 * 资源抽象
 */
public final class R {

    private R() {
    }

    /**
     * 属性抽象
     */
    public static final class styleable {
        private styleable() {
        }

        public static int[] GPUImageView = {R.attr.gpuimage_show_loading, R.attr.gpuimage_surface_type};

        /**
         * 属性下标
         */
        public static int GPUImageView_gpuimage_show_loading = 0;

        /**
         * 属性下标
         */
        public static int GPUImageView_gpuimage_surface_type = 1;
    }

    /**
     * 属性抽象
     */
    public static final class attr {
        private attr() {
        }

        /**
         * 属性ID
         */
        public static int gpuimage_show_loading = 2130903558;

        /**
         * 属性ID
         */
        public static int gpuimage_surface_type = 2130903559;
    }

    public static final class id {
        private id() {
        }

        public static int texture_view = 2131296710;

        public static int surface_view = 2131296679;
    }
}
