/*
 * Packs the arguments of one of several composable bodies into one two-argument callback, with
 * kind choosing the body that invoke runs. Both constructors store their arguments in the same
 * generic fields, so a field's type depends on kind. For kinds 0 and 1, shape is a
 * RoundedCornerShape and the strings sit in grid, holder, index, kernel and lookup. For kind 2
 * those same fields hold lists, a map, a bitmap and callbacks. invoke takes the Composer and
 * changed flags, renders, and returns cg8.anamorphic in every case.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class RenderContentLambda implements BinaryLambda {

    // Selects which composable body invoke() renders.
    public final byte kind;
    /**
     * The fields are typed loosely because each constructor stores different data in them, so
     * every cast in invoke has to match the constructor that built the instance.
     */
    public final Object holder;
    public final Modifier modifier;
    public final Object index;
    public final FunctionBase frame;
    public final Object view;
    public final Supplier2 supplier;
    public final Object grid;
    public final Object lookup;
    public final Object shape;
    public final String label;
    public final FunctionBase filter;
    public final Object kernel;

    /**
     * Constructor for the boxed variants, with kind supplied by the caller. Parameter filter goes
     * into field filter and frame into frame, while str2 through str6 land in grid, holder, index,
     * kernel and lookup, in that order.
     */
    public RenderContentLambda(Modifier modifier, RoundedCornerShape roundedCornerShape,
                               String str, HapticFeedback hapticView, Supplier2 supplier2, Supplier2 filter,
                               Supplier2 frame, String str2, String str3, String str4, String str5,
                               String str6, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shape = roundedCornerShape;
        this.label = str;
        this.view = hapticView;
        this.supplier = supplier2;
        this.filter = filter;
        this.frame = frame;
        this.grid = str2;
        this.holder = str3;
        this.index = str4;
        this.kernel = str5;
        this.lookup = str6;
    }

    /**
     * Constructor for the block variant: kind is fixed at 2, which reaches invoke's default
     * branch, and each argument is placed in a field that the default branch reads back and passes
     * to renderBlock.
     */
    public RenderContentLambda(List list, List list2, Modifier modifier, Map map, Bitmap bitmap,
                               String str, UnaryFunction unaryFunction, UnaryFunction unaryFunction2,
                               UnaryFunction unaryFunction3, BinaryLambda binaryLambda,
                               Supplier2 supplier2, UnaryFunction unaryFunction4, int i) {
        this.kind = 2;
        this.shape = list;
        this.grid = list2;
        this.modifier = modifier;
        this.holder = map;
        this.index = bitmap;
        this.label = str;
        this.kernel = unaryFunction;
        this.lookup = unaryFunction2;
        this.view = unaryFunction3;
        this.filter = binaryLambda;
        this.supplier = supplier2;
        this.frame = unaryFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cg8 result = cg8.anamorphic;
        switch (this.kind) {
            case 0: {
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.shape;
                HapticFeedback hapticView = (HapticFeedback) this.view;
                Supplier2 supplier = (Supplier2) this.filter;
                Supplier2 supplier2 = this.supplier;
                Supplier2 frameSupplier = (Supplier2) this.frame;
                String str = (String) this.grid;
                String str2 = (String) this.holder;
                String str3 = (String) this.index;
                String str4 = (String) this.kernel;
                String str5 = (String) this.lookup;
                Composer operator = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) operator;
                // Skip test on the low two flag bits: a value of 2 means nothing changed, so the
                // body is skipped when the composer allows it.
                if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    StringKey composition = refractionProcessor.anamorphic;
                    MaterialTheme localThemeValues = MaterialTheme.INSTANCE;
                    // Box modifier: full width, padding of 8 and 0, then StreamCloser.bind with
                    // 0.5, the theme's surface color and the shared shape.
                    Modifier bind = StreamCloser.bind(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.modifier, 1.0f), 8.0f, 0.0f, 2), 0.5f, ColorSchemeRoles.surface(localThemeValues.getColorScheme(composer, 6)), roundedCornerShape);
                    long object1SurfaceColor = ColorSchemeRoles.onSurface(localThemeValues.getColorScheme(composer, 6));
                    // The content color is onSurface. The inner renderer receives this.supplier
                    // before this.filter, then the frame supplier and the five strings, and byte 1
                    // here where case 1 passes 0.
                    ShapedBoxes.box(bind, roundedCornerShape, object1SurfaceColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(-946893863, true, new LayoutContentRenderer(this.label,
                                    hapticView, supplier2, supplier, frameSupplier, str, str2, str3, str4, str5, (byte) 1), composer, 54),
                            composer, 12607488, 104);
                    break;
                }
            }
            // Same body as case 0 except for the composable lambda key and the byte given to
            // LayoutContentRenderer; the two keys differ so Compose keeps the two lambdas' groups
            // apart.
            case 1: {
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.shape;
                HapticFeedback hapticView = (HapticFeedback) this.view;
                Supplier2 supplier = (Supplier2) this.filter;
                Supplier2 supplier2 = this.supplier;
                Supplier2 frameSupplier = (Supplier2) this.frame;
                String str = (String) this.grid;
                String str2 = (String) this.holder;
                String str3 = (String) this.index;
                String str4 = (String) this.kernel;
                String str5 = (String) this.lookup;
                Composer operator2 = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composer2 = (ComposerImpl) operator2;
                if (!composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    StringKey composition2 = refractionProcessor.anamorphic;
                    MaterialTheme localThemeValues = MaterialTheme.INSTANCE;
                    Modifier bind2 = StreamCloser.bind(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.modifier, 1.0f), 8.0f, 0.0f, 2), 0.5f, ColorSchemeRoles.surface(localThemeValues.getColorScheme(composer2, 6)), roundedCornerShape);
                    long object2SurfaceColor = ColorSchemeRoles.onSurface(localThemeValues.getColorScheme(composer2, 6));
                    ShapedBoxes.box(bind2, roundedCornerShape, object2SurfaceColor, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(-237409045, true, new LayoutContentRenderer(this.label,
                                    hapticView, supplier2, supplier, frameSupplier, str, str2, str3, str4, str5, (byte) 0), composer2, 54),
                            composer2, 12607488, 104);
                    break;
                }
            }
            default: {
                Composer composer3 = (Composer) obj;
                // obj2 is not read in this branch; renderBlock gets updateChangedFlags(1) as its
                // flags, the low bit that the other branches test with & 1.
                int scalar = RecomposeScopeImplKt.updateChangedFlags(1);
                // Fields are cast back in the order the second constructor stored them: shape,
                // grid, modifier, holder, index, label, kernel, lookup, view, filter, supplier,
                // frame.
                PresetScreens.renderBlock((List) this.shape, (List) this.grid, this.modifier,
                        (Map) this.holder, (Bitmap) this.index, this.label, (UnaryFunction) this.kernel,
                        (UnaryFunction) this.lookup, (UnaryFunction) this.view, (BinaryLambda) this.filter,
                        this.supplier, (UnaryFunction) this.frame, composer3, scalar);
                break;
            }
        }
        return result;
    }
}
