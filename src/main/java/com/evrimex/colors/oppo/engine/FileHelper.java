/*
 * Static helpers over a file store, plus two unrelated utilities. exists and metadata both rest on
 * metadataOrNull, and createMissingDirectories uses exists to find where the missing part of a
 * path begins. getWbAuto builds a 24 by 24 outlined vector icon once and caches it in cachedIcon.
 * checkNode walks type declarations recursively.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

import java.util.Iterator;

public abstract class FileHelper {
   /**
    * Null until the first getWbAuto call; after that, every call returns this same instance.
    */
   public static EffectSettings cachedIcon;

   public static final boolean exists(FileStore fileSystem, StorePath path) {
      return fileSystem.metadataOrNull(path) != null;
   }

   public static final FileInfo metadata(FileStore fileSystem, StorePath path) {
      FileInfo metadata = fileSystem.metadataOrNull(path);
      if (metadata != null) {
         return metadata;
      }
      // Raises the no-such-file error for path; the null return matters only if throwError
      // returns.
      ExceptionThrower.throwError(path, "no such file: ");
      return null;
   }

   public static final void createMissingDirectories(WritableFileStore fileSystem, StorePath dir) {
      ListDeque directories = new ListDeque();
      // Walks upward from dir and stops at the first existing ancestor or when parent() returns
      // null; addFirst puts outer paths first. For example, dir a/b/c with only a present queues
      // c, then b, giving [b, c].
      for (StorePath directory = dir; directory != null && !exists(fileSystem, directory); directory = directory.parent()) {
         directories.addFirst(directory);
      }
      Iterator iterator = directories.iterator();
      // Creating in queue order makes each directory after its parent; an existing dir queues
      // nothing.
      while (iterator.hasNext()) {
         fileSystem.createDirectory((StorePath) iterator.next());
      }
   }

   public static final EffectSettings getWbAuto() {
      EffectSettings icon = FileHelper.cachedIcon;
      if (icon != null) {
         return icon;
      }
      // The icon is named Outlined.WbAuto and is 24 by 24 in both size and viewport.
      ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.WbAuto", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      ColorSupport.ensureLoaded();
      ColorSpaceSet.Companion.getClass();
      SolidColor color = new SolidColor(-72057594037927936L, null);
      PathFillRule.Companion.getClass();
      IconPathBuilder pathBuilder = PathFactory.createBuilder(EffectDefaults.Companion, 7.0F, 7.0F, -3.2F, 9.0F);
      pathBuilder.horizontalLineToRelative(1.9F);
      pathBuilder.lineToRelative(0.7F, -2.0F);
      pathBuilder.horizontalLineToRelative(3.2F);
      pathBuilder.lineToRelative(0.7F, 2.0F);
      pathBuilder.horizontalLineToRelative(1.9F);
      PathShapes.addRect(pathBuilder, 9.0F, 7.0F, 7.0F, 7.0F);
      pathBuilder.moveTo(6.85F, 12.65F);
      pathBuilder.lineTo(8.0F, 9.0F);
      pathBuilder.lineToRelative(1.15F, 3.65F);
      pathBuilder.horizontalLineToRelative(-2.3F);
      pathBuilder.close();
      pathBuilder.moveTo(22.0F, 7.0F);
      pathBuilder.lineToRelative(-1.2F, 6.29F);
      pathBuilder.lineTo(19.3F, 7.0F);
      pathBuilder.horizontalLineToRelative(-1.6F);
      pathBuilder.lineToRelative(-1.49F, 6.29F);
      pathBuilder.lineTo(15.0F, 7.0F);
      pathBuilder.horizontalLineToRelative(-0.76F);
      pathBuilder.lineToRelative(-0.01F, 0.01F);
      pathBuilder.curveTo(12.76F, 5.18F, 10.53F, 4.0F, 8.0F, 4.0F);
      pathBuilder.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
      pathBuilder.quadTo(3.58F, 8.0F, 8.0F, 8.0F);
      pathBuilder.curveToRelative(2.96F, 0.0F, 5.55F, -1.61F, 6.93F, -4.0F);
      pathBuilder.curveToRelative(0.03F, -0.06F, 0.05F, -0.12F, 0.08F, -0.18F);
      pathBuilder.curveToRelative(0.05F, -0.08F, 0.09F, -0.17F, 0.14F, -0.25F);
      pathBuilder.lineToRelative(0.1F, 0.43F);
      pathBuilder.lineTo(17.0F, 16.0F);
      pathBuilder.lineToRelative(1.5F, -6.1F);
      pathBuilder.lineTo(20.0F, 16.0F);
      pathBuilder.horizontalLineToRelative(1.75F);
      PathFactory.addRoundRect(pathBuilder, 2.05F, -9.0F, 22.0F, 7.0F);
      pathBuilder.moveTo(13.37F, 14.67F);
      pathBuilder.curveTo(12.38F, 16.64F, 10.35F, 18.0F, 8.0F, 18.0F);
      pathBuilder.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
      pathBuilder.quadTo(2.69F, -6.0F, 6.0F, -6.0F);
      pathBuilder.quadTo(6.0F, 2.69F, 6.0F, 6.0F);
      pathBuilder.curveToRelative(0.0F, 0.96F, -0.23F, 1.86F, -0.63F, 2.67F);
      pathBuilder.close();
      // The nodes recorded above become a single path filled with the solid color.
      ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
      return FileHelper.cachedIcon = imageVectorBuilder.build();
   }

   /**
    * True when the type's declaration is an inline class not named TypeRegistry.ANY. A type
    * variable instead passes when its upper bound passes the same test, recursively; any other
    * declaration, or none, gives false.
    */
   public static final boolean checkNode(AbstractKotlinType type) {
      DeclarationNode node = type.getHolder().getPacket();
      if (node == null || !InlineClassChecks.isInlineClass(node) || !InlineClassChecks.isInlineClass(node)
            || ClassNameUtils.nameOf((ClassNode) node).equals(TypeRegistry.ANY)) {
         DeclarationNode declaration = type.getHolder().getPacket();
         TypeVariable2 typeVariable;
         if (declaration instanceof TypeVariable2) {
            typeVariable = (TypeVariable2) declaration;
         } else {
            typeVariable = null;
         }
         // Recursion follows bound to bound. For example, T bounded by U, with U bounded by an
         // inline class, returns true through two calls.
         if (typeVariable == null || !checkNode(TypeBounds.getUpperBound(typeVariable))) {
            return false;
         }
      }
      return true;
   }
}
