/*
 * Composable lambda that draws a single Text. For kind 0 it picks a fixed label from a BlendMode's
 * ordinal. For any other kind it shows the stored value, cast to String, as it is. Both branches
 * follow the composer's skip protocol: when shouldExecute declines, they emit nothing, call
 * skipToGroupEnd, and still return Unit.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class BlendModeLambda implements BinaryLambda {
    /**
     * Chooses the branch in invoke. The value must be a BlendMode for kind 0 and a String for any
     * other kind, or the cast throws ClassCastException.
     */
    public final byte kind;
    public final Object value;

    public BlendModeLambda(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxed changed flags. shouldExecute receives whether the low two bits differ from 2,
        // along with bit 0.
        int intValue = ((Number) changedArg).intValue();
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean stringKey = ComposerKt.isTraceInProgress();
                        int ordinal = ((BlendMode) value).ordinal();
                        String label;
                        // Only ordinals 0 to 5 have labels, so ordinal 2, for example, gives the
                        // Screen label. Any other ordinal reports through
                        // Failures.noMatchingBranch and returns null instead of Unit.
                        switch (ordinal) {
                            case 0:
                                label = "\u6b63\u5e38 Normal";
                                break;
                            case 1:
                                label = "\u6b63\u7247\u53e0\u5e95 Multiply";
                                break;
                            case 2:
                                label = "\u6ee4\u8272 Screen";
                                break;
                            case 3:
                                label = "\u53e0\u52a0 Overlay";
                                break;
                            case 4:
                                label = "\u53d8\u6697 Darken";
                                break;
                            case 5:
                                label = "\u53d8\u4eae Lighten";
                                break;
                            default:
                                Failures.noMatchingBranch();
                                return null;
                        }
                        du7.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        // A skipped group must still be closed with skipToGroupEnd so that the
                        // composer's group structure stays balanced.
                        composerImpl.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean stringKey2 = ComposerKt.isTraceInProgress();
                        du7.Text((String) value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
