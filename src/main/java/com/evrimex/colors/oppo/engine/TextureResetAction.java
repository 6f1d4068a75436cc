/*
 * Applies one fixed change to a PanelState when invoked as a Supplier2, chosen by kind. Kind 0
 * clears busy, 1 hides the panel, 2 and 4 both set textureState to TextureMode.NONE, 3 sets
 * SKY_RESTORE, and any other kind sets OVERLAY_RESTORE. Every case returns UnitValue.VALUE.
 */
package com.evrimex.colors.oppo.engine;

public final class TextureResetAction implements Supplier2 {
   public final byte kind;
   public final PanelState node;

   public TextureResetAction(PanelState node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // NONE is read once up front because two kinds write it.
      TextureMode none = TextureMode.NONE;
      UnitValue VALUE = UnitValue.VALUE;
      PanelState node = this.node;
      switch (kind) {
         case 0:
            node.busy.setValue(Boolean.FALSE);
            return VALUE;
         case 1:
            node.setPanelVisible(false);
            return VALUE;
         case 2:
            node.textureState.setValue(none);
            return VALUE;
         case 3: {
            TextureMode skyRestore = TextureMode.SKY_RESTORE;
            node.textureState.setValue(skyRestore);
            return VALUE;
         }
         case 4:
            node.textureState.setValue(none);
            return VALUE;
         default: {
            TextureMode overlayRestore = TextureMode.OVERLAY_RESTORE;
            node.textureState.setValue(overlayRestore);
            return VALUE;
         }
      }
   }
}
