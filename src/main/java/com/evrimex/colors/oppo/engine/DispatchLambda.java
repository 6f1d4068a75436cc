/*
 * Wraps many composable bodies in one BinaryLambda. Each constructor stores four untyped slots and
 * an id. invoke(composer, changed) then switches on the id, casts the slots back to the types that
 * branch needs, and renders it. Most branches forward to a named composable with a fixed changed
 * mask. The other branches read the changed bits themselves and either build their UI inline or
 * skip the group. Every branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import renrevik.ui.motion.editor.template.ui.TemplateGalleryViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda shared by several screens; {@link #id} selects which body {@link #invoke} runs.
 */
public final class DispatchLambda implements BinaryLambda {
  /**
   * Chooses the branch in invoke. The typed constructors fix it at 9 or 3, and the others take it
   * from the caller. Any value other than 0 through 10 runs the default watermark-screen body.
   */
  public final byte id;

  /**
   * The meaning and type of each slot depend on id. A slot holding the wrong type for its branch
   * fails with ClassCastException inside invoke, not at construction.
   */
  public final Object first;

  public final Object third;

  public final Object fourth;

  public final Object second;

  /**
   * Builds the dialog-surface variant. The action goes into second and the dialog model into
   * third, which matches the casts read back in case 9.
   */
  public DispatchLambda(Modifier modifier, DialogModel dialogModel, HapticFeedback haptic, Supplier2 action) {
    id = 9;
    this.first = modifier;
    this.third = dialogModel;
    this.fourth = haptic;
    this.second = action;
  }

