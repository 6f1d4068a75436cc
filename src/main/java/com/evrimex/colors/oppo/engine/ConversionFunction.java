/*
 * Converts one input value in a way chosen by a kind byte held in each shared instance. The
 * conversions cover color labels and channel maxima, map entry text and node and symbol checks and
 * text. They also cover reflection lookups on classes and generic types, and parsing of color
 * names, hex, RGB, HSV, a second three-part form and CMYK strings into packed colors. The string
 * parsers catch exceptions thrown while parsing and return null instead, though a null string
 * still throws before parsing starts. Most kinds reject a null input with a NullPointerException
 * from getClass before doing anything else.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.graphics.Color;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.reflect.KFunction;
import kotlin.ResultKt;

public final class ConversionFunction implements UnaryFunction {
   public static final ConversionFunction COLOR_LABEL = new ConversionFunction((byte) 0);
   public static final ConversionFunction ENTRY_TEXT = new ConversionFunction((byte) 1);
   public static final ConversionFunction MAX_CHANNEL = new ConversionFunction((byte) 2);
   public static final ConversionFunction HAS_KNOWN_KIND = new ConversionFunction((byte) 3);
   public static final ConversionFunction IS_KNOWN_CALL = new ConversionFunction((byte) 4);
   public static final ConversionFunction DECLARING_CLASS = new ConversionFunction((byte) 5);
   public static final ConversionFunction TYPE_PARAMETERS = new ConversionFunction((byte) 6);
   public static final ConversionFunction HAS_TERMINAL_OWNER = new ConversionFunction((byte) 7);
   public static final ConversionFunction IGNORE_CALL = new ConversionFunction((byte) 8);
   public static final ConversionFunction IGNORE_CALL_SECOND = new ConversionFunction((byte) 9);
   public static final ConversionFunction IGNORE_CALL_THIRD = new ConversionFunction((byte) 10);
   public static final ConversionFunction ICON = new ConversionFunction((byte) 11);
   public static final ConversionFunction ALPHA_FOR_FLAG = new ConversionFunction((byte) 12);
   public static final ConversionFunction PARSE_COLOR_STRING = new ConversionFunction((byte) 13);
   public static final ConversionFunction PARSE_RGB = new ConversionFunction((byte) 14);
   public static final ConversionFunction PARSE_HSV = new ConversionFunction((byte) 15);
   public static final ConversionFunction PARSE_HUE = new ConversionFunction((byte) 16);
   public static final ConversionFunction PARSE_CMYK = new ConversionFunction((byte) 17);
   public static final ConversionFunction TO_STAGE = new ConversionFunction((byte) 18);
   public static final ConversionFunction DESCRIBE_KIND = new ConversionFunction((byte) 19);
   public static final ConversionFunction FIRST_BOUND_VARIABLE = new ConversionFunction((byte) 20);
   public static final ConversionFunction ENCLOSING_CLASS = new ConversionFunction((byte) 21);
   public static final ConversionFunction CLASS_TYPE_VARIABLES = new ConversionFunction((byte) 22);
   public static final ConversionFunction OWNER_TYPE = new ConversionFunction((byte) 23);
   public static final ConversionFunction TYPE_ARGUMENTS = new ConversionFunction((byte) 24);
   public static final ConversionFunction DESCRIBE = new ConversionFunction((byte) 25);
   public static final ConversionFunction PRIMARY_OF_FILTER = new ConversionFunction((byte) 26);
   public static final ConversionFunction SECONDARY_OF_FILTER = new ConversionFunction((byte) 27);
   public static final ConversionFunction IDENTITY = new ConversionFunction((byte) 28);
   public static final ConversionFunction EMPTY_TEXT = new ConversionFunction((byte) 29);
   /**
    * This byte selects the branch in invoke; the constants above use 0 to 29, and any value
    * without its own case, 29 included, falls to the default branch.
    */
   public final byte kind;

   public ConversionFunction(byte kind) {
      this.kind = kind;
   }

   // Each shared instance performs the conversion selected by its kind.
   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0:
            // The packed long is unboxed from the color input before being labelled.
            return ColorValue.labelOf(ColorValue.unbox(input));
         case 1: {
            // The input must be a Map.Entry with a String key. For example, key "ids" with
            // int[]{1, 2} yields "ids=[1, 2]", and a null value throws when toString is called on
            // it.
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            String text;
            if (value instanceof boolean[]) {
               text = Arrays.toString((boolean[])value);
               text.getClass();
            } else if (value instanceof char[]) {
               text = Arrays.toString((char[])value);
               text.getClass();
            } else if (value instanceof byte[]) {
               text = Arrays.toString((byte[])value);
               text.getClass();
            } else if (value instanceof short[]) {
               text = Arrays.toString((short[])value);
               text.getClass();
            } else if (value instanceof int[]) {
               text = Arrays.toString((int[])value);
               text.getClass();
            } else if (value instanceof float[]) {
               text = Arrays.toString((float[])value);
               text.getClass();
            } else if (value instanceof long[]) {
               text = Arrays.toString((long[])value);
               text.getClass();
            } else if (value instanceof double[]) {
               text = Arrays.toString((double[])value);
               text.getClass();
            } else if (value instanceof Object[]) {
               // Object[] is tested after the primitive array types, and arrays nested inside it
               // are printed by their own toString rather than expanded.
               text = Arrays.toString((Object[])value);
               text.getClass();
            } else {
               text = value.toString();
            }

            return key + "=" + text;
         }
         case 2: {
            // Only the three channel accessors shown are compared, and the largest of them is
            // returned boxed.
            long packed = ColorValue.unbox(input);
            return Math.max(ColorValue.firstChannelOf(packed), Math.max(ColorValue.secondChannelOf(packed), ColorValue.thirdChannelOf(packed)));
         }
         case 3: {
            NodeRef node = (NodeRef)input;
            int level = NodeDispatcher.level;
            node.getClass();
            KindCatalog.Companion.getClass();
            // The result is true when the kind resolved for node appears in KindCatalog.kinds; any
            // NodeRef is accepted.
            return CollectionOps.contains((Iterable)KindCatalog.kinds, KindResolver.kindOf(node));
         }
         case 4: {
            NodeRef node = (NodeRef)input;
            int level = NodeDispatcher.level;
            node.getClass();
            boolean known = false;
            // This applies the same membership test as kind 3, but only to CallNode inputs; any
            // other node yields false without a kind being resolved.
            if (node instanceof CallNode) {
               KindCatalog.Companion.getClass();
               if (CollectionOps.contains((Iterable)KindCatalog.kinds, KindResolver.kindOf(node))) {
                  known = true;
               }
            }

            return known;
         }
         case 5: {
            KClass type = (KClass)input;
            type.getClass();
            Object result = null;
            // The result is null unless isBound is true and the member has a declaring class; a
            // top-level class has none under Java reflection. Otherwise the class is wrapped
            // through the shared registry.
            if (type.isBound()) {
               Class declaringClass = MemberAccess.memberOf(type).getDeclaringClass();
               if (declaringClass != null) {
                  result = ClassRegistry.registry.wrap(declaringClass);
               }
            }

            return result;
         }
         case 6: {
            KClass type = (KClass)input;
            type.getClass();
            return type.getTypeParameters();
         }
         case 7: {
            TypeNode typeNode = (TypeNodeImpl)input;
            typeNode.getClass();
            // A null owner gives false, because instanceof fails on null.
            return typeNode.owner() instanceof TerminalOwner;
         }
         case 8: {
            // Kinds 8 to 10 only check that the call is non-null and then return null.
            CallNode call = (CallNode)input;
            call.getClass();
            return null;
         }
         case 9: {
            CallNode call = (CallNode)input;
            call.getClass();
            return null;
         }
         case 10: {
            CallNode call = (CallNode)input;
            call.getClass();
            return null;
         }
         case 11: {
            NodeRef node = (NodeRef)input;
            node.getClass();
            return IconLibrary.iconFor(node);
         }
         case 12: {
            float alpha;
            // A null Boolean throws when unboxed; true gives 0.8 and false gives 0.5.
            if (((Boolean)input).booleanValue()) {
               alpha = 0.8F;
            } else {
               alpha = 0.5F;
            }

            return alpha;
         }
         case 13: {
            String text = (String)input;
            text.getClass();
            int mode = ColorParsing.mode;
            Object parsed;
            try {
               // Color.parseColor throws IllegalArgumentException for text it cannot read. The int
               // is sign-extended to a long, but the shift discards the top half and leaves ARGB
               // in bits 32 to 63; for example, "#FF0000" becomes 0xFFFF0000 in the upper half.
               long packed = (long)Color.parseColor(text) << 32;
               parsed = new ColorValue(packed);
            } catch (Throwable e) {
               // A failure is recorded as a result instead of propagating, and the check below
               // maps it to null.
               parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof FailureResult)) {
               return (androidx.compose.ui.graphics.Color)parsed;
            }

            return null;
         }
         case 14: {
            String text = (String)input;
            text.getClass();
            int mode = ColorParsing.mode;
            Object parsed;
            try {
               // The text is split on commas and each piece trimmed. A non-integer piece throws
               // NumberFormatException, and fewer than three pieces throw on get; both are caught
               // and give null. Pieces after the third are parsed but ignored.
               Iterable parts = TextOps.split(text, new String[]{","});
               ArrayList values = new ArrayList<>(IterableOps.sizeOrDefault(parts, 10));
               for (String part : (Iterable<String>)parts) {
                  values.add(Integer.valueOf(Integer.parseInt(TextOps.trim(part).toString())));
               }

               // Each channel is scaled by 1/255 with no clamping, so "255, 128, 0" gives 1.0,
               // about 0.502 and 0.0.
               long packed = ColorBuilder.fromComponents(((Number)values.get(0)).intValue() / 255.0F,
                  ((Number)values.get(1)).intValue() / 255.0F, ((Number)values.get(2)).intValue() / 255.0F,
                  0.0F, 24);
               parsed = new ColorValue(packed);
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof FailureResult)) {
               return (androidx.compose.ui.graphics.Color)parsed;
            }

            return null;
         }
         case 15: {
            String text = (String)input;
            text.getClass();
            int mode = ColorParsing.mode;
            Object parsed;
            try {
               Iterable parts = TextOps.split(text, new String[]{","});
               ArrayList values = new ArrayList<>(IterableOps.sizeOrDefault(parts, 10));
               for (String part : (Iterable<String>)parts) {
                  values.add(Integer.valueOf(Integer.parseInt(TextOps.trim(part).toString())));
               }

               // The hue passes through in degrees while saturation and value are divided by 100,
               // so "120, 50, 100" becomes {120, 0.5, 1.0}. HSVToColor returns an opaque ARGB int,
               // which is shifted into the upper half.
               long packed = (long)Color.HSVToColor(
                  new float[]{
                     ((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue() / 100.0F, ((Number)values.get(2)).intValue() / 100.0F
                  }
               ) << 32;
               parsed = new ColorValue(packed);
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof FailureResult)) {
               return (androidx.compose.ui.graphics.Color)parsed;
            }

            return null;
         }
         case 16: {
            String text = (String)input;
            text.getClass();
            int mode = ColorParsing.mode;
            Object parsed;
            try {
               Iterable parts = TextOps.split(text, new String[]{","});
               ArrayList values = new ArrayList<>(IterableOps.sizeOrDefault(parts, 10));
               for (String part : (Iterable<String>)parts) {
                  values.add(Integer.valueOf(Integer.parseInt(TextOps.trim(part).toString())));
               }

               // The split and scaling match the HSV case, but the array goes to
               // HueConversions.toArgb, whose int is shifted the same way.
               long packed = (long)HueConversions.toArgb(
                  new float[]{
                     ((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue() / 100.0F, ((Number)values.get(2)).intValue() / 100.0F
                  }
               ) << 32;
               parsed = new ColorValue(packed);
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof FailureResult)) {
               return (androidx.compose.ui.graphics.Color)parsed;
            }

            return null;
         }
         case 17: {
            String text = (String)input;
            text.getClass();
            int mode = ColorParsing.mode;
            Object parsed;
            try {
               Iterable parts = TextOps.split(text, new String[]{","});
               ArrayList values = new ArrayList<>(IterableOps.sizeOrDefault(parts, 10));
               for (String part : (Iterable<String>)parts) {
                  // Here each piece becomes a fraction at once by dividing by 100, so "0, 100,
                  // 100, 0" yields 0, 1, 1 and 0.
                  values.add(Float.valueOf(Integer.parseInt(TextOps.trim(part).toString()) / 100.0F));
               }

               float cyan = ((Number)values.get(0)).floatValue();
               float magenta = ((Number)values.get(1)).floatValue();
               float yellow = ((Number)values.get(2)).floatValue();
               // Four pieces are required, and a missing fourth throws and gives null. With that
               // example, keyFactor is 1 and the channels come out as 1, 0 and 0, because the
               // multiply by 255 and divide by 255 cancel.
               float keyFactor = 1.0F - ((Number)values.get(3)).floatValue();
               long packed = ColorBuilder.fromComponents((1.0F - cyan) * 255.0F * keyFactor / 255.0F,
                  (1.0F - magenta) * 255.0F * keyFactor / 255.0F, (1.0F - yellow) * 255.0F * keyFactor / 255.0F,
                  0.0F, 24);
               parsed = new ColorValue(packed);
            } catch (Throwable e) {
               parsed = ResultKt.createFailure(e);
            }

            if (!(parsed instanceof FailureResult)) {
               return (androidx.compose.ui.graphics.Color)parsed;
            }

            return null;
         }
         case 18: {
            BlockSource block = (BlockSource)input;
            block.getClass();
            // A new CodecStage wraps the block on each call; nothing is cached.
            return new CodecStage(block, (byte) 0);
         }
         case 19: {
            KFunction symbol = (KFunction)input;
            symbol.getClass();
            // The line is indented with "  - " and ends with the kind description in parentheses;
            // kind 25 builds the same layout with SymbolText.describe.
            return "  - " + symbol + " (" + SymbolText.describeKind(symbol) + ")";
         }
         case 20: {
            TypeVariable variable = (TypeVariable)input;
            variable.getClass();
            Type[] bounds = variable.getBounds();
            bounds.getClass();
            // The element picked by TypeUtils.firstVariable is returned only when it is itself a
            // TypeVariable; any other bound gives null.
            Object first = TypeUtils.firstVariable(bounds);
            if (first instanceof TypeVariable) {
               return (TypeVariable)first;
            } else {
               return null;
            }
         }
         case 21: {
            Class type = (Class)input;
            type.getClass();
            // Only non-static classes report a declaring class, and a top-level class reports
            // null; static nested classes also give null.
            if (!Modifier.isStatic(type.getModifiers())) {
               return type.getDeclaringClass();
            } else {
               return null;
            }
         }
         case 22: {
            Class type = (Class)input;
            type.getClass();
            TypeVariable[] typeParameters = type.getTypeParameters();
            typeParameters.getClass();
            return TypeUtils.variablesOf(typeParameters);
         }
         case 23: {
            ParameterizedType type = (ParameterizedType)input;
            type.getClass();
            Type ownerType = type.getOwnerType();
            // Only a parameterized owner is returned; a plain class owner, or no owner at all,
            // gives null.
            if (ownerType instanceof ParameterizedType) {
               return (ParameterizedType)ownerType;
            } else {
               return null;
            }
         }
         case 24: {
            ParameterizedType type = (ParameterizedType)input;
            type.getClass();
            Type[] arguments = type.getActualTypeArguments();
            arguments.getClass();
            return TypeUtils.argumentsOf(arguments);
         }
         case 25: {
            KFunction symbol = (KFunction)input;
            symbol.getClass();
            return "  - " + symbol + " (" + SymbolText.describe(symbol) + ")";
         }
         case 26: {
            ModelFilter filter = (ModelFilter)input;
            filter.getClass();
            return filter.primary;
         }
         case 27: {
            ModelFilter filter = (ModelFilter)input;
            filter.getClass();
            return filter.secondary;
         }
         case 28: {
            TypeNode typeNode = (TypeNode)input;
            int marker = ScopeDefaults.marker;
            typeNode.getClass();
            return typeNode;
         }
         default: {
            // The cast accepts null but throws ClassCastException for any non-ArgNode input, and
            // the answer is always an empty string.
            ArgNode arg = (ArgNode)input;
            int marker = ScopeDefaults.marker;
            return "";
         }
      }
   }
}
