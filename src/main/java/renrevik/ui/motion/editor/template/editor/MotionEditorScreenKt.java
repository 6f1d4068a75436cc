/*
 * Builds the motion-template editor screen with Jetpack Compose. EditorContent obtains a
 * MotionEditorViewModel for a template path and collects its flows as state. It lays out a preview
 * box (player or loading indicator) above a control column holding NeonPlaybackBar and
 * TemplateSlotsPanel, then composes ExportDialog and a slot overlay. Every composable follows the
 * same group protocol: open a restart group, fold per-argument change bits into a dirty mask, skip
 * the body when nothing changed, and on exit register a restart object that reruns it with the
 * same arguments. Editor state (selected slot, pending pick index, progress, pending seek) lives
 * in remembered holders that the child callbacks capture. Those callbacks are cached in the slot
 * table and rebuilt only when the values they capture change.
 */
package renrevik.ui.motion.editor.template.editor;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.anamorphic;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.anamorphicEstimator;

import com.evrimex.colors.oppo.engine.ActionDispatcher4;
import com.evrimex.colors.oppo.engine.ActionDispatcher6;
import com.evrimex.colors.oppo.engine.AlignmentLambda;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.AutoFillIcon;
import com.evrimex.colors.oppo.engine.BackAction;
import com.evrimex.colors.oppo.engine.BackButtons;
import androidx.compose.ui.layout.MeasurePolicy;
import com.evrimex.colors.oppo.engine.ClipHelpers;
import com.evrimex.colors.oppo.engine.ClipItemRestart;
import com.evrimex.colors.oppo.engine.ColorAlpha;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeHelpers;
import com.evrimex.colors.oppo.engine.ComposeRuntime;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ContentPadding;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.CornerBracketDrawer;
import com.evrimex.colors.oppo.engine.DialogButtonLambda;
import com.evrimex.colors.oppo.engine.DialogComposables;
import com.evrimex.colors.oppo.engine.DialogTexts;
import com.evrimex.colors.oppo.engine.DoneIcon;
import com.evrimex.colors.oppo.engine.Easings;
import com.evrimex.colors.oppo.engine.EditableImageSlot;
import com.evrimex.colors.oppo.engine.EditorContentRestart;
import com.evrimex.colors.oppo.engine.Errors;
import com.evrimex.colors.oppo.engine.ExportDialogContent;
import com.evrimex.colors.oppo.engine.ExportDialogRestart;
import com.evrimex.colors.oppo.engine.ExportIdle;
import com.evrimex.colors.oppo.engine.ExportRunning;
import com.evrimex.colors.oppo.engine.ExportSectionRestart;
import com.evrimex.colors.oppo.engine.ExportState;
import com.evrimex.colors.oppo.engine.FactoryResolver;
import com.evrimex.colors.oppo.engine.FileOpenContract;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.FloatStateImpl;
import com.evrimex.colors.oppo.engine.FloatStates;
import com.evrimex.colors.oppo.engine.FontFamily;
import com.evrimex.colors.oppo.engine.IconComposables;
import com.evrimex.colors.oppo.engine.ImagePickContract;
import com.evrimex.colors.oppo.engine.Insets;
import com.evrimex.colors.oppo.engine.LaunchLambda;
import com.evrimex.colors.oppo.engine.LauncherComposables;
import com.evrimex.colors.oppo.engine.LayoutNodeHelper;
import com.evrimex.colors.oppo.engine.LazyRowComposables;
import com.evrimex.colors.oppo.engine.LoadingIndicator;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.MapCopyFactor;
import com.evrimex.colors.oppo.engine.MotionEditorCallback;
import com.evrimex.colors.oppo.engine.NeonPlaybackBarRestart;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdaters;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.OverlayComposables;
import com.evrimex.colors.oppo.engine.OverlayContentLambda;
import com.evrimex.colors.oppo.engine.PagPlayerViewRestart;
import com.evrimex.colors.oppo.engine.PauseIcon;
import com.evrimex.colors.oppo.engine.PlayIcon;
import com.evrimex.colors.oppo.engine.PlayerUpdateLambda;
import com.evrimex.colors.oppo.engine.ProgressDrawLambda;
import com.evrimex.colors.oppo.engine.ProgressUpdateLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.RuntimeMarker;
import com.evrimex.colors.oppo.engine.ScaleMode;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SeekLambda;
import com.evrimex.colors.oppo.engine.ShadowHelpers;
import com.evrimex.colors.oppo.engine.Shapes;
import com.evrimex.colors.oppo.engine.SlotSelectLambda;
import com.evrimex.colors.oppo.engine.SlotSelection;
import com.evrimex.colors.oppo.engine.SlotsPanelRestart;
import com.evrimex.colors.oppo.engine.SpacedArrangement;
import com.evrimex.colors.oppo.engine.StateComposables;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StyleHelpers;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextAlignment;
import com.evrimex.colors.oppo.engine.TextAlignments;
import com.evrimex.colors.oppo.engine.TextComposables;
import androidx.compose.ui.unit.TextUnitKt;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.ThemeValues;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueAssignmentTask;
import com.evrimex.colors.oppo.engine.ValueHelpers;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.VerticalArrangement;
import com.evrimex.colors.oppo.engine.ViewBinderAction;
import com.evrimex.colors.oppo.engine.ViewModelActionLambda;
import com.evrimex.colors.oppo.engine.ViewModelComposables;
import com.evrimex.colors.oppo.engine.ViewModelDefaults;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.ViewModelInitLambda;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import com.evrimex.colors.oppo.engine.ColorValue;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the editor's composables as static methods; nothing here keeps instance state, since all
 * state lives in the composer's slot table.
 */
