/*
 * Caches measurement and layout of one annotated string so that repeated height queries and layout
 * passes reuse earlier work. getIntrinsics builds MultiParagraphIntrinsics for a direction, layout
 * turns them into a MultiParagraphLayout, and height and updateLayout keep a cached height and
 * TextLayoutResult built on that layout. updateDensity and updateStyle discard the cached state
 * when the density or a layout-affecting style changes. A density must be given through
 * updateDensity before any measurement, because intrinsics, results and the min-lines mapper all
 * require it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Objects;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

public final class MultiParagraphLayoutCache {
    public AnnotatedString text;
    public TextStyle style;
    public TypefaceResolver typefaceResolver;
    public FontResolverHolder fontResolverHolder;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    /**
     * Density and font scale packed together; it starts as the pair packed from two NaNs, the same
     * value that a null density packs to.
     */
    public long lastDensity;
    public Density density;
    /**
     * Event log shifted left two bits per event: 3 for a layout request, 1 for a density change, 0
     * for a layout-affecting style change. Example: from 0, updateLayout gives 3, a new density
     * gives (3 << 2) | 1 = 13, and then a style change gives 52.
     */
    public long history;
    public MultiParagraphIntrinsics intrinsics;
    /**
     * Set when getIntrinsics rebuilds because of stale fonts, so that the next updateLayout lays
     * out again instead of reusing the result.
     */
    public boolean stale;
    public TextDirection textDirection;
    public TextLayoutResult textLayoutResult;
    public ParagraphOffsetMapper paragraphOffsetMapper;
    /**
     * Width at which lastHeight was measured; -1 in both fields means no height is cached.
     */
    public int lastMaxWidth;
    public int lastHeight;

    public MultiParagraphLayoutCache(AnnotatedString text, TextStyle style, TypefaceResolver typefaceResolver, FontResolverHolder fontResolverHolder, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.typefaceResolver = typefaceResolver;
        this.fontResolverHolder = fontResolverHolder;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.pack(Float.NaN, Float.NaN);
        this.style = style;
        this.lastMaxWidth = -1;
        this.lastHeight = -1;
    }

    /**
     * On a cache miss it lays out with maxWidth as the width bound and Integer.MAX_VALUE as the
     * height bound, then stores the width and height for the next call.
     */
    public final int height(int maxWidth, TextDirection textDirection) {
        int lastMaxWidth = this.lastMaxWidth;
        int lastHeight = this.lastHeight;
        // reuse the cached height while width, direction and fonts are unchanged
        if (maxWidth == lastMaxWidth && lastMaxWidth != -1 && textDirection == this.textDirection) {
            MultiParagraphIntrinsics intrinsics = this.intrinsics;
            if (intrinsics == null || !intrinsics.getHasStaleResolvedFonts()) {
                return lastHeight;
            }
        }
        long constraints = ConstraintsHelper.create(0, maxWidth, 0, Integer.MAX_VALUE);
        // getOffsetMapper adjusts the constraints for minLines, and the clamp below reads their
        // minimum height.
        if (this.minLines > 1) {
            constraints = getOffsetMapper(constraints, textDirection);
        }
        int height = ComposeUtils.toIntPx(layout(constraints, textDirection).height);
        int minHeight = PackedConstraints.minHeight(constraints);
        // The result is at least the minimum height of the constraints: for example, a 40 px
        // layout under a 60 px minimum reports 60.
        if (height < minHeight) {
            height = minHeight;
        }
        this.lastMaxWidth = maxWidth;
        this.lastHeight = height;
        return height;
    }

    /**
     * Builds a new MultiParagraphLayout each time; reuse is left to height and updateLayout.
     */
    public final MultiParagraphLayout layout(long constraints, TextDirection textDirection) {
        MultiParagraphLayout multiParagraphLayout;
        MultiParagraphIntrinsics intrinsics = getIntrinsics(textDirection);
        long layoutConstraints = AwaitLongPress.layoutConstraints(constraints, this.softWrap, this.overflow, intrinsics.getMaxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        int lines = 1;
        if (!softWrap) {
            TextStyle.Companion.getClass();
            // without soft wrap these overflow modes are laid out on a single line
            if (overflow == 2 || overflow == 4 || overflow == 5) {
                maxLines = 1;
                multiParagraphLayout = new MultiParagraphLayout(intrinsics, layoutConstraints, maxLines, this.overflow);
                return multiParagraphLayout;
            }
        }
        // A maxLines below 1 is raised to 1, so maxLines 0 lays out one line.
        if (maxLines >= 1) {
            lines = maxLines;
        }
        maxLines = lines;
        multiParagraphLayout = new MultiParagraphLayout(intrinsics, layoutConstraints, maxLines, this.overflow);
        return multiParagraphLayout;
    }

    /**
     * Returns whether textLayoutResult changed. A cached layout is reused when nothing is stale
     * and the direction matches, and either the constraints are identical, or the widths match,
     * the new max height still holds the laid-out height and the old layout did not overflow.
     */
    public final boolean updateLayout(long constraints, TextDirection textDirection) {
        boolean changed;
        // The layout request is logged before either return path.
        this.history = (this.history << 2) | 3;
        if (this.minLines > 1) {
            constraints = getOffsetMapper(constraints, textDirection);
        }
        TextLayoutResult textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            MultiParagraphLayout layout = textLayoutResult.layout;
            TextLayoutInput textLayoutInput = textLayoutResult.input;
            if (!this.stale && !layout.intrinsics.getHasStaleResolvedFonts() && textDirection == textLayoutInput.textDirection && (PackedConstraints.isEqual(constraints, textLayoutInput.constraints) || (PackedConstraints.maxWidth(constraints) == PackedConstraints.maxWidth(textLayoutInput.constraints) && PackedConstraints.minWidth(constraints) == PackedConstraints.minWidth(textLayoutInput.constraints) && !(PackedConstraints.maxHeight(constraints) < layout.height) && !layout.overflowed))) {
                TextLayoutResult current = this.textLayoutResult;
                // When the layout is reused under different constraints, only the result is
                // rebuilt around it, and this still counts as a change.
                if (!PackedConstraints.isEqual(constraints, current.input.constraints)) {
                    this.textLayoutResult = createTextLayoutResult(textDirection, constraints, this.textLayoutResult.layout);
                    changed = true;
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        // layout calls getIntrinsics, which may set stale, so stale is cleared only after the new
        // layout exists.
        this.textLayoutResult = createTextLayoutResult(textDirection, constraints, layout(constraints, textDirection));
        this.stale = false;
        return true;
    }

    /**
     * The first density is recorded without invalidating anything. Later, a null density or a
     * changed density and font-scale pair clears the intrinsics, the result and the cached height,
     * and logs event 1.
     */
    public final void updateDensity(Density density) {
        Density previous = this.density;
        long packed = density != null ? PackedDensity.pack(density.getDensity(), density.getFontScale()) : PackedDensity.pack(Float.NaN, Float.NaN);
        if (previous == null) {
            this.density = density;
            this.lastDensity = packed;
        } else if (density == null || this.lastDensity != packed) {
            this.density = density;
            this.lastDensity = packed;
            this.history = (this.history << 2) | 1;
            this.intrinsics = null;
            this.textLayoutResult = null;
            this.lastHeight = -1;
            this.lastMaxWidth = -1;
            this.stale = false;
        }
    }

    /**
     * Keeps the cached intrinsics unless they are missing, were built for another direction, or
     * hold stale resolved fonts.
     */
    public final MultiParagraphIntrinsics getIntrinsics(TextDirection textDirection) {
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        if (multiParagraphIntrinsics == null || textDirection != this.textDirection || multiParagraphIntrinsics.getHasStaleResolvedFonts()) {
            // Stale fonts also mark the cached result stale, so updateLayout will not reuse a
            // layout built on them.
            if (multiParagraphIntrinsics != null && multiParagraphIntrinsics.getHasStaleResolvedFonts()) {
                this.stale = true;
            }
            this.textDirection = textDirection;
            // The height cache and the offset mapper depend on direction and fonts, so they are
            // dropped together with the old intrinsics.
            this.lastMaxWidth = -1;
            this.lastHeight = -1;
            this.paragraphOffsetMapper = null;
            AnnotatedString annotatedString = this.text;
            TextStyle textStyleSpec = ElementKind.resolveForDirection(this.style, textDirection);
            Density density = this.density;
            // Throws a NullPointerException if updateDensity has not yet given a density.
            Objects.requireNonNull(density);
            TypefaceResolver typefaceResolver = this.typefaceResolver;
            FontResolverHolder fontResolverHolder = this.fontResolverHolder;
            List placeholders = this.placeholders;
            if (placeholders == null) {
                placeholders = EmptyList.INSTANCE;
            }
            boolean softWrap = this.softWrap;
            multiParagraphIntrinsics = new MultiParagraphIntrinsics(annotatedString, textStyleSpec, placeholders, density, typefaceResolver, softWrap, fontResolverHolder);
        }
        this.intrinsics = multiParagraphIntrinsics;
        return multiParagraphIntrinsics;
    }

    /**
     * The new style is always stored, but only one that hasSameLayout rejects clears the caches
     * and logs event 0.
     */
    public final void updateStyle(TextStyle textStyleSpec) {
        boolean sameLayout = textStyleSpec.hasSameLayout(this.style);
        this.style = textStyleSpec;
        if (!sameLayout) {
            this.history <<= 2;
            this.intrinsics = null;
            this.textLayoutResult = null;
            this.lastHeight = -1;
            this.lastMaxWidth = -1;
            this.stale = false;
        }
    }

    public final TextLayoutResult createTextLayoutResult(TextDirection textDirection, long constraints, MultiParagraphLayout multiParagraphLayout) {
        // Width is capped at the max intrinsic width, so narrow text reports its own width:
        // intrinsic 120.4 and layout 300 give 120.4 before rounding to pixels.
        float width = Math.min(multiParagraphLayout.intrinsics.getMaxIntrinsicWidth(), multiParagraphLayout.width);
        AnnotatedString annotatedString = this.text;
        TextStyle textStyleSpec = this.style;
        List placeholders = this.placeholders;
        if (placeholders == null) {
            placeholders = EmptyList.INSTANCE;
        }
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        Density density = Objects.requireNonNull(this.density);
        // size is packed as width in the high and height in the low 32 bits
        return new TextLayoutResult(new TextLayoutInput(annotatedString, textStyleSpec, placeholders, maxLines, softWrap, overflow, density, textDirection, this.typefaceResolver, this.fontResolverHolder, constraints), multiParagraphLayout, ConstraintsHelper.constrain(constraints, ((long) ComposeUtils.toIntPx(width) << 32) | (ComposeUtils.toIntPx(multiParagraphLayout.height) & 4294967295L)));
    }

    /**
     * Passes the previous mapper to the factory, stores the one returned, and returns the
     * constraints with minLines applied.
     */
    public final long getOffsetMapper(long constraints, TextDirection textDirection) {
        LayoutCacheFactory factory = ParagraphOffsetMapper.Companion;
        ParagraphOffsetMapper previous = this.paragraphOffsetMapper;
        TextStyle textStyleSpec = this.style;
        Density density = this.density;
        Objects.requireNonNull(density);
        TypefaceResolver typefaceResolver = this.typefaceResolver;
        FontResolverHolder fontResolverHolder = this.fontResolverHolder;
        factory.getClass();
        ParagraphOffsetMapper mapper = LayoutCacheFactory.obtain(previous, textDirection, textStyleSpec, density, typefaceResolver, fontResolverHolder);
        this.paragraphOffsetMapper = mapper;
        return mapper.applyMinLines(this.minLines, constraints);
    }

    /**
     * Reports only whether a result exists, not its contents, together with the described density,
     * the raw history number and the constraints of the result.
     */
    @Override
    public final String toString() {
        String resultText;
        Object constraintsText;
        StringBuilder sb = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        TextLayoutResult textLayoutResult = this.textLayoutResult;
        if (textLayoutResult != null) {
            resultText = "<TextLayoutResult>";
        } else {
            resultText = "null";
        }
        sb.append(resultText);
        sb.append(", lastDensity=");
        sb.append(PackedDensity.describe(this.lastDensity));
        sb.append(", history=");
        long history = this.history;
        TextLayoutResult current = this.textLayoutResult;
        if (current != null) {
            long constraints = current.input.constraints;
            constraintsText = new PackedConstraints(constraints);
        } else {
            constraintsText = "null";
        }
        sb.append(history);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(')');
        return sb.toString();
    }
}
