/*
 * Implements one four-argument function whose behaviour is fixed by the byte mode given at
 * construction. invoke casts its untyped arguments to the types that branch expects, so callers
 * must pass exactly those types or a ClassCastException follows. Most branches are composable
 * bodies that take a Composer third and a boxed changed mask fourth. They fold their own change
 * check into the mask, ask the composer whether to run, and otherwise skip the group. The
 * Uri-and-callback branches forward straight to a screen composable with a trimmed mask. Branch 17
 * builds a TextActionResolver, and every other branch returns the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import renrevik.ui.image.relight.ui.RelightPageKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

/** Four-argument composable lambda bodies, selected by {@link #mode}. */
public final class ComposableLambdas implements Function4 {
    /**
     * Branch selector read once per invoke. Values 0 through 17 pick a case, and any other value
     * falls to the default branch, which only null-checks its arguments and returns unit.
     */
    public final byte mode;

    /**
     * Stores the selector unchanged. There is no range check here, so an out-of-range mode
     * surfaces only when invoke reaches the default branch.
     */
    public ComposableLambdas(byte mode) {
        this.mode = mode;
    }

    /**
     * Dispatches on mode and casts each argument to the type its branch expects. A wrong type
     * throws ClassCastException, and where getClass is called, a null throws NullPointerException.
     * In composable branches the third argument is the Composer and the fourth is the boxed
     * changed mask.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        byte mode = this.mode;
        // Changed-mask values reported for an unchanged first / second argument.
        int firstSame = 2;
        // Sentinel that rememberedValue returns for an empty slot. Branches 9 and 16 compare
        // against it to decide whether to create and store a new value.
        Object empty = Composer.Companion.getEmpty();
        int secondSame = 16;
        // Used only in branches 13 and 15, where "? true : noChange" reduces to the plain
        // comparison because noChange is false.
        boolean noChange = false;
        // Value branch 16 uses to mark the fill as changed, forcing its draw lambda to be rebuilt.
        int forced = 1;
        // Shared return value for every branch except 17.
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                {
                    // Branch 0 shows an Integer as large display text, or nothing when the value
                    // is null.
                    ContentScope scope = (ContentScope) first;
                    Integer value = (Integer) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    // getClass serves as a null check, so a null scope throws NullPointerException
                    // before any composition work starts.
                    scope.getClass();
                    // Bits 0x30 hold the second argument's state. When the caller left them unset,
                    // the composer is asked directly and 32 (changed) or 16 (same) is ORed in.
                    // Example: changed 0 with an unchanged value becomes 16.
                    if ((changed & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changed(value) ? 32 : secondSame;
                    }
                    // 0x91 covers the force bit, the second argument's same bit and bit 0x80. The
                    // body may skip only when exactly 0x90 remains. Example: 0x90 gives false,
                    // while 0x91 or 0xA0 gives true.
                    boolean shouldRun = (changed & 0x91) != 144;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Passing the force bit lets shouldExecute run the body even with unchanged
                    // inputs. When it returns false, the whole group is skipped below.
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        // Each arm opens a replace group under its own key and closes it. The
                        // composer therefore sees distinct groups for the null and non-null cases,
                        // and the slot table stays balanced when the value switches between them.
                        if (value != null) {
                            composerImpl.startReplaceGroup(2137550284);
                            // Decimal text of the value; for example, 42 becomes "42".
                            String text = String.valueOf(value.intValue());
                            ColorValues.Companion.getClass();
                            // Reads the theme composition local and starts from its display
                            // typography.
                            TextStyle baseStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).typography.displayStyle;
                            long fontSize = Codec.intToSp(160);
                            ColorScheme.Companion.getClass();
                            // The display style is copied with a size from Codec.intToSp(160), the
                            // bold weight and a shadow whose color is drawn at half alpha. The
                            // remaining constants are passed as given.
                            ButtonDefaults.text(text, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0,
                                    TextStyleSpec.copy(baseStyle, 0L, fontSize, ColorScheme.bold, null, 0L,
                                    null,
                                    new TextShadow(2, 24.0F, ColorValues.withAlpha(0.5F, -72057594037927936L)),
                                    0L, null, null, 16769017), composerImpl, 384, 0, 131066);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(2138252775);
                            // Empty group for a null value, so nothing is drawn but the group
                            // structure still matches.
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Branch 1 renders a non-null String in bold, based on the theme's label
                    // style.
                    ContentScope scope = (ContentScope) first;
                    String text = (String) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    // Null check on the text, which becomes the first argument of the text call.
                    text.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changed(text) ? 32 : secondSame;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        ColorValues.Companion.getClass();
                        ColorScheme.Companion.getClass();
                        ColorScheme bold = ColorScheme.bold;
                        // Label typography read from the theme local, later copied with a text
                        // unit built from 1.0F.
                        TextStyle labelStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).typography.labelStyle;
                        TextUnitKind.Companion.getClass();
                        // changed >> 3 & 0xe shifts this lambda's second-argument bits (0x70) into
                        // the callee's first-argument slot (0xe), so the callee inherits the
                        // change check already done here. Example: 0x20 becomes 0x4. The constant
                        // bits ORed on are passed as given.
                        ButtonDefaults.text(text, null, -4294967296L, 0L, null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0,
                                TextStyleSpec.copy(labelStyle, 0L, 0L, null, null,
                                Codec.textUnitOf(1.0F, 4294967296L), null, null, 0L, null, null, 16777087), composerImpl,
                                changed >> 3 & 0xe | 0x180180, 0, 131002);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Branch 2 shows the localized name of a HarmonyType under two layers of
                    // padding.
                    ContentScope scope = (ContentScope) first;
                    HarmonyType harmony = (HarmonyType) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    harmony.getClass();
                    // The enum is tracked by its ordinal, an int, so the change check compares
                    // positions rather than instances.
                    if ((changed & 0x30) == 0) {
                        int ordinal = harmony.ordinal();
                        changed |= ((ComposerImpl) composer).changed(ordinal) ? 32 : secondSame;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        int groupKey;
                        int labelRes;
                        // Ordinals 0 through 6 each map to a group key and a string resource. Any
                        // other ordinal throws through ComposeErrors.unexpectedBranch, so a new
                        // enum constant needs a new case here.
                        switch (harmony.ordinal()) {
                            case 0:
                                groupKey = 1473734419;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_complementary;
                                break;
                            case 1:
                                groupKey = 1473737231;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_analogous;
                                break;
                            case 2:
                                groupKey = 1473751389;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_analogous_complementary;
                                break;
                            case 3:
                                groupKey = 1473739853;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_triadic;
                                break;
                            case 4:
                                groupKey = 1473742809;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_split_complementary;
                                break;
                            case 5:
                                groupKey = 1473745774;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_tetradic;
                                break;
                            case 6:
                                groupKey = 1473748332;
                                labelRes = com.evrimex.colors.R.string.image_tools_harmony_square;
                                break;
                            default:
                                throw ComposeErrors.unexpectedBranch(composerImpl, 1473733504, false);
                        }
                        // The resource is resolved inside a group keyed by the chosen key, so each
                        // harmony label keeps its own group.
                        String label = CanvasPathHelpers.stringResource(composerImpl, groupKey, labelRes, composerImpl, false);
                        ColorScheme.Companion.getClass();
                        ColorScheme bold = ColorScheme.bold;
                        // Two nested padding calls wrap the text: 8.0F in the second position
                        // inside, then 24.0F in the first position around it.
                        ButtonDefaults.text(label,
                                LayoutPaddings.padding(LayoutPaddings.padding(Modifier.Companion,
                                0.0F, 8.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, bold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0, 262076);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Branches 3 to 8, 12 and 14 share one shape: they check the Uri and callback
                    // for null, then hand both to a screen composable.
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // No skip check happens here. changed & 0x7e keeps bits 1 to 6, the states of
                    // the two forwarded arguments, and drops the force bit, so the screen decides
                    // on its own. Example: 0x93 becomes 0x12. The nulls fill the remaining
                    // parameters.
                    ImageToolScreen.content(uri, callback, null, null, composer, changed & 0x7e);
                    return unit;
                }
            case 4:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Same forwarding as branch 3, with one null instead of two.
                    ImageEditScreen.content(uri, callback, null, composer, changed & 0x7e);
                    return unit;
                }
            case 5:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Same forwarding, trimmed mask included, to the face restoration screen.
                    FaceRestorationScreen.content(uri, callback, null, composer, changed & 0x7e);
                    return unit;
                }
            case 6:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Forwards only the Uri, callback, composer and trimmed mask, with no extra
                    // nulls.
                    CleanerScreenKt.content(uri, callback, composer, changed & 0x7e);
                    return unit;
                }
            case 7:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Same four-argument forwarding as branch 6.
                    RemoveBackgroundScreen.content(uri, callback, composer, changed & 0x7e);
                    return unit;
                }
            case 8:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Same forwarding as branch 4, with a single null.
                    SuperResolutionUiKt.content(uri, callback, null, composer, changed & 0x7e);
                    return unit;
                }
            case 9:
                {
                    // Branch 9 emits an empty Box that fills the available height, keeps a
                    // two-thirds aspect ratio and carries a graphics layer plus a composed
                    // modifier.
                    LazyAnimationModifiers item = (LazyAnimationModifiers) first;
                    ((Integer) second).getClass();
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    // Null check on the item. The second argument is only cast to Integer above,
                    // which throws if it is null or of another type.
                    item.getClass();
                    // No argument is change-tracked here, so only bit 0x80 and the force bit
                    // matter. The body may skip only when the masked value is exactly 0x80.
                    boolean shouldRun = (changed & 0x81) != 128;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        // Full height first, then a 0.6666667 ratio, so the width follows from the
                        // height.
                        Modifier modifier = LayoutPaddings.aspectRatio(0.6666667F,
                                androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion,
                                1.0F), false);
                        // The graphics-layer block is created once and stored in the composer's
                        // slot. Later recompositions reuse that instance instead of allocating a
                        // new one each run.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            remembered = new UnaryLambdas((byte) 4);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The composed modifier gets no inspector info, and its factory
                        // ModifierLambdas(24) is created anew on each run of this body.
                        androidx.compose.foundation.layout.BoxKt.Box(ComposedModifierKt.composed(GraphicsLayerModifierKt.graphicsLayer(modifier,
                                (UnaryFunction) remembered), InspectableValueKt.getNoInspectorInfo(), new ModifierLambdas((byte) 24)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Branch 10 forwards a List and a callback to ImageListScreen, but first runs
                    // its own skip check over both arguments.
                    List list = (List) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    list.getClass();
                    callback.getClass();
                    int flags;
                    // Bits 0x6 hold the list's state. When they are unset, bit 8 picks
                    // changedInstance over changed, and the result ORs in 4 (changed) or 2 (same).
                    // Otherwise the caller's bits are kept.
                    if ((changed & 6) == 0) {
                        flags = (((changed & 8) == 0 ? ((ComposerImpl) composer).changed(list)
                                : ((ComposerImpl) composer).changedInstance(list)) ? 4 : firstSame) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // The callback is compared with changedInstance, giving 32 or 16 in the
                        // second slot. Reading changed rather than flags is equivalent here,
                        // because only bits 0x6 were added.
                        flags |= ((ComposerImpl) composer).changedInstance(callback) ? 32 : secondSame;
                    }
                    // Skipping is possible only when flags & 0x93 is exactly 0x92: both arguments
                    // same, bit 0x80 set and no force bit. Example: 0x92 gives false, while 0x94
                    // gives true.
                    boolean shouldRun = (flags & 0x93) != 146;
                    int forceBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        // The combined mask, trimmed to bits 1 to 6, is passed on so the screen
                        // can reuse both comparison results.
                        ImageListScreen.content(list, callback, null, null, composerImpl, flags & 0x7e);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Branch 11 shows a link icon tinted primary when locked, and a link-off icon
                    // tinted secondary when not.
                    ContentScope scope = (ContentScope) first;
                    boolean locked = (Boolean) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changed(locked) ? 32 : secondSame;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        EffectSettings icon;
                        // Each icon lives in a static field that starts null. The first call
                        // builds the vector and stores it, and later calls return the stored one.
                        if (locked) {
                            icon = BatchIcons.link;
                            // Built once and cached.
                            if (icon == null) {
                                // A vector with a 24 by 24 viewport; the path coordinates below
                                // are in that space.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                StringResolver.ensureInitialized();
                                ColorValues.Companion.getClass();
                                SolidColor color = new SolidColor(-72057594037927936L, null);
                                EffectDefaults.Companion.getClass();
                                PathBuilder2 path = PathCommands.beginPath(CompanionHolder4.Companion, 3.9F, 12.0F);
                                path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                                path.horizontalLineToRelative(4.0F);
                                path.lineTo(11.0F, 7.0F);
                                path.lineTo(7.0F, 7.0F);
                                path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                                path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                                VectorPathHelpers.hvLineTo(path, 4.0F, -1.9F, 7.0F, 15.1F);
                                path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                                path.close();
                                path.moveTo(8.0F, 13.0F);
                                path.horizontalLineToRelative(8.0F);
                                path.verticalLineToRelative(-2.0F);
                                VectorPathHelpers.lineVerticalClose(path, 8.0F, 11.0F, 2.0F);
                                VectorPathHelpers.moveHorizontalVertical(path, 17.0F, 7.0F, -4.0F, 1.9F);
                                path.horizontalLineToRelative(4.0F);
                                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                path.reflectiveCurveToRelative(-1.39F, 3.1F, -3.1F, 3.1F);
                                VectorPathHelpers.horizontalLineHorizontal(path, -4.0F, 13.0F, 17.0F, 4.0F);
                                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                                path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                                path.close();
                                // Adds the finished path with the solid color fill, then builds
                                // the vector so it can be cached.
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                                icon = builder.build();
                                BatchIcons.link = icon;
                            }
                        } else {
                            icon = IconCatalog3.linkOff;
                            // Built once and cached.
                            if (icon == null) {
                                // Same viewport and fill as the locked icon; this path describes
                                // the link-off variant.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                StringResolver.ensureInitialized();
                                ColorValues.Companion.getClass();
                                SolidColor color = new SolidColor(-72057594037927936L, null);
                                EffectDefaults.Companion.getClass();
                                PathBuilder2 path = VectorPathHelpers.beginMoveHorizontalVertical(CompanionHolder4.Companion, 17.0F, 7.0F, -4.0F, 1.9F);
                                path.horizontalLineToRelative(4.0F);
                                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                                path.curveToRelative(0.0F, 1.43F, -0.98F, 2.63F, -2.31F, 2.98F);
                                path.lineToRelative(1.46F, 1.46F);
                                path.curveTo(20.88F, 15.61F, 22.0F, 13.95F, 22.0F, 12.0F);
                                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.close();
                                path.moveTo(16.0F, 11.0F);
                                path.horizontalLineToRelative(-2.19F);
                                VectorPathHelpers.lineSequence(path, 2.0F, 2.0F, 16.0F, 13.0F);
                                path.moveTo(2.0F, 4.27F);
                                path.lineToRelative(3.11F, 3.11F);
                                path.curveTo(3.29F, 8.12F, 2.0F, 9.91F, 2.0F, 12.0F);
                                path.curveToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
                                VectorPathHelpers.hvLineTo(path, 4.0F, -1.9F, 7.0F, 15.1F);
                                path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                                path.curveToRelative(0.0F, -1.59F, 1.21F, -2.9F, 2.76F, -3.07F);
                                path.lineTo(8.73F, 11.0F);
                                PathCommands.appendSegment(path, 8.0F, 11.0F, 2.0F, 2.73F);
                                path.lineTo(13.0F, 15.27F);
                                path.lineTo(13.0F, 17.0F);
                                path.horizontalLineToRelative(1.73F);
                                path.lineToRelative(4.01F, 4.0F);
                                path.lineTo(20.0F, 19.74F);
                                PathClosers.lineLineClose(path, 3.27F, 3.0F, 2.0F, 4.27F);
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                                icon = builder.build();
                                IconCatalog3.linkOff = icon;
                            }
                        }
                        // Description text passed with the icon, chosen by the same flag as the
                        // icon.
                        String description = locked ? "Locked" : "Unlocked";
                        long tint;
                        // Each tint reads MaterialTheme's color scheme inside its own replace
                        // group with its own key. The single endReplaceGroup below closes
                        // whichever group was opened.
                        if (locked) {
                            composerImpl.startReplaceGroup(-1707537339);
                            tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        } else {
                            composerImpl.startReplaceGroup(-1707536082);
                            tint = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        }
                        composerImpl.endReplaceGroup();
                        // Draws the chosen icon at 18.0F with the tint picked above.
                        ButtonRow.icon(icon, description,
                                LayoutSizes.size(Modifier.Companion,
                                18.0F), tint, composerImpl, 384, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Branch 12 forwards to RelightPage like branch 3, passing the trimmed mask
                    // and a final 12 as given.
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    RelightPageKt.RelightPage(uri, callback, null, null, composer, changed & 0x7e, 12);
                    return unit;
                }
            case 13:
                {
                    // Branch 13 renders text in medium weight and the theme's secondary color,
                    // sized by Codec.doubleToSp(11.5) and padded by 12.0F and 6.0F.
                    ContentScope scope = (ContentScope) first;
                    String text = (String) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    text.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changed(text) ? 32 : secondSame;
                    }
                    // Same 0x91 test as branch 0; the ternary yields the same boolean as the
                    // comparison alone.
                    boolean shouldRun = (changed & 0x91) != 144 ? true : noChange;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        long fontSize = Codec.doubleToSp(11.5);
                        ColorScheme.Companion.getClass();
                        ColorScheme medium = ColorScheme.medium;
                        long textColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        // The mask shift passes this lambda's text state into the callee's first
                        // slot, as in branch 1.
                        ButtonDefaults.text(text,
                                LayoutPaddings.padding(Modifier.Companion,
                                12.0F, 6.0F), textColor, fontSize, null, medium, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composerImpl, changed >> 3 & 0xe | 0x186030, 0, 262056);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Uri uri = (Uri) first;
                    Supplier callback = (Supplier) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    uri.getClass();
                    callback.getClass();
                    EngineHelpers helpers = EngineConfig.helpers;
                    // Branch 14 uses the shared forwarding shape, with two nulls for the text
                    // replace screen.
                    TextReplaceScreenKt.content(uri, callback, null, null, composer, changed & 0x7e);
                    return unit;
                }
            case 15:
                {
                    // Branch 15 shows a pause icon while playing and a play-arrow icon otherwise,
                    // at 20.0F.
                    ContentScope scope = (ContentScope) first;
                    boolean playing = (Boolean) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    if ((changed & 0x30) == 0) {
                        changed |= ((ComposerImpl) composer).changed(playing) ? 32 : secondSame;
                    }
                    boolean shouldRun = (changed & 0x91) != 144 ? true : noChange;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        // Both icons come from accessor methods, not from fields read in this
                        // class.
                        EffectSettings icon = playing ? ScalarUtils.pause() : PlayArrowIconHolder.playArrow();
                        // Fixed description literals, picked by the same flag as the icon.
                        String description = playing ? "\u6682\u505c" : "\u64ad\u653e";
                        Modifier modifier = LayoutSizes.size(Modifier.Companion,
                                20.0F);
                        ColorValues.Companion.getClass();
                        ButtonRow.icon(icon, description, modifier, -4294967296L, composerImpl, 3456, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Branch 16 fills the box area either with a gradient drawn behind it or with
                    // a solid background.
                    ContentScope scope = (ContentScope) first;
                    FillStyle fill = (FillStyle) second;
                    Composer composer = (Composer) third;
                    int changed = (Integer) fourth;
                    scope.getClass();
                    fill.getClass();
                    if ((changed & 0x30) == 0) {
                        // Inside the change check, bit 0x40 selects changedInstance over changed,
                        // giving 32 or 16.
                        changed |= ((changed & 0x40) == 0 ? ((ComposerImpl) composer).changed(fill)
                                : ((ComposerImpl) composer).changedInstance(fill)) ? 32 : secondSame;
                    }
                    boolean shouldRun = (changed & 0x91) != 144;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        EngineHelpers helpers = EngineConfig.helpers;
                        // Only ColorGradient and PureColor are handled; any other FillStyle throws
                        // through ComposeErrors.unexpectedBranch below.
                        boolean isGradient = fill instanceof ColorGradient;
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        if (isGradient) {
                            composerImpl.startReplaceGroup(98138530);
                            Modifier modifier = boxScope.anamorphicArray(Modifier.Companion);
                            // fillChanged is 1 when the second-argument bits are exactly 32, or
                            // when bit 0x40 is set and changedInstance reports a new instance;
                            // otherwise it is 0. Example: bits 0x10 with 0x40 clear give 0.
                            int fillChanged = (changed & 0x70) != 32 && ((changed & 0x40) == 0 || !composerImpl.changedInstance(fill)) ? 0
                                    : forced;
                            Object remembered = composerImpl.rememberedValue();
                            // Recreate the draw lambda when the fill changed or nothing is remembered yet.
                            remember: {
                                if (fillChanged == 0) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break remember;
                                    }
                                }
                                // The draw lambda captures fill, so it must be rebuilt whenever
                                // fill changes, or a stale gradient would keep being drawn.
                                remembered = new ArgumentDispatcher(fill, (byte) 5);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            androidx.compose.foundation.layout.BoxKt.Box(DrawModifierKt.drawBehind(modifier,
                                    (UnaryFunction) remembered), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(fill instanceof PureColor)) {
                                throw ComposeErrors.unexpectedBranch(composerImpl, 98135394, false);
                            }
                            composerImpl.startReplaceGroup(98169623);
                            // The solid branch paints the PureColor's color in ShapeHolder.shape
                            // and needs no remembered state.
                            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(boxScope.anamorphicArray(Modifier.Companion),
                                    ((PureColor) fill).color, ShapeHolder.shape), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Branch 17 is not composable. It builds and returns a TextActionResolver from
                    // its four arguments, cast without null checks.
                    TextActionOwner owner = (TextActionOwner) first;
                    Context context = (Context) second;
                    TextKind kind = (TextKind) third;
                    FontResolverHolder fonts = (FontResolverHolder) fourth;
                    return new TextActionResolver(owner, context, kind, fonts);
                }
            default:
                {
                    ((Boolean) fourth).booleanValue();
                    // The default branch only checks its input: fourth must be a non-null Boolean
                    // (it is unboxed above), and first and second must be non-null, or an
                    // exception is thrown. Then unit is returned.
                    first.getClass();
                    second.getClass();
                    return unit;
                }
        }
    }
}
