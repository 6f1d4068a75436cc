/*
 * Mode 0 reacts to a chosen pay channel: it passes the channel to the callback, then sets the
 * target to true. Every other mode tracks the current GL surface view. It stores the view and
 * notifies the callback only when a different instance arrives, so repeats of the same view cause
 * no call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;

public final class ViewChangeHandler implements UnaryFunction {
    public final byte mode;
    public final UnaryFunction callback;
    public final ValueSetter target;

    public ViewChangeHandler(UnaryFunction unaryFunction, ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.callback = unaryFunction;
        this.target = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.target;
        UnaryFunction unaryFunction = this.callback;
        switch (this.mode) {
            case 0:
                PayChannel payChannel = (PayChannel) obj;
                payChannel.getClass();
                unaryFunction.invoke(payChannel);
                // The flag is set only after the callback returns. If the callback throws, it
                // stays unset.
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            default:
                MyStaticGLSurfaceView myStaticGLSurfaceView = (MyStaticGLSurfaceView) obj;
                myStaticGLSurfaceView.getClass();
                // The check compares references, so passing the same view twice triggers one
                // callback call.
                if (((MyStaticGLSurfaceView) valueSetter.getValue()) != myStaticGLSurfaceView) {
                    valueSetter.setValue(myStaticGLSurfaceView);
                    unaryFunction.invoke(myStaticGLSurfaceView);
                }
                return unitValue;
        }
    }
}
