/*
 * Static helpers for size animation: one appends a size-animation element to a modifier, the other
 * tests a packed size against one fixed constant.
 */
package androidx.compose.animation;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.oppo.engine.IndexedKey;
import com.evrimex.colors.oppo.engine.ModifierSupport;
import com.evrimex.colors.oppo.engine.MotionSpec;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.StreamCloser;

public abstract class anamorphicChannel {

    /**
     * When bit 0 of i is set, the indexedKey argument is ignored and a freshly built spec is used
     * in its place.
     */
    public static Modifier anamorphic(Modifier modifier, IndexedKey indexedKey, int i) {
        MotionSpec spec = indexedKey;
        // bit 0 of the mask means the caller left the spec at its default
        if ((i & 1) != 0) {
            spec = StreamCloser.createSpec(0.0f, 400.0f, new PackedSize(4294967297L), 1);
        }
        Modifier inspectableModifier = ModifierSupport.wrap(modifier);
        // Read from a shared static field, so every element built here gets the same alignment.
        BiasAlignment biasAlignment = androidx.compose.ui.anamorphicArray.anamorphicArray;
        return inspectableModifier.then(new SizeAnimationModifierElement(spec, biasAlignment, null));
    }

    public static final boolean anamorphicArray(long l) {
        // True for every packed size except the single constant compared against.
        return !PackedSize.isEqual(l, -9223372034707292160L);
    }
}
