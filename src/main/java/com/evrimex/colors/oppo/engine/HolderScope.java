/*
 * Adapts an AndroidViewHolder to the normalizeScope callbacks, with super(1), so that window-inset
 * and inset-animation callbacks go to the holder. Both overrides delegate at once; the list and
 * the animation argument are ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class HolderScope extends normalizeScope {
    public final AndroidViewHolder holder;

    public HolderScope(AndroidViewHolder androidViewHolder) {
        super(1);
        this.holder = androidViewHolder;
    }

    @Override
    public final WindowInsetsCompat attenuateDetector(WindowInsetsCompat contextData, List list) {
        return this.holder.insetToLayoutPosition(contextData);
    }

    @Override
    public final AnimationBounds attenuateEngine(InsetsAnimation insetsAnimation, AnimationBounds animationBounds) {
        return this.holder.insetBounds(animationBounds);
    }
}
