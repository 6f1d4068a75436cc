/*
 * Stateless singleton of the shared-transition block interface, shared through its static field.
 */
package androidx.compose.animation;

public final class anamorphicCodec implements SharedTransitionScope.anamorphicBlock {
    public static final anamorphicCodec anamorphic = new anamorphicCodec();
}
