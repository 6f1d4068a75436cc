/*
 * Zero-argument action that picks its work by kind when invoked. Kinds 0 and 2 and the fallback
 * act on the target for effect and return UnitValue.INSTANCE. Kinds 1, 3 and 4 return what the
 * target yields for index. The two narrower constructors fix the kind at 0 or 2.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

/**
 * Action whose work is chosen by {@code kind} and runs against {@code target} with {@code index}.
 */
public final class DeferredAction implements Supplier2 {
    public final byte kind;
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 4, negative ones included, reaches the default branch, which
        // expects a td0 target.
        switch(this.kind) {
            case 0:
            {
                final nw0 owner = (nw0) this.target;
                // Reading source raises NullPointerException when source is null, before the lock
                // is taken.
                owner.source.getClass();
                synchronized (owner) {
                    owner.pending.remove(this.index);
                }
                break;
            }
            case 1:
            {
                return LoremIpsum.anamorphic((Callback2) this.target, this.index);
            }
            case 2:
            {
                ((ValueSetter) this.target).setValue(new SelectedIndex(this.index));
                break;
            }
            case 3:
            {
                return ((lu7) ((LayoutHolder) this.target).layoutResult).layout.resolve(this.index);
            }
            case 4:
            {
                return TextFieldDecoratorModifierNode.anamorphicPacket((TextFieldDecoratorModifierNode) this.target, this.index);
            }
            default:
            {
                ((td0) this.target).invoke(this.index, Float.valueOf(1.0f), Float.valueOf(0.0f), ColorValue.box(0L), Boolean.TRUE);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public DeferredAction(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * The marker argument is not read; it only selects this overload, which fixes kind 0.
     */
    public DeferredAction(nw0 owner, int i, vk marker) {
        this.kind = 0;
        this.target = owner;
        this.index = i;
    }

    public DeferredAction(int i, ValueSetter valueSetter) {
        this.kind = 2;
        this.index = i;
        this.target = valueSetter;
    }
}