public abstract class MotionEditorScreenKt {
   /**
    * Renders a header with an auto-fill button, a horizontal lazy row of slots, and an action
    * dialog for the slot held in a local selection state. In EditorContent, onClip is the
    * image-pick action, onSpeed the slot-select action and onExpand the file-picker launch, so the
    * two dialog buttons route the chosen slot into the first two and the auto-fill button opens
    * the file picker.
    */
   public static final void TemplateSlotsPanel(List imageSlots, UnaryFunction onClip, UnaryFunction onSpeed,
         Supplier2 onExpand, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The integer key identifies this function's group in the slot table; it must stay paired
      // with the endRestartGroup at the bottom on every path, skipped or not.
      composerImpl.startRestartGroup(2099633685);
      // Two bits per parameter: the higher value marks a changed argument.
      int dirty = changed | (composerImpl.changed(imageSlots) ? 4 : 2) | (composerImpl.changedInstance(onClip) ? 32 : 16)
            | (composerImpl.changedInstance(onSpeed) ? 256 : 128) | (composerImpl.changedInstance(onExpand) ? 2048 : 1024);
      // Each argument has a three-bit slot starting at bit 1, and mask 0x493 keeps bit 0 plus the
      // "same" bit of all four slots. With every argument unchanged, dirty is 2|16|128|1024 = 1170
      // and the body may be skipped; if onClip changed it contributes 32 instead of 16, the masked
      // value stops matching and the body runs.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // Null-initialised state, created on first composition and then kept across
         // recompositions, holding the slot index whose action dialog is open; the empty sentinel
         // marks a slot never written.
         Object selectedValue = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (selectedValue == empty) {
            selectedValue = StateFactory.create(null);
            composerImpl.updateRememberedValue(selectedValue);
         }

         ValueSetter selectedSlotIndex = (ValueSetter) selectedValue;
         Modifier.Companion companion = Modifier.Companion;
         // The panel is a full-width column: the header row, a 12 dp spacer and the slot row. The
         // dialog is composed after the column closes.
         Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
         ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
               composerImpl, 0);
         // The composite key hash and current composition locals are captured before the node
         // opens, so the node is tagged with the position and locals it was composed under.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = NodeUpdaters.constructor;
         // Opens a layout node. While inserting (first composition) a new node is created from the
         // constructor; otherwise the node already at this position is reused. Each start needs a
         // matching endNode once all children are emitted, which for this column comes after the
         // slot row.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // Each update writes a property to the node only when the value differs from what it last
         // received. Every node in this file gets measure policy, locals, key hash, flag and
         // materialised modifier in this order.
         Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
         ComposeUtils.update(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setCompositionLocals = NodeUpdaters.setCompositionLocals;
         ComposeUtils.update(composerImpl, setCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
         ComposeUtils.update(composerImpl, setCompositeKeyHash, keyHashValue);
         kotlin.jvm.functions.Function1 setFlag = NodeUpdaters.setFlag;
         ComposeUtils.applyFlag(composerImpl, setFlag);
         Function2 setModifier = NodeUpdaters.setModifier;
         ComposeUtils.update(composerImpl, setModifier, columnMaterialized);
         // The header row uses SpaceBetween with vertical centring, so the title sits at the start
         // and the auto-fill button at the end.
         Modifier headerModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 20.0F,
               0.0F, 2);
         BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
               composerImpl, 54);
         int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, headerPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, headerLocals);
         // LayoutNodeHelper bundles the key-hash update and the flag application that the outer
         // column performed as two separate calls.
         LayoutNodeHelper.updateCompositeKeyHash(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setFlag);
         ComposeUtils.update(composerImpl, setModifier, headerMaterialized);
         // The theme composition local supplies the foreground and accent colours; it is consumed
         // again at each use rather than held in a local.
         ThemeKey themeKey = ThemeLocals.theme;
         // The title uses the theme foreground at half opacity, 12 sp bold.
         long titleColor = ColorValue.withAlpha(0.5F,
               ((ThemeValues) composerImpl.consume(themeKey)).colors.foreground);
         long titleSize = TextUnitKt.getSp(12);
         FontWeight.Companion.getClass();
         FontWeight bold = FontWeight.Companion.getBold();
         TextComposables.text("\u5206\u8f68\u7d20\u6750", null, titleColor, titleSize, null, bold, null, 0L, null, null,
               0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
         // The auto-fill button is a clickable rectangle with a 1 dp accent border at 60% opacity
         // over a 10% accent fill. Clicks run onExpand, and the 12/6 dp padding sits inside the
         // clickable area because it is applied last.
         long borderColor = ColorValue.withAlpha(0.6F,
               ((ThemeValues) composerImpl.consume(themeKey)).colors.accent);
         Shape rectangle = Shapes.rectangle;
         Modifier autoFillModifier = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(StyleHelpers.border(companion,
               1.0F, borderColor, rectangle),
               ColorValue.withAlpha(0.1F,
               ((ThemeValues) composerImpl.consume(themeKey)).colors.accent), rectangle), false, null, null,
               onExpand, 15), 12.0F, 6.0F);
         // Inside the button, a 14 dp accent icon, a 6 dp spacer and a monospace 11 sp label sit
         // in a start-aligned, vertically centred row.
         RowMeasurePolicy autoFillPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
               composerImpl, 48);
         int autoFillKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap autoFillLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier autoFillMaterialized = ComposedModifierKt.materializeModifier(composerImpl, autoFillModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, autoFillPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, autoFillLocals);
         LayoutNodeHelper.updateCompositeKeyHash(autoFillKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
               setFlag);
         ComposeUtils.update(composerImpl, setModifier, autoFillMaterialized);
         ImageVector autoFillIcon = AutoFillIcon.get();
         long iconTint = ((ThemeValues) composerImpl.consume(themeKey)).colors.accent;
         IconComposables.icon(autoFillIcon, null, LayoutSizes.size(companion, 14.0F), iconTint,
               composerImpl, 432, 0);
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 6.0F), composerImpl, 0);
         long labelColor = ((ThemeValues) composerImpl.consume(themeKey)).colors.accent;
         long labelSize = TextUnitKt.getSp(11);
         FontFamily.Companion.getClass();
         TextComposables.text("\u5168\u5217\u9635\u6ce8\u5165 (Auto-Fill)", null, labelColor, labelSize, null, bold,
               FontFamily.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 261930);
         // The first endNode closes the button row and the second closes the header row, so
         // emission returns to the outer column.
         composerImpl.endNode();
         composerImpl.endNode();
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 12.0F), composerImpl, 0);
         Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         // The slot row gets 20 dp content padding and a 12 dp gap between items.
         PaddingValues listPadding = LayoutPaddings.paddingValues(2, 20.0F);
         SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 25));
         // Reads from the dirty mask whether onClip changed (0x70 slot equal to 32) or imageSlots
         // changed (0xe slot equal to 4). The item-content lambda captures both, plus the
         // selection state, so it is rebuilt only in those cases.
         int itemsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
         Object itemContent = composerImpl.rememberedValue();
         if (itemsChanged != 0 || itemContent == empty) {
            itemContent = new ViewBinderAction(imageSlots, onClip, selectedSlotIndex, (byte) 6);
            composerImpl.updateRememberedValue(itemContent);
         }

         // Item content receives the slot list, onClip and the selection state; the per-item
         // rendering lives in ViewBinderAction.
         LazyRowComposables.lazyRow(listModifier, null, listPadding, spacing, null, null, false, null, null,
               (UnaryFunction) itemContent, composerImpl, 24966, 0, 1002);
         // Closes the outer column, so the dialog below is not a child of it.
         composerImpl.endNode();
         // The dialog is shown only while the selection holds a non-null index. The two replace
         // groups with different keys keep the shown and hidden branches in separate slots, so
         // switching between them does not mismatch remembered values.
         if ((Integer) selectedSlotIndex.getValue() != null) {
            composerImpl.startReplaceGroup(-1713771610);
            RoundedCornerShape dialogShape = RoundedShapes.rounded(24.0F);
            // The dismiss task is created once and bound to the selection state; the dialog uses
            // it as its dismiss request.
            Object dismiss = composerImpl.rememberedValue();
            if (dismiss == empty) {
               dismiss = new ValueAssignmentTask(selectedSlotIndex, (byte) 9);
               composerImpl.updateRememberedValue(dismiss);
            }

            // Both buttons capture the selection state, one wired to onClip and the other to
            // onSpeed. The composable lambdas are remembered under fixed keys so their identity
            // stays stable across recompositions. Title and text are fixed DialogTexts values, and
            // the shape has 24 dp corners.
            DialogComposables.alertDialog((Supplier2) dismiss,
                  ComposableLambdas.remember(1755630568, new DialogButtonLambda(onClip, selectedSlotIndex, (byte) 8),
                  composerImpl), null,
                  ComposableLambdas.remember(969632678, new DialogButtonLambda(onSpeed, selectedSlotIndex, (byte) 9),
                  composerImpl), null,
                  DialogTexts.title, DialogTexts.text, dialogShape, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 0,
                  16148);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1712805619);
            composerImpl.endReplaceGroup();
         }
      } else {
         // Skipping keeps every child group as it was, so nothing in the panel is re-emitted.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this group can be recomposed on its own. The
      // restart object gets the original arguments and the caller's changed bits, not dirty, so a
      // rerun compares the arguments again.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         SlotsPanelRestart restart = new SlotsPanelRestart(imageSlots, onClip, onSpeed, onExpand, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Shows a dialog for any export state other than ExportIdle. The dialog content receives the
    * accent colour, the state and onDismiss.
    */
   public static final void ExportDialog(ExportState exportState, Supplier2 onDismiss, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1415980769);
      int dirty = (composerImpl.changed(exportState) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
      ScopeUpdateScope scope;
      ExportDialogRestart restart;
      // Mask 0x13 keeps bit 0 and the "same" bits of the two arguments; 18 = 2|16 means both
      // reported unchanged.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // For the idle state nothing is emitted. The restart group is ended and its scope
         // registered before returning, so the group stays balanced on this early exit too.
         if (exportState instanceof ExportIdle) {
            scope = composerImpl.endRestartGroup();
            if (scope != null) {
               restart = new ExportDialogRestart(exportState, onDismiss, changed, (byte) 0);
               ((RecomposeScopeImpl) scope).updateScope(restart);
               return;
            }
            return;
         }

         long accent = ((ThemeValues) composerImpl.consume(ThemeLocals.theme)).colors.accent;
         // The dismiss action captures exportState and onDismiss, so it is rebuilt when
         // exportState changed (0xe slot equal to 4) or onDismiss changed (0x70 slot equal to 32).
         int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object dismiss = composerImpl.rememberedValue();
         remember: {
            if (inputsChanged == 0) {
               Composer.Companion.getClass();
               if (dismiss != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            dismiss = new ActionDispatcher4(exportState, onDismiss, (byte) 23);
            composerImpl.updateRememberedValue(dismiss);
         }
         // The remembered action serves as the dialog's dismiss request; the content lambda is
         // remembered under a fixed key.
         AndroidDialog_androidKt.Dialog((Supplier2) dismiss, null,
               ComposableLambdas.remember(1755478760, new ExportDialogContent(accent, exportState, onDismiss, (byte) 4),
               composerImpl), composerImpl, 384, 2);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // Non-idle path: the same restart registration as the idle branch, with a different tag
      // byte.
      scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new ExportDialogRestart(exportState, onDismiss, changed, (byte) 1);
      ((RecomposeScopeImpl) scope).updateScope(restart);
   }

   /**
    * Draws the export button as a box holding a bold label. The changed bits come first in the
    * parameter list, but dirty still assigns slots to onExport, enabled and modifier in that
    * order.
    */
   public static final void ExportSection(int changed, Modifier modifier, Composer composer, Supplier2 onExport,
         boolean enabled) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-167718677);
      // onExport takes the first slot (2 or 4), enabled the second (16 or 32) and modifier the
      // third (128 or 256). 146 = 2|16|128 is the all-unchanged pattern under mask 0x93.
      int dirty = changed | (composerImpl.changedInstance(onExport) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16)
            | (composerImpl.changed(modifier) ? 256 : 128);
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         long containerColor;
         // Container and content colours come from primary and onPrimary when enabled, and from
         // the disabled roles otherwise. Each branch is its own replace group, so the two reads
         // occupy different slots.
         if (enabled) {
            composerImpl.startReplaceGroup(2031114354);
            containerColor = ComposeHelpers.colors(composerImpl).primary;
         } else {
            composerImpl.startReplaceGroup(2031115609);
            containerColor = ComposeHelpers.colors(composerImpl).disabledContainer;
         }
         composerImpl.endReplaceGroup();
         long contentColor;
         if (enabled) {
            composerImpl.startReplaceGroup(2031118196);
            contentColor = ComposeHelpers.colors(composerImpl).onPrimary;
         } else {
            composerImpl.startReplaceGroup(2031119515);
            contentColor = ComposeHelpers.colors(composerImpl).disabledContent;
         }
         composerImpl.endReplaceGroup();
         // The chain applies a shadow with 8 dp elevation only when enabled, then the 20 dp
         // rounded clip, then the container background, then a click handler gated by enabled, and
         // finally the 18/8 dp padding. Because the padding comes last, it sits inside the
         // coloured, clickable area. A disabled button keeps the same node structure and only
         // stops handling clicks.
         Modifier buttonModifier = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(ClipHelpers.clip(ShadowHelpers.shadow(modifier,
               enabled ? 8.0F : 0.0F, RoundedShapes.rounded(20.0F), 0L,
               ComposeHelpers.colors(composerImpl).primary, 12),
               RoundedShapes.rounded(20.0F)), containerColor,
               Shapes.rectangle), enabled, null, null, onExport, 14), 18.0F, 8.0F);
         Alignment.Companion.getClass();
         // A top-start box that does not propagate minimum constraints holds the label.
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
               false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = NodeUpdaters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, NodeUpdaters.setMeasurePolicy, boxPolicy);
         ComposeUtils.update(composerImpl, NodeUpdaters.setCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeUtils.update(composerImpl, NodeUpdaters.setCompositeKeyHash, keyHashValue);
         ComposeUtils.applyFlag(composerImpl, NodeUpdaters.setFlag);
         ComposeUtils.update(composerImpl, NodeUpdaters.setModifier, materialized);
         FontWeight.Companion.getClass();
         FontWeight bold = FontWeight.Companion.getBold();
         // The label is 13 sp bold in the content colour chosen above.
         TextComposables.text("\u5bfc\u51fa", null, contentColor, TextUnitKt.getSp(13), null, bold, null, 0L, null, null,
               0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ExportSectionRestart restart = new ExportSectionRestart(onExport, enabled, modifier, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Assembles the whole editor screen. It resolves the view model, collects its state, builds the
    * remembered holders and callbacks the children share, then emits the preview box, the control
    * column, the export dialog and the slot overlay.
    */
   public static final void EditorContent(String templatePath, BackAction onBack, MotionEditorViewModel viewModel,
         Composer composer, int changed) {
      // Throws NullPointerException when templatePath is null, before any group is opened.
      templatePath.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1404869167);
      // 0x80 fills the viewModel slot with its unchanged pattern without comparing it. So only
      // templatePath, onBack and bit 0 decide whether the body runs under mask 0x93 and value 146.
      int dirty = changed | (composerImpl.changed(templatePath) ? 4 : 2)
            | (composerImpl.changedInstance(onBack) ? 32 : 16) | 0x80;
      MotionEditorViewModel editorViewModel;
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Default-argument evaluation runs in a defaults group. If the caller set bit 0 and the
         // defaults are still valid, the group is skipped and the passed viewModel is used.
         // Otherwise the view model is always taken from the store owner and the argument is not
         // read.
         composerImpl.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         int dirtyAfterDefaults;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // Clears the viewModel slot bits (0x380) once its value is settled.
            dirtyAfterDefaults = dirty & ~0x380;
            editorViewModel = viewModel;
         } else {
            // The initializer captures templatePath, so it is rebuilt when the path changed (0xe
            // slot equal to 4) and reused otherwise.
            int pathChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object initializer = composerImpl.rememberedValue();
            remember: {
               if (pathChanged == 0) {
                  Composer.Companion.getClass();
                  if (initializer != empty) {
                     break remember;
                  }
               }
               initializer = new ViewModelInitLambda(templatePath, (byte) 9);
               composerImpl.updateRememberedValue(initializer);
            }
            UnaryFunction viewModelInit = (UnaryFunction) initializer;
            // The view model is scoped to the nearest ViewModelStoreOwner from the composition
            // locals; without one, an illegal-state error is raised.
            androidx.lifecycle.ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            // Uses the owner's default factory and creation extras, with the path initializer
            // added to the extras. templatePath is also passed to the lookup together with the
            // model class.
            ViewModelFactory factory = FactoryResolver.resolve(ViewModelDefaults.factory(storeOwner), composerImpl);
            MapCopyFactor extras = ComposeHelpers.creationExtras(ViewModelDefaults.extras(storeOwner), viewModelInit);
            editorViewModel = (MotionEditorViewModel) ViewModelComposables.viewModel(Reflection.getOrCreateKotlinClass(MotionEditorViewModel.class),
                  storeOwner, templatePath, factory, extras, composerImpl);
            dirtyAfterDefaults = dirty & ~0x380;
         }
         composerImpl.endDefaults();
         boolean marker = ComposerKt.isTraceInProgress();
         // Each view-model flow is collected as composition state. Reading any of them in this
         // function makes it recompose when that flow emits.
         State loaded = StateComposables.collectAsState(editorViewModel.isLoaded(), composerImpl, 0);
         ValueSetter imageSlots = StateComposables.collectAsState(editorViewModel.getImageSlots(), composerImpl, 0);
         State playing = StateComposables.collectAsState(editorViewModel.isPlaying(), composerImpl, 0);
         State exportState = StateComposables.collectAsState(editorViewModel.getExportState(), composerImpl, 0);
         State refreshTrigger = StateComposables.collectAsState(editorViewModel.getRefreshTrigger(), composerImpl,
               0);
         Object slotIndexValue = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         // Remembered slot index for image picking, starting at -1. It is shared by the pick
         // action built with the picker and by the result callback that the picker launcher
         // reports to.
         androidx.compose.runtime.MutableIntState pendingSlotIndex = (androidx.compose.runtime.MutableIntState) (slotIndexValue == empty
               ? ValueHelpers.mutableInt(-1, composerImpl) : slotIndexValue);
         Object selectionValue = composerImpl.rememberedValue();
         // Null-initialised holder for the slot opened in the overlay. A non-null value enables
         // the back handler, shows the overlay and turns autoplay off.
         if (selectionValue == empty) {
            selectionValue = StateFactory.create(null);
            composerImpl.updateRememberedValue(selectionValue);
         }
         ValueSetter selection = (ValueSetter) selectionValue;
         boolean hasSelection = (SlotSelection) selection.getValue() != null;
         Object clearSelection = composerImpl.rememberedValue();
         if (clearSelection == empty) {
            clearSelection = new ValueAssignmentTask(selection, (byte) 10);
            composerImpl.updateRememberedValue(clearSelection);
         }
         // While a slot is selected, system back runs the clear task bound to the selection
         // instead of the default back behaviour.
         StateComposables.backHandler(hasSelection, (Supplier2) clearSelection, composerImpl, 48, 0);
         // A new contract object is built on every composition and handed to rememberLauncher. The
         // result callback is cached here and rebuilt only when the view model instance changes.
         ImagePickContract imageContract = new ImagePickContract();
         boolean imageCallbackChanged = composerImpl.changedInstance(editorViewModel);
         Object imageResult = composerImpl.rememberedValue();
         if (imageCallbackChanged || imageResult == empty) {
            imageResult = new ActionDispatcher6(editorViewModel, pendingSlotIndex, (byte) 11);
            composerImpl.updateRememberedValue(imageResult);
         }
         ManagedActivityResultLauncher imagePicker = LauncherComposables.rememberLauncher(imageContract, (UnaryFunction) imageResult,
               composerImpl, 0);
         // The file-open launcher forwards its result to the view model through
         // MotionEditorCallback. The panel's auto-fill button launches it.
         FileOpenContract fileContract = new FileOpenContract();
         boolean fileCallbackChanged = composerImpl.changedInstance(editorViewModel);
         Object fileResult = composerImpl.rememberedValue();
         if (fileCallbackChanged || fileResult == empty) {
            fileResult = new MotionEditorCallback(editorViewModel, (byte) 0);
            composerImpl.updateRememberedValue(fileResult);
         }
         ManagedActivityResultLauncher filePicker = LauncherComposables.rememberLauncher(fileContract, (UnaryFunction) fileResult,
               composerImpl, 0);
         Object progressValue = composerImpl.rememberedValue();
         // Playback progress as float state starting at 0. The player writes it through the
         // progress callback; the playback bar and the seek action read it.
         FloatProperty2 progress = (FloatProperty2) (progressValue == empty
               ? FloatStates.mutableFloat(0.0F, composerImpl) : progressValue);
         Object seekHolder = composerImpl.rememberedValue();
         // Null-initialised pending seek target. The seek action writes it, the player receives it
         // as seekTo, and the task bound to it is handed to the player as onSeekHandled.
         if (seekHolder == empty) {
            seekHolder = StateFactory.create(null);
            composerImpl.updateRememberedValue(seekHolder);
         }
         ValueSetter pendingSeek = (ValueSetter) seekHolder;
         Modifier base = Modifier.Companion;
         // The screen is a full-size column painted with the colour scheme's background.
         Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         Modifier screenModifier = base.then(fillMaxSize);
         ThemeKey themeKey = ThemeLocals.theme;
         long background = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
         Shape rectangle = Shapes.rectangle;
         Modifier screenBackground = FoundationModifiers.background(screenModifier,
               background, rectangle);
         Alignment.Companion.getClass();
         BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, screenBackground);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = NodeUpdaters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
         ComposeUtils.update(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setCompositionLocals = NodeUpdaters.setCompositionLocals;
         ComposeUtils.update(composerImpl, setCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
         ComposeUtils.update(composerImpl, setCompositeKeyHash, keyHashValue);
         kotlin.jvm.functions.Function1 setFlag = NodeUpdaters.setFlag;
         ComposeUtils.applyFlag(composerImpl, setFlag);
         Function2 setModifier = NodeUpdaters.setModifier;
         ComposeUtils.update(composerImpl, setModifier, columnMaterialized);
         // The preview box has weight 1 with fill, so it takes all the height the control column
         // leaves over.
         Modifier previewModifier = FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base.then(new LayoutWeightElement(1.0F,
               true)), 1.0F), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), rectangle);
         // Box children default to top-start alignment; the same alignment is reused for the back
         // button.
         BiasAlignment center = (BiasAlignment) Alignment.Companion.getTopStart();
         MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int previewKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap previewLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composerImpl, previewModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, previewPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, previewLocals);
         LayoutNodeHelper.updateCompositeKeyHash(previewKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setFlag);
         ComposeUtils.update(composerImpl, setModifier, previewMaterialized);
         // The player is shown only when the view model reports loaded and getPagFile() is
         // non-null; otherwise a centred loading indicator fills the box. Distinct replace-group
         // keys keep each branch's remembered state apart.
         if ((Boolean) loaded.getValue() && editorViewModel.getPagFile() != null) {
            composerImpl.startReplaceGroup(903957203);
            boolean autoPlay;
            // Autoplay requires playing to be true and no slot to be selected, so while the
            // overlay is open the player receives false even if the view model is playing.
            if ((Boolean) playing.getValue() && (SlotSelection) selection.getValue() == null) {
               autoPlay = true;
            } else {
               autoPlay = false;
            }
            // refreshTrigger's value is passed through as refreshKey; a new value gives the player
            // a new update lambda.
            int refreshKey = ((Number) refreshTrigger.getValue()).intValue();
            Object progressCallback = composerImpl.rememberedValue();
            if (progressCallback == empty) {
               // Created once, because it only captures the progress state, whose identity does
               // not change.
               progressCallback = new ProgressUpdateLambda(progress, (byte) 6);
               composerImpl.updateRememberedValue(progressCallback);
            }
            UnaryFunction onProgress = (UnaryFunction) progressCallback;
            Float seekTo = (Float) pendingSeek.getValue();
            Object clearSeek = composerImpl.rememberedValue();
            if (clearSeek == empty) {
               clearSeek = new ValueAssignmentTask(pendingSeek, (byte) 7);
               composerImpl.updateRememberedValue(clearSeek);
            }
            // 0x1b0c00 sets bits in the onProgress, onSeekHandled and modifier slots.
            // PagPlayerView sees those slots as non-zero and skips comparing these three
            // arguments, and it compares the rest itself.
            PagPlayerView(editorViewModel, autoPlay, refreshKey, onProgress, seekTo, (Supplier2) clearSeek,
                  base.then(fillMaxSize), composerImpl, MotionEditorViewModel.$stable | 0x1b0c00);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(904431441);
            Modifier loadingModifier = base.then(fillMaxSize);
            MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                  false);
            int loadingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composerImpl, loadingModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.update(composerImpl, setMeasurePolicy, loadingPolicy);
            ComposeUtils.update(composerImpl, setCompositionLocals, loadingLocals);
            LayoutNodeHelper.updateCompositeKeyHash(loadingKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
                  setFlag);
            ComposeUtils.update(composerImpl, setModifier, loadingMaterialized);
            LoadingIndicator.show(composerImpl, 6);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         }
         // The back button is aligned in the preview box with the top-start alignment, then gets
         // the insets and 12/8 dp padding.
         anamorphicChannel boxScope = anamorphicChannel.anamorphic;
         Modifier backModifier = boxScope.anamorphic(base, center);
         Insets insets = anamorphic.anamorphicArray;
         // dirtyAfterDefaults >> 3 & 0xe moves onBack's change bits from bits 4–6 down to bits 1–3
         // for the back button call.
         BackButtons.backButton(dirtyAfterDefaults >> 3 & 0xe,
               LayoutPaddings.padding(anamorphic.anamorphicMapper(backModifier, insets), 12.0F, 8.0F,
               0.0F, 0.0F, 12), onBack, composerImpl);
         boolean exportActionChanged = composerImpl.changedInstance(editorViewModel);
         Object exportAction = composerImpl.rememberedValue();
         if (exportActionChanged || exportAction == empty) {
            exportAction = new ViewModelActionLambda(editorViewModel, (byte) 0);
            composerImpl.updateRememberedValue(exportAction);
         }
         Supplier2 onExport = (Supplier2) exportAction;
         // Export is disabled while the state is ExportRunning, so this button cannot start
         // another export until the state moves on.
         boolean exportEnabled = !((ExportState) exportState.getValue() instanceof ExportRunning);
         // Aligned to the top end of the preview box. Passing 0 as changed makes ExportSection
         // compare all three arguments itself.
         ExportSection(0,
               LayoutPaddings.padding(anamorphic.anamorphicMapper(boxScope.anamorphic(base,
               (BiasAlignment) Alignment.Companion.getTopEnd()), insets), 0.0F, 8.0F, 12.0F, 0.0F, 9),
               composerImpl, onExport, exportEnabled);
         // Closes the preview box.
         composerImpl.endNode();
         // The control column fills the width below the preview on the scheme background, with the
         // insets applied before the padding.
         Modifier controlsModifier = LayoutPaddings.padding(anamorphic.anamorphicMapper(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(anamorphicGrid.anamorphicLookup(base),
               1.0F), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), rectangle),
               anamorphic.anamorphicBinder), 0.0F, 16.0F, 0.0F, 24.0F, 5);
         ColumnMeasurePolicy controlsPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
         int controlsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap controlsLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, controlsModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, controlsPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, controlsLocals);
         LayoutNodeHelper.updateCompositeKeyHash(controlsKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setFlag);
         ComposeUtils.update(composerImpl, setModifier, controlsMaterialized);
         // Progress is read here, in EditorContent's own scope, so every progress update
         // recomposes this function and reaches the bar as a plain float.
         boolean isPlaying = (Boolean) playing.getValue();
         float progressFraction = ((FloatStateImpl) progress).floatValue();
         boolean playPauseChanged = composerImpl.changedInstance(editorViewModel);
         Object playPauseAction = composerImpl.rememberedValue();
         if (playPauseChanged || playPauseAction == empty) {
            playPauseAction = new ViewModelActionLambda(editorViewModel, (byte) 1);
            composerImpl.updateRememberedValue(playPauseAction);
         }
         Supplier2 onPlayPause = (Supplier2) playPauseAction;
         // The seek action captures the view model, the pending-seek holder, the progress state
         // and the playing state. It is rebuilt when the playing state object or the view model
         // instance changes.
         boolean seekChanged = composerImpl.changed(playing) | composerImpl.changedInstance(editorViewModel);
         Object seekAction = composerImpl.rememberedValue();
         if (seekChanged || seekAction == empty) {
            SeekLambda seekLambda = new SeekLambda(editorViewModel, pendingSeek, progress, playing, (byte) 17);
            composerImpl.updateRememberedValue(seekLambda);
            seekAction = seekLambda;
         }
         NeonPlaybackBar(isPlaying, progressFraction, onPlayPause, (UnaryFunction) seekAction, composerImpl, 0);
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base, 8.0F), composerImpl, 0);
         // Panel arguments, in order: the slot list, the image-pick action built from the picker
         // and the pending index, the slot-select action, and the file-launch action.
         List slots = (List) imageSlots.getValue();
         boolean imagePickerChanged = composerImpl.changedInstance(imagePicker);
         Object pickImageAction = composerImpl.rememberedValue();
         if (imagePickerChanged || pickImageAction == empty) {
            pickImageAction = new ActionDispatcher6(imagePicker, pendingSlotIndex, (byte) 9);
            composerImpl.updateRememberedValue(pickImageAction);
         }
         UnaryFunction pickImage = (UnaryFunction) pickImageAction;
         // changed(imageSlots) compares the state holder, not the list inside it, so the select
         // action depends on the holder's identity.
         boolean slotsChanged = composerImpl.changed(imageSlots);
         Object selectSlotAction = composerImpl.rememberedValue();
         if (slotsChanged || selectSlotAction == empty) {
            selectSlotAction = new SlotSelectLambda(imageSlots, selection, (byte) 5);
            composerImpl.updateRememberedValue(selectSlotAction);
         }
         UnaryFunction selectSlot = (UnaryFunction) selectSlotAction;
         boolean filePickerChanged = composerImpl.changedInstance(filePicker);
         Object launchFileAction = composerImpl.rememberedValue();
         if (filePickerChanged || launchFileAction == empty) {
            launchFileAction = new LaunchLambda(filePicker, (byte) 16);
            composerImpl.updateRememberedValue(launchFileAction);
         }
         TemplateSlotsPanel(slots, pickImage, selectSlot, (Supplier2) launchFileAction, composerImpl, 0);
         // The two endNodes close the control column and then the screen column. The export dialog
         // and the overlay follow outside the layout.
         composerImpl.endNode();
         composerImpl.endNode();
         ExportState currentExportState = (ExportState) exportState.getValue();
         boolean resetExportChanged = composerImpl.changedInstance(editorViewModel);
         Object resetExportAction = composerImpl.rememberedValue();
         if (resetExportChanged || resetExportAction == empty) {
            resetExportAction = new ViewModelActionLambda(editorViewModel, (byte) 2);
            composerImpl.updateRememberedValue(resetExportAction);
         }
         // The view model's reset action is passed as onDismiss. ExportDialog emits nothing while
         // the state is idle.
         ExportDialog(currentExportState, (Supplier2) resetExportAction, composerImpl, 0);
         // The overlay is visible only while a slot is selected; its content receives the view
         // model and the selection state.
         OverlayComposables.overlay((SlotSelection) selection.getValue() != null, null, null,
               ComposableLambdas.remember(139118407, new OverlayContentLambda(editorViewModel, selection, (byte) 27),
               composerImpl), composerImpl, 3072, 6);
      } else {
         // When skipped, the incoming viewModel argument is kept for the restart object.
         composerImpl.skipToGroupEnd();
         editorViewModel = viewModel;
      }

      // The restart captures the resolved view model rather than the original argument, along with
      // the path, onBack and the caller's bits.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         EditorContentRestart restart = new EditorContentRestart(templatePath, onBack, editorViewModel, changed,
               (byte) 14);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Draws a play/pause button and a seek track. The button calls onPlayPause and shows the pause
    * icon while playing. Taps and drags on the track go to onSeek, and a 4 dp canvas draws the
    * track with an animated progress fill.
    */
   public static final void NeonPlaybackBar(boolean isPlaying, float progress, Supplier2 onPlayPause,
         UnaryFunction onSeek, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1814550287);
      int dirty = changed | (composerImpl.changed(isPlaying) ? 4 : 2) | (composerImpl.changed(progress) ? 32 : 16)
            | (composerImpl.changedInstance(onPlayPause) ? 256 : 128) | (composerImpl.changedInstance(onSeek) ? 2048 : 1024);
      // Same scheme as the slots panel: 1170 = 2|16|128|1024 means all four arguments reported
      // unchanged.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Modifier base = Modifier.Companion;
         // The row fills the width with 16/12 dp padding and centres its children vertically.
         Modifier barModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 12.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl,
               48);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = NodeUpdaters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
         ComposeUtils.update(composerImpl, setMeasurePolicy, rowPolicy);
         Function2 setCompositionLocals = NodeUpdaters.setCompositionLocals;
         ComposeUtils.update(composerImpl, setCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
         ComposeUtils.update(composerImpl, setCompositeKeyHash, keyHashValue);
         kotlin.jvm.functions.Function1 setFlag = NodeUpdaters.setFlag;
         ComposeUtils.applyFlag(composerImpl, setFlag);
         Function2 setModifier = NodeUpdaters.setModifier;
         ComposeUtils.update(composerImpl, setModifier, rowMaterialized);
         Modifier buttonSize = LayoutSizes.size(base, 40.0F);
         ThemeKey themeKey = ThemeLocals.theme;
         // A 40 dp square with a 1 dp border in the scheme's surface colour and 4 dp rounded
         // corners. The whole square is the click target for onPlayPause.
         Modifier buttonModifier = FoundationModifiers.clickable(StyleHelpers.border(buttonSize,
               1.0F, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
               RoundedShapes.rounded(4.0F)), false, null, null,
               onPlayPause, 15);
         MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
               false);
         int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, buttonPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, buttonLocals);
         LayoutNodeHelper.updateCompositeKeyHash(buttonKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setFlag);
         ComposeUtils.update(composerImpl, setModifier, buttonMaterialized);
         // Icon and description both flip with isPlaying: pause while playing, play otherwise.
         ImageVector icon = isPlaying ? PauseIcon.get() : PlayIcon.get();
         String description = isPlaying ? "\u6682\u505c" : "\u64ad\u653e";
         long iconTint = ((ThemeValues) composerImpl.consume(themeKey)).colors.foreground;
         IconComposables.icon(icon, description, LayoutSizes.size(base, 20.0F), iconTint, composerImpl,
               384, 0);
         composerImpl.endNode();
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(base, 12.0F), composerImpl, 0);
         // The track takes the remaining row width (weight 1) at 30 dp height. The pointer
         // handlers cover all 30 dp, while the bar drawn inside is 4 dp tall.
         Modifier trackModifier = LayoutSizes.height(base.then(new LayoutWeightElement(1.0F, true)),
               30.0F);
         // Bits 10–12 (0x1c00) hold onSeek's change state, and 2048 means it changed. Both pointer
         // handlers capture onSeek, so they are recreated only then.
         int seekFlags = dirty & 0x1c00;
         int tapChanged = seekFlags == 2048 ? 1 : 0;
         Object tapHandler = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         rememberTap: {
            if (tapChanged == 0) {
               Composer.Companion.getClass();
               if (tapHandler != empty) {
                  break rememberTap;
               }
            }
            tapHandler = new MotionEditorScreenKt$NeonPlaybackBar$1$2$1(onSeek);
            composerImpl.updateRememberedValue(tapHandler);
         }
         PointerInputEventHandler tapInput = (PointerInputEventHandler) tapHandler;
         // Both pointer inputs use the same constant key. The tap handler is installed first and
         // the drag handler is chained after it on the same track.
         UnitValue unitKey = UnitValue.INSTANCE;
         Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(trackModifier, unitKey,
               tapInput);
         int dragChanged = seekFlags == 2048 ? 1 : 0;
         Object dragHandler = composerImpl.rememberedValue();
         rememberDrag: {
            if (dragChanged == 0) {
               Composer.Companion.getClass();
               if (dragHandler != empty) {
                  break rememberDrag;
               }
            }
            dragHandler = new MotionEditorScreenKt$NeonPlaybackBar$1$3$1(onSeek);
            composerImpl.updateRememberedValue(dragHandler);
         }
         Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, unitKey,
               (PointerInputEventHandler) dragHandler);
         // The track box aligns its canvas to centre-start.
         MeasurePolicy trackPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenterStart(),
               false);
         int trackKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap trackLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composerImpl, dragModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.update(composerImpl, setMeasurePolicy, trackPolicy);
         ComposeUtils.update(composerImpl, setCompositionLocals, trackLocals);
         LayoutNodeHelper.updateCompositeKeyHash(trackKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setFlag);
         ComposeUtils.update(composerImpl, setModifier, trackMaterialized);
         long accent = ((ThemeValues) composerImpl.consume(themeKey)).colors.accent;
         long trackColor = ColorValue.withAlpha(0.1F,
               ((ThemeValues) composerImpl.consume(themeKey)).colors.foreground);
         // Progress is animated with a 100 ms linear tween labelled neon_progress. dirty >> 3 &
         // 0xe moves progress's bits into the first slot, so a changed progress (32) arrives as 4.
         State animatedProgress = FloatAnimations.animateFloat(progress,
               StyleHelpers.tween(100, 0, Easings.linear, 2), "neon_progress", null, composerImpl,
               dirty >> 3 & 0xe | 0xc00, 20);
         Modifier canvasModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), 4.0F);
         // The drawer captures both colours and the animated state object, and is rebuilt if any
         // of them changes.
         boolean drawChanged = composerImpl.changed(trackColor) | composerImpl.changed(animatedProgress)
               | composerImpl.changed(accent);
         Object drawer = composerImpl.rememberedValue();
         rememberDraw: {
            if (!drawChanged) {
               Composer.Companion.getClass();
               if (drawer != empty) {
                  break rememberDraw;
               }
            }
            drawer = new ProgressDrawLambda(trackColor, accent, animatedProgress, (byte) 1);
            composerImpl.updateRememberedValue(drawer);
         }
         // The canvas is full width within the track and 4 dp tall.
         ComposeGraphicsUtils.canvas(6, canvasModifier, composerImpl, (UnaryFunction) drawer);
         // Closes the track box, and then the row.
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         NeonPlaybackBarRestart restart = new NeonPlaybackBarRestart(isPlaying, progress, onPlayPause, onSeek, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Draws a 68 dp slot tile: corner brackets behind it, then either the slot image with a done
    * badge or a numbered placeholder label. Tapping runs onClick.
    */
   public static final void ClipItem(EditableImageSlot slot, Supplier2 onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1343085663);
      // changedInstance compares slot by identity, so a new slot object counts as changed even if
      // its contents are equal.
      int dirty = changed | (composerImpl.changedInstance(slot) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         ThemeKey themeKey = ThemeLocals.theme;
         long secondary = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
         long accent = ((ThemeValues) composerImpl.consume(themeKey)).colors.accent;
         Uri imageUri = slot.uri;
         // hasImage ends up true exactly when slot.uri is non-null; both checks test the same
         // value.
         int hasUri = imageUri != null ? 1 : 0;
         int index = slot.index;
         boolean hasImage;
         if (hasUri != 0 && imageUri != null) {
            hasImage = true;
         } else {
            hasImage = false;
         }
         Modifier base = Modifier.Companion;
         Modifier sizeModifier = LayoutSizes.size(base, 68.0F);
         // The bracket drawer captures hasImage, accent and secondary, so it is rebuilt whenever
         // any of the three changes.
         boolean bracketChanged = composerImpl.changed(hasImage) | composerImpl.changed(accent)
               | composerImpl.changed(secondary);
         Object bracketDrawer = composerImpl.rememberedValue();
         remember: {
            if (!bracketChanged) {
               Composer.Companion.getClass();
               if (bracketDrawer != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            bracketDrawer = new CornerBracketDrawer(accent, secondary, hasImage);
            composerImpl.updateRememberedValue(bracketDrawer);
         }
         Modifier bracketModifier = DrawModifierKt.drawBehind(sizeModifier,
               (UnaryFunction) bracketDrawer);
         Modifier fillModifier;
         Shape rectangle;
         // With an image, the tile gets a 0.5 dp accent border at half opacity; without one, it
         // gets a 5% foreground fill instead.
         if (hasImage) {
            composerImpl.startReplaceGroup(-48060757);
            composerImpl.endReplaceGroup();
            long borderColor = ColorValue.withAlpha(0.5F, accent);
            rectangle = Shapes.rectangle;
            fillModifier = StyleHelpers.border(base, 0.5F, borderColor, rectangle);
         } else {
            composerImpl.startReplaceGroup(-47966889);
            long fillColor = ColorValue.withAlpha(0.05F,
                  ((ThemeValues) composerImpl.consume(themeKey)).colors.foreground);
            rectangle = Shapes.rectangle;
            fillModifier = FoundationModifiers.background(base, fillColor, rectangle);
            composerImpl.endReplaceGroup();
         }
         // Modifier order: brackets drawn behind, then the border or fill, then the click handler,
         // then 2 dp padding inside the clickable area.
         Modifier itemModifier = LayoutPaddings.padding(FoundationModifiers.clickable(bracketModifier.then(fillModifier),
               false, null, null, onClick, 15), 2.0F);
         Alignment.Companion.getClass();
         MeasurePolicy itemPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
               false);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = NodeUpdaters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
         ComposeUtils.update(composerImpl, setMeasurePolicy, itemPolicy);
         Function2 setCompositionLocals = NodeUpdaters.setCompositionLocals;
         ComposeUtils.update(composerImpl, setCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
         ComposeUtils.update(composerImpl, setCompositeKeyHash, keyHashValue);
         kotlin.jvm.functions.Function1 setFlag = NodeUpdaters.setFlag;
         ComposeUtils.applyFlag(composerImpl, setFlag);
         Function2 setModifier = NodeUpdaters.setModifier;
         ComposeUtils.update(composerImpl, setModifier, itemMaterialized);
         // The content branch uses its own pair of replace groups, keyed differently from the
         // decoration branch above.
         if (hasImage) {
            composerImpl.startReplaceGroup(-158052277);
            Uri slotUri = slot.uri;
            // The index is made 1-based before the label is built: slot index 0 gives
            // numberedLabel(1, "T"). The placeholder branch adds 1 the same way, so both branches
            // number a slot alike.
            index++;
            String label = ValueHelpers.numberedLabel(index, "T");
            ScaleMode.Companion.getClass();
            ContentScale crop = ContentScales.crop;
            // The image call receives the uri, the label, a full-size modifier clipped to a
            // zero-radius rounded shape, and crop scaling.
            anamorphicEstimator.anamorphic(slotUri, label,
                  ClipHelpers.clip(base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                  RoundedShapes.rounded(0.0F)), null,
                  crop, null, composerImpl, 1572864, 1976);
            // The badge sits bottom-end over the image, on a fixed colour at 70% opacity with 2 dp
            // padding, and holds a 10 dp accent done icon.
            BiasAlignment badgeAlignment = (BiasAlignment) Alignment.Companion.getBottomEnd();
            Modifier badgeAligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(base, badgeAlignment);
            Color.Companion.getClass();
            Modifier badgeModifier = LayoutPaddings.padding(FoundationModifiers.background(badgeAligned,
                  ColorValue.withAlpha(0.7F, -72057594037927936L), rectangle), 2.0F);
            MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                  false);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.update(composerImpl, setMeasurePolicy, badgePolicy);
            ComposeUtils.update(composerImpl, setCompositionLocals, badgeLocals);
            LayoutNodeHelper.updateCompositeKeyHash(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
                  setFlag);
            ComposeUtils.update(composerImpl, setModifier, badgeMaterialized);
            ImageVector doneIcon = DoneIcon.get();
            long iconTint = ((ThemeValues) composerImpl.consume(themeKey)).colors.accent;
            IconComposables.icon(doneIcon, null, LayoutSizes.size(base, 10.0F), iconTint, composerImpl,
                  432, 0);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-157235954);
            // The placeholder label is 11 sp monospace bold at 30% foreground with a 12 sp line
            // height. It is built from the 1-based index and a prefix that ends in a line break.
            String label = ValueHelpers.numberedLabel(index + 1, "SLOT\n");
            long labelColor = ColorValue.withAlpha(0.3F,
                  ((ThemeValues) composerImpl.consume(themeKey)).colors.foreground);
            long labelSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            FontFamily.Companion.getClass();
            TextComposables.text(label, null, labelColor, labelSize, null, bold,
                  FontFamily.Monospace, 0L, null, TextAlignments.fromValue(TextAlignment.Companion, 3), TextUnitKt.getSp(12),
                  0, false, 0, 0, null, composerImpl, 1597440, 48, 258858);
            composerImpl.endReplaceGroup();
         }
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ClipItemRestart restart = new ClipItemRestart(slot, onClick, changed, (byte) 29);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Hosts the player in a view-interop call. A factory lambda builds the view from the view model
    * and onProgress; an update lambda passes playing, seekTo, onSeekHandled and refreshKey into
    * it.
    */
   public static final void PagPlayerView(MotionEditorViewModel viewModel, boolean playing, int refreshKey,
         UnaryFunction onProgress, Float seekTo, Supplier2 onSeekHandled, Modifier modifier, Composer composer,
         int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-141843338);
      int dirty;
      // Unlike the other functions here, an argument is compared only when the caller left its
      // slot at zero; non-zero caller bits are used as given. For viewModel, bit 3 of the caller's
      // flags selects identity comparison instead of equality.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2)
               | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(playing) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(refreshKey) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onProgress) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(seekTo) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onSeekHandled) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
      }
      // 0x92493 keeps bit 0 and the "same" bit of all seven slots; 599186 (0x92492) means every
      // argument reported unchanged.
      if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         int viewModelFlags = dirty & 0xe;
         // The factory is rebuilt when onProgress changed (bits 10–12 equal 2048) or the viewModel
         // changed. The viewModel counts as changed if its slot is 4, or if bit 3 is set and an
         // identity check says so.
         int factoryChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
               | (viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1);
         Object factory = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         rememberFactory: {
            if (factoryChanged == 0) {
               Composer.Companion.getClass();
               if (factory != empty) {
                  break rememberFactory;
               }
            }
            factory = new ActionDispatcher6(viewModel, onProgress, (byte) 10);
            composerImpl.updateRememberedValue(factory);
         }
         UnaryFunction viewFactory = (UnaryFunction) factory;
         // The update lambda is rebuilt when viewModel, playing, seekTo, onSeekHandled or
         // refreshKey changed. onProgress is not among its inputs, so a new progress callback
         // reaches only the factory. For example, refreshKey going from 0 to 1 puts 256 in its
         // slot and produces a fresh lambda.
         int updateChanged = (viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1)
               | ((dirty & 0x70) == 32 ? 1 : 0)
               | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
               | ((dirty & 0x380) == 256 ? 1 : 0);
         Object update = composerImpl.rememberedValue();
         rememberUpdate: {
            if (updateChanged == 0) {
               Composer.Companion.getClass();
               if (update != empty) {
                  break rememberUpdate;
               }
            }
            PlayerUpdateLambda updateLambda = new PlayerUpdateLambda(viewModel, playing, seekTo, onSeekHandled,
                  refreshKey);
            composerImpl.updateRememberedValue(updateLambda);
            update = updateLambda;
         }
         // dirty >> 15 & 0x70 moves the modifier's bits 19–21 down to bits 4–6, the
         // second-argument slot, which matches the modifier's position in this call.
         androidx.compose.ui.viewinterop.anamorphic.anamorphic(viewFactory, modifier, (UnaryFunction) update,
               composerImpl, dirty >> 15 & 0x70, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart captures all seven arguments and the caller's original bits, so a rerun
      // applies the same compare-or-trust rule per slot.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         PagPlayerViewRestart restart = new PagPlayerViewRestart(viewModel, playing, refreshKey, onProgress, seekTo,
               onSeekHandled, modifier, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
