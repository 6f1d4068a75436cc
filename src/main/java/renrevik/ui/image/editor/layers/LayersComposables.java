/*
 * Builds the Compose UI for the image layer editor and its preview screen. LayersContent draws a
 * translucent panel of layer controls, then passes visibility flags from one remembered FlagStates
 * holder to two dialogs, an optional markup editor and the layer list. One remembered
 * CacheKeyPurger is shared by the editor callbacks and the list. LayerItem lays out a full-width
 * row of two text buttons. LayerPreview keeps remembered state for a flag, a measured size and a
 * bitmap, and hosts the preview in a scaffold with pointer input and a back handler. Each function
 * computes dirty flags, skips when nothing changed, rebuilds a remembered callback only when its
 * captured inputs change, and registers a restart lambda at the end.
 */
package renrevik.ui.image.editor.layers;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.foundation.shape.ShapeValues;
import androidx.compose.ui.AlignmentSpec;
import androidx.compose.ui.AlignmentValues;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputs;

import com.evrimex.colors.oppo.engine.ActionHandler;
import com.evrimex.colors.oppo.engine.AndroidLocals;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.AttributeSetCoroutine;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BitmapConverter;
import com.evrimex.colors.oppo.engine.CacheKeyPurger;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionMarkers;
import com.evrimex.colors.oppo.engine.Effects;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.evrimex.colors.oppo.engine.FilterPanels;
import com.evrimex.colors.oppo.engine.FlagStates;
import com.evrimex.colors.oppo.engine.FlowCollector2;
import com.evrimex.colors.oppo.engine.ImageLayersUiState;
import com.evrimex.colors.oppo.engine.ImageSizeLoader;
import com.evrimex.colors.oppo.engine.InputHandle;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.LayerActionHandler;
import com.evrimex.colors.oppo.engine.LayerActionHandler2;
import com.evrimex.colors.oppo.engine.LayerDialogs;
import com.evrimex.colors.oppo.engine.LayerListComposables;
import com.evrimex.colors.oppo.engine.LayerPreviewContent;
import com.evrimex.colors.oppo.engine.LayerPreviewRestart;
import com.evrimex.colors.oppo.engine.LayerStateAction;
import com.evrimex.colors.oppo.engine.LayerStateCacheAction;
import com.evrimex.colors.oppo.engine.LayersContentRestart;
import com.evrimex.colors.oppo.engine.LayersPanelContent;
import com.evrimex.colors.oppo.engine.MarkupLayerComposer;
import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.PickerContract;
import com.evrimex.colors.oppo.engine.ProcessSettings;
import com.evrimex.colors.oppo.engine.RadianceKeys;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RestartLambda;
import com.evrimex.colors.oppo.engine.RowArrangements;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextButtons;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.ToggleSetter;
import com.evrimex.colors.oppo.engine.ToggleStateAction2;
import com.evrimex.colors.oppo.engine.UiLocals;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.List;

import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.runtime.ComposerKt;

/**
 * Abstract and holding only static members, so nothing here creates an instance; callers use the
 * composable functions directly.
 */
