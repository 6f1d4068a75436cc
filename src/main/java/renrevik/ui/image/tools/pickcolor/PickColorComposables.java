/*
 * Two composables for the color-picking screen. ImageColorDetector builds a centered box and draws
 * the bitmap in it with Fit scaling. It stores the laid-out size in remembered state and attaches
 * two pointer-input handlers that share that size state and the picked-color and offset callbacks.
 * When an offset is given, it also adds a 100 by 100 magnifier. PickColorPage gets a
 * PickColorViewModel keyed by the Uri, collects its UI state and shows a scaffold whose content
 * receives the view model, the state and the metadata.
 */
package renrevik.ui.image.tools.pickcolor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import com.evrimex.colors.oppo.engine.BitmapConverter;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.ConstraintsProvider;
import com.evrimex.colors.oppo.engine.ContentLambda;
import com.evrimex.colors.oppo.engine.DataStoreFactory;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import com.evrimex.colors.oppo.engine.EngineUtils3;
import com.evrimex.colors.oppo.engine.ErrorReporter;
import com.evrimex.colors.oppo.engine.ExifMetadata;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.MagnifierModifiers;
import com.evrimex.colors.oppo.engine.MapCopyFactor;
import com.evrimex.colors.oppo.engine.Offset;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.PageRestartLambda;
import com.evrimex.colors.oppo.engine.ProcessSettings;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RestartLambda;
import com.evrimex.colors.oppo.engine.ScaleMode;
import com.evrimex.colors.oppo.engine.ScaleModes;
import com.evrimex.colors.oppo.engine.SizePacking;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.Supplier2;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UriLambda;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ValueSetter3;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.BiasAlignment;

public abstract class PickColorComposables {
   public static final void ImageColorDetector(Bitmap bitmap, Offset offset, UnaryFunction onColorPicked,
                                              UnaryFunction onOffsetChanged, Modifier modifier,
                                              Composer composer, int changed) {
      // These calls throw a NullPointerException at once if the bitmap or either callback is null;
      // offset may be null and only turns the magnifier off.
      bitmap.getClass();
      onColorPicked.getClass();
      onOffsetChanged.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-684426311);
      // change flags of the parameters, two or three bits each
      int dirty = changed | (composerImpl.changedInstance(bitmap) ? 4 : 2) | (composerImpl.changed(offset) ? 32 : 16)
              | (composerImpl.changedInstance(onColorPicked) ? 256 : 128)
              | (composerImpl.changedInstance(onOffsetChanged) ? 2048 : 1024);
      // The mask keeps bit 0 and the low bit of each parameter slot, and 9362 (0x2492) means every
      // slot reads unchanged. For example, four unchanged parameters give 2+16+128+1024 = 1170, so
      // skipping also needs the caller to set 0x2000 in the modifier slot. If shouldExecute
      // refuses, the whole group is skipped.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         boolean defaultKey = ComposerKt.isTraceInProgress();
         Object sizeState = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The size state is created only once for this slot and starts at packed size 0 until
         // layout reports a real size.
         if (sizeState == empty) {
            PackedSize.Companion.getClass();
            sizeState = StateFactory.mutableStateOf(new PackedSize(0L));
            composerImpl.updateRememberedValue(sizeState);
         }

         ValueSetter imageSize = (ValueSetter) sizeState;
         Alignment.Companion.getClass();
         // Center alignment, with propagateMinConstraints false, for the box that hosts the image.
         IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                 (BiasAlignment) Alignment.Companion.getCenter(), false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
         // startReusableNode is paired with endNode at the end of this branch, and everything
         // composed in between becomes the box's content. The node is created while inserting and
         // reused otherwise.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeUtils.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         ComposeUtils.set(composerImpl, UiNodeSetters.setKeyHash, keyHashValue);
         ComposeUtils.update(composerImpl, UiNodeSetters.nodeUpdate);
         ComposeUtils.set(composerImpl, UiNodeSetters.setModifier, materialized);
         // The Android bitmap is wrapped anew on each run of the body rather than remembered.
         AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
         ScaleMode.Companion.getClass();
         ContentScale fit = ContentScale.Companion.getFit();
         Modifier extraModifier = Modifier.Companion;
         // A fraction of 1.0 makes the image fill the whole box, so the reported size is the box's
         // size.
         Modifier fillModifier = extraModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
         Object sizeCallback = composerImpl.rememberedValue();
         // This callback is remembered without keys because its only captured value is the
         // imageSize state, which stays the same object once remembered.
         if (sizeCallback == empty) {
            sizeCallback = new ValueSetter3(imageSize, (byte) 0);
            composerImpl.updateRememberedValue(sizeCallback);
         }

