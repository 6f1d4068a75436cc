/*
 * Acts as a two-argument composable callback that renders one of several tool screens for a shared
 * ToolHost, with a byte code chosen at construction selecting the screen. The first argument is
 * always the Composer. Some branches read the second argument as the changed-flag int and may skip
 * work, while the others ignore it and pass flags built from the constant 1. Branch 4 wraps a
 * nested invoker with code 3 as a remembered composable lambda, so branch 3's content renders
 * inside the slot that branch 4 fills.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;

public final class ToolInvoker implements BinaryLambda {
    public final byte codeId;
    public final ToolHost tracker;

    public ToolInvoker(ToolHost toolHost, byte b) {
        this.codeId = b;
        this.tracker = toolHost;
    }

    /**
     * The int is discarded, so this constructor behaves exactly like the two-argument one.
     */
    public ToolInvoker(ToolHost toolHost, int i, byte b) {
        this.codeId = b;
        this.tracker = toolHost;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ToolHost toolHost = this.tracker;
        // Codes 0, 3, 4, 5, 8 and the default run the skip check; codes 1, 2, 6, 7 and 9 always
        // delegate without it.
        switch (this.codeId) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Render unless nothing changed and the composer allows skipping.
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                // The second argument passed to shouldExecute is the low bit of the flags. When
                // the call returns false, skipToGroupEnd keeps the composer's group structure in
                // step with the skipped content.
                if (state.shouldExecute(mustRender, changed & 1)) {
                    // Codes 0, 5, 8 and the default differ only in the fixed title string handed
                    // to toolPanel.
                    FlareComposables.toolPanel("色彩工具", toolHost, null, null, null, state, 6, 28);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                // The second argument is ignored here, and the flags are computed from the
                // constant 1 on every call.
                ToolEstimator.content(toolHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ToolScreen.content(toolHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // For example, changed = 6 gives 6 & 3 = 2, so mustRender is false and the
                // composer may skip. changed = 1 gives 1 & 3 = 1, so rendering is required.
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                if (state.shouldExecute(mustRender, changed & 1)) {
                    // Nulls fill most of the optional slots; the shared panelContent from
                    // ToolSingletons supplies the content.
                    ContrastRenderer.content(toolHost, null, false, null, null, null,
                            ToolSingletons.panelContent, state, 1572864, 62);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                if (state.shouldExecute(mustRender, changed & 1)) {
                    // The nested invoker uses code 3, so branch 3 is what renders in this slot.
                    // The fixed key lets remember reuse the same lambda across recompositions.
                    Painter placeholderIcon = ComposableLambdaKt.rememberComposableLambda(321330732, true, new ToolInvoker(toolHost, (byte) 3), state, 54);
                    MaterialTheme themeKey = MaterialTheme.INSTANCE;
                    long primaryColor = ColorSchemeRoles.primary(themeKey.getColorScheme(state, 6));
                    // The first colour slot gets 0L; the other three all take the primary role of
                    // the current colour scheme, which is looked up once more for each.
                    ContentColors buttonColors = Insets.colors(0L,
                            ColorSchemeRoles.primary(themeKey.getColorScheme(state, 6)),
                            primaryColor,
                            ColorSchemeRoles.primary(themeKey.getColorScheme(state, 6)), state, 34);
                    // The remembered lambda and the built colours are combined here with the
                    // shared buttonText from ToolSingletons.
                    androidx.compose.material3.anamorphic.anamorphic(ToolSingletons.buttonText, null, placeholderIcon, null,
                            0.0F, null, buttonColors, null, null, state, 390, 442);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                if (state.shouldExecute(mustRender, changed & 1)) {
                    FlareComposables.toolPanel("元数据工具", toolHost, null, null, null, state, 6, 28);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ToolSheet.content(toolHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ToolDetails.content(toolHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                if (state.shouldExecute(mustRender, changed & 1)) {
                    FlareComposables.toolPanel("二维码制作", toolHost, null, null, null, state, 6, 28);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ToolOptions.content(toolHost, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Any code outside 0 to 9, including negative byte values, lands here.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean mustRender = (changed & 3) != 2;
                Composer state = (Composer) composer;
                if (state.shouldExecute(mustRender, changed & 1)) {
                    FlareComposables.toolPanel("Zip压缩", toolHost, null, null, null, state, 6, 28);
                } else {
                    state.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