  /**
   * The composer argument must be a Composer and changed must be an Integer. Forwarding branches
   * only cast changed and throw if it is null or of another type.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    byte id = this.id;
    // Sentinel compared against rememberedValue() to tell an empty remember slot from a cached
    // value.
    Object empty = SlotConstants.EMPTY;
    // Always false. It serves as the else arm of the shouldCompose conditionals in cases 5 and 9.
    boolean fallback = false;
    UnitValue unit = UnitValue.INSTANCE;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    // Cases 0–4, 6, 7 and 10 forward to another composable and ignore the incoming changed value.
    // Cases 5, 8, 9 and default decide for themselves whether to compose.
    switch (id) {
      case 0: {
        UserPreset preset = (UserPreset) first;
        Supplier2 action = (Supplier2) second;
        Supplier2 action1 = (Supplier2) third;
        Supplier2 action2 = (Supplier2) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is not read here. A constant mask passed through updateChangedFlags is
        // forwarded instead.
        PresetScreens.presetRow(preset, action, action1, action2, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return unit;
      }
      case 1: {
        ChannelStateHolder holder = (ChannelStateHolder) first;
        UnaryFunction callback = (UnaryFunction) third;
        Supplier2 action = (Supplier2) second;
        Modifier modifier = (Modifier) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CannyPanelKt.channelSection(holder, callback, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(441));
        return unit;
      }
      case 2: {
        String text = (String) first;
        UnaryFunction callback = (UnaryFunction) second;
        UnaryFunction callback1 = (UnaryFunction) third;
        Modifier modifier = (Modifier) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CannyPanelKt.labeledSection(text, callback, callback1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return unit;
      }
      case 3: {
        Supplier2 action = (Supplier2) second;
        Supplier2 action1 = (Supplier2) third;
        UnaryFunction callback = (UnaryFunction) first;
        RegisterViewModel model = (RegisterViewModel) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        RegisterScreenContent.form(action, action1, callback, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 4: {
        String text = (String) first;
        String text1 = (String) third;
        Supplier2 action = (Supplier2) second;
        Modifier modifier = (Modifier) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        WatermarkComposer.textHeader(text, text1, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 5: {
        UnaryFunction callback = (UnaryFunction) first;
        WatermarkMetadata metadata = (WatermarkMetadata) second;
        ValueSetter state = (ValueSetter) third;
        ValueSetter state1 = (ValueSetter) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The group composes unless the low two bits of changed equal 2. For example, changed 6
        // gives 6 & 3 = 2, so shouldCompose is false with forceFlag 0 and the group can be
        // skipped. Changed 5 gives 1, so shouldCompose is true with forceFlag 1.
        boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
        int forceFlag = changed & 1;
        Composer handle = (Composer) composer;
        if (handle.shouldExecute(shouldCompose, forceFlag)) {
          boolean traceMarker = ComposerKt.isTraceInProgress();
          // Uses a non-short-circuit | so that both changed() calls always run. The composer's
          // slot reads then stay in step whether or not the first input changed.
          boolean invalid = handle.changed(callback) | handle.changed(metadata);
          Object remembered = handle.rememberedValue();
          // The cached ActionLambda is reused only if neither callback nor metadata changed and a
          // value is already stored. The two state slots are captured but are not keys, so changes
          // to them alone do not rebuild the click handler.
          remember: {
            if (!invalid) {
              Composer.Companion.getClass();
              if (remembered != empty) {
                break remember;
              }
            }
            ActionLambda lambda = new ActionLambda(callback, metadata, state, state1, (byte) 18);
            handle.updateRememberedValue(lambda);
            remembered = lambda;
          }
          ButtonFactory.button((Supplier2) remembered, null, false, null, null, null, ButtonContents.label, handle,
              805306368, 510);
        } else {
          // When shouldExecute refuses, the previous output of this group is kept as is.
          handle.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        List list = (List) first;
        UnaryFunction callback = (UnaryFunction) second;
        GalleryState gallery = (GalleryState) third;
        String text = (String) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TemplateGalleryContentKt.templateList(list, callback, gallery, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 7: {
        UnaryFunction callback = (UnaryFunction) first;
        GalleryState gallery = (GalleryState) second;
        String text = (String) third;
        TemplateGalleryViewModel model = (TemplateGalleryViewModel) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TemplateGalleryContentKt.galleryContent(callback, gallery, text, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      case 8: {
        ValueSetter state = (ValueSetter) first;
        BaseMarker5 baseMarker = (BaseMarker5) second;
        ValueSource source = (ValueSource) third;
        BinaryLambda content = (BinaryLambda) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip rule as case 5, written without the fallback conditional.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer handle = (Composer) composer;
        if (handle.shouldExecute(shouldCompose, forceFlag)) {
          boolean traceMarker = ComposerKt.isTraceInProgress();
          Modifier modifier = LayoutIdKt.layoutId(Modifier.Companion,
              "Container");
          // Hands DrawCallback a reference to the state's value getter rather than the current
          // value, so the callback can read the value when it runs.
          ValueGetterReference getter = new ValueGetterReference(state, ValueSetter.class, "value",
              "getValue()Ljava/lang/Object;", 0);
          // The second slot must be an AlignedMarker. Only its horizontal alignment is taken for
          // drawing.
          Alignment.Horizontal alignment = ((AlignedMarker) baseMarker).alignment;
          Modifier modifier1 = DrawModifierKt.drawWithContent(modifier,
              new DrawCallback(getter, source, alignment, (byte) 8));
          Alignment.Companion.getClass();
          // Box measure policy with top-start alignment. The true argument asks it to propagate
          // minimum constraints to the children.
          MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
              (BiasAlignment) Alignment.Companion.getTopStart(), true);
          // Folds the 64-bit composite key hash to an int so it can be stored on the node.
          int hashCode = Long.hashCode(handle.getCompositeKeyHashCode());
          CompositionLocalMap locals = handle.getCurrentCompositionLocalMap();
          Modifier modifier2 = ComposedModifierKt.materializeModifier(handle, modifier1);
          NodeFactory.Companion.getClass();
          Supplier2 constructor = NodeSetters.nodeConstructor;
          // A node is created on first insertion and reused on later recompositions. The setters
          // below must run after this choice and before the children, and endNode must close the
          // node once content has run.
          handle.startReusableNode();
          if (handle.getInserting()) {
            handle.createNode(constructor);
          } else {
            handle.useNode();
          }
          NodeUpdater.set(handle, NodeSetters.setMeasurePolicy, policy);
          NodeUpdater.set(handle, NodeSetters.setLocals, locals);
          Integer integer = hashCode;
          NodeUpdater.set(handle, NodeSetters.setKeyHash, integer);
          NodeUpdater.init(handle, NodeSetters.onDeactivatedCheck);
          NodeUpdater.set(handle, NodeSetters.setModifier, modifier2);
          // Content runs inside the open node with changed 0, so everything it emits becomes this
          // box's children.
          content.invoke(handle, 0);
          handle.endNode();
        } else {
          handle.skipToGroupEnd();
        }
        return unit;
      }
      case 9: {
        Modifier modifier = (Modifier) first;
        DialogModel dialogModel = (DialogModel) third;
        HapticFeedback haptic = (HapticFeedback) fourth;
        Supplier2 action = (Supplier2) second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip rule as case 5, applied to the dialog surface.
        boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
        int forceFlag = changed & 1;
        Composer handle = (Composer) composer;
        if (handle.shouldExecute(shouldCompose, forceFlag)) {
          boolean traceMarker = ComposerKt.isTraceInProgress();
          // Rounded corners of 28, with the surface color taken from the current MaterialTheme
          // color scheme.
          RoundedCornerShape shape = RoundedShapes.rounded(28.0F);
          long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(handle, 6));
          // Before the surface receives the modifier, it is padded by 28 and limited with
          // widthIn(0, 380). The content is a ScreenContentLambda with id 7, held through
          // ComposableLambdas.remember under a fixed key.
          SurfaceFactory.surface(androidx.compose.foundation.layout.anamorphicGrid.anamorphicLookup(
              LayoutSizes.widthIn(
                  LayoutPaddings.padding(modifier, 28.0F, 0.0F, 2), 0.0F,
                  380.0F, 1)), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
              ComposableLambdas.remember(-1325727536, new ScreenContentLambda(dialogModel, haptic, action, (byte) 7),
                  handle), handle, 12607488, 104);
        } else {
          handle.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        ColorProcessType type = (ColorProcessType) first;
        Supplier2 action = (Supplier2) second;
        Supplier2 action1 = (Supplier2) third;
        Modifier modifier = (Modifier) fourth;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CurvesPanelKt.processTypeBar(type, action, action1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      }
      default: {
        WatermarkViewModel model = (WatermarkViewModel) first;
        Context context = (Context) second;
        ValueSetter state = (ValueSetter) third;
        ValueHolder4 uiState = (ValueHolder4) fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Default body: a column node holding the watermark screen's top bar, a divider, status
        // view, spacer and tabs, in that order.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer handle = (Composer) composer;
        if (handle.shouldExecute(shouldCompose, forceFlag)) {
          boolean traceMarker = ComposerKt.isTraceInProgress();
          Modifier.Companion companion = Modifier.Companion;
          Modifier modifier = ModifierSizing.sized(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
              companion, androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 2.0F);
          Alignment.Companion.getClass();
          BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
          // Children stack from the top and align to the start edge.
          ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, handle, 0);
          int hashCode = Long.hashCode(handle.getCompositeKeyHashCode());
          CompositionLocalMap locals = handle.getCurrentCompositionLocalMap();
          Modifier modifier1 = ComposedModifierKt.materializeModifier(handle, modifier);
          NodeFactory.Companion.getClass();
          Supplier2 constructor = NodeSetters.nodeConstructor;
          handle.startReusableNode();
          if (handle.getInserting()) {
            handle.createNode(constructor);
          } else {
            handle.useNode();
          }
          NodeUpdater.set(handle, NodeSetters.setMeasurePolicy, policy);
          NodeUpdater.set(handle, NodeSetters.setLocals, locals);
          Integer integer = hashCode;
          NodeUpdater.set(handle, NodeSetters.setKeyHash, integer);
          NodeUpdater.init(handle, NodeSetters.onDeactivatedCheck);
          NodeUpdater.set(handle, NodeSetters.setModifier, modifier1);
          Object remembered = handle.rememberedValue();
          Composer.Companion.getClass();
          // The back handler has no keys. It is built only while the slot is empty, so the state
          // captured on first composition stays in use afterwards.
          if (remembered == empty) {
            remembered = new StateLambda(state, (byte) 9);
            handle.updateRememberedValue(remembered);
          }
          Supplier2 onBack = (Supplier2) remembered;
          // The action lambda is rebuilt whenever either the view-model or the context instance
          // changes.
          boolean invalid = handle.changedInstance(model) | handle.changedInstance(context);
          Object remembered1 = handle.rememberedValue();
          if (invalid || remembered1 == empty) {
            remembered1 = new ContextLambda(model, context, (byte) 27);
            handle.updateRememberedValue(remembered1);
          }
          WatermarkTopBar.topBar(null, null, onBack, (Supplier2) remembered1, handle, 384);
          Dividers.divider(null, 0.0F,
              ColorMath.withAlpha(0.5F,
                  ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(handle, 6))), handle, 0, 3);
          // The UI state is read here and again before the tabs, so each child gets the value
          // current at its own read.
          WatermarkUiState value = (WatermarkUiState) uiState.getValue();
          boolean modelChanged = handle.changedInstance(model);
          Object remembered2 = handle.rememberedValue();
          // The status-update reference is cached per view-model instance and rebuilt only when
          // the model changes.
          if (modelChanged || remembered2 == empty) {
            StackFrame reference = new StackFrame(1, model, WatermarkViewModel.class, "updateStatus",
                "updateStatus(Lomnius/ui/image/tools/watermark/WatermarkStatus;)V", 0, (byte) 5);
            handle.updateRememberedValue(reference);
            remembered2 = reference;
          }
          WatermarkStatusView.statusView(value, (UnaryFunction) (ReferenceFunction) remembered2,
              ModifierSizing.sized(companion, 1.0F), handle, 384);
          androidx.compose.foundation.layout.SpacerKt.Spacer(
              LayoutSizes.height(companion, 8.0F), handle, 0);
          WatermarkUiState value1 = (WatermarkUiState) uiState.getValue();
          boolean modelChanged1 = handle.changedInstance(model);
          Object remembered3 = handle.rememberedValue();
          // Same caching rule as the status reference, here for tab selection.
          if (modelChanged1 || remembered3 == empty) {
            StackFrame reference = new StackFrame(1, model, WatermarkViewModel.class, "selectTab",
                "selectTab(Lomnius/ui/image/tools/watermark/WatermarkTab;)V", 0, (byte) 6);
            handle.updateRememberedValue(reference);
            remembered3 = reference;
          }
          WatermarkTabs.tabs(value1, (UnaryFunction) (ReferenceFunction) remembered3, null, handle, 0);
          // Closes the column opened above, after all five children have been emitted.
          handle.endNode();
        } else {
          handle.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  /**
   * Builds the register-form variant with id fixed at 3. Only the four slots and the id are kept,
   * not defaults.
   */
  public DispatchLambda(Supplier2 second, Supplier2 third, UnaryFunction first, RegisterViewModel fourth,
      int defaults) {
    id = 3;
    this.second = second;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
  }

  /**
   * Stores the arguments in positional order, with the caller choosing the id. The Function3 in
   * second is cast back by whichever branch that id selects.
   */
  public DispatchLambda(Object first, Function3 second, Object third, Object fourth, int defaults, byte id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Slots are filled by name, not by position, so the second parameter lands in third and the
   * third in second.
   */
  public DispatchLambda(Object first, Object third, Supplier2 second, Modifier fourth, int defaults, byte id) {
    this.id = id;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }

  /**
   * General form that stores all four arguments in positional order under the given id.
   */
  public DispatchLambda(Object first, Object second, Object third, Object fourth, byte id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
