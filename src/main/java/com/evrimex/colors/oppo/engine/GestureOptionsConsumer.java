/*
 * Consumer that applies ClassifierOptions to a hand gesture recognizer graph options builder; the
 * kind byte fixed at construction picks which of two GestureRecognizerOptions helpers receives
 * them.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.tasks.components.processors.ClassifierOptions;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.proto.HandGestureRecognizerGraphOptionsProto;

import java.util.function.Consumer;

public final class GestureOptionsConsumer implements Consumer {
   public final byte kind;
   public final HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder;

   public GestureOptionsConsumer(HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder, byte kind) {
      this.kind = kind;
      this.builder = builder;
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      HandGestureRecognizerGraphOptionsProto.HandGestureRecognizerGraphOptions.Builder builder = this.builder;
      // Any value that is not ClassifierOptions throws ClassCastException here.
      ClassifierOptions options = (ClassifierOptions)value;
      // Any nonzero kind takes the first helper; only 0 takes the second.
      if (kind != 0) {
         GestureRecognizer.GestureRecognizerOptions.anamorphicCell(builder, options);
      } else {
         GestureRecognizer.GestureRecognizerOptions.anamorphicBuffer(builder, options);
      }

   }
}
