/*
 * One function object that dispatches on the kind byte fixed at construction. Cases 0 to 28 and a
 * default each cast the argument to the type they expect, so an argument of the wrong type throws
 * ClassCastException. Branches pass bitmaps to ImageEditorViewModel, label compression types,
 * color configs, filter modes and numbers, return fixed or derived integers, test characters, and
 * mutate settings objects. Others assemble a ParsedImage from a list of parts, register JSON
 * codecs and render a JSON object entry as text, and the mutating branches return UnitValue.UNIT.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValueConverter4 implements UnaryFunction {
   public final byte kind;

   public ValueConverter4(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      String label = null;
      UnitValue unit = UnitValue.UNIT;
      int index = 0;
      switch (kind) {
         case 0:
            // Cases 0 to 2 pass the Bitmap to three different static ImageEditorViewModel methods
            // and return their result.
            return ImageEditorViewModel.applyBitmap((Bitmap)value);
         case 1:
            return ImageEditorViewModel.updateBitmap((Bitmap)value);
         case 2:
            return ImageEditorViewModel.replaceBitmap((Bitmap)value);
         case 3:
            TiffCompression compression = (TiffCompression)value;
            compression.getClass();
            int ordinal = compression.ordinal();
            // Ordinals 1, 2, 3 and 8 get spaced display names; any other ordinal uses the enum
            // constant's name unchanged.
            switch (ordinal) {
               case 1:
                  return "RLE";
               case 2:
                  return "FAX 3";
               case 3:
                  return "FAX 4";
               case 8:
                  return "ADOBE DEFLATE";
               default:
                  return compression.name();
            }
         case 4:
            DefaultConfig config = (DefaultConfig)value;
            config.getClass();
            if (Intrinsics.areEqual(config, RgbaType.INSTANCE)) {
               label = "RGBA";
            } else if (Intrinsics.areEqual(config, RgbType.INSTANCE)) {
               label = "RGB";
            } else if (Intrinsics.areEqual(config, MonochromeType.INSTANCE)) {
               label = "单色";
            } else {
               // Any other config goes to GradientArrays.unsupported(); if that returns, the label
               // stays null.
               GradientArrays.unsupported();
            }

            return label;
         case 5:
            ResampleSettings settings = (ResampleSettings)value;
            settings.getClass();
            // Sets enabled on the passed object in place; case 9 does the same.
            settings.enabled = true;
            return unit;
         case 6:
            ImageFrame frame = (ImageFrame)value;
            frame.getClass();
            return frame.data();
         case 7:
            FrameCategory category = (FrameCategory)value;
            category.getClass();
            return category.category;
         case 8:
            DefaultsDispatch dispatch = (DefaultsDispatch)value;
            dispatch.getClass();
            DefaultsDispatch.applyDefaults(dispatch, 12, null, null, RasterDefaults.DEFAULT, 14);
            return unit;
         case 9:
            ResampleSettings otherSettings = (ResampleSettings)value;
            otherSettings.getClass();
            otherSettings.enabled = true;
            return unit;
         case 10:
            ((Integer)value).intValue();
            return 50;
         case 11:
            ((Integer)value).intValue();
            return 100;
         case 12:
            ((Integer)value).intValue();
            return 100;
         case 13:
            // Adds one to the input, so 4 becomes 5.
            return ((Integer)value).intValue() + 1;
         case 14:
            return ImagePhotoColorsScreenKt.formatValueLabel((Integer)value);
         case 15:
            FilterMode mode = (FilterMode)value;
            mode.getClass();
            return mode.name();
         case 16:
            // Truncates toward zero before adding the percent suffix, so 42.9 gives the text for
            // 42.
            return NumberFormats.formatWithSuffix((int)((Float)value).floatValue(), "%");
         case 17:
            // Divides by 50 and formats one decimal place in the default locale, so 75 gives 1.5x
            // and 100 gives 2.0x.
            Object[] formatArgs = new Object[]{((Float)value).floatValue() / 50.0F};
            String formatted = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
            return formatted + "x";
         case 18:
            ((ListenerHost)value).setListener(null);
            return unit;
         case 19:
            // Cases 19 and 20 both match '-', and cases 22 and 23 both match ':'.
            return ((Character)value).charValue() == '-';
         case 20:
            return ((Character)value).charValue() == '-';
         case 21:
            char dateSeparator = (Character)value;
            // Accepts the letter T in either case.
            return dateSeparator == 'T' || dateSeparator == 't';
         case 22:
            return ((Character)value).charValue() == ':';
         case 23:
            return ((Character)value).charValue() == ':';
         case 24:
            char digit = ((Character)value).charValue();
            // ':' is the character after '9', so this accepts exactly the ASCII digits 0 to 9.
            return '0' <= digit && digit < ':';
         case 25:
            value.getClass();
            // Items 0 to 4 must be a long array, three Integers and a list of processor items;
            // each is null-checked through getClass and cast, so a missing or mistyped item
            // throws.
            List parts = (List)value;
            Object part = parts.get(0);
            part.getClass();
            long[] packedValues = (long[])part;
            part = parts.get(1);
            part.getClass();
            int first = (Integer)part;
            part = parts.get(2);
            part.getClass();
            int second = (Integer)part;
            part = parts.get(3);
            part.getClass();
            int third = (Integer)part;
            part = parts.get(4);
            part.getClass();
            List processorItems = (List)part;
            // One processor slot per four longs, by integer division: a 10-long array gives 2.
            int count = packedValues.length / 4;
            GrowableObjectList processors = new GrowableObjectList(count);

            for(; index < count; ++index) {
               Object item = Internal.get(index, processorItems);
               Processor processor;
               // A null item gives a null processor, so the loop adds exactly count entries.
               if (item != null) {
                  TypeSubstitutionBase.Companion.getClass();
                  processor = (Processor)((UnaryFunction)ProcessorFactory.INSTANCE.converter).invoke(item);
               } else {
                  processor = null;
               }

               processors.add(processor);
            }

            MutableListHelpers longValues = new MutableListHelpers(packedValues.length);
            longValues.add(longValues.values, packedValues);
            return new ParsedImage(processors, longValues, first, second, third);
         case 26:
            TypeAdapterRegistry registry = (TypeAdapterRegistry)value;
            registry.getClass();
            AdapterFactory primitiveFactory = new AdapterFactory((byte)12);
            // Registers five JSON element type names, each with a LazyDelegatingCodec over an
            // AdapterFactory of kinds 12 to 16.
            registry.register("JsonPrimitive", new LazyDelegatingCodec(primitiveFactory));
            AdapterFactory nullFactory = new AdapterFactory((byte)13);
            registry.register("JsonNull", new LazyDelegatingCodec(nullFactory));
            AdapterFactory literalFactory = new AdapterFactory((byte)14);
            registry.register("JsonLiteral", new LazyDelegatingCodec(literalFactory));
            AdapterFactory objectFactory = new AdapterFactory((byte)15);
            registry.register("JsonObject", new LazyDelegatingCodec(objectFactory));
            AdapterFactory arrayFactory = new AdapterFactory((byte)16);
            registry.register("JsonArray", new LazyDelegatingCodec(arrayFactory));
            return unit;
         case 27:
            Map.Entry entry = (Map.Entry)value;
            entry.getClass();
            String key = (String)entry.getKey();
            Element element = (Element)entry.getValue();
            StringBuilder builder = new StringBuilder();
            // The key is escaped by JsonEscaper, then ':' and the element's string form follow.
            JsonEscaper.escape(builder, key);
            builder.append(':');
            builder.append(element);
            return builder.toString();
         case 28:
            // Scales a fraction to a whole percentage by truncation: 0.427 gives "42".
            return String.valueOf((int)(((Float)value).floatValue() * 100.0F));
         default:
            // Any kind other than 0 to 28 lands here: the value is truncated toward zero and gets
            // a degree sign, so 12.7 gives the text for 12.
            return NumberFormats.formatWithSuffix((int)((Float)value).floatValue(), "°");
      }
   }
}
