/*
 * Maps enter and exit transition settings to animation specs and target values, chosen by mode.
 * Modes 0 and 2 take a PairMatcher and return the fade or scale animation spec for the matched
 * pair, falling back to a fixed default spec. Mode 1 and every other mode take a VisibilityPhase
 * and return the fade alpha or scale factor for that phase, defaulting to 1.0. The
 * PreEnter-to-Visible pair reads transitionBuilder, and the Visible-to-PostExit pair reads
 * codecFilter.
 */
package com.evrimex.colors.oppo.engine;

public final class TransitionValueAction implements UnaryFunction {

    public final byte mode;
    public final TransitionBuilder transitionBuilder;
    public final CodecFilter codecFilter;

    /**
     * transitionBuilder must be a DelegatingWrapper and codecFilter a DelegatingHolder2, because
     * invoke casts them before reading their data.
     */
    public TransitionValueAction(TransitionBuilder transitionBuilder, CodecFilter codecFilter, byte mode) {
        this.mode = mode;
        this.transitionBuilder = transitionBuilder;
        this.codecFilter = codecFilter;
    }

    @Override
    public final Object invoke(Object p1) {



        byte mode = this.mode;
        VisibilityPhase postExit =
                VisibilityPhase.PostExit;
        VisibilityPhase visibleExit =
                VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;

        Float val = null;
        // Starting value for the phase lookups, so ordinal 1, or a phase whose config is absent,
        // returns 1.0.
        float valFloat = 1.0f;
        CodecFilter
                codecFilter = this.codecFilter;
        TransitionBuilder
                transitionBuilder = this.transitionBuilder;


        switch (mode) {
            case 0: {

                PairMatcher pairMatcher = (PairMatcher) p1;
                ConvolutionTarget VD =
                        androidx.compose.animation.anamorphicEngine.anamorphicBlock_2;

                FadeConfig fadeConfig;
                if (pairMatcher.matches(preEnter, visibleExit)) {
                    fadeConfig = ((DelegatingWrapper) transitionBuilder).data.fade;
                } else {
                    // Any pair other than these two gets the default spec VD.
                    if (!pairMatcher.matches(visibleExit, postExit)) {
                        return VD;
                    }
                    fadeConfig = ((DelegatingHolder2) codecFilter).data.fade;
                }
                // A config that is present but has no spec of its own also falls back to the
                // default.
                if (fadeConfig == null || fadeConfig.animationSpec == null) {
                    return VD;
                }
                return fadeConfig.animationSpec;
            }
            case 1: {

                int p1IsE = ((VisibilityPhase) p1).ordinal();

                // Ordinal 0 reads transitionBuilder's fade alpha and ordinal 2 reads
                // codecFilter's. For example, an exit fade with alpha 0.0 makes ordinal 2 return
                // 0.0f, while ordinal 1 returns 1.0f.
                if (p1IsE == 0) {
                    FadeConfig fadeConfig =
                            ((DelegatingWrapper) transitionBuilder).data.fade;
                    if (fadeConfig != null) valFloat = fadeConfig.alpha;
                } else if (p1IsE == 2) {
                    FadeConfig fadeConfig =
                            ((DelegatingHolder2) codecFilter).data.fade;
                    if (fadeConfig != null) valFloat = fadeConfig.alpha;
                } else if (p1IsE != 1) {
                    // An ordinal outside 0 to 2 calls WhenBranches.noMatch and, if that returns,
                    // yields null.
                    WhenBranches.noMatch();
                    return val;
                }
                val = valFloat;
                return val;
            }
            case 2: {

                PairMatcher pairMatcher = (PairMatcher) p1;
                ConvolutionTarget vectorScaling = androidx.compose.animation.anamorphicEngine.anamorphicBuffer;

                ScaleConfig scaleConfig;
                if (pairMatcher.matches(preEnter, visibleExit)) {
                    scaleConfig = ((DelegatingWrapper) transitionBuilder).data.scale;
                }else {
                    if (!pairMatcher.matches(visibleExit, postExit)) {
                        return vectorScaling;
                    }
                    scaleConfig = ((DelegatingHolder2) codecFilter).data.scale;
                }
                if (scaleConfig == null || scaleConfig.animationSpec == null) {
                    return vectorScaling;
                }
                return scaleConfig.animationSpec;
            }
            default: {

                int p1IsE = ((VisibilityPhase) p1).ordinal();

                // Same lookup as mode 1 but for scale. With codecFilter's scale at 0.8, ordinal 2
                // returns 0.8f.
                if (p1IsE == 0) {
                    ScaleConfig scaleConfig = ((DelegatingWrapper)
                            transitionBuilder).data.scale;
                    if (scaleConfig != null) valFloat = scaleConfig.scale;
                } else if (p1IsE == 2) {
                    ScaleConfig scaleConfig = ((DelegatingHolder2)
                            codecFilter).data.scale;
                    if (scaleConfig != null) valFloat = scaleConfig.scale;
                } else if (p1IsE != 1) {
                    WhenBranches.noMatch();
                    return val;
                }
                val = valFloat;
                return val;
            }
        }
    }

}
