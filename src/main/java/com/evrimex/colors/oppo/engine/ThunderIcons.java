/*
 * Supplies a lightning-bolt vector icon that is built on first request and cached in a static
 * field. It also holds two composable lambdas and a helper that builds a ScopedCache by running a
 * block against a fresh builder. The icon is a single closed path on a 24-unit square, filled with
 * a solid color.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ThunderIcons {
    // Built on the first call to getIcon()
    public static ImageVector cachedIcon;

    public static final ComposableLambdaImpl ambient = new ComposableLambdaImpl(203981468, false, new ComposableContent((byte) 22));
    public static final ComposableLambdaImpl thunder = new ComposableLambdaImpl(1006316654, false, new ComposableSection((byte) 27));

    public static final ScopedCache buildScope(Consumer3 block) {
        ScopedCache builder = new ScopedCache();
        // The block configures the temporary builder before it is wrapped, so it must finish its
        // work synchronously within this call.
        block.invoke(builder);
        return new ScopedCache(builder);
    }

    public static final ImageVector getIcon() {
        // Later calls return the same instance, so every caller shares one icon object.
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("ambient_thunder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColor color = new SolidColor(-4294967296L, null);
        ArrayList nodes = HashUtils.newPathList(PathStyle.Companion, 32);
        // The bolt starts at (13,2), runs down-left to (6,12), across to (12,12), down to the tip
        // at (11,22), up-right to (18,12), back to (13,12), and then closes to the start.
        nodes.add(new PathNode.MoveTo(13.0f, 2.0f));
        nodes.add(new PathNode.LineTo(6.0f, 12.0f));
        nodes.add(new PathNode.LineTo(12.0f, 12.0f));
        nodes.add(new PathNode.LineTo(11.0f, 22.0f));
        nodes.add(new PathNode.LineTo(18.0f, 12.0f));
        nodes.add(new PathNode.LineTo(13.0f, 12.0f));
        nodes.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, null, color, 1.5f, 1, 1, 4.0f, 14336);
        ImageVector result = builder.build();
        cachedIcon = result;
        return result;
    }
}
