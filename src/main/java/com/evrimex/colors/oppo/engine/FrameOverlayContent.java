/*
 * Builds the card shown for one image frame, emitting in order a padded full-width column node, a
 * rounded box with a 2:3 aspect ratio, the cropped frame image, an 8-unit spacer, and a row node
 * with a zero-padded frame number and an uppercase label. invoke is the composable body: it
 * receives a scope, the composer and an int of change flags. Each layout node is emitted by hand
 * through Curl by starting it, creating or reusing it, then setting measure policy, locals, key
 * hash and modifier in that order before its children are emitted. When the flags show no change,
 * the whole group is skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class FrameOverlayContent implements Function3 {
    public final ImageFrame imageFrame;
    public final Locale locale;

    public FrameOverlayContent(ImageFrame imageFrame, Locale locale) {
        this.imageFrame = imageFrame;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        // The composer argument is driven through Curl's API, so any composer passed here must be
        // a Curl or the cast throws.
        Curl curl = (Curl) ((Composer) obj2);
        int intValue = ((Number) obj3).intValue();
        // Fails fast with a NullPointerException if no scope is passed.
        scope.getClass();
        // Recomposes only when shouldUpdate accepts bit 0 and the bit 0/bit 4 test; for flags 16
        // the second argument is false, and in the skip branch skipToEnd reuses what was emitted
        // before.
        if (curl.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
            ProcessorKey key = ProcessorHolder.key;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 6.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, curl, 0);
            // The node's key hash is taken from the composer's current compound hash before the
            // node is started.
            int columnKeyHash = Long.hashCode(curl.compoundHash);
            MutableIntState columnState = curl.counterState();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(curl, paddedModifier);
            UiNodeKind.Companion.getClass();
            Supplier2 nodeFactory = NodeUpdaters.nodeFactory;
            // While inserting, a fresh node is built from the shared factory; otherwise the
            // existing node at this position is reused and only updated.
            curl.startNode();
            if (curl.inserting) {
                curl.createNode(nodeFactory);
            } else {
                curl.useNode();
            }
            // The four updates run in a fixed order for every node here: policy, locals, key hash
            // (set and then applied), and modifier last.
            ComposeUtils.set(curl, NodeUpdaters.setPolicy, columnPolicy);
            ComposeUtils.set(curl, NodeUpdaters.setLocals, columnState);
            ComposeUtils.set(curl, NodeUpdaters.setKeyHash, Integer.valueOf(columnKeyHash));
            ComposeUtils.apply(curl, NodeUpdaters.applyKeyHash);
            ComposeUtils.set(curl, NodeUpdaters.setModifier, columnModifier);
            // A ratio of 0.6666667 makes the height 1.5 times the width, so a 300-pixel-wide box
            // is 450 pixels tall; the result is then clipped to 12-unit rounded corners.
            Modifier clippedModifier = Flags2.clip(LayoutPaddings.aspectRatio(0.6666667f, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), false), RoundedShapes.rounded(12.0f));
            // Children of the box are placed at the top-start corner.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(curl.compoundHash);
            MutableIntState boxState = curl.counterState();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(curl, clippedModifier);
            curl.startNode();
            if (curl.inserting) {
                curl.createNode(nodeFactory);
            } else {
                curl.useNode();
            }
            ComposeUtils.set(curl, NodeUpdaters.setPolicy, boxPolicy);
            ComposeUtils.set(curl, NodeUpdaters.setLocals, boxState);
            // Same key-hash set-and-apply step as for the column, done through one helper call.
            post.updateKeyHash(boxKeyHash, curl, NodeUpdaters.setKeyHash, curl, NodeUpdaters.applyKeyHash);
            ComposeUtils.set(curl, NodeUpdaters.setModifier, boxModifier);
            ImageFrame imageFrame = this.imageFrame;
            FrameBitmap bitmap = imageFrame.bitmap();
            int number = imageFrame.number;
            Modifier imageModifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ScaleOptions.Companion.getClass();
            ContentScale crop = ScaleConstants.crop;
            // Crop scaling fills the box and cuts off whatever overflows the 2:3 shape; the text
            // built from the number and "Frame " is passed with the image.
            ImageComposable.image(bitmap, imageModifier, EngineHelpers.concat(number, "Frame "), crop, curl, 3120, 0);
            CanvasPathHelpers.addSpacer(curl, true, companion, 8.0f, curl);
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f, 2.0f);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children of the row are centred vertically and packed from the start.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), vertical, curl, 54);
            int rowKeyHash = Long.hashCode(curl.compoundHash);
            MutableIntState rowState = curl.counterState();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(curl, rowModifier);
            curl.startNode();
            if (curl.inserting) {
                curl.createNode(nodeFactory);
            } else {
                curl.useNode();
            }
            ComposeUtils.set(curl, NodeUpdaters.setPolicy, rowPolicy);
            ComposeUtils.set(curl, NodeUpdaters.setLocals, rowState);
            post.updateKeyHash(rowKeyHash, curl, NodeUpdaters.setKeyHash, curl, NodeUpdaters.applyKeyHash);
            ComposeUtils.set(curl, NodeUpdaters.setModifier, rowNodeModifier);
            // The number is padded to at least two digits using the stored locale, so frame 7
            // becomes "N° 07" and frame 123 stays "N° 123".
            String format = String.format(this.locale, "N° %02d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
            Object styleCompanion = TextStyle.Companion;
            long numberSize = Codec.fromInt(10);
            WeightSpec.Companion.getClass();
            WeightSpec numberWeight = WeightSpec.numberWeight;
            long numberSpacing = Codec.fromDouble(0.5);
            TextComposable.text(format, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.of(-9088017654349824L, numberSize, numberWeight, null, null, numberSpacing, 0L, null, null, 0, 0, 0L, 16777080), curl, 0, 12582912, 131070);
            // The label is joined with underscores and uppercased with the root locale, so the
            // result does not depend on the device language.
            String upperCase = TextUtils2.withSeparator(imageFrame.label, "_").toUpperCase(Locale.ROOT);
            upperCase.getClass();
            ColorValues.Companion.getClass();
            // The label colour is a base colour at 40 percent alpha, making it fainter than the
            // number.
            long labelColor = ColorValues.withAlpha(0.4f, -4294967296L);
            long labelSize = Codec.fromInt(8);
            WeightSpec labelWeight = WeightSpec.labelWeight;
            long labelSpacing = Codec.fromInt(1);
            TextComposable.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleSpec.of(labelColor, labelSize, labelWeight, null, null, labelSpacing, 0L, null, null, 0, 0, 0L, 16777080), curl, 0, 12582912, 131070);
            curl.endNode(true);
            curl.endNode(true);
        } else {
            curl.skipToEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
