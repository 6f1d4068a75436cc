/*
 * Gesture callbacks that consult two selection anchor providers. The node of the end anchor's
 * owner decides whether drag and start events go on, and the start anchor is invoked on drag,
 * start, stop and cancel. Down and up events do nothing.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;

public final class SelectionCallback implements ExportCallback2 {
    public final SelectionAnchorProvider startAnchor;
    public final SelectionAnchorProvider endAnchor;

    public SelectionCallback(SelectionAnchorProvider startAnchor, SelectionAnchorProvider endAnchor) {
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        // Reading these companion fields initializes the Offset and SelectionAdjustment classes
        // when the callback is built.
        androidx.compose.ui.geometry.Offset.Companion.getClass();
        androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onDown() {
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onDrag(long position) {
        ModifierNode node = SelectionModifierNode.anamorphicCell(this.endAnchor.owner);
        // A missing node and a detached node both end the drag here.
        if (node == null || !node.isAttached()) {
            return;
        }
        ((Number) this.startAnchor.invoke()).longValue();
        LogPackage logPackage = EngineDefaults4.DEFAULT;
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onStop() {
        ((Number) this.startAnchor.invoke()).longValue();
        LogPackage logPackage = EngineDefaults4.DEFAULT;
        androidx.compose.ui.geometry.Offset.Companion.getClass();
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onUp() {
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onStart(long position, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment) {
        ModifierNode node = SelectionModifierNode.anamorphicCell(this.endAnchor.owner);
        // A detached node returns at once.
        if (node != null && !node.isAttached()) {
            return;
        }
        ((Number) this.startAnchor.invoke()).longValue();
        LogPackage logPackage = EngineDefaults4.DEFAULT;
    }

    @Override // com.evrimex.colors.oppo.engine.ExportCallback2
    public void onCancel() {
        ((Number) this.startAnchor.invoke()).longValue();
        LogPackage logPackage = EngineDefaults4.DEFAULT;
        androidx.compose.ui.geometry.Offset.Companion.getClass();
    }
}
