/*
 * Maps a requested annotation name to a value producer for the matching annotation found on a
 * scope. decode turns the requested name into a channel key and looks that annotation up through
 * the scope. A hit goes to decodeArray, which picks a producer by the annotation's resolved class
 * id. Both methods return null when nothing applies.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public abstract class AnnotationDecoders {
    public static final ClassRequest allowedTargets;
    public static final Map keyMap;
    public static final ClassRequest message;
    public static final ClassRequest value;

    static {
        ClassRequest element = ClassRequest.identifier("message");
        message = element;
        ClassRequest element2 = ClassRequest.identifier("allowedTargets");
        allowedTargets = element2;
        ClassRequest element3 = ClassRequest.identifier("value");
        value = element3;
        // keyMap pairs the target, retention and documented config names with their channel keys;
        // the deprecated name is checked separately at the top of decode.
        AnyPair[] pairs = new AnyPair[3];
        pairs[0] = new AnyPair(ConfigDefaults.target, ChannelKeys.TARGET);
        pairs[1] = new AnyPair(ConfigDefaults.retention, ChannelKeys.RETENTION);
        pairs[2] = new AnyPair(ConfigDefaults.mustBeDocumented, ChannelKeys.DOCUMENTED);
        keyMap = ElementKt.mapOf(pairs);
    }

    public static ValueProducer decode(QualifiedName key, ValueScope nodeIo, RangeHolder stream) {
        // A deprecated request that finds no annotation does not return here: it falls through to
        // the keyMap lookup below.
        if (key.equals(ConfigDefaults.deprecated)) {
            QualifiedName deprecatedName = ChannelKeys.DEPRECATED;
            ValueSource previous = nodeIo.findAnnotation(deprecatedName);
            if (previous != null) {
                return new RangeReader(previous, stream);
            }
        }
        QualifiedName nodeName = (QualifiedName) keyMap.get(key);
        if (nodeName != null) {
            ValueSource previous2 = nodeIo.findAnnotation(nodeName);
            if (previous2 != null) {
                return decodeArray(stream, previous2, false);
            }
        }
        return null;
    }

    public static ValueProducer decodeArray(RangeHolder runtime, ValueSource nodeIn, boolean code) {
        // nodeIn must be a ValueHolderImpl; its annotation's class id is compared in turn with the
        // ids of the four channel keys, and the first equal one chooses the producer.
        TypeKey typeKey = TypeBinder.classId(OffsetKt.javaClass(OffsetKt.annotationClass(((ValueHolderImpl) nodeIn).annotation)));
        TypeKey targetClassId = TypeKeyFactory.of(ChannelKeys.TARGET);
        if (typeKey.equals(targetClassId)) {
            return new ArgumentValuesHolder(nodeIn, runtime);
        }
        TypeKey retentionClassId = TypeKeyFactory.of(ChannelKeys.RETENTION);
        if (typeKey.equals(retentionClassId)) {
            return new AllValueArgumentsProperty(nodeIn, runtime);
        }
        TypeKey documentedClassId = TypeKeyFactory.of(ChannelKeys.DOCUMENTED);
        if (typeKey.equals(documentedClassId)) {
            return new ComponentHolder(runtime, nodeIn, ConfigDefaults.mustBeDocumented);
        }
        TypeKey deprecatedClassId = TypeKeyFactory.of(ChannelKeys.DEPRECATED);
        // A deprecated annotation yields no producer here, while decode builds a RangeReader for
        // it directly.
        if (typeKey.equals(deprecatedClassId)) {
            return null;
        }
        return new PlaceholderDecoder(runtime, nodeIn, code);
    }
}
