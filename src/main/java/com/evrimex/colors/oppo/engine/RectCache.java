/*
 * Caches per-bit rectangle arrays taken from a WindowInsetsCompat's factory and holds up to ten
 * EdgeInsets slots assigned by bit flags. Construction loads the rectangles at once. setSlot fills
 * slots, then apply hands them to subclass hooks: slots 0 and 1 are merged into the combined
 * insets, and the 16, 32 and 64 slots go to their optional hooks.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public abstract class RectCache {
    public final WindowInsetsCompat context;
    /**
     * Sized 10 to match the ten single bits, 1 through 512, that loadRects and setSlot visit.
     */
    public final Rect[][] primaryRects = new Rect[10][];
    public final Rect[][] secondaryRects = new Rect[10][];

    public EdgeInsets[] slots;

    public abstract void setOtherInsets(EdgeInsets params);
    public abstract void setCombinedInsets(EdgeInsets params);

    public void setMask32Insets(EdgeInsets params) {
    }

    public void setMask16Insets(EdgeInsets params) {
    }

    public void setMask64Insets(EdgeInsets params) {
    }

    public abstract WindowInsetsCompat createContext();

    public RectCache() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    /**
     * loadRects runs from this constructor, so a subclass override runs before the subclass's own
     * fields are set.
     */
    public RectCache(WindowInsetsCompat ctx) {
        this.context = ctx;
        loadRects(ctx);
    }

    public final void apply() {
        // With no setSlot call yet, apply does nothing, not even the combined hook.
        if (slots != null) {
            EdgeInsets slot1 = slots[0];
            EdgeInsets slot2 = slots[1];
            // A missing slot 0 or 1 falls back to factory.createSlot(1) or createSlot(2), so
            // setCombinedInsets always gets a merged value.
            EdgeInsets params2 = slot2 == null ? context.factory.createSlot(2) : slot2;
            setCombinedInsets(EdgeInsets.merge(slot1 == null ? context.factory.createSlot(1) : slot1, params2));
            EdgeInsets slot3 = slots[ComposeUtils2.indexOf(16)];
            if (slot3 != null) {
                setMask16Insets(slot3);
            }
            EdgeInsets slot4 = slots[ComposeUtils2.indexOf(32)];
            if (slot4 != null) {
                setMask32Insets(slot4);
            }

            EdgeInsets slot5 = slots[ComposeUtils2.indexOf(64)];
            if (slot5 != null) {
                setMask64Insets(slot5);
            }
        }
    }

    public void loadRects(WindowInsetsCompat ctx) {
        // descriptor doubles 1, 2, 4, … 512, giving ten passes.
        for (int descriptor = 1; descriptor <= 512; descriptor <<= 1) {
            List<Rect> cell = ctx.factory.primaryRectsOf(descriptor);
            int index = ComposeUtils2.indexOf(descriptor);

            Rect[] cellRects = cell.toArray(new Rect[0]);
            primaryRects[index] = cellRects;
            // Bit 8 has no secondary rectangles, so secondaryRects keeps null at that index.
            if (descriptor != 8) {
                List<Rect> channelRects = ctx.factory.secondaryRectsOf(descriptor);
                Rect[] channelRectArray = channelRects.toArray(new Rect[0]);
                secondaryRects[index] = channelRectArray;
            }
        }
    }

    /**
     * Stores the same insets under every set bit. Flags 48 (16|32) fill the 16 and 32 positions,
     * and bits above 512 are ignored. Later calls overwrite earlier ones.
     */
    public void setSlot(int flags, EdgeInsets slot) {
        if (slots == null) {
            slots = new EdgeInsets[10];
        }

        for (int f = 1; f <= 512; f <<= 1) {
            if ((flags & f) != 0) {
                slots[ComposeUtils2.indexOf(f)] = slot;
            }
        }
    }

}
