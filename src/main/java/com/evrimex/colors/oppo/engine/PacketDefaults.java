/*
 * Holds two mutable icon settings that nothing here sets, and a default LambdaHolder built once at
 * class load around a FixedContentLambda.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PacketDefaults {
        public static EffectSettings lightIcon;
        public static EffectSettings darkIcon;
        public static final LambdaHolder defaultUnit;

        static {
            FixedContentLambda packet = new FixedContentLambda((byte) 26);
            defaultUnit = new LambdaHolder(453789431, false, packet);
        }

}
