/*
 * One function class serves three lambda bodies: kind picks which body runs, and the six untyped
 * slots plus flag carry that body's captured values. Each branch casts the slots to its own types
 * and casts the argument too: a PropertySetter for kind 0, a Float for kind 1, and a NonlinearGrid
 * otherwise. A wrong type throws ClassCastException. Every branch ends by returning the unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * kind sets how the six slots are read: 0 adds sheet semantics, 1 sets the artwork transform, and
 * any other kind adds grid items. The seven-argument constructor always builds kind 2.
 */
public final class SheetGridFunction implements UnaryFunction {
    /**
     * Fixed at construction. 0 and 1 select their own branches, and every other value falls to the
     * grid branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: kind 0 adds actions only when it is set, kind 1 flips the pivot
     * side, and the grid branch adds a header when it is set.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The slots are filled out of order here: the key goes to second and the Supplier2 to fifth,
     * matching the casts in the grid branch.
     */
    public SheetGridFunction(boolean flag, ArrayList list, Supplier2 supplier2, String key, UnaryFunction unaryFunction, BinaryLambda binaryLambda, UnaryFunction unaryFunction2) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.first = list;
        this.fifth = supplier2;
        this.second = key;
        this.third = unaryFunction;
        this.fourth = binaryLambda;
        this.sixth = unaryFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branch is chosen by kind alone; flag is read inside each branch.
        switch (this.kind) {
            case 0: {
                ColorState state = (ColorState) this.first;
                String scrubberPosition = (String) this.second;
                String titlePosition = (String) this.third;
                String subtitlePosition = (String) this.fourth;
                Supplier2 onMaskSettingChanged = (Supplier2) this.fifth;
                CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
                // The action labels come from second, third and fourth, for dismiss, expand and
                // collapse in that order.
                PropertySetter properties = (PropertySetter) obj;
                // Actions are added only when flag is set. Dismiss is always added, then either
                // expand (when partially expanded) or collapse (when partial expansion is
                // possible), never both.
                if (this.flag) {
                    InvokeLambda dismissAction = new InvokeLambda(onMaskSettingChanged, (byte) 5);
                    kotlin.reflect.KProperty[] props = SemanticsProps.all;
                    properties.set(SemanticsActions.DISMISS, new androidx.compose.ui.semantics.AccessibilityAction(scrubberPosition, dismissAction));
                    if (state.currentValue() == SheetValue.PartiallyExpanded) {
                        properties.set(SemanticsActions.EXPAND, new androidx.compose.ui.semantics.AccessibilityAction(titlePosition, new SheetScopeAction(state, coroutineScope, state, (byte) 10)));
                    } else if (state.canPartiallyExpand()) {
                        properties.set(SemanticsActions.COLLAPSE, new androidx.compose.ui.semantics.AccessibilityAction(subtitlePosition, new SheetScopeCallback(state, coroutineScope, (byte) 10)));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Density density = (Density) this.first;
                ValueHolder4 playerSheetState = (ValueHolder4) this.second;
                ValueSetter transformOriginState = (ValueSetter) this.third;
                FloatProperty2 artworkTranslationX = (FloatProperty2) this.fourth;
                FloatProperty2 artworkTranslationY = (FloatProperty2) this.fifth;
                FloatProperty2 artworkTranslationZ = (FloatProperty2) this.sixth;
                // The argument must be a Float; its value scales all three outputs below.
                float floatValue = ((Float) obj).floatValue();
                // -1 and 2 put the pivot outside the box on the left or right. With flag set, 2
                // applies when progress is below 0.5; without it, at or above 0.5.
                float pivotFractionX = -1.0f;
                if (this.flag) {
                    // Example with flag set: progress 0.3 gives pivot 2, and progress 0.7 gives
                    // -1.
                    if (((Number) playerSheetState.getValue()).floatValue() < 0.5f) {
                        pivotFractionX = 2.0f;
                    }
                } else {
                    if (this.flag) {
                        Failures.unreachable();
                        return null;
                    }
                    // NaN fails the comparison, so here it gives 2, while with flag set it gives
                    // -1.
                    if (!(((Number) playerSheetState.getValue()).floatValue() < 0.5f)) {
                        pivotFractionX = 2.0f;
                    }
                }
                // Packs the x and y fractions into one long, e.g. (2.0, 0.5). The y fraction is
                // always 0.5.
                long origin = ByteUtils.packFloats(pivotFractionX, 0.5f);
                // A new OriginValue is stored on every call, even when the pivot is unchanged.
                transformOriginState.setValue(new OriginValue(origin));
                // Progress is read again to choose the scale pair. The Z value ignores progress:
                // it is 24 dp in pixels times the input, so at density 2 it is 48 px, and with
                // input 0.5 that gives 24.
                float sheetProgress = ((Number) playerSheetState.getValue()).floatValue();
                // Progress in [0, 0.5] grows x and shrinks y: input 0.4 gives x 1.2 and y 0.999.
                // Other progress, including negative or NaN, gives x 0.8 and y 1.001.
                if (0.0f <= sheetProgress && sheetProgress <= 0.5f) {
                    ((FloatCell) artworkTranslationX).setFloat((floatValue / 2.0f) + 1.0f);
                    ((FloatCell) artworkTranslationY).setFloat(1.0f - (0.0025f * floatValue));
                } else {
                    ((FloatCell) artworkTranslationX).setFloat(1.0f - (floatValue / 2.0f));
                    ((FloatCell) artworkTranslationY).setFloat((0.0025f * floatValue) + 1.0f);
                }
                ((FloatCell) artworkTranslationZ).setFloat(density.toPx_0680j_4(24.0f) * floatValue);
                return UnitValue.INSTANCE;
            }
            default: {
                ArrayList bricks = (ArrayList) this.first;
                Supplier2 distinctBricks = (Supplier2) this.fifth;
                String bricksKey = (String) this.second;
                UnaryFunction bricksContentType = (UnaryFunction) this.third;
                BinaryLambda brickContentType = (BinaryLambda) this.fourth;
                UnaryFunction brickKey = (UnaryFunction) this.sixth;
                NonlinearGrid gridState = (NonlinearGrid) obj;
                // A header item goes before the bricks only when flag is set.
                if (this.flag) {
                    ActionContent header = new ActionContent(distinctBricks, (byte) 7);
                    NonlinearGrid.addItem(gridState, null, new ComposableLambdaImpl(1783500882, true, header), 3);
                }
                // The count, the item getter and the content all come from this one list, captured
                // at this call.
                int size = bricks.size();
                ListItemGetter itemGetter = new ListItemGetter(bricks, (byte) 1);
                PresetRenderLambda itemContent = new PresetRenderLambda(bricks, bricksKey, bricksContentType, brickContentType, brickKey);
                ComposableLambdaImpl block = new ComposableLambdaImpl(802480018, true, itemContent);
                ((NonlinearPointHolder) gridState).addItems(size, null, itemGetter, block);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * General form: the caller chooses kind and fills the slots in declared order, unlike the
     * seven-argument form, which always builds kind 2.
     */
    public SheetGridFunction(byte kind, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
