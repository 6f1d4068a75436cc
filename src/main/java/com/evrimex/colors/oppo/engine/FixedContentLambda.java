/*
 * Renders small, fixed pieces of Compose UI for a caller that invokes it as a three-argument
 * function: a scope or child lambda, the Composer, and an Integer change mask. The byte stored at
 * construction picks one branch. Every branch follows the same steps: cast the arguments, derive a
 * changed flag from the mask, ask the ComposerImpl whether to run, then either emit content or
 * skip to the end of the group. Branches 0, 1 and 9 forward to a child BinaryLambda. The others
 * emit fixed labels or a tinted box, using values read from the theme during the call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function3;

/**
 * Renders one of several fixed pieces of composable content, chosen by the contentId given at
 * construction. Every branch returns UnitValue.primary.
 */
public final class FixedContentLambda implements Function3 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always takes the same
     * branch. As a byte it can hold any value from -128 to 127.
     */
    public final byte contentId;

    /**
     * Any byte is accepted; values outside 0 to 9, including negative ones, go to the default
     * branch.
     */
    public FixedContentLambda(byte b) {
        this.contentId = b;
    }

    /**
     * The expected type of arg1 depends on the branch: BinaryLambda for 0, 1 and 9, LazyItemScope
     * for 5, and ModifierFactory for every other branch. arg2 must be a ComposerImpl and arg3 a
     * non-null Integer. A mismatched type throws ClassCastException, and a null arg3 throws
     * NullPointerException when it is unboxed. Outside 0, 1 and 9, arg1 is only cast and never
     * read, so a null arg1 gets through there.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Only branches 0, 1 and 9 read this, as the bit they set when changedInstance returns
        // false.
        int sameFlag = 2;
        byte b = this.contentId;
        UnitValue unitValue = UnitValue.primary;
        // This is the fallback of every ternary below, so each zN is simply the result of its own
        // comparison.
        boolean z = false;
        // Each branch ends in its own return, so no branch falls through into the next one.
        switch (b) {
            case (byte) 0:
                BinaryLambda content = (BinaryLambda) arg1;
                Composer lambda = (Composer) arg2;
                int flags = ((Integer) arg3).intValue();
                // A bit is added only when bits 1 and 2 (mask 6) are both clear: 4 if
                // anamorphicCodec accepts the content, otherwise 2. Flags that already carry
                // either bit are left unchanged.
                if ((6 & flags) == 0) {
                    flags |= ((ComposerImpl) lambda).changedInstance(content) ? 4 : sameFlag;
                }
                // False only when bits 0, 1 and 4 read exactly 18. Flags 18 gives false and 19
                // gives true; bit 2 is ignored, so 22 also gives false.
                boolean z2 = (19 & flags) != 18 ? true : z;
                ComposerImpl composer = (ComposerImpl) lambda;
                // When anamorphicTracker returns false, the content is skipped and
                // anamorphicVector is called instead.
                if (composer.shouldExecute(z2, 1 & flags)) {
                    boolean ProvideContentColorTextStyle = ComposerKt.isTraceInProgress();
                    // Only bits 1 to 3 (mask 14) reach the content; for example, flags 23 passes
                    // 6.
                    int i = flags & 14;
                    // The child gets this same composer, so whatever it emits is recorded inside
                    // the group this lambda is running in.
                    content.invoke(composer, i);
                } else {
                    // The slots this group recorded on the previous pass stay in place, so the
                    // earlier output stays on screen without re-running the child.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            // Same body as case 0; editing one does not change the other.
            case (byte) 1:
                BinaryLambda content2 = (BinaryLambda) arg1;
                Composer lambda2 = (Composer) arg2;
                int flags2 = ((Integer) arg3).intValue();
                if ((6 & flags2) == 0) {
                    flags2 |= ((ComposerImpl) lambda2).changedInstance(content2) ? 4 : sameFlag;
                }
                boolean z3 = (19 & flags2) != 18 ? true : z;
                ComposerImpl composer2 = (ComposerImpl) lambda2;
                if (composer2.shouldExecute(z3, 1 & flags2)) {
                    boolean ProvideContentColorTextStyle2 = ComposerKt.isTraceInProgress();
                    int i2 = flags2 & 14;
                    content2.invoke(composer2, i2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 2:
                ModifierFactory cardScope = (ModifierFactory) arg1;
                Composer lambda3 = (Composer) arg2;
                int flags3 = ((Integer) arg3).intValue();
                // No bits are added first here. False only when bits 0 and 4 read exactly 16, so
                // flags 16 gives false and 17 gives true.
                boolean z4 = (17 & flags3) != 16 ? true : z;
                ComposerImpl composer3 = (ComposerImpl) lambda3;
                // Bit 0 of the mask is the second argument to shouldExecute in every branch. For
                // flags 17 the call gets (true, 1); for flags 16 it gets (false, 0).
                if (composer3.shouldExecute(z4, 1 & flags3)) {
                    boolean ProvideContentColorTextStyle3 = ComposerKt.isTraceInProgress();
                    String str = "退出";
                    // Only the label and the composer carry values here; every other argument is
                    // null, 0L, 0 or false. Branch 3 passes the same trailing arguments with a
                    // different label.
                    du7.anamorphicBinder(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            // Same call shape as case 2; only the label differs.
            case (byte) 3:
                ModifierFactory cardScope2 = (ModifierFactory) arg1;
                Composer lambda4 = (Composer) arg2;
                int flags4 = ((Integer) arg3).intValue();
                boolean z5 = (17 & flags4) != 16 ? true : z;
                ComposerImpl composer4 = (ComposerImpl) lambda4;
                if (composer4.shouldExecute(z5, 1 & flags4)) {
                    boolean ProvideContentColorTextStyle4 = ComposerKt.isTraceInProgress();
                    String str2 = "取消";
                    du7.anamorphicBinder(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 4:
                ModifierFactory cardScope3 = (ModifierFactory) arg1;
                Composer lambda5 = (Composer) arg2;
                int flags5 = ((Integer) arg3).intValue();
                boolean z6 = (17 & flags5) != 16 ? true : z;
                ComposerImpl composer5 = (ComposerImpl) lambda5;
                if (composer5.shouldExecute(z6, 1 & flags5)) {
                    boolean ProvideContentColorTextStyle5 = ComposerKt.isTraceInProgress();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 5:
                // This is the only branch that takes a LazyItemScope as arg1. The rest of its flag
                // handling matches branch 2.
                androidx.compose.foundation.lazy.LazyItemScope overlayScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                Composer lambda6 = (Composer) arg2;
                int flags6 = ((Integer) arg3).intValue();
                boolean z7 = (17 & flags6) != 16 ? true : z;
                ComposerImpl composerImpl = (ComposerImpl) lambda6;
                if (composerImpl.shouldExecute(z7, 1 & flags6)) {
                    boolean ProvideContentColorTextStyle6 = ComposerKt.isTraceInProgress();
                    // Reads the theme's primary colour and passes it, with 0.5, to withAlpha
                    // before drawing the Box.
                    long j = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    long withAlpha = ColorUtils.withAlpha(0.5f, j);
                    // fillMaxWidth with fraction 1.0f spans the whole available width. The
                    // half-alpha colour computed above goes in as the third argument.
                    ComposeModifiers.Box(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, withAlpha, composerImpl, 6, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 6:
                ModifierFactory cardScope4 = (ModifierFactory) arg1;
                Composer lambda7 = (Composer) arg2;
                int flags7 = ((Integer) arg3).intValue();
                boolean z8 = (17 & flags7) != 16 ? true : z;
                ComposerImpl composer6 = (ComposerImpl) lambda7;
                if (composer6.shouldExecute(z8, 1 & flags7)) {
                    boolean ProvideContentColorTextStyle7 = ComposerKt.isTraceInProgress();
                    String str3 = "会员服务协议";
                    ColorUtils.Companion.getClass();
                    // This is computed again on every run rather than stored. The default branch
                    // passes the same Codec.create(11) result in the same fourth position.
                    long backColor3 = Codec.create(11);
                    PriceTextStyles.Companion.getClass();
                    // PriceTextStyles.style goes in the ninth position, which branches 2 and 3
                    // leave null. The third argument is a fixed value rather than a theme colour.
                    du7.anamorphicBinder(str3, null, -33626879508348928L, backColor3, null, null, null, 0L, PriceTextStyles.style, null, 0L, 0, false, 0, 0, null, composer6, 805331334, 0, 261610);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 7:
                ModifierFactory buttonScope = (ModifierFactory) arg1;
                Composer lambda8 = (Composer) arg2;
                int flags8 = ((Integer) arg3).intValue();
                boolean z9 = (17 & flags8) != 16 ? true : z;
                ComposerImpl composerImpl2 = (ComposerImpl) lambda8;
                if (composerImpl2.shouldExecute(z9, 1 & flags8)) {
                    boolean ProvideContentColorTextStyle8 = ComposerKt.isTraceInProgress();
                    String str4 = "拒绝";
                    // Cases 7 and 8 differ only in their label and in passing BgShape.filter or
                    // BgShape.grid.
                    TextStyle filterStyle = ((ThemeValues) composerImpl2.consume(SelectionComposableKt.key)).shapes.textStyle;
                    BgShape.Companion.getClass();
                    // BgShape.filter goes in the sixth position. The text style read above goes in
                    // the sixteenth, which branches 2, 3 and 6 leave null.
                    du7.anamorphicBinder(str4, null, 0L, 0L, null, BgShape.filter, null, 0L, null, null, 0L, 0, false, 0, 0, filterStyle, composerImpl2, 1572870, 0, 131006);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case (byte) 8:
                ModifierFactory buttonScope2 = (ModifierFactory) arg1;
                Composer lambda9 = (Composer) arg2;
                int flags9 = ((Integer) arg3).intValue();
                boolean z10 = (17 & flags9) != 16 ? true : z;
                ComposerImpl composerImpl3 = (ComposerImpl) lambda9;
                if (composerImpl3.shouldExecute(z10, 1 & flags9)) {
                    boolean ProvideContentColorTextStyle9 = ComposerKt.isTraceInProgress();
                    String str5 = "同意";
                    // This is read from the composition local at SelectionComposableKt.key, so it
                    // follows whatever ThemeValues is provided above this call site.
                    TextStyle filterStyle2 = ((ThemeValues) composerImpl3.consume(SelectionComposableKt.key)).shapes.textStyle;
                    BgShape.Companion.getClass();
                    du7.anamorphicBinder(str5, null, 0L, 0L, null, BgShape.grid, null, 0L, null, null, 0L, 0, false, 0, 0, filterStyle2, composerImpl3, 1572870, 0, 131006);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            // Same body as cases 0 and 1.
            case (byte) 9:
                BinaryLambda content3 = (BinaryLambda) arg1;
                Composer lambda10 = (Composer) arg2;
                int flags10 = ((Integer) arg3).intValue();
                if ((6 & flags10) == 0) {
                    flags10 |= ((ComposerImpl) lambda10).changedInstance(content3) ? 4 : sameFlag;
                }
                boolean z11 = (19 & flags10) != 18 ? true : z;
                ComposerImpl composer7 = (ComposerImpl) lambda10;
                if (composer7.shouldExecute(z11, 1 & flags10)) {
                    boolean ProvideContentColorTextStyle10 = ComposerKt.isTraceInProgress();
                    int i3 = flags10 & 14;
                    content3.invoke(composer7, i3);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            // Catches every contentId not listed above, so adding a case changes what that id
            // shows.
            default:
                // This branch is also reached for every contentId from 10 to 127 and for every
                // negative one.
                ModifierFactory cardScope5 = (ModifierFactory) arg1;
                Composer lambda11 = (Composer) arg2;
                int flags11 = ((Integer) arg3).intValue();
                boolean z12 = (17 & flags11) != 16 ? true : z;
                ComposerImpl composerImpl4 = (ComposerImpl) lambda11;
                if (composerImpl4.shouldExecute(z12, 1 & flags11)) {
                    boolean ProvideContentColorTextStyle11 = ComposerKt.isTraceInProgress();
                    String str6 = "我再想想 · Maybe Later";
                    // This colour comes from a fixed value passed with 0.4 to withAlpha, not from
                    // the theme.
                    long altColor3 = ColorUtils.withAlpha(0.4f, -4294967296L);
                    // Unlike cases 7 and 8, this reads shapes.filterStyle rather than
                    // shapes.textStyle.
                    TextStyle filterStyle3 = ((ThemeValues) composerImpl4.consume(SelectionComposableKt.key)).shapes.filterStyle;
                    long backColor6 = Codec.create(11);
                    // Unlike branch 6, both the third and fourth arguments are colours computed in
                    // this call. The style goes in the sixteenth position, not the ninth.
                    du7.anamorphicBinder(str6, null, altColor3, backColor6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, filterStyle3, composerImpl4, 24966, 0, 131050);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
