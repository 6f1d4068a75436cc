/*
 * Keeps the inputs for laying out an annotated string and builds MultiParagraphIntrinsics from
 * them on demand. Both intrinsics and layoutDirection start null, so updateIntrinsics must run
 * with the current direction before either is read. The style is resolved for that direction
 * before the intrinsics are built.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.unit.Density;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

public final class TextLayoutHolder {
    public static final LayoutCacheFactory2 Companion = new LayoutCacheFactory2();

    public final AnnotatedString text;
    public final ChannelHandle channelHandle;
    public final Density density;
    public final TypefaceResolver fontFamilyResolver;
    public final FontResolverHolder fontResolver;
    public LayoutDirection layoutDirection;
    public MultiParagraphIntrinsics intrinsics;
    public final boolean softWrap;
    public final List spans;

    /**
     * The parameter order differs from the field order: spanStyle is stored as channelHandle and
     * spanStyles is stored as spans.
     */
    public TextLayoutHolder(AnnotatedString text, ChannelHandle spanStyle, List spanStyles, Density density, TypefaceResolver fontFamilyResolver, boolean softWrap, FontResolverHolder fontResolver) {
        this.text = text;
        this.channelHandle = spanStyle;
        this.softWrap = softWrap;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.fontResolver = fontResolver;
        this.spans = spanStyles;
    }

    /** Rebuilds the cached intrinsics when missing, when the direction changed, or when fonts went stale. */
    public final void updateIntrinsics(LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics intrinsics = this.intrinsics;
        // The cached instance is kept only while the direction is unchanged and its resolved fonts
        // are not stale.
        if (intrinsics == null || layoutDirection != this.layoutDirection || intrinsics.getHasStaleResolvedFonts()) {
            this.layoutDirection = layoutDirection;
            ChannelHandle resolvedStyle = PointerMath.resolveForDirection(this.channelHandle, layoutDirection);
            intrinsics = new MultiParagraphIntrinsics(text, resolvedStyle, spans, density, fontFamilyResolver, softWrap, fontResolver);
        }
        // Stores either the reused or the newly built instance, so intrinsics is non-null after
        // this call.
        this.intrinsics = intrinsics;
    }
}
