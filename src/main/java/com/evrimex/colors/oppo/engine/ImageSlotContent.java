/*
 * Compose content lambda for an image slot, where kind picks what invoke draws. Kind 0 builds a
 * row node by hand: it sets the measure policy, composition locals, key hash and modifier. If a
 * URI is set, it shows a bordered rounded surface and a label. If not, it shows a tinted circular
 * placeholder and a different label. The bordered surface's content is another ImageSlotContent
 * with kind 1, which falls to the default branch and draws the URI as a 36-size cropped image.
 * Both branches return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ImageSlotContent implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 gives the row, and any other value gives the image preview.
     */
    public final byte kind;
    /**
     * May be null for kind 0, which then takes the placeholder branch.
     */
    public final Uri uri;

    public ImageSlotContent(Uri uri, byte kind) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    Composer handle = (Composer) object;
                    int changed = (Integer) object2;
                    // The changed flags are the composer's recomposition bits: when the low two
                    // bits equal 2, shouldRun is false, and the composer may skip the body unless
                    // the force bit (changed & 1) is set; for example, changed 2 gives shouldRun
                    // false and force 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(shouldRun, force)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(companion,
                                14.0F, 0.0F, 2);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        // Row children get 10 units of spacing and are centered vertically.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new AlignmentFunction((byte) 25)),
                                verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeOps.CONSTRUCTOR;
                        // Node setup must stay balanced: startReusableNode here pairs with endNode
                        // after both branches. On first composition (inserting) a new node is
                        // created from the constructor; otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setters push the measure policy, locals, key hash and materialized
                        // modifier into the node, and all of them must run before the children are
                        // emitted.
                        NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(composer, UiNodeOps.SET_KEY_HASH, integer);
                        NodeUpdater.apply(composer, UiNodeOps.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                        Uri currentImageUri = this.uri;
                        if (currentImageUri != null) {
                            // Each branch opens a replace group with its own key and closes it
                            // before endNode, so switching between the image and placeholder
                            // layouts replaces one group with the other.
                            composer.startReplaceGroup(2111639788);
                            RoundedCornerShape shape = RoundedShapes.rounded(8.0F);
                            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                            // The surface has an 8-unit rounded shape, the theme's container
                            // color, elevation 2 and a 1-unit border in the outline color at half
                            // alpha. Its content is a nested ImageSlotContent with kind 1, which
                            // reaches the default branch and draws the URI.
                            Surfaces.surface(null, shape,
                                    ((AppTheme) composer.consume(themeKey)).colors.containerColor, 0L, 0.0F,
                                    2.0F,
                                    BorderStrokes.border(1.0F,
                                    ColorMath.withAlpha(0.5F,
                                    ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)))),
                                    ComposableLambdas.composableLambda(-2035975393,
                                    new ImageSlotContent(currentImageUri, (byte) 1), composer), composer,
                                    12779520, 25);
                            // The label reads its style and color from the same theme local and is
                            // drawn with the primary weight.
                            TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.labelStyle;
                            long textColor = ((AppTheme) composer.consume(themeKey)).colors.textColor;
                            FontWeight.Companion.getClass();
                            TextViews.text("\u66ff\u6362\u8d34\u56fe", null, textColor, 0L, null,
                                    TextWeight.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                    1572870, 0, 131002);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2112608755);
                            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                            // The placeholder circle is filled with the accent color at 0.1 alpha.
                            long tint = ColorMath.withAlpha(0.1F,
                                    ((AppTheme) composer.consume(themeKey)).colors.accentColor);
                            Surfaces.surface(LayoutSizes.size(companion,
                                    36.0F), circle, tint, 0L, 0.0F, 0.0F, null,
                                    ImageSlotDefaults.PLACEHOLDER_CONTENT, composer, 12582918, 120);
                            TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.labelStyle;
                            long textColor = ((AppTheme) composer.consume(themeKey)).colors.textColor;
                            FontWeight.Companion.getClass();
                            // The placeholder label differs from the image branch's label in its
                            // text and its secondary weight.
                            TextViews.text("\u9009\u62e9\u8d34\u56fe", null, textColor, 0L, null,
                                    TextWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                    1572870, 0, 131002);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // When the composer decides not to execute, the whole group is skipped,
                        // and no node is started or ended.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer handle = (Composer) object;
                    int changed = (Integer) object2;
                    boolean shouldRun = (changed & 3) != 2 ? true : z;
                    int force = changed & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(shouldRun, force)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier modifier = LayoutSizes.size(Modifier.Companion,
                                36.0F);
                        ContentScale.Companion.getClass();
                        ContentScale crop = ImageScales.CROP;
                        // Loads this.uri through the coil3 composable into the 36-size modifier,
                        // with "preview" passed as the second argument and the CROP content scale.
                        coil3.compose.anamorphicEstimator.anamorphic(this.uri, "preview", modifier, null,
                                crop, null, composer, 1573296, 1976);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
