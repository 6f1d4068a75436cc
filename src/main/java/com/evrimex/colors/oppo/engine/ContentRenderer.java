/*
 * Three-argument composable callback that draws one of six pieces of UI from a shared ValueSetter,
 * picked by the variant byte fixed at construction. Each branch casts the receiver to a layout
 * scope, reads the changed flags and asks the composer whether to run; when it declines,
 * skipToGroupEnd keeps the last output. Variant 0 derives a lifecycle state from a list and hosts
 * ActionBinder content under it. Variants 1 to 4 draw an icon button, a surface, a text bubble and
 * a full-size tappable overlay, and any other variant draws a membership purchase label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.RandomAccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;

public final class ContentRenderer implements DropWatermark {
    /**
     * Branch selector: 0 to 4 pick specific branches, and every other value takes the default
     * branch.
     */
    public final byte variant;
    /**
     * Source of each branch's data. Depending on the branch, getValue is read as a List, a String
     * or a MembershipState, and the setter is also passed to the remembered actions and content
     * lambdas.
     */
    public final ValueSetter state;

    public ContentRenderer(ValueSetter state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    // Each variant renders a different piece of content from the held state.
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        byte variant = this.variant;
        int sameFlag = 2;
        // Sentinel that the composer returns from rememberedValue when the slot has nothing stored
        // yet.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        int oneFlag = 1;
        ValueSetter state = this.state;
        boolean falseValue = false;
        switch (variant) {
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // When bits 1 and 2 carry nothing from the caller, the branch compares the
                    // scope itself: 4 marks it changed and 2 marks it the same.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(scope) ? 4 : sameFlag;
                    }
                    // Skips only when the masked value equals 18, meaning bits 1 and 4 are set and
                    // bit 0 is clear. For example, changed 18 can skip, while changed 20 masks to
                    // 16 and must run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // The composer decides from both the run hint and the force bit.
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        List items = (List) state.getValue();
                        // scopeChanged is 1 only when bits 1 to 3 read exactly 4, the value
                        // written above for a changed scope. For example, changed 4 gives 1 and
                        // changed 2 gives 0.
                        int scopeChanged = (changed & 0xe) != 4 ? 0 : oneFlag;
                        Object remembered = composerImpl.rememberedValue();
                        // A new ScopePredicate replaces the stored one when the scope is reported
                        // changed or nothing is stored yet; otherwise the predicate is reused
                        // across recompositions.
                        reuse: {
                            if (scopeChanged == 0) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break reuse;
                                }
                            }
                            remembered = new ScopePredicate(scope, (byte) 6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        UnaryLambda predicate = (UnaryLambda) remembered;
                        LifecycleState lifecycleState;
                        // RESUMED when any item matches the predicate, otherwise CREATED.
                        pick: {
                            noMatch: {
                                // Random-access lists are scanned by index and stop at the first
                                // match, avoiding an iterator.
                                if (items instanceof RandomAccess) {
                                    int size = items.size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break noMatch;
                                        }
                                        if ((Boolean) predicate.invoke(items.get(index))) {
                                            break;
                                        }
                                        index++;
                                    }
                                } else {
                                    // An empty list goes straight to CREATED. A null list passes
                                    // this check and then fails at iterator with
                                    // NullPointerException.
                                    if (items != null && items.isEmpty()) {
                                        break noMatch;
                                    }
                                    Iterator iterator = items.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noMatch;
                                        }
                                    } while (!(Boolean) predicate.invoke(iterator.next()));
                                }
                                lifecycleState = LifecycleState.RESUMED;
                                break pick;
                            }
                            lifecycleState = LifecycleState.CREATED;
                        }
                        // The owner obtained for this lifecycle state is provided through
                        // LifecycleLocals.current. Content rendered by ActionBinder variant 0 for
                        // the scope therefore sees RESUMED only while some item matches.
                        LifecycleOwnerValue ownerValue = LifecycleHelper.rememberOwner(lifecycleState, composerImpl);
                        ComposeUtils.provideLocal(LifecycleLocals.current.provides(ownerValue),
                                ComposableLambdas.rememberLambda(-1713684244, new ActionBinder(scope, (byte) 0), composerImpl),
                                composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BoxLayoutScope layoutScope = (BoxLayoutScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // Throws NullPointerException for a null receiver before anything is drawn.
                    layoutScope.getClass();
                    // Bits 0 and 4 decide skipping: only a masked value of 16 lets the composer
                    // skip. For example, changed 16 may skip, while 17 or 0 must run.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // Clipping to a circle before adding the background confines the 0.3 fill
                        // to the circle, even though the background itself uses a rectangle.
                        Modifier modifier = ModifierClip.clip(Modifier.Companion,
                                RoundedCornerShapeKt.getCircleShape());
                        Color.Companion.getClass();
                        Modifier background = FoundationModifiers.background(modifier,
                                ColorValue.withAlpha(0.3F, -72057594037927936L), Shapes.RECTANGLE);
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        // The StateAction is created only on first composition; later passes reuse
                        // it because this slot is never reset here.
                        if (remembered == empty) {
                            remembered = new StateAction(state, (byte) 8);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered StateAction is passed as the button's click handler,
                        // together with the clipped background modifier.
                        IconButtonKt.IconButton((Supplier2) remembered, background, false, null, null, null,
                                IconContents.defaultContent, composerImpl, 1572870, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BoxLayoutScope layoutScope = (BoxLayoutScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    layoutScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        MaterialTheme themeKey = MaterialTheme.INSTANCE;
                        // The container takes the theme surface color passed through withAlpha
                        // with 0.85, and content uses onSurface. The border has width 0.5 in the
                        // outline color.
                        long containerColor = ColorValue.withAlpha(0.85F,
                                ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6)));
                        long contentColor = ColorSchemeRoles.onSurface(themeKey.getColorScheme(composerImpl, 6));
                        CornerBasedShape shape = themeKey.getShapes(composerImpl, 6).getMedium();
                        BorderStyle border = ComposeUtils.border(0.5F,
                                ColorSchemeRoles.outline(themeKey.getColorScheme(composerImpl, 6)));
                        // The surface body is StateContent variant 3 over the same state, wrapped
                        // by rememberLambda under a fixed key.
                        Surfaces.surface(LayoutPaddings.padding(Modifier.Companion,
                                32.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 8.0F,
                                border,
                                ComposableLambdas.rememberLambda(-764282503, new StateContent(state, (byte) 3), composerImpl),
                                composerImpl, 12804102, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    BoxLayoutScope layoutScope = (BoxLayoutScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    layoutScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The state must hold a String here, or the cast throws
                        // ClassCastException.
                        String text = (String) state.getValue();
                        MaterialTheme themeKey = MaterialTheme.INSTANCE;
                        // bodyMedium is copied with a mask argument, and zero or null is passed
                        // for every other argument.
                        TextStyle style = TextStyleSpec.copy(themeKey.getTypography(composerImpl, 6).getBodyMedium(),
                                0L, 0L, null, null, 0L, null, null, 0L, null, null, 16777151);
                        // Modifiers apply outside in. The first padding offsets the bubble, the
                        // background fills a rounded 16 shape in the surface color, and the inner
                        // padding of 16 and 4 keeps the text off the bubble's edge.
                        TextViews.text(text,
                                LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(Modifier.Companion,
                                0.0F, 16.0F, 0.0F, 0.0F, 13),
                                ColorSchemeRoles.surface(themeKey.getColorScheme(composerImpl, 6)),
                                RoundedShapes.rounded(16.0F)), 16.0F,
                                4.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0,
                                131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    BoxLayoutScope layoutScope = (BoxLayoutScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    layoutScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The overlay fills all available space, and the 0.4 background covers
                        // that whole area.
                        Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        Color.Companion.getClass();
                        Modifier background = FoundationModifiers.background(modifier,
                                ColorValue.withAlpha(0.4F, -72057594037927936L), Shapes.RECTANGLE);
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        // As in variant 1, the StateToggle with variant 24 is made once and
                        // reused, so every tap on the overlay runs the same toggle.
                        if (remembered == empty) {
                            remembered = new StateToggle(state, (byte) 24);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(background,
                                false, null, null, (Supplier2) remembered, 15), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowLayoutScope rowScope = (RowLayoutScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        // The state must hold a MembershipState, and its selectedPlan may be null.
                        MembershipPlan plan = ((MembershipState) state.getValue()).selectedPlan;
                        String label;
                        // With no selected plan a fixed label is shown. Otherwise the price is
                        // appended to a prefix that depends on whether the plan type is PERMANENT.
                        if (plan == null) {
                            label = "\u7acb\u5373\u5f00\u901a";
                        } else {
                            float price = plan.price;
                            // The price is formatted with one decimal in the default locale: 9.9
                            // gives 9.9 and 68 gives 68.0, while a locale with comma decimals
                            // gives 9,9.
                            label = plan.type == PlanType.PERMANENT
                                    ? "\u7acb\u5373\u89e3\u9501\u7ec8\u8eab\u4f1a\u5458 \uffe5"
                                    .concat(String.format(Locale.getDefault(), "%.1f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1)))
                                    : "\u7acb\u5373\u5f00\u901a \uffe5"
                                    .concat(String.format(Locale.getDefault(), "%.1f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1)));
                        }
                        FontWeight.Companion.getClass();
                        // The label is drawn with FontWeightSpec.strongWeight, with zero or null
                        // for the remaining arguments.
                        TextViews.text(label, null, 0L, 0L, null, FontWeightSpec.strongWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
