/*
 * A no-argument action whose mode picks one branch. Each branch reads or writes the shared state
 * holder, passes exactly one value to the consumer and returns cg8.anamorphic. Modes 0–2, 4–7 and
 * 11 first set the state to a Boolean and then call the consumer. Modes 3, 8–10, 12–14 and 17 read
 * the state as a String, while modes 15 and 16 read it as an Integer and clear it. From mode 18
 * on, and in the default branch, the consumer gets a fixed value first, and only then is the state
 * reset to SelectionState.UNSET.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;

public final class StateCallbackAction implements zc0 {
    /**
     * Cases 0–28 are listed. Any other byte, negatives included, falls to the default branch,
     * which sends FocusMode.Manual.
     */
    public final byte mode;
    public final bd0 consumer;
    /**
     * What this holds depends on mode: a Boolean flag, a String, an Integer or a SelectionState.
     * If a branch casts a value of another type, it throws ClassCastException before the consumer
     * is called.
     */
    public final az3 state;

    public StateCallbackAction(
            bd0 consumer,
            az3 state,
            byte mode
    ) {
        this.mode = mode;

        this.consumer = consumer;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 is the only Boolean mode that lowers the flag and forwards false. Modes
                // 4–7 all do the same thing: they raise the flag and forward true.
                this.state.setValue(Boolean.FALSE);
                this.consumer.invoke(
                        Boolean.FALSE
                );
                break;

            case 1:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        SelectionKind.None
                );
                break;

            case 2:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        DefaultTarget.value
                );
                break;

            // A null state value passes the cast and reaches the consumer as null. A value that is
            // not a String throws ClassCastException here, and the consumer is not called.
            case 3:
                this.consumer.invoke(
                        (String) this.state.getValue()
                );
                break;

            case 4:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        Boolean.TRUE
                );
                break;

            case 5:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        Boolean.TRUE
                );
                break;

            case 6:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        Boolean.TRUE
                );
                break;

            case 7:
                this.state.setValue(Boolean.TRUE);
                this.consumer.invoke(
                        Boolean.TRUE
                );
                break;

            // Unlike modes 3, 9, 10, 12 and 17, this branch wraps the current text in an
            // ExecuteBakeCube event rather than passing the bare string.
            case 8:
                this.consumer.invoke(
                        new LutColoringUiEvent.ExecuteBakeCube(
                                (String) this.state.getValue()
                        )
                );
                break;

            case 9:
                this.consumer.invoke(
                        (String) this.state.getValue()
                );
                break;

            case 10:
                this.consumer.invoke(
                        (String) this.state.getValue()
                );
                break;

            case 11:
                this.state.setValue(Boolean.FALSE);
                this.consumer.invoke(
                        ColorProcessType.Mask.Adjust.NotSelected.INSTANCE
                );
                break;

            case 12:
                this.consumer.invoke(
                        (String) this.state.getValue()
                );
                break;

            case 13:
                // The consumer is always called. It gets the text when wa7.attenuate returns false
                // for it, and null otherwise.
                String text = (String) this.state.getValue();
                this.consumer.invoke(
                        !wa7.attenuate(
                                text
                        ) ? text : null
                );
                break;

            case 14:
                String input = (String) this.state.getValue();

                // When wa7.attenuate returns true, neither the consumer nor the state is touched.
                // Otherwise the consumer gets the string form of wa7.attenuatePacket's result, and
                // only after that is the state reset to an empty string.
                if (!wa7.attenuate(
                        input
                )) {
                    CharSequence trimmed = wa7.attenuatePacket(
                            input
                    );
                    this.consumer.invoke(
                            trimmed.toString()
                    );
                    this.state.setValue("");
                }
                break;

            case 15:
                Integer rIdArgument = (Integer) this.state.getValue();
                // getClass() throws NullPointerException when the state holds null. In that case
                // the state is not cleared and the consumer is not called.
                rIdArgument.getClass();
                // The state is cleared before the consumer is called, so a consumer that reads
                // this state already sees null. Mode 16 follows the same order.
                this.state.setValue(null);
                this.consumer.invoke(rIdArgument);
                break;

            case 16:
                Integer rIdArgument2 = (Integer) this.state.getValue();
                rIdArgument2.getClass();
                this.state.setValue(null);
                this.consumer.invoke(
                        rIdArgument2
                );
                break;

            case 17:
                this.consumer.invoke(
                        (String) this.state.getValue()
                );
                break;

            case 18:
                // The literal is autoboxed to Integer 2. Modes 20 and 25 do the same with 0 and 1.
                this.consumer.invoke(
                        2
                );
                // In this and the following modes the reset happens after the consumer returns, so
                // the consumer still sees the old selection. If the consumer throws, the reset is
                // skipped.
                this.state.setValue(SelectionState.UNSET);
                break;

            case 19:
                this.consumer.invoke(
                        ResetValue.INSTANCE
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 20:
                this.consumer.invoke(
                        0
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 21:
                this.consumer.invoke(
                        WBMode.Auto
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 22:
                this.consumer.invoke(
                        WBMode.Sunny
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 23:
                this.consumer.invoke(
                        WBMode.Cloudy
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 24:
                this.consumer.invoke(
                        WBMode.Incandescent
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 25:
                this.consumer.invoke(
                        1
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 26:
                this.consumer.invoke(
                        IsoMode.Auto
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 27:
                this.consumer.invoke(
                        IsoMode.Manual
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            case 28:
                this.consumer.invoke(
                        FocusMode.Auto
                );
                this.state.setValue(SelectionState.UNSET);
                break;

            // This branch also catches every mode not listed above, not only 29.
            default:
                this.consumer.invoke(
                        FocusMode.Manual
                );
                this.state.setValue(SelectionState.UNSET);
                break;
        }
        return cg8.anamorphic;
    }
}
