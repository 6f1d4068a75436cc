/*
 * Defines five key names and uses them to build a nested pair of GradientPoint values from three
 * strings. create first builds an inner point of class FRAME holding the expression text and an
 * imports entry. It then builds the outer point of class FACTOR holding the message, the inner
 * point wrapped as replaceWith, and a level entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.collections.EmptyList;

public abstract class CodecKeys {
    public static final Name MESSAGE = Name.of("message");
    public static final Name REPLACE_WITH = Name.of("replaceWith");
    public static final Name LEVEL = Name.of("level");
    public static final Name EXPRESSION = Name.of("expression");
    public static final Name IMPORTS = Name.of("imports");

    public static final GradientPoint create(PacketChecker checker, String message, String expression, String level) {
        // Fails with NullPointerException on a null checker before anything is built.
        checker.getClass();
        ClassRequest frameClass = ConfigDefaults.FRAME;
        AnyPair[] pairs = new AnyPair[2];
        StringValue text = new StringValue(expression);
        Name expressionKey = CodecKeys.EXPRESSION;
        pairs[0] = new AnyPair(expressionKey, text);
        SourceWeight weight = new SourceWeight(checker, (byte) 0);
        EmptyList codecType = EmptyList.INSTANCE;
        // imports is always an ElementList over EmptyList, so the inner point carries no import
        // elements.
        ElementList filter = new ElementList(codecType, weight);
        Name importsKey = CodecKeys.IMPORTS;
        pairs[1] = new AnyPair(importsKey, filter);
        Map map = MapUtils.mapOf(pairs);
        GradientPoint point = new GradientPoint(checker, frameClass, map);
        AnyPair[] pairs1 = new AnyPair[3];
        ClassRequest factorClass = ConfigDefaults.FACTOR;
        StringValue messageValue = new StringValue(message);
        Name messageKey = CodecKeys.MESSAGE;
        pairs1[0] = new AnyPair(messageKey, messageValue);
        Wrapper wrapper = new Wrapper((Object) point);
        Name replaceKey = CodecKeys.REPLACE_WITH;
        pairs1[1] = new AnyPair(replaceKey, wrapper);
        CodecCompanion companion = Codec.Companion;
        ClassRequest filterClass = ConfigDefaults.FILTER;
        companion.getClass();
        // The level string is stored as a Name paired with the FILTER codec, not as a StringValue
        // like message and expression.
        Codec codec = CodecCompanion.fromClass(filterClass);
        Name levelName = Name.of(level);
        FallbackSaturation levelHolder = new FallbackSaturation(codec, levelName);
        Name levelKey = CodecKeys.LEVEL;
        pairs1[2] = new AnyPair(levelKey, levelHolder);
        Map map1 = MapUtils.mapOf(pairs1);
        return new GradientPoint(checker, factorClass, map1);
    }
}
