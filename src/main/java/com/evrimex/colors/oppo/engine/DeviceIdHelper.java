/*
 * Holds two groups of static helpers. deviceId tries two system properties and then a reflective
 * CloudUUID call, and falls back to 16 bytes built from time and random values and encoded by
 * CodecUtils. The other methods build an Operator member scope for a type constructor and its
 * arguments. memberScope and memberScopeOf both feed buildMemberScope, which either reuses the
 * node's default operator or resolves a scope by classifier kind. In that second case it wraps the
 * scope in a LazyMemberScope through createCachedScope, adding a FilteredMemberScope when the
 * patch is non-empty.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

public abstract class DeviceIdHelper {
    public static EffectSettings settings;

    /**
     * Each source is tried only when the previous one gave an empty value; TextUtils.isEmpty
     * treats null and "" alike.
     */
    public static String deviceId() {
        String deviceId = PropertyReader.getSystemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PropertyReader.getSystemProperty("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(deviceId)) {
            // Starts from "" so that a failed reflective call leaves an empty value for the
            // fallback check.
            deviceId = "";
            try {
                // Calls a static no-argument method with a null receiver; a missing class or
                // method throws and is caught below.
                deviceId = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID").invoke(null);
            } catch (Exception ex) {
                // CloudUUID service not available; fall through to a generated id
            }
        }

        // No cloud id: build a 16-byte id from time and random values
        if (StringUtils2.isEmpty(deviceId)) {
            // Uses seconds since the epoch truncated to int, the low 32 bits of nanoTime and two
            // random ints. Each value fills four bytes at offsets 0, 4, 8 and 12, in the byte
            // order of ByteEncoder.intToBytes.
            int random1 = (int) (System.currentTimeMillis() / 1000);
            int random2Val = (int) System.nanoTime();
            int random3Val = new Random().nextInt();
            int random4Val = new Random().nextInt();
            byte[] getthisArray = ByteEncoder.intToBytes(random1);
            byte[] getthisArray2 = ByteEncoder.intToBytes(random2Val);
            byte[] getthisArray3 = ByteEncoder.intToBytes(random3Val);
            byte[] getthisArray4 = ByteEncoder.intToBytes(random4Val);
            byte[] bArr = new byte[16];
            System.arraycopy(getthisArray, 0, bArr, 0, 4);
            System.arraycopy(getthisArray2, 0, bArr, 4, 4);
            System.arraycopy(getthisArray3, 0, bArr, 8, 4);
            System.arraycopy(getthisArray4, 0, bArr, 12, 4);
            deviceId = CodecUtils.encode(bArr);
        }
        return deviceId;
    }

    /**
     * The getClass calls throw NullPointerException on null arguments. Equal operators return
     * lower3 itself; otherwise the result is a ValueRange holding both.
     */
    public static final MethodRef combine(Operator lower3, Operator upper3) {
        lower3.getClass();
        upper3.getClass();
        MethodRef mode;
        if (lower3.equals(upper3)) {
            mode = lower3;
        } else {
            mode = new ValueRange(lower3, upper3);
        }
        return mode;
    }

    /**
     * Takes the type arguments from acceptCurrent and the constructor from descriptor, with the
     * accepting flag always false.
     */
    public static final Operator memberScope(OffsetScope scope, ClassDescriptor descriptor, List acceptCurrent) {
        scope.getClass();
        descriptor.getClass();
        acceptCurrent.getClass();
        return buildMemberScope(scope, descriptor.getTypeConstructor(), acceptCurrent, false);
    }

    /**
     * Rebuilds a scope from an existing type's offset scope, arguments and accepting flag, but
     * with the given constructor.
     */
    public static Operator memberScopeOf(Operator type, TypeConstructorSpec constructor) {
        return buildMemberScope(type.getOffsetScope(), constructor, type.getArguments(), type.isAcceptingScope());
    }

    public static Operator buildMemberScope(OffsetScope patch,
                                            TypeConstructorSpec constructor,
                                            List typeArguments,
                                            boolean isAcceptingScope) {
        patch.getClass();
        constructor.getClass();
        typeArguments.getClass();

        Operator scope;
        // Fast path: with nothing to patch, substitute or accept, and a node present, the node's
        // default operator is returned unchanged.
        if (patch.isEmpty() && typeArguments.isEmpty() && !isAcceptingScope && (constructor.getNode() != null)) {
            TypeNode packet = constructor.getNode();
            packet.getClass();
            Operator memberScope = packet.getDefaultOperator();
            scope = memberScope;
        } else {
            WaveletCompanion resultScope;
            TypeNode packet = constructor.getNode();
            // The scope source depends on the node's kind: a type variable uses its default
            // operator's scope, and a class descriptor uses a default or substituted scope.
            if (packet instanceof TypeVariable2) {
                resultScope = ((TypeVariable2) packet).getDefaultOperator().getScope();
            } else if (packet instanceof ClassDescriptor) {
                ScopeLookup abbreviation = NodeResolver.resolve(packet);
                abbreviation.getClass();
                NodeConstants.validate(abbreviation);
                // With no arguments, a SourceFactory2 descriptor may supply its own scope through
                // findDefaultScope. A null result falls back to the descriptor's default scope,
                // which must be non-null.
                if (typeArguments.isEmpty()) {
                    KotlinTypeMarkerMapper proj = KotlinTypeMarkerMapper.INSTANCE;
                    ClassDescriptor emptyScope = (ClassDescriptor) packet;
                    SourceFactory2 source = null;
                    if (emptyScope instanceof SourceFactory2) {
                        source = (SourceFactory2) emptyScope;
                    }

                    if (source != null) {
                        WaveletCompanion custom = source.findDefaultScope(proj);
                        if (custom == null) {
                            resultScope = emptyScope.getDefaultScope();
                            resultScope.getClass();
                        } else {
                            resultScope = custom;
                        }
                    } else {
                        resultScope = emptyScope.getDefaultScope();
                        resultScope.getClass();
                    }
                } else {
                    // With arguments, a Processor built from the constructor and arguments drives
                    // substitution, using the same order: override first, then
                    // getSubstitutedScope.
                    Processor processor = ProcessorFactory.Companion.create(constructor, typeArguments);
                    ClassDescriptor sample2 = (ClassDescriptor) packet;
                    SourceFactory2 source = null;
                    if (sample2 instanceof SourceFactory2) {
                        source = (SourceFactory2) sample2;
                    }

                    if (source != null) {
                        WaveletCompanion custom = source.findSubstitutedScope(processor, KotlinTypeMarkerMapper.INSTANCE);
                        if (custom == null) {
                            resultScope = sample2.getSubstitutedScope(processor);
                            resultScope.getClass();
                        } else {
                            resultScope = custom;
                        }
                    } else {
                        resultScope = sample2.getSubstitutedScope(processor);
                        resultScope.getClass();
                    }
                }
            } else if (packet instanceof Jump) {
                // A Jump node gets a scope made by ScopeFactory from its name's identifier.
                resultScope = ScopeFactory.create(
                        ScopeKind.SCOPE_FOR_ABBREVIATION_TYPE,
                        true,
                        new String[]{((NamedJump) ((Jump) packet)).getName().identifier}
                );
            } else {
                // Any other node is accepted only when the constructor is a TypeIntersection; its
                // intersected types are combined into one scope. Otherwise an
                // IllegalStateException names both the node and the constructor.
                if (!(constructor instanceof TypeIntersection)) {
                    throw new IllegalStateException("Unsupported classifier: " +
                            packet + " for constructor: " + constructor);
                }
                TypeIntersection intersection = (TypeIntersection) constructor;
                LinkedHashSet types = intersection.intersectedTypes;
                resultScope = PacketCombiner.combine("member scope for intersection type", types);
            }

            final WaveletCompanion resultFinal = resultScope;
            final OffsetScope patchFinal = patch;
            final TypeConstructorSpec constructorFinal = constructor;
            final List argsFinal = typeArguments;
            final boolean flagFinal = isAcceptingScope;

            // The callback is built from the same four inputs and becomes the factory of the lazy
            // scope.
            UnaryFunction callback = new PacketHandler(patchFinal, constructorFinal, argsFinal, flagFinal);

            scope = createCachedScope(patchFinal,
                    constructorFinal,
                    argsFinal,
                    flagFinal,
                    resultFinal,
                    callback);
        }

        return scope;
    }

    /**
     * Works like createCachedScope, but builds the PacketHandler factory itself and also passes it
     * the strategy. All reference arguments are null-checked through getClass.
     */
    public static final Operator createScope(WaveletCompanion beneticStrategy, OffsetScope patch,
                                             TypeConstructorSpec constructor, List typeArguments,
                                             boolean isAcceptingScope) {
        patch.getClass();
        constructor.getClass();
        typeArguments.getClass();
        beneticStrategy.getClass();

        final WaveletCompanion strategyFinal = beneticStrategy;
        final OffsetScope patchFinal = patch;
        final TypeConstructorSpec constructorFinal = constructor;
        final List typeArgumentsFinal = typeArguments;
        final boolean isAcceptingFinal = isAcceptingScope;

        LazyMemberScope scope = new LazyMemberScope(
                constructorFinal,
                typeArgumentsFinal,
                isAcceptingFinal,
                strategyFinal,
                new PacketHandler(strategyFinal, patchFinal, constructorFinal, typeArgumentsFinal, isAcceptingFinal)
        );

        // An empty patch returns the lazy scope unwrapped; otherwise the patch filters it through
        // FilteredMemberScope.
        if (patchFinal.isEmpty()) {
            return scope;
        } else {
            return new FilteredMemberScope(scope, patchFinal);
        }
    }

    /**
     * Used by the slow path of buildMemberScope, whose caller supplies the factory.
     */
    public static final Operator createCachedScope(OffsetScope patch,
                                                   TypeConstructorSpec constructor,
                                                   List typeArguments,
                                                   boolean isAcceptingScope,
                                                   WaveletCompanion wallpaperStrategy,
                                                   UnaryFunction factory) {
        patch.getClass();
        constructor.getClass();
        typeArguments.getClass();
        wallpaperStrategy.getClass();

        LazyMemberScope scope = new LazyMemberScope(
                constructor,
                typeArguments,
                isAcceptingScope,
                wallpaperStrategy,
                factory
        );

        if (patch.isEmpty()) {
            return scope;
        } else {
            return new FilteredMemberScope(scope, patch);
        }
    }

}
