/*
 * Applies one stored float either as a graphics-layer alpha or as inspector metadata, behind a
 * single-argument function that returns UnitValue.INSTANCE. Ids 0 to 3 cast the argument to
 * GraphicsLayerScope and set its alpha to value; every other id treats the argument as
 * InspectorInfo. The constructor fixes both fields, so an instance gives the same result on every
 * call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.platform.InspectorInfo;

public final class GraphicsFunction implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    /**
     * The same float serves as an alpha in ids 0 to 3 and as a Dp amount in the default branch.
     */
    public final float value;

    public GraphicsFunction(float f, byte b) {
        this.caseId = b;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        float f = this.value;
        switch (b) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // getClass() forces a NullPointerException on a null scope before setAlpha runs.
                // Ids 1 to 3 repeat this exact body, so all four ids behave the same.
                graphicsLayerScope.getClass();
                graphicsLayerScope.setAlpha(f);
                break;
            }
            case 1: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                graphicsLayerScope.setAlpha(f);
                break;
            }
            case 2: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                graphicsLayerScope.setAlpha(f);
                break;
            }
            case 3: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                graphicsLayerScope.setAlpha(f);
                break;
            }
            // Any other caseId, including negative ones, fills inspector data named "padding" with
            // value as a Dp.
            default: {
                // No null check comes before this cast, unlike ids 0 to 3, so a null argument
                // first fails at setName.
                InspectorInfo inspectorData = (InspectorInfo) obj;
                inspectorData.setName("padding");
                inspectorData.setValue(DpBox.box(f));
                break;
            }
        }
        return unitValue;
    }
}