         Modifier sizedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier,
                 (UnaryFunction) sizeCallback);
         boolean bitmapChanged = composerImpl.changedInstance(bitmap);
         // These masks isolate the onColorPicked slot (bits 7 to 9) and the onOffsetChanged slot
         // (bits 10 to 12). A value of 256 or 2048 means that callback changed.
         int colorPickedBits = dirty & 0x380;
         int offsetChangedBits = dirty & 0x1c00;
         boolean tapInvalid = offsetChangedBits == 2048 | (colorPickedBits == 256 | bitmapChanged);
         Object tapHandler = composerImpl.rememberedValue();
         // The first handler is rebuilt on first composition or when the bitmap or either callback
         // changed, so it never keeps stale captures.
         if (tapInvalid || tapHandler == empty) {
            tapHandler = new PickColorPageKt$ImageColorDetector$1$2$1(bitmap, onColorPicked, onOffsetChanged, imageSize);
            composerImpl.updateRememberedValue(tapHandler);
         }

         // The bitmap is the key of this pointer-input block.
         Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, bitmap,
                 (PointerInputEventHandler) tapHandler);
         // This calls changedInstance(bitmap) again instead of reusing bitmapChanged, because each
         // call compares against its own remembered slot.
         boolean dragInvalid = offsetChangedBits == 2048 | composerImpl.changedInstance(bitmap) | colorPickedBits == 256;
         Object dragHandler = composerImpl.rememberedValue();
         if (dragInvalid || dragHandler == empty) {
            dragHandler = new PickColorPageKt$ImageColorDetector$1$3$1(onOffsetChanged, bitmap, onColorPicked, imageSize);
            composerImpl.updateRememberedValue(dragHandler);
         }

         // The second handler is layered on top of the first pointer-input modifier, on the same
         // image.
         Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, bitmap,
                 (PointerInputEventHandler) dragHandler);
         // The replace groups use distinct keys, so the slot layouts of the two branches stay
         // separate when offset switches between null and non-null.
         if (offset != null) {
            composerImpl.startReplaceGroup(-195769758);
            // Bits 4 to 6 hold the offset slot, and 32 means it changed. Both providers capture
            // the offset, so both are rebuilt whenever it changes.
            int offsetBits = dirty & 0x70;
            int offsetChanged = offsetBits == 32 ? 1 : 0;
            Object sourceCenter = composerImpl.rememberedValue();
            if (offsetChanged != 0 || sourceCenter == empty) {
               sourceCenter = new ConstraintsProvider(offset, (byte) 0);
               composerImpl.updateRememberedValue(sourceCenter);
            }

            UnaryFunction sourceCenterFunction = (UnaryFunction) sourceCenter;
            int offsetChangedAgain = offsetBits == 32 ? 1 : 0;
            Object magnifierCenter = composerImpl.rememberedValue();
            if (offsetChangedAgain != 0 || magnifierCenter == empty) {
               magnifierCenter = new ConstraintsProvider(offset, (byte) 1);
               composerImpl.updateRememberedValue(magnifierCenter);
            }

            // The magnifier size is 100 by 100, packed into one value by SizePacking.
            extraModifier = MagnifierModifiers.magnifier(extraModifier, sourceCenterFunction, (UnaryFunction) magnifierCenter,
                    SizePacking.pack(100.0F, 100.0F), 204);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(1656267323);
            composerImpl.endReplaceGroup();
         }

         // When offset is null, extraModifier is still Modifier.Companion, so then() leaves
         // pointerModifier as it is.
         FoundationModifiers.image(imageBitmap, null, pointerModifier.then(extraModifier), null, fit, null,
                 composerImpl, 24624, 232);
         composerImpl.endNode();
      } else {
         // On a skip, the existing node and every remembered value stay as they were.
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart keeps the caller's original changed value rather than dirty, so a rerun
         // repeats the change checks from scratch.
         RestartLambda restart = new RestartLambda(bitmap, offset, onColorPicked, onOffsetChanged, modifier, changed, (byte) 13);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }

   /**
    * Dirty bits are computed here only for slots that the caller left at 0; slots that the caller
    * already filled are used as given.
    */
   public static final void PickColorPage(final Uri models, final ExifMetadata exifMetadata,
                                          PickColorViewModel viewModel, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1061049021);
      int dirty;
      // A models slot of 0 means no information from the caller, so models is compared here: 4
      // means changed and 2 means the same.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(models) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(exifMetadata) ? 32 : 16;
      }

      // The view-model slot is set to 0x80 whenever the caller left it unset, without comparing
      // the instance.
      if ((changed & 0x180) == 0) {
         dirty |= 0x80;
      }

      PickColorViewModel currentViewModel;
      // 0x93 keeps bit 0 and the low bit of the three slots. 146 is 2+16+128, which means models
      // and exifMetadata are unchanged and the view-model slot holds 0x80.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         composerImpl.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the default view model
         // is not resolved again and the passed instance is used.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
         } else {
            // The key is the Uri's string form, so each distinct Uri string gets its own view
            // model in the store.
            String key = models.toString();
            boolean uriChanged = composerImpl.changedInstance(models);
            Object initializer = composerImpl.rememberedValue();
            cached: {
               // The remembered initializer is kept only when the Uri instance is unchanged and a
               // value already exists; otherwise a new UriLambda is built and stored.
               if (!uriChanged) {
                  Composer.Companion.getClass();
                  if (initializer != Composer.Companion.getEmpty()) {
                     break cached;
                  }
               }

               initializer = new UriLambda(models, (byte) 16);
               composerImpl.updateRememberedValue(initializer);
            }

            UnaryFunction initializerFunction = (UnaryFunction) initializer;
            androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Without a store owner, it reports the error, closes the defaults and restart group,
            // registers a restart with the original arguments and returns without drawing any UI.
            if (owner == null) {
               ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               composerImpl.endDefaults();
               ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
               if (earlyScope != null) {
                  ((RecomposeScopeImpl) earlyScope).updateScope(
                          new PageRestartLambda(models, exifMetadata, viewModel, changed, (byte) 26));
               }
               return;
            }

            // The factory is built from the owner's default factory, and the owner's default
            // extras are extended with the initializer. The instance is then fetched by class,
            // owner and key.
            ViewModelFactory factory = DataStoreFactory.create(EngineUtils3.defaultFactory(owner), composerImpl);
            MapCopyFactor extras = ChannelSenderKt.withInitializer(EngineUtils3.defaultExtras(owner), initializerFunction);
            currentViewModel = (PickColorViewModel) ComposeUtils2.viewModel(
                    Reflection.getOrCreateKotlinClass(PickColorViewModel.class), owner, key, factory, extras, composerImpl);
         }

         composerImpl.endDefaults();
         boolean defaultKey = ComposerKt.isTraceInProgress();
         // The view model's UI state is collected into a state holder that is handed to the
         // content lambda below.
         ValueSetter uiState = BitmapConverter.collectAsState(currentViewModel.getUiState(), composerImpl, 0);
         // The scaffold fills the screen and uses the theme's background color. Its content lambda
         // is remembered under key 1511382738 and captures the view model, the collected state and
         // exifMetadata.
         ProcessSettings.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, null, null, 0,
                 ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null,
                 ComposableLambdaKt.rememberComposableLambda(1511382738, true,
                         new ContentLambda(currentViewModel, uiState, exifMetadata, (byte) 23), composerImpl, 54),
                 composerImpl, 805306374, 446);
      } else {
         composerImpl.skipToGroupEnd();
         currentViewModel = viewModel;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart gets currentViewModel, so a rerun reuses the instance resolved in this pass
         // instead of the original parameter, which may be null.
         PageRestartLambda restart = new PageRestartLambda(models, exifMetadata, currentViewModel, changed, (byte) 26);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }
}
