/*
 * Holds two independent static helpers. getPhoto builds a 24 by 24 vector with one solid-filled
 * path and caches it in a static field. checkLookup walks a ResourceNode tree against
 * ResourceRules. A node with an allowed name is accepted at once when its tag is required and it
 * has no tags. Otherwise it must pass PacketChecker and have at least one accepted child.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.util.Collection;

public abstract class IconLibrary {

    public static EffectSettings cached;

    public static final EffectSettings getPhoto() {
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Photo", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96
        );

        StringResolver.load();
        ColorModel.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);

        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        // This builder is made directly rather than through PathShapes.createPath, so the moveTo
        // below sets where the outline starts.
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);

        pathBuilder.moveTo(21.0f, 19.0f);
        pathBuilder.verticalLineToAbsolute(5.0f);
        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineToAbsolute(5.0f);
        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineTo(14.0f);
        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

        PathShapes.arcTo(pathBuilder, 8.5f, 13.5f, 2.5f, 3.01f);
        pathBuilder.relativeMoveTo(14.5f, 12.0f);
        pathBuilder.relativeLineTo(4.5f, 6.0f);
        pathBuilder.horizontalLineToAbsolute(5.0f);
        pathBuilder.relativeLineTo(3.5f, -4.5f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0,
                solidColor, null, 1.0f, 0, 2, 1.0f, 14336);

        EffectSettings result = builder.build();
        cached = result;
        return result;
    }

    /**
     * Example: a node with an allowed name whose tag is not in REQUIRED_TAGS, which passes
     * PacketChecker and has two children, returns true if either child passes. The same node with
     * no children returns false. Recursion goes as deep as the tree.
     */
    public static boolean checkLookup(ResourceNode lookup) {
        if (!ResourceRules.ALLOWED_NAMES.contains(lookup.getName())) {
            return false;
        }

        String tagOf = NodeConstants.tagOf(lookup);
        if (RasterUtils.contains((Iterable) ResourceRules.REQUIRED_TAGS, tagOf) && lookup.getTags().isEmpty()) {
            return true;
        }

        if (!PacketChecker.isValid(lookup)) {
            return false;
        }

        Collection<? extends ResourceNode> children = lookup.getChildren();

        if (((Collection) children).isEmpty()) {
            return false;
        }
        // Accepted as soon as one child passes
        for (ResourceNode item : children) {
            ResourceNode node = (ResourceNode) item;
            if (checkLookup(node)) {
                return true;
            }
        }
        return false;
    }
}
