/*
 * A zero-argument supplier whose kind byte selects the value a call produces: a configured service
 * client, a default adjustment layer, a random UUID, a scroll dampener, a lookup table, the float
 * 1.0, a holder, an entry serializer, or UnitValue.INSTANCE for many kinds. Objects built with new
 * are fresh on each call, and kinds outside 0 to 28 throw.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.lang.annotation.Annotation;
import java.util.UUID;

import renrevik.core.aigc.service.AImageService;
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;

public final class StateFactory implements Supplier2 {
    /**
     * Fixed at construction; each call to invoke switches on it.
     */
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AImageService aImageService = AImageService.INSTANCE;
                // Kind 0 installs two plugin configurations under separate keys on the client
                // config before its engine configuration is read.
                ClientConfig clientConfig = new ClientConfig((byte) 0);
                clientConfig.install(PrimaryKeys.KEY, new PluginConfigLambdas((byte) 0));
                clientConfig.install(SecondaryKeys.KEY, new PluginConfigLambdas((byte) 1));
                UnaryLambda engineConfig = (UnaryLambda) clientConfig.engineConfig;
                Object engineCompanion = ClientEngine.Companion;
                EngineConfig config = new EngineConfig();
                // The setup lambda is assigned before the client config's engine callback is
                // applied to this object, so the callback sees it and can replace it. The engine
                // is then built from the finished config.
                config.setup = new ConfigLambdas((byte) 13);
                engineConfig.invoke(config);
                ClientEngine engine = new ClientEngine(config);
                return new ServiceClient(engine, clientConfig);
            case 1:
                return AdjustmentLayer.createDefault();
            case 2:
                return UnitValue.INSTANCE;
            case 3:
                return UnitValue.INSTANCE;
            case 4:
                return UUID.randomUUID();
            case 5:
                // The first argument is -Float.MAX_VALUE, the most negative finite float.
                return new ScrollDampener(-3.4028235E38F, 0.0F, 0.0F);
            case 6:
                QuirkCompanion quirkCompanion = BackportedFixQuirk.Companion;
                return new LookupTable();
            case 7:
                return Float.valueOf(1.0f);
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return UnitValue.INSTANCE;
            case 10:
                return UnitValue.INSTANCE;
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                return UnitValue.INSTANCE;
            case 13:
                return UnitValue.INSTANCE;
            case 14:
                return UnitValue.INSTANCE;
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                return UnitValue.INSTANCE;
            case 17:
                return UnitValue.INSTANCE;
            case 18:
                return UnitValue.INSTANCE;
            case 19:
                return UnitValue.INSTANCE;
            case 20:
                return UnitValue.INSTANCE;
            case 21:
                return UnitValue.INSTANCE;
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return UnitValue.INSTANCE;
            case 24:
                return UnitValue.INSTANCE;
            case 25:
                return new DefaultHolder();
            case 26:
                // Builds a serializer for the fixed class name, with DefaultScope and an empty
                // annotation array.
                return new ObjectEntrySerializer("renrevik.ui.camera.colors.CameraColorsEntries.Camera", DefaultScope.INSTANCE, new Annotation[0]);
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default:
                // throw null raises a NullPointerException, so an unknown kind fails at call time
                // instead of returning null.
                throw null;
        }
    }
}