public abstract class LayersComposables {
   /**
    * Composes the layers panel and the dialogs and editor that hang off it. Every rememberedValue
    * call reads the next slot in order, so the sequence of remember blocks must stay the same on
    * every composition apart from the replace groups. Changing that sequence would hand a cached
    * object of the wrong type to a cast.
    */
   public static final void LayersContent(List<UiMarkupLayer> layers, String selectedLayerId, boolean primaryEnabled, boolean secondaryEnabled, ImageLayersEventActions actions, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1118803295);
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      // Reused as a temporary for the two parameters that can be compared either by equality or by
      // instance.
      boolean paramChanged;
      // Each parameter owns a three-bit slot in changed: layers uses bits 1 to 3, selectedLayerId
      // bits 4 to 6, and so on, with each slot eight times the one before. When the caller left
      // the slot empty, this function asks the composer itself.
      if ((changed & 6) == 0) {
         // Bit 8 is the top bit of the layers slot; when it is set, identity comparison through
         // changedInstance is used instead of changed.
         if ((changed & 8) == 0) {
            paramChanged = composerImpl.changed(layers);
         } else {
            paramChanged = composerImpl.changedInstance(layers);
         }

         // 4 marks the slot as changed and 2 as unchanged. For example, a new list instance yields
         // dirty | 4.
         dirty |= paramChanged ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(selectedLayerId) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(primaryEnabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(secondaryEnabled) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         if ((changed & 32768) == 0) {
            paramChanged = composerImpl.changed(actions);
         } else {
            paramChanged = composerImpl.changedInstance(actions);
         }

         dirty |= paramChanged ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }

      // 74898 is the sum of every unchanged value, 2+16+128+1024+8192+65536, and the mask adds bit
      // 0. The first argument is therefore false only when all six parameters report unchanged and
      // bit 0 is clear.
      if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Object storedState = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (storedState == empty) {
            // Created on the first composition only and then served from the slot, so the dialog
            // and editor flags survive recomposition.
            storedState = new FlagStates();
            composerImpl.updateRememberedValue(storedState);
         }

         FlagStates layersState = (FlagStates)storedState;
         Object storedPurger = composerImpl.rememberedValue();
         if (storedPurger == empty) {
            // Also remembered once; the editor callbacks and layerList receive this same instance.
            storedPurger = new CacheKeyPurger();
            composerImpl.updateRememberedValue(storedPurger);
         }

         CacheKeyPurger keyPurger = (CacheKeyPurger)storedPurger;
         // A new contract object is built on every pass, while the result callback below is
         // remembered.
         PickerContract contract = new PickerContract();
         int actionsDirty = dirty & 57344;
         // actionsDirty == 16384 means the caller or the checks above marked actions as changed.
         // Otherwise, when bit 32768 asks for identity comparison, changedInstance decides.
         boolean actionsChanged = actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions);
         Object pickResult = composerImpl.rememberedValue();
         if (actionsChanged || pickResult == empty) {
            pickResult = new LayerActionHandler(actions, (byte)0);
            composerImpl.updateRememberedValue(pickResult);
         }

