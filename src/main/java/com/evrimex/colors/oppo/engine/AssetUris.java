package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class AssetUris {
   public static Context context;
   public static Boolean flag;
   public static ArrayList buffer;
   public static ArrayList collectors;
   public static ArrayList channels;
   public static ArrayList codecs;
   public static ArrayList cells;
   public static ArrayList detectors;
   public static ArrayList engines;
   public static final AssetSpec SPEC_PACKET;
   public static final AssetSpec SPEC_OPERATOR;

   /**
    * The URI is built from the emojis folder, the given subfolder and the file name, so nothing is
    * URI-encoded here first.
    */
   public static Uri emojiUri(String folder, String fileName) {
      Uri uri = Uri.parse("file:///android_asset/emojis/" + folder + "/" + fileName);
      // getClass raises a NullPointerException if parse returned null, so a null never reaches the
      // caller.
      uri.getClass();
      return uri;
   }

   public static final Uri stickerUri(String folder, String fileName) {
      Uri uri = Uri.parse("file:///android_asset/stickers/" + folder + "/" + fileName);
      uri.getClass();
      return uri;
   }

   /**
    * Returns the names directly under path. A null from AssetManager.list becomes the shared empty
    * list, and an IOException is rethrown as is.
    */
   public static List listAssets(Context context, String path) {
      try {
         String[] names = context.getAssets().list(path);
         if (names != null) {
            return ArrayConversions.asList(names);
         }
         return EmptyList.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This works the same way as listAssets.
    */
   public static final List listAssetFiles(Context context, String path) {
      try {
         String[] names = context.getAssets().list(path);
         if (names != null) {
            return ArrayConversions.asList(names);
         }
         return EmptyList.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked, so a checked exception passes through without
      // being declared or wrapped.
      throw (T)thrown;
   }

   static {
      AssetPacket packet = new AssetPacket((byte) 11);
      SPEC_PACKET = new AssetSpec(-824703012, false, packet);
      AssetOperator operator = new AssetOperator((byte) 6);
      SPEC_OPERATOR = new AssetSpec(-865910780, false, operator);
   }
}
