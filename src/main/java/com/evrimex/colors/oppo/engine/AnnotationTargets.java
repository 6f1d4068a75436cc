/*
 * Maps Java annotation target and retention names onto the engine's element-type and retention
 * enums, and turns a list of target arguments into a list value of element-type entries. Both
 * static tables are built once when the class loads. resolve reads targetsByName, expands each
 * recognized target name into its element types, and wraps each type as a FallbackSaturation that
 * refers to ConfigDefaults.elementTypeClass.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public abstract class AnnotationTargets {
    /**
     * Keyed by Java target name. PACKAGE maps to an empty set and so contributes nothing, while
     * METHOD expands to three element types.
     */
    public static final Map targetsByName;
    /**
     * Java CLASS retention maps to BINARY, and the other two names map to constants of the same
     * name.
     */
    public static final Map retentionByName;

    static {
        AnyPair anyPair = new AnyPair("PACKAGE", EnumSet.noneOf(ElementType2.class));
        AnyPair anyPair2 = new AnyPair("TYPE", EnumSet.of(ElementType2.CLASS, ElementType2.FILE));
        AnyPair anyPair3 = new AnyPair("ANNOTATION_TYPE", EnumSet.of(ElementType2.ANNOTATION_CLASS));
        AnyPair anyPair4 = new AnyPair("TYPE_PARAMETER", EnumSet.of(ElementType2.TYPE_PARAMETER));
        AnyPair anyPair5 = new AnyPair("FIELD", EnumSet.of(ElementType2.FIELD));
        AnyPair anyPair6 = new AnyPair("LOCAL_VARIABLE", EnumSet.of(ElementType2.LOCAL_VARIABLE));
        AnyPair anyPair7 = new AnyPair("PARAMETER", EnumSet.of(ElementType2.VALUE_PARAMETER));
        AnyPair anyPair8 = new AnyPair("CONSTRUCTOR", EnumSet.of(ElementType2.CONSTRUCTOR));
        AnyPair anyPair9 = new AnyPair("METHOD", EnumSet.of(ElementType2.FUNCTION, ElementType2.PROPERTY_GETTER, ElementType2.PROPERTY_SETTER));
        AnyPair anyPair10 = new AnyPair("TYPE_USE", EnumSet.of(ElementType2.TYPE));
        targetsByName = MapUtils.toMap(new AnyPair[]{anyPair, anyPair2, anyPair3, anyPair4, anyPair5, anyPair6, anyPair7, anyPair8, anyPair9, anyPair10});
        retentionByName = MapUtils.toMap(new AnyPair("RUNTIME", Retention2.RUNTIME), new AnyPair("CLASS", Retention2.BINARY), new AnyPair("SOURCE", Retention2.SOURCE));
    }

    public static final ListValue resolve(List list) {
        // Only OverlayContract entries are used, and any other element of the input list is
        // skipped without error.
        ArrayList contracts = new ArrayList();
        for (Object next : list) {
            if (next instanceof OverlayContract) {
                contracts.add(next);
            }
        }
        ArrayList targets = new ArrayList();
        Iterator it = contracts.iterator();
        while (it.hasNext()) {
            OverlayContract overlayContract = (OverlayContract) it.next();
            // Each contract is read as a KeyedEnumSource, and its enum constant's name is the
            // lookup key; for example, METHOD yields FUNCTION, PROPERTY_GETTER and
            // PROPERTY_SETTER.
            String targetName = Name.identifier(((KeyedEnumSource) overlayContract).value.name()).asString();
            Object targetSet = (EnumSet) targetsByName.get(targetName);
            // An unknown name falls back to CodecRegistry3.EMPTY rather than stopping the loop.
            if (targetSet == null) {
                targetSet = CodecRegistry3.EMPTY;
            }
            IterableHelpers.addAllTo((Iterable) targetSet, targets);
        }
        // Presizes the output to the number of collected targets; the default of 10 applies only
        // when the argument is not a collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(targets, 10);
        ArrayList values = new ArrayList(capacity);
        Iterator it2 = targets.iterator();
        while (it2.hasNext()) {
            ElementType2 elementType2 = (ElementType2) it2.next();
            ClassRequest elementTypeClass = ConfigDefaults.elementTypeClass;
            TypeReference typeReference = TypeReferenceCompanion.of(elementTypeClass);
            // Each element type becomes an entry that names the enum constant of the element-type
            // class with the same name as the element type.
            values.add(new FallbackSaturation(typeReference, Name.identifier(elementType2.name())));
        }
        return new ListValue(values, ValueConverter2.INSTANCE);
    }
}
