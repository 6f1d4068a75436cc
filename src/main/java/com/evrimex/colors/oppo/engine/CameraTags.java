/*
 * Creates two shared metadata keys once, at class load: a bundle tag resolved for ArrayMapHolder
 * and a camera-state tag resolved for Integer.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CameraTags {
    public static final MetadataKey bundleTag;
    public static final MetadataKey cameraStateTag;

    static {
        // Both keys are resolved through the same registry instance.
        ClassKeyResolver classKeyResolver = ClassRegistry2.instance;
        ImageFilter3 companion = classKeyResolver.forClass(ArrayMapHolder.class);
        bundleTag = InstanceRegistry.create(companion, "camerax.tag_bundle");
        cameraStateTag = InstanceRegistry.create(classKeyResolver.forClass(Integer.class), "use_case_camera_state.tag");
    }
}
