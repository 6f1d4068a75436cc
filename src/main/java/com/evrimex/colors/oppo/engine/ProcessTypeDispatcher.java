/*
 * Defers one of eleven fixed callback calls. Each instance stores a callback and a kind code, and
 * invoke passes the object selected by that code to the callback and then returns
 * UnitValue.INSTANCE. Codes 0 to 5 pass singleton instances, 6 passes a global color process type
 * of None, and 7 and above pass one of the two payment channels.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;

public final class ProcessTypeDispatcher implements Supplier2 {
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final byte kind;
    public final UnaryFunction callback;

    public ProcessTypeDispatcher(UnaryFunction callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        PayChannel wechat = PayChannel.WECHAT;
        PayChannel alipay = PayChannel.ALIPAY;
        if (kind == 0) {
            this.callback.invoke(CallbackScope2.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 1) {
            this.callback.invoke(ExifFrame.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 2) {
            this.callback.invoke(ImageEditorLayers.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 3) {
            this.callback.invoke(ImageFormatTool.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 4) {
            this.callback.invoke(ScopeMarker.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 5) {
            this.callback.invoke(ImageBeauty.INSTANCE);
            return UnitValue.INSTANCE;
        } else if (kind == 6) {
            this.callback.invoke(new ColorProcessType.Global(GlobalProcessType.None.INSTANCE));
            return UnitValue.INSTANCE;
        } else if (kind == 7) {
            this.callback.invoke(wechat);
            return UnitValue.INSTANCE;
        } else if (kind == 8) {
            this.callback.invoke(alipay);
            return UnitValue.INSTANCE;
        } else if (kind == 9) {
            this.callback.invoke(wechat);
            return UnitValue.INSTANCE;
        } else {
            this.callback.invoke(alipay);
            return UnitValue.INSTANCE;
        }
    }
}