         // The launcher is handed to the panel content, which can start the pick from inside the
         // surface.
         ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (UnaryFunction)pickResult, composerImpl, 0);
         // The panel surface uses the theme panel colour at 95 percent alpha and a padded copy of
         // the caller's modifier, and its body is a remembered composable lambda capturing the
         // state, layers, picker, actions and both enabled flags.
         ShapedBoxes.surface(
            PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2),
            ShapeValues.panelShape,
            ColorUtils.withAlpha(0.95F, ((ThemeValues)composerImpl.consume(SelectionComposableKt.localTheme)).colors.panelColor),
            0L,
            6.0F,
            8.0F,
            null,
            ComposableLambdaKt.rememberComposableLambda(
               2074012198, true, new LayersPanelContent(layersState, layers, picker, actions, primaryEnabled, secondaryEnabled), composerImpl
            , 54),
            composerImpl,
            12804096,
            72
         );
         // Read during this pass, so the dialog receives the value current at this composition.
         boolean panelVisible = (Boolean)layersState.panelVisible.getValue();
         boolean stateChanged = composerImpl.changed(layersState);
         Object hidePanel = composerImpl.rememberedValue();
         if (stateChanged || hidePanel == empty) {
            // Rebuilt only when layersState reports a change; the byte argument is the only
            // difference from the other ActionHandler built on layersState.
            hidePanel = new ActionHandler(layersState, (byte)1);
            composerImpl.updateRememberedValue(hidePanel);
         }

         UnaryFunction onHidePanel = (UnaryFunction)hidePanel;
         actionsChanged = actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions);
         Object panelAction = composerImpl.rememberedValue();
         if (actionsChanged || panelAction == empty) {
            panelAction = new LayerActionHandler(actions, (byte)2);
            composerImpl.updateRememberedValue(panelAction);
         }

         // The dialog always composes and receives the visibility flag, a hide callback and an
         // action callback bound to actions.
         FilterPanels.panelDialog(panelVisible, onHidePanel, (UnaryFunction)panelAction, composerImpl, 0);
         boolean dialogVisible = (Boolean)layersState.dialogVisible.getValue();
         stateChanged = composerImpl.changed(layersState);
         Object hideDialog = composerImpl.rememberedValue();
         if (stateChanged || hideDialog == empty) {
            hideDialog = new ToggleSetter(layersState, (byte)3);
            composerImpl.updateRememberedValue(hideDialog);
         }

         Supplier2 onHideDialog = (Supplier2)hideDialog;
         // The non-short-circuit | guarantees that composer.changed(layersState) runs even when
         // actions already changed. Each changed call consumes a slot, so skipping it would shift
         // every later remembered value.
         boolean callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
            | composerImpl.changed(layersState);
         Object dialogAction = composerImpl.rememberedValue();
         if (callbackChanged || dialogAction == empty) {
            dialogAction = new LayerStateAction(actions, layersState, (byte)26);
            composerImpl.updateRememberedValue(dialogAction);
         }

         LayerDialogs.dialog(dialogVisible, onHideDialog, (UnaryFunction)dialogAction, composerImpl, 48);
         UiMarkupLayer editingLayer = (UiMarkupLayer)layersState.editingLayer.getValue();
         // No layer is being edited, so an empty group is emitted. This keeps slot positions
         // stable for the code that follows.
         if (editingLayer == null) {
            composerImpl.startReplaceGroup(-1318000299);
            composerImpl.endReplaceGroup();
         } else {
            // A key different from the empty branch keeps the editor's remembered callbacks apart
            // from the empty group when editing starts or stops.
            composerImpl.startReplaceGroup(-1318000298);
            stateChanged = composerImpl.changed(layersState);
            Object closeEditor = composerImpl.rememberedValue();
            if (stateChanged || closeEditor == empty) {
               closeEditor = new ActionHandler(layersState, (byte)2);
               composerImpl.updateRememberedValue(closeEditor);
            }

            UnaryFunction onCloseEditor = (UnaryFunction)closeEditor;
            // The editor action captures actions, layersState and keyPurger, so a change in any of
            // the three rebuilds it; | again keeps all three slot reads.
            callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
               | composerImpl.changed(layersState)
               | composerImpl.changedInstance(keyPurger);
            Object editorAction = composerImpl.rememberedValue();
            if (callbackChanged || editorAction == empty) {
               editorAction = new LayerStateCacheAction(actions, layersState, keyPurger, (byte)24);
               composerImpl.updateRememberedValue(editorAction);
            }

            UnaryFunction onEditorAction = (UnaryFunction)editorAction;
            callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
               | composerImpl.changedInstance(keyPurger);
            Object editorLayerAction = composerImpl.rememberedValue();
            if (callbackChanged || editorLayerAction == empty) {
               // Two LayerActionHandler2 objects share the same captures and differ only in the
               // byte argument, 2 here and 3 just below.
               editorLayerAction = new LayerActionHandler2(actions, keyPurger, (byte)2);
               composerImpl.updateRememberedValue(editorLayerAction);
            }

            UnaryFunction onEditorLayerAction = (UnaryFunction)editorLayerAction;
            callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
               | composerImpl.changedInstance(keyPurger);
            Object editorFinishAction = composerImpl.rememberedValue();
            if (callbackChanged || editorFinishAction == empty) {
               editorFinishAction = new LayerActionHandler2(actions, keyPurger, (byte)3);
               composerImpl.updateRememberedValue(editorFinishAction);
            }

            // The editor receives true as its first argument, the close callback, the layer and
            // three action callbacks.
            MarkupLayerComposer.editor(
               true,
               onCloseEditor,
               editingLayer,
               onEditorAction,
               onEditorLayerAction,
               (UnaryFunction)editorFinishAction,
               composerImpl,
               UiMarkupLayer.$stable << 6 | 6
            );
            composerImpl.endReplaceGroup();
         }

         // The list expansion flag is read here and paired with a remembered toggle built from
         // layersState.
         boolean listExpanded = (Boolean)layersState.listExpanded.getValue();
         stateChanged = composerImpl.changed(layersState);
         Object toggleList = composerImpl.rememberedValue();
         if (stateChanged || toggleList == empty) {
            toggleList = new ToggleSetter(layersState, (byte)1);
            composerImpl.updateRememberedValue(toggleList);
         }

         Supplier2 onToggleList = (Supplier2)toggleList;
         // These handlers come straight from actions without remembering, because they are already
         // the objects that actions holds.
         UnaryFunction<UiMarkupLayer, UnitValue> onRemoveLayer = actions.getOnRemoveLayer();
         BinaryLambda<Integer, Integer, UnitValue> onReorderLayers = actions.getOnReorderLayers();
         UnaryFunction<UiMarkupLayer, UnitValue> onActivateLayer = actions.getOnActivateLayer();
         UnaryFunction<UiMarkupLayer, UnitValue> onCopyLayer = actions.getOnCopyLayer();
         callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
            | composerImpl.changedInstance(keyPurger);
         Object listLayerAction = composerImpl.rememberedValue();
         if (callbackChanged || listLayerAction == empty) {
            listLayerAction = new LayerActionHandler2(actions, keyPurger, (byte)0);
            composerImpl.updateRememberedValue(listLayerAction);
         }

         UnaryFunction onListLayerAction = (UnaryFunction)listLayerAction;
         actionsChanged = actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions);
         Object listAction = composerImpl.rememberedValue();
         if (actionsChanged || listAction == empty) {
            listAction = new LayerActionHandler(actions, (byte)1);
            composerImpl.updateRememberedValue(listAction);
         }

         UnaryFunction onListAction = (UnaryFunction)listAction;
         BinaryLambda<UiMarkupLayer, Float, UnitValue> onRotateLayer = actions.getOnRotateLayer();
         Supplier2<UnitValue> onRotateFinished = actions.getOnRotateFinished();
         stateChanged = composerImpl.changed(layersState);
         Object editLayer = composerImpl.rememberedValue();
         if (stateChanged || editLayer == empty) {
            // This ActionHandler, with byte 0, is the edit callback handed to layerList.
            editLayer = new ActionHandler(layersState, (byte)0);
            composerImpl.updateRememberedValue(editLayer);
         }

         UnaryFunction onEditLayer = (UnaryFunction)editLayer;
         callbackChanged = (actionsDirty == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions))
            | composerImpl.changedInstance(keyPurger);
         Object listSecondLayerAction = composerImpl.rememberedValue();
         if (callbackChanged || listSecondLayerAction == empty) {
            listSecondLayerAction = new LayerActionHandler2(actions, keyPurger, (byte)1);
            composerImpl.updateRememberedValue(listSecondLayerAction);
         }

         // dirty << 3 & 1008 moves the layers slot, bits 1 to 3, into bits 4 to 6 and the
         // selectedLayerId slot into bits 7 to 9. Those positions match the second and third
         // parameters of layerList; other bits are masked off.
         LayerListComposables.layerList(
            listExpanded,
            layers,
            selectedLayerId,
            onToggleList,
            onRemoveLayer,
            onReorderLayers,
            onActivateLayer,
            onCopyLayer,
            onListLayerAction,
            onListAction,
            onRotateLayer,
            onRotateFinished,
            onEditLayer,
            (UnaryFunction)listSecondLayerAction,
            keyPurger,
            composerImpl,
            dirty << 3 & 1008
         );
      } else {
         // Nothing changed, so the previous output of this group is reused unchanged.
         composerImpl.skipToGroupEnd();
      }

      // A null scope means no state read here can trigger a restart. Otherwise the restart object
      // holds the original arguments and the caller's changed value, so this function can
      // recompose on its own.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         LayersContentRestart restart = new LayersContentRestart(layers, selectedLayerId, primaryEnabled, secondaryEnabled, actions, modifier, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Composes a full-width row with two text buttons whose labels are RadianceKeys.startLabel and
    * RadianceKeys.endLabel. It emits the row node directly through the composer instead of calling
    * a Row function.
    */
   public static final void LayerItem(Modifier modifier, Supplier2 onStartClick, Supplier2 onEndClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(167638148);
      // The composer checks only onEndClick, in the second slot, and modifier, in the third; the
      // first slot keeps whatever the caller passed in changed.
      int dirty = changed | (composerImpl.changedInstance(onEndClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
      // 146 is 2+16+128, the unchanged value for each of the three slots, and the mask adds bit 0.
      if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // The caller's modifier is widened to full width and then padded by 16.
         Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
         AlignmentSpec.Companion.getClass();
         BiasAlignment.Vertical verticalAlignment = AlignmentValues.rowAlignment;
         // The measure policy combines the shared row arrangement with the row vertical alignment.
         RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.rowArrangement, verticalAlignment, composerImpl, 54);
         // The key hash, the current locals and the materialized modifier are stored on the node
         // below, so the node matches its position in the composition.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier nodeModifier = ModifierMaterializer.materialize(paddedModifier, composerImpl);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = UiNodeSetters.constructor;
         // Create the row node on first composition, reuse it afterwards
         composerImpl.startReusableNode();
         // The node is created only while inserting. On later passes the existing node is reused
         // and the setters below update it.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // Each set writes a property onto the current node; the key hash also has an apply step
         // after it.
         ComposeUtils.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
         ComposeUtils.set(composerImpl, UiNodeSetters.setLocals, locals);
         Integer hash = keyHash;
         ComposeUtils.set(composerImpl, UiNodeSetters.setKeyHash, hash);
         ComposeUtils.apply(composerImpl, UiNodeSetters.applyKeyHash);
         ComposeUtils.set(composerImpl, UiNodeSetters.setModifier, nodeModifier);
         ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
         // Both buttons use the theme button colour at 60 percent alpha with the theme content
         // colour.
         TextButtons.textButton(
            onStartClick,
            null,
            false,
            FlowCollector2.buttonColors(
               ColorUtils.withAlpha(0.6F, ((ThemeValues)composerImpl.consume(themeKey)).colors.buttonColor),
               ((ThemeValues)composerImpl.consume(themeKey)).colors.buttonContentColor,
               composerImpl
            ),
            null,
            null,
            RadianceKeys.startLabel,
            composerImpl,
            1572870,
            54
         );
         // dirty >> 3 & 14 moves the onEndClick slot, bits 4 to 6, down to bits 1 to 3, the slot
         // of the button's first parameter. For example, 32 becomes 4, which means changed.
         TextButtons.textButton(
            onEndClick,
            null,
            false,
            FlowCollector2.buttonColors(
               ColorUtils.withAlpha(0.6F, ((ThemeValues)composerImpl.consume(themeKey)).colors.buttonColor),
               ((ThemeValues)composerImpl.consume(themeKey)).colors.buttonContentColor,
               composerImpl
            ),
            null,
            null,
            RadianceKeys.endLabel,
            composerImpl,
            dirty >> 3 & 14 | 1572864,
            54
         );
         // Closes the row node; both buttons above become its children.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object uses byte tag 3 and holds the three arguments and the original
         // changed value.
         RestartLambda restart = new RestartLambda(onStartClick, onEndClick, modifier, changed, (byte)3);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Composes the layer preview screen. The image size arrives as one long, and the measured size
    * and decoded bitmap are kept in remembered state that effects fill in.
    */
   public static final void LayerPreview(ImageLayersUiState uiState, Uri imageUri, long imageSize, Function0 navAction, ImageLayersEventActions actions, Modifier modifier, Composer composer, int changed) {
      // Calling getClass on null throws NullPointerException, so a null uiState or modifier fails
      // here before any composition work.
      uiState.getClass();
      modifier.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1480751760);
      // Bit flags telling which parameters changed since the last composition
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty |= composerImpl.changed(uiState) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(imageUri) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(imageSize) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(navAction) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         boolean actionsChanged;
         if ((changed & 32768) == 0) {
            actionsChanged = composerImpl.changed(actions);
         } else {
            actionsChanged = composerImpl.changedInstance(actions);
         }

         dirty |= actionsChanged ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      }

      // The mask and unchanged sum match those in LayersContent, because both functions have six
      // parameters laid out the same way.
      if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Object storedFlag = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (storedFlag == empty) {
            // Starts as false; the back action and the preview content below share this flag.
            storedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(storedFlag);
         }

         ValueSetter flagState = (ValueSetter)storedFlag;
         InputHandle inputHandle = (InputHandle)composerImpl.consume(UiLocals.localInputHandle);
         // Width is packed into the high 32 bits, height into the low 32 bits
         float aspectRatio = (float)(int)(imageSize >> 32) / (int)(imageSize & 4294967295L);
         Object storedSize = composerImpl.rememberedValue();
         if (storedSize == empty) {
            PackedSize.Companion.getClass();
            // Starts as a zero size until the loader writes the measured size.
            storedSize = StateFactory.mutableStateOf(new PackedSize(0L));
            composerImpl.updateRememberedValue(storedSize);
         }

         ValueSetter sizeState = (ValueSetter)storedSize;
         Object storedBitmap = composerImpl.rememberedValue();
         if (storedBitmap == empty) {
            // Starts with no bitmap; the effects below fill it in.
            storedBitmap = StateFactory.mutableStateOf(null);
            composerImpl.updateRememberedValue(storedBitmap);
         }

         ValueSetter bitmapState = (ValueSetter)storedBitmap;
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object resetEffect = composerImpl.rememberedValue();
         if (resetEffect == empty) {
            // Remembered without keys, so this one lambda capturing bitmapState is reused for the
            // life of the composition. imageUri is passed as the effect key.
            resetEffect = new AttributeSetCoroutine(bitmapState, null, (byte)1);
            composerImpl.updateRememberedValue(resetEffect);
         }

         Effects.launchedEffect(composerImpl, (BinaryLambda)resetEffect, imageUri);
         // Dividing by 100 groups nearby sizes: 1080 and 1099 both give 10. Size changes within
         // one step leave these key values unchanged.
         Integer width = (int)(((PackedSize)sizeState.getValue()).packedValue >> 32) / 100;
         Integer height = (int)(((PackedSize)sizeState.getValue()).packedValue & 4294967295L) / 100;
         // | evaluates both changedInstance calls, so both slot reads happen on every pass.
         boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(imageUri);
         Object sizeLoader = composerImpl.rememberedValue();
         if (inputsChanged || sizeLoader == empty) {
            // The loader captures sizeState, context, imageUri and bitmapState, and is rebuilt
            // when the context or URI instance changes.
            sizeLoader = new ImageSizeLoader(sizeState, context, imageUri, bitmapState, null);
            composerImpl.updateRememberedValue(sizeLoader);
         }

         Effects.launchedEffectWithKeys(imageUri, width, height, (BinaryLambda)sizeLoader, composerImpl);
         // The pointer handler captures inputHandle and actions and is rebuilt when either
         // changes, using the same actions test as in LayersContent.
         boolean handlerChanged = composerImpl.changedInstance(inputHandle)
            | ((dirty & 57344) == 16384 || (dirty & 32768) != 0 && composerImpl.changedInstance(actions));
         Object storedHandler = composerImpl.rememberedValue();
         if (handlerChanged || storedHandler == empty) {
            storedHandler = new ImageLayersContentKt$ImageLayersContent$3$1(inputHandle, actions);
            composerImpl.updateRememberedValue(storedHandler);
         }

         PointerInputEventHandler pointerHandler = (PointerInputEventHandler)storedHandler;
         // The pointer input sits on the caller's modifier with the constant UnitValue key. The
         // scaffold background is the Material colour scheme's background, and its content lambda
         // captures the ui state, callbacks, aspect ratio and all three remembered states.
         ProcessSettings.scaffold(
            PointerInputs.pointerInput(modifier, UnitValue.INSTANCE, pointerHandler),
            null,
            null,
            null,
            null,
            0,
            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
            0L,
            null,
            ComposableLambdaKt.rememberComposableLambda(
               662257601, true, new LayerPreviewContent(uiState, actions, navAction, aspectRatio, sizeState, bitmapState, flagState), composerImpl
            , 54),
            composerImpl,
            805306368,
            446
         );
         // Created once with flagState and byte tag 7, and handed to the back handler along with
         // false.
         Object backAction = composerImpl.rememberedValue();
         if (backAction == empty) {
            backAction = new ToggleStateAction2(flagState, (byte)7);
            composerImpl.updateRememberedValue(backAction);
         }

         BitmapConverter.backHandler(false, (Supplier2)backAction, composerImpl, 48, 1);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart object holds all six arguments, including the packed imageSize, and the
      // caller's changed value.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         LayerPreviewRestart restart = new LayerPreviewRestart(uiState, imageUri, imageSize, navAction, actions, modifier, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
