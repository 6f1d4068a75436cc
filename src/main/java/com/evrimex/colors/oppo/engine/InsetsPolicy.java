/*
 * Default insets behavior around a WindowInsetsCompat. Accessors return the wrapped value; queries
 * return empty lists, null, false or EdgeInsets.anamorphicBuffer; and mutators do nothing. A
 * static instance is built once, at class load, from a builder chosen by SDK level.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.core.view.WindowInsetsCompat;

@SuppressWarnings({"unused", "HiddenField"})
public class InsetsPolicy {

    // Shared result that anamorphicIndex returns for any paddings; it is set during class
    // initialization, before any constructor runs.
    public static final WindowInsetsCompat anamorphicArray;

    static {
        // Picks the builder that matches the running SDK level.
        int sdk = Build.VERSION.SDK_INT;
        // Levels 31 to 33 share one builder, as do all levels below 29; the chained calls end in
        // anamorphicBinder, and its result is stored.
        anamorphicArray = (sdk >= 36 ? new WrappedThrowable()
                : sdk >= 35 ? new ScreenStateAdapter()
                : sdk >= 34 ? new WriterAdapter()
                : sdk >= 31 ? new DefaultBase()
                : sdk >= 30 ? new AbstractBase3()
                : sdk >= 29 ? new LegacyBase2() : new LegacyBase())
                .anamorphicArray().anamorphic
                .anamorphic().anamorphic.anamorphicArray().anamorphic
                .anamorphicBinder();
    }

    public final WindowInsetsCompat anamorphic;

    public InsetsPolicy(WindowInsetsCompat args) {
        anamorphic = args;
    }

    public WindowInsetsCompat anamorphic() {
        return anamorphic;
    }

    public WindowInsetsCompat anamorphicArray() {
        return anamorphic;
    }

    public WindowInsetsCompat anamorphicBinder() {
        return anamorphic;
    }

    public void anamorphicBlock(View view) {
    }

    public void anamorphicBuffer(WindowInsetsCompat windowInsets) {
    }

    // Both rect queries ignore types and return the shared immutable empty list.
    public List<Rect> anamorphicCell(int types) {
        return Collections.emptyList();
    }

    public List<Rect> anamorphicChannel(int types) {
        return Collections.emptyList();
    }

    // No cutout data by default; equals and hashCode handle the null through Objects.
    public CutoutData anamorphicCodec() {
        return null;
    }

    public EdgeInsets anamorphicCollector(int types) {
        return EdgeInsets.anamorphicBuffer;
    }

    // Any types value with bit 8 set, such as 9, takes the report-and-null path instead of the
    // zero insets.
    public EdgeInsets anamorphicDetector(int types) {
        // Bit 8 is the IME type, which has no maximum insets.
        if ((types & 8) == 0) {
            return EdgeInsets.anamorphicBuffer;
        }
        gradientArray.anamorphicEngine("Unable to query the maximum insets for IME");
        return null;
    }

    public EdgeInsets anamorphicEngine() {
        return anamorphicFilter();
    }

    public EdgeInsets anamorphicEstimator() {
        return EdgeInsets.anamorphicBuffer;
    }

    public EdgeInsets anamorphicFactor() {
        return anamorphicFilter();
    }

    // anamorphicEngine, anamorphicFactor and anamorphicFrame delegate here, so overriding this
    // method changes all four results.
    public EdgeInsets anamorphicFilter() {
        return EdgeInsets.anamorphicBuffer;
    }

    public EdgeInsets anamorphicFrame() {
        return anamorphicFilter();
    }

    public void anamorphicGrid(View view) {
    }

    public void anamorphicHolder() {
    }

    // Ignores all four paddings and returns the static shared instance.
    public WindowInsetsCompat anamorphicIndex(int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom) {
        return anamorphicArray;
    }

    public boolean anamorphicKernel() {
        return false;
    }

    public boolean anamorphicLookup() {
        return false;
    }

    public boolean anamorphicMapper(int types) {
        return true;
    }

    public void anamorphicMatrix(ShapeData shape) {
    }

    public void anamorphicModifier(EdgeInsets[] insets) {
    }

    public void anamorphicNode(EdgeInsets insets) {
    }

    public void anamorphicOffset(WindowInsetsCompat windowInsets) {
    }

    public void anamorphicOperator(EdgeInsets insets) {
    }

    public void anamorphicPacket(int visibility) {
    }

    public void anamorphicPatch(Rect[][] bounds) {
    }

    public void anamorphicPipeline(Rect[][] bounds) {
    }

    // Compares the results of five accessors, not the wrapped field, so two base instances
    // wrapping different insets are equal. Subclasses that override those accessors change what
    // equality sees.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsPolicy)) return false;
        InsetsPolicy that = (InsetsPolicy) other;
        return anamorphicLookup() == that.anamorphicLookup()
                && anamorphicKernel() == that.anamorphicKernel()
                && Objects.equals(anamorphicFilter(), that.anamorphicFilter())
                && Objects.equals(anamorphicEstimator(), that.anamorphicEstimator())
                && Objects.equals(anamorphicCodec(), that.anamorphicCodec());
    }

    // Hashes the same five values that equals compares, which keeps the two consistent.
    @Override
    public int hashCode() {
        return Objects.hash(anamorphicLookup(), anamorphicKernel(),
                anamorphicFilter(), anamorphicEstimator(), anamorphicCodec());
    }
}
