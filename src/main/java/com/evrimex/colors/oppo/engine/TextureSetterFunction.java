/*
 * Writes editor UI input into the fields of an EditorToolState, as a single-argument function
 * picked once by caseId. Ids 0 and 1 toggle the selected tool, id 2 sets it outright, and ids 4
 * and 5 store a slider float and an index int. Any other id stores a PackedOffset. Id 3 instead
 * returns a ToolStateDisposer for the same state rather than UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class TextureSetterFunction implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final EditorToolState node;

    public TextureSetterFunction(EditorToolState editorState, byte b) {
        this.caseId = b;
        this.node = editorState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        EditorTool brushModel = EditorTool.NONE;
        UnitValue unitValue = UnitValue.INSTANCE;
        EditorToolState editorState = this.node;

        switch (b) {
            case 0: {
                EditorTool selected = (EditorTool) obj;

                selected.getClass();
                // Toggle rule: selecting the tool that is already active writes NONE, and any
                // other selection writes that tool. Ids 0 and 1 share this body.
                if (editorState.currentTool() != selected) {
                    brushModel = selected;
                }
                editorState.toolState.setValue(brushModel);
                break;
            }
            case 1: {
                EditorTool selected = (EditorTool) obj;

                selected.getClass();
                if (editorState.currentTool() != selected) {
                    brushModel = selected;
                }
                editorState.toolState.setValue(brushModel);
                break;
            }
            case 2: {
                EditorTool selected = (EditorTool) obj;

                selected.getClass();
                // Id 2 skips the comparison, so re-selecting the active tool keeps it active.
                editorState.toolState.setValue(selected);
                break;
            }
            case 3: {
                ((DisposeScope) obj).getClass();
                return new ToolStateDisposer(editorState, (byte) 5);
            }
            case 4: {
                float floatValue = ((Float) obj).floatValue();
                // Slider and index values go straight into their state holders with no range
                // check.
                editorState.sliderState.setFloatValue(floatValue);
                break;
            }
            case 5: {
                int intValue = ((Integer) obj).intValue();
                editorState.indexState.setIntValue(intValue);
                break;
            }
            default: {
                // Every id outside 0 to 5, including negative bytes, stores the whole PackedOffset
                // object in offsetState.
                PackedOffset offset = (PackedOffset) obj;
                long packedValue = offset.packedValue;
                editorState.offsetState.setValue(offset);
                break;
            }
        }
        return unitValue;
    }
}
