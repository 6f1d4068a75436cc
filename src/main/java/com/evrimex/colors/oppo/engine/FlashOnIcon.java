/*
 * Holds static helpers for two jobs: pairing type arguments with nested generic declarations, and
 * building a lazily cached vector icon. buildInnerType walks from a declaration out through its
 * containers and takes one slice of an operator's argument list per level.
 * constructorTypeParameters works out the full parameter list of a declaration that can see type
 * parameters from its enclosing scopes. flashOn builds the icon on its first call and keeps it in
 * cachedIcon for later calls.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;

public abstract class FlashOnIcon {

    public static final ComposableLambdaImpl sentinel = new ComposableLambdaImpl(-1055197592, false, new SwitchLambda((byte) 20));
    /**
     * Null until the first call to flashOn, which stores the built icon here; later calls return
     * this same object.
     */
    public static EffectSettings cachedIcon;

    /**
     * Returns null when offset is null or an error declaration; that null also ends the recursion
     * when a container is not parameterized.
     */
    public static final DeviceIdHolder buildInnerType(
            Operator operator,
            ParameterizedDeclaration offset,
            int index
    ) {
        if (offset != null) {
            if (!DeclarationChecks.isError(offset)) {

                // endIndex is one past the last argument owned by this level, for example index 0
                // with two declared parameters gives 2.
                final int endIndex = index + offset.declaredParameters().size();
                if (!offset.isInner()) {
                    // A non-inner declaration is the outermost level, so it takes every remaining
                    // argument; a count mismatch is reported, but the holder is still built.
                    if (endIndex != operator.arguments().size()) {
                        Cache.reportMismatch(offset);
                    }
                    return new DeviceIdHolder(
                            offset,
                            operator.arguments().subList(index, operator.arguments().size()),
                            null
                    );
                }

                // An inner declaration takes only its own slice, and the container's slice starts
                // at endIndex. For example, with three arguments, an inner class with one
                // parameter inside a class with two gets [0,1), the container gets [1,3), and 3
                // equals the size, so no mismatch is reported.
                List subParams = operator.arguments().subList(index, endIndex);
                Declaration container = offset.getContainer();

                ParameterizedDeclaration rootParams = null;
                if (container instanceof ParameterizedDeclaration) {
                    rootParams = (ParameterizedDeclaration) container;
                }

                DeviceIdHolder blockData = buildInnerType(operator, rootParams, endIndex);

                return new DeviceIdHolder(offset, subParams, blockData);
            }
        }
        return null;
    }
    public static final List constructorTypeParameters(ParameterizedDeclaration declaration) {
        List declared = declaration.declaredParameters();

        // Only inner declarations, or declarations whose container is a CallableContainer, can see
        // outer type parameters; every other declaration keeps its declared list unchanged.
        if (!declaration.isInner() && !(declaration.getContainer() instanceof CallableContainer)) {
            return declared;
        }

        int marker = NodeConstants.marker;
        ValueConverter2 step = ValueConverter2.INSTANCE;
        // The generated sequence walks outward from the declaration; skip(…, 1) drops the
        // declaration itself so that only enclosing declarations are used.
        IterableWrapper bits = CubeLineReader.skip(CubeLineReader.generate(step, declaration), 1);
        ModeSequence asUnsigned = new ModeSequence(bits, (byte) 4);
        KeyedActionFunction hamming = KeyedActionFunction.FILTER;
        FilteredIterable2 padding = new FilteredIterable2(asUnsigned, true, hamming);
        ActionFunction depadding = ActionFunction.MAPPER;
        IteratorFunction applyError = IteratorFunction.ITERATOR;
        FlattenedIterable toList = new FlattenedIterable(padding, depadding, applyError);

        List typeParameters = CubeLineReader.collect(toList);

        // A second pass over the same outward sequence finds the first TypedDeclaration; the
        // parameters of its type constructor are added to those gathered above.
        Iterator it2 = CubeLineReader.skip(
                        CubeLineReader.generate(
                                step,
                                declaration
                        ),
                1
        ).iterator();

        List rootParams;
        DeclarationNode madde = null;
        while (true) {
            if (!it2.hasNext()) {
                madde = null;
                break;
            }
            Object element = it2.next();
            if (element instanceof TypedDeclaration) {
                madde = (DeclarationNode) element;
                break;
            }
        }
        TypeConstructorSpec weight = madde == null ? null : madde.getTypeConstructor();
        if (weight == null || (rootParams = weight.getParameters()) == null) {
            rootParams = EmptyList.INSTANCE;
        }

        // When neither source gives anything, the declared list is returned as is and no wrapper
        // objects are made.
        if (
                (typeParameters.isEmpty())
                &&
                (rootParams.isEmpty())
        ) {
            return declaration.declaredParameters();
        }
        // Outer parameters come first: the type constructor's parameters, then the ones collected
        // from the enclosing chain.
        ArrayList<TypeVariable2> codec = (ListJoiner
                .combine
                        (
                                rootParams,
                                typeParameters
                        )
        );
        ArrayList set = new ArrayList (
                CollectionsKt.collectionSizeOrDefault(codec, 10)
        );
        for (Object element : codec) {
            TypeVariable2 tvu = (TypeVariable2) element;
            // Every wrapper gets the same value, the count of declared parameters, and not its own
            // position in the list.
            final int block = declared.size();
            OffsetParameter result = new OffsetParameter(tvu, declaration, block);
            set.add(result);
        }
        // The result lists the wrapped outer parameters first and the declaration's own parameters
        // after them.
        ArrayList combined = ListJoiner.combine(set, declared);

        return combined;
    }

    public static final EffectSettings flashOn() {
        EffectSettings icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // The viewport is 24 by 24 units, and the path coordinates below use that space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FlashOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.prepare();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        ArrayList path = PathHelper.newPath(CompanionHolder4.Companion, 32);
        // Traced in absolute terms, the path runs (7,2) to (7,13), (10,13), (10,22), (17,10),
        // (13,10), (16,2) and closes back to (7,2), which draws a lightning-bolt outline.
        path.add(new PathNode.MoveTo(7.0f, 2.0f));
        path.add(new PathNode.RelativeVerticalTo(11.0f));
        path.add(new PathNode.RelativeHorizontalTo(3.0f));
        path.add(new PathNode.RelativeVerticalTo(9.0f));
        path.add(new PathNode.RelativeLineTo(7.0f, -12.0f));
        path.add(new PathNode.RelativeHorizontalTo(-4.0f));
        path.add(new PathNode.RelativeLineTo(3.0f, -8.0f));
        path.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, path, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings effectSettings = builder.build();
        cachedIcon = effectSettings;
        return effectSettings;
    }
}
