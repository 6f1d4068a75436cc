/*
 * Dispatches many small callbacks through one Function3, picking the branch by the byte caseIndex
 * fixed at construction and casting the stored payload to the type that branch expects. Most
 * branches are Compose content lambdas that take a scope or slot, the Composer and an integer of
 * changed flags, and either run their body or call skipToGroupEnd when the Composer allows
 * skipping. Other branches are plain callbacks: one builds a LookupResult, one sends a LUT export
 * intent, and two answer a three-argument completion callback by releasing a grader or cancelling
 * a task. Case 19 creates dispatchers set to case 13 and caches them per slot key, so those two
 * branches together keep movable content tied to each key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.model.lut.LutExportFormat;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Immutable pair of branch selector and payload; one instance can be invoked any number of times
 * and always takes the same branch, so the payload type must match what that branch casts to or
 * invoke fails with a ClassCastException.
 */
public final class ModifierDispatcher implements Function3 {
   /**
    * Selects the switch branch in invoke; values 0 to 22 have their own case and any other byte,
    * including negative ones, falls to the default branch.
    */
   public final byte caseIndex;
   /**
    * Object captured for the chosen branch, such as a PanelState, a view model, a cache or a
    * grader; each branch casts it to its own type.
    */
   public final Object payload;

   /**
    * Always selects case 14, so invoking this instance clears the grader's owner and then releases
    * the grader.
    */
   public ModifierDispatcher(ColorGrader payload, GraderToken token) {
      caseIndex = 14;
      this.payload = payload;
   }

   /**
    * General constructor used for every other branch, including case 19, which builds instances
    * with caseIndex 13 around a fresh MovableBlock.
    */
   public ModifierDispatcher(Object payload, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte index = this.caseIndex;
      // Compose sentinel meaning no value has been remembered in this slot yet; each remember step
      // below compares against it.
      Object empty = Composer.Companion.getEmpty();
      // Bit value ORed into the flags when the Composer reports that an argument changed; 2 is
      // used for unchanged.
      int changedFlag = 4;
      // Stays null unless case 3 finishes, so the missing-owner path in case 3 returns null rather
      // than the unit value.
      UnitValue none = null;
      boolean falseFlag = false;
      UnitValue unit = UnitValue.INSTANCE;
      Object target = this.payload;
      switch (index) {
         case 0:
            {
               ScreenModel model = (ScreenModel) target;
               ContentScope scope = (ContentScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               // getClass on the scope throws a NullPointerException for a null scope, which acts
               // as a non-null check before any composing starts.
               scope.getClass();
               // The body may only be skipped when bits 0 and 4 read exactly 16; for example flags
               // 16 gives 16 & 0x11 = 16, so changedParams is false, while flags 17 gives 17, so
               // the body must run.
               boolean changedParams = (flags & 0x11) != 16;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               // shouldExecute decides from the two flags whether to compose the body now;
               // otherwise the else branch skips the whole group and keeps what was composed
               // before.
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  boolean modelChanged = composer.changed(model);
                  Object remembered = composer.rememberedValue();
                  // The StateEffect is rebuilt when the model changed or when nothing is
                  // remembered yet; otherwise the remembered one is reused so the attached effect
                  // keeps the same block across recompositions.
                  l1: {
                     if (!modelChanged) {
                        Composer.Companion.getClass();
                        if (remembered != empty) {
                           break l1;
                        }
                     }
                     remembered = new StateEffect(model, (byte) 5);
                     composer.updateRememberedValue(remembered);
                  }
                  // Only the remembered block is attached, so a new block reaches ScreenEffects
                  // only after the model instance changes.
                  ScreenEffects.attach((EffectBlock) remembered, null, null, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               PanelState state = (PanelState) target;
               TabScope scope = (TabScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // The integer passed to rememberComposableLambda identifies this lambda's group;
                  // cases 1, 5, 6, 8, 10, 11 and 12 each use a different number and StageLambda
                  // tag, so their remembered lambdas never share state.
                  TrackedPanel.show(null, false, state,
                        ComposableLambdaKt.rememberComposableLambda(-44340789, true, new StageLambda(state, (byte) 0), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               ValueLookup lookup = (ValueLookup) target;
               LookupKey key = (LookupKey) first;
               // No Composer is involved here; the third argument, the lookup and the key are
               // passed straight into a new LookupResult tagged 1, and a new object is built on
               // every call.
               return new LookupResult(third, lookup, key, (byte) 1);
            }
         case 3:
            {
               PanelState state = (PanelState) target;
               CameraScope scope = (CameraScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               // The extra falseFlag step gives the same result as the plain comparison in case 0.
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // Reads the ViewModelStoreOwner currently provided to the composition; a view
                  // model can only be obtained through an owner.
                  StoreOwner owner = StoreOwners.current(composer);
                  if (owner == null) {
                     // Without an owner the precondition reports an illegal state and the branch
                     // returns null, so nothing is rendered.
                     Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                     return none;
                  }
                  // The factory and creation extras both come from the owner's defaults, so the
                  // view model is created and stored in that owner's scope and reused while the
                  // owner lives.
                  ViewModelFactoryRef factoryRef = FactoryResolver.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
                  CreationExtras extras = OwnerDefaults.defaultExtras(owner);
                  // ViewModels.obtain looks the CameraColorsViewModel up by its Kotlin class in
                  // the owner, and the result is rendered together with the panel state.
                  CameraColorsContent.render((CameraColorsViewModel) ViewModels.obtain(ClassRegistry.INSTANCE.kotlinClass(CameraColorsViewModel.class),
                        owner, null, factoryRef, extras, composer), state, composer, CameraColorsViewModel.$stable);
               } else {
                  composer.skipToGroupEnd();
               }
               // Set only after a successful render or a skip, so the caller gets the unit value
               // in both cases.
               none = unit;
               return none;
            }
         case 4:
            {
               PanelState state = (PanelState) target;
               SectionScope scope = (SectionScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // Renders the section for the panel state with zero changed flags, leaving all
                  // comparison of the state to SectionContent.
                  SectionContent.render(state, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               PanelState state = (PanelState) target;
               ListScope scope = (ListScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  TrackedPanel.show(null, false, state,
                        ComposableLambdaKt.rememberComposableLambda(-1685043450, true, new StageLambda(state, (byte) 11), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               PanelState state = (PanelState) target;
               GridScope scope = (GridScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  TrackedPanel.show(null, false, state,
                        ComposableLambdaKt.rememberComposableLambda(597000532, true, new StageLambda(state, (byte) 12), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 7:
            {
               // Plain callback with a file name, a LUT export format and a boolean option; it
               // touches no Composer.
               ImageColorsEngineViewModel model = (ImageColorsEngineViewModel) target;
               String name = (String) first;
               LutExportFormat format = (LutExportFormat) second;
               boolean option = (Boolean) third;
               // Both getClass calls reject a null name or format with a NullPointerException
               // before the intent is built; a null Boolean for the option fails when unboxed
               // above.
               name.getClass();
               format.getClass();
               // All three arguments are wrapped in one ExportLut intent and handed to the engine
               // view model, which carries out the export.
               model.onIntent(new ImageColorsIntent.ExportLut(name, format, option));
               return unit;
            }
         case 8:
            {
               PanelController controller = (PanelController) target;
               DialogScope scope = (DialogScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // Same pattern as the PanelState cases but the payload is a PanelController,
                  // which is passed to TrackedPanel and to the StageLambda.
                  TrackedPanel.show(null, false, controller,
                        ComposableLambdaKt.rememberComposableLambda(514062422, true, new StageLambda(controller, (byte) 13), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 9:
            {
               PanelState state = (PanelState) target;
               CardScope scope = (CardScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // Renders the card for the panel state, passing null for both optional arguments
                  // and zero changed flags.
                  CardContent.render(state, null, null, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 10:
            {
               PanelController controller = (PanelController) target;
               SheetScope scope = (SheetScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  TrackedPanel.show(null, false, controller,
                        ComposableLambdaKt.rememberComposableLambda(-2042903915, true, new StageLambda(controller, (byte) 16), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 11:
            {
               PanelState state = (PanelState) target;
               RailScope scope = (RailScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  TrackedPanel.show(null, false, state,
                        ComposableLambdaKt.rememberComposableLambda(282507479, true, new StageLambda(state, (byte) 18), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 12:
            {
               PanelState state = (PanelState) target;
               PageScope scope = (PageScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  TrackedPanel.show(null, false, state,
                        ComposableLambdaKt.rememberComposableLambda(129419615, true, new StageLambda(state, (byte) 19), composer, 54), composer, 3072, 3);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 13:
            {
               MovableBlock block = (MovableBlock) target;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               // Bits 1 and 2 both clear mean the caller did not state whether the first argument
               // changed, so the Composer is asked and the answer is ORed in as 2 for unchanged or
               // 4 for changed.
               if ((flags & 6) == 0) {
                  // When bit 8 is set the argument is compared by instance identity through
                  // changedInstance, otherwise by equality through changed.
                  flags |= !((flags & 8) == 0 ? ((Composer) api).changed(first)
                        : ((Composer) api).changedInstance(first)) ? 2 : changedFlag;
               }
               // With an unchanged argument, flags 16 become 18 and 18 & 0x13 = 18, so the body
               // may be skipped; with a changed argument 16 | 4 = 20 gives 16, so it must run.
               boolean changedParams = (flags & 0x13) != 18;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // The MovableBlock held by this dispatcher is inserted with the current
                  // composition locals and the first argument as its parameter, so the same block
                  // instance can move between places that use this dispatcher.
                  composer.insertMovableContent(block, composer.getCurrentCompositionLocalMap(), first, false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 14:
            {
               // Reached from the dedicated constructor; the three arguments match a completion
               // callback taking a Throwable, a value and a CoroutineContext.
               ColorGrader grader = (ColorGrader) target;
               Throwable error = (Throwable) first;
               UnitValue value = (UnitValue) second;
               CoroutineContext context = (CoroutineContext) third;
               // The owner field is cleared through the static updater before release is called
               // with null.
               ColorGrader.OWNER_UPDATER.set(grader, null);
               grader.release(null);
               return unit;
            }
         case 15:
            {
               LabelProvider provider = (LabelProvider) target;
               ButtonScope scope = (ButtonScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  ((DefaultLabelProvider) provider).getClass();
                  // The replace group keeps the string lookup in its own group so its slots stay
                  // separate from the text call that follows.
                  composer.startReplaceGroup(-630115016);
                  // Uses the platform cancel string, so the label follows the device language.
                  String label = StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0);
                  composer.endReplaceGroup();
                  ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
                  // Both the text color and the label typography are read from the theme local;
                  // the style copy changes only the font size, to 11 sp, and the mask passed with
                  // it marks which style arguments to keep from the base style.
                  TextLabels.text(label, null, ((ThemeValues) composer.consume(themeKey)).colors.content,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyles.style(((ThemeValues) composer.consume(themeKey)).typography.label,
                        0L, TextUnitKt.getSp(11), null, null, 0L, null, null, 0L, null, null, 16777213),
                        composer, 0, 0, 131066);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 16:
            {
               List list = (List) target;
               int position = (Integer) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               if ((flags & 6) == 0) {
                  // Same change probe as case 13 but always by equality, on the boxed position.
                  flags |= !((Composer) api).changed(position) ? 2 : changedFlag;
               }
               boolean changedParams = (flags & 0x13) != 18;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // The position indexes the payload list of background images; an index outside
                  // the list fails in List.get before any painter is created.
                  Painter painter = PainterResources.painterResource(((BackgroundImage) list.get(position)).resId, 0, composer);
                  ScaleMode.Companion.getClass();
                  // Crop fills the bounds and cuts off the overflow instead of leaving empty
                  // bands.
                  ContentScale crop = ContentScale.Companion.getCrop();
                  // Fills the whole available size and then scales by 1.1 on both axes, so the
                  // image reaches past the edges.
                  Modifier modifier = ScaleModifiers.scale(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        1.1F, 1.1F);
                  EdgeTreatment.Companion.getClass();
                  // Blurred with radius 45 on both axes and drawn at 0.28 alpha, so the image
                  // reads as a faint backdrop.
                  ImageKt.Image(painter,
                        "Full Screen Atmospheric Background",
                        AlphaModifiers.alpha(BlurModifiers.blur(modifier, 45.0F, 45.0F, null), 0.28F),
                        null, crop, 0.0F, null, composer, Painter.$stable | 0x6030, 104);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 17:
            {
               PanelState state = (PanelState) target;
               DrawerScope scope = (DrawerScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // Renders the drawer with changed flags 384 as the first argument, null for the
                  // optional one, then the panel state.
                  DrawerContent.render(384, null, state, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 18:
            {
               SlotRenderer renderer = (SlotRenderer) target;
               SlotItem slot = (SlotItem) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               if ((flags & 6) == 0) {
                  flags |= !((Composer) api).changed(slot) ? 2 : changedFlag;
               }
               // Same skip rule as case 13: the body can be skipped only when the masked flags
               // equal 18.
               boolean changedParams = (flags & 0x13) != 18 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  // The slot key and a remembered SlotLambda tagged 1 go to the renderer, so the
                  // renderer decides how the slot content is placed.
                  renderer.render(slot.key,
                        ComposableLambdaKt.rememberComposableLambda(121262920, true, new SlotLambda(slot, (byte) 1), composer, 54), composer, 48);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 19:
            {
               ContentCache cache = (ContentCache) target;
               SlotItem slot = (SlotItem) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               if ((flags & 6) == 0) {
                  flags |= !((Composer) api).changed(slot) ? 2 : changedFlag;
               }
               boolean changedParams = (flags & 0x13) != 18;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  Object key = slot.key;
                  // Slots whose key is already active elsewhere are not composed again
                  if (!((Set) composer.consume(SlotLocals.ACTIVE_KEYS)).contains(key)) {
                     // Opens a replace group, then a movable group keyed by the slot key, so
                     // remembered state follows the key when slots are reordered.
                     composer.startReplaceGroup(1574916499);
                     composer.startMovableGroup(1159182959, key);
                     Object remembered = composer.rememberedValue();
                     Composer.Companion.getClass();
                     // Runs once per key group: the cache is checked first, so a key seen before
                     // gets back the same Function3 even after its group left the composition.
                     if (remembered == empty) {
                        Object cached = cache.get(key);
                        if (cached == null) {
                           // A new key gets its own MovableBlock wrapped in a case 13 dispatcher;
                           // storing it in the cache lets a later composition insert that same
                           // movable content again.
                           MovableBlock block = new MovableBlock();
                           ModifierDispatcher dispatcher = new ModifierDispatcher(block, (byte) 13);
                           cached = new ComposableLambdaImpl(1032736913, true, dispatcher);
                           cache.put(key, cached);
                        }
                        remembered = (Function3) cached;
                        composer.updateRememberedValue(remembered);
                     }
                     ((Function3) remembered)
                           .invoke(ComposableLambdaKt.rememberComposableLambda(-804085656, true, new SlotLambda(slot, (byte) 2), composer, 54),
                           composer, 54);
                     // The two end calls close the two groups opened above, in reverse order.
                     composer.endReplaceGroup();
                     composer.endReplaceGroup();
                  } else {
                     // An empty replace group keeps the group structure consistent with the other
                     // branch when the slot is skipped.
                     composer.startReplaceGroup(1576267665);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 20:
            {
               PendingTask task = (PendingTask) target;
               Throwable error = (Throwable) first;
               UnitValue value = (UnitValue) second;
               CoroutineContext context = (CoroutineContext) third;
               // Like case 14 this is a three-argument completion callback; it cancels the pending
               // task and returns.
               task.cancel();
               return unit;
            }
         case 21:
            {
               ComposableBlock content = (ComposableBlock) target;
               ContentScope scope = (ContentScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               // Probes whether the scope changed by equality, using the same 2-or-4 encoding as
               // the slot cases.
               if ((flags & 6) == 0) {
                  flags |= !((Composer) api).changed(scope) ? 2 : changedFlag;
               }
               boolean changedParams = (flags & 0x13) != 18 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  Object remembered = composer.rememberedValue();
                  Composer.Companion.getClass();
                  // Remembered with no inputs, so one DisposeEffect is created the first time and
                  // kept until this group leaves the composition.
                  if (remembered == empty) {
                     remembered = new DisposeEffect((byte) 13);
                     composer.updateRememberedValue(remembered);
                  }
                  // Keyed on the unit value, which never changes, so the effect starts once on
                  // entry and is disposed only when the group leaves.
                  Effects.disposable(unit, (EffectBlock) remembered, composer);
                  // Masking with 0xe forwards only the scope's change bits; for example flags 20
                  // become 4, telling the content the scope changed.
                  content.invoke(scope, composer, flags & 0xe);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 22:
            {
               PanelState state = (PanelState) target;
               BarScope scope = (BarScope) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               boolean changedParams = (flags & 0x11) != 16 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  BarContent.render(384, null, state, composer);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               androidx.lifecycle.viewmodel.anamorphicBinder binder = (androidx.lifecycle.viewmodel.anamorphicBinder) target;
               SlotItem slot = (SlotItem) first;
               Composer api = (Composer) second;
               int flags = (Integer) third;
               if ((flags & 6) == 0) {
                  flags |= !((Composer) api).changed(slot) ? 2 : changedFlag;
               }
               boolean changedParams = (flags & 0x13) != 18 ? true : falseFlag;
               int paramBit = flags & 1;
               Composer composer = (Composer) api;
               if (composer.shouldExecute(changedParams, paramBit)) {
                  boolean marker = ComposerKt.isTraceInProgress();
                  Object key = slot.key;
                  // The registry comes from a composition local, so a different registry higher in
                  // the tree also counts as a changed input.
                  RegistryHandle registry = (RegistryHandle) composer.consume(RegistryLocals.LOCAL_REGISTRY);
                  // The non-short-circuit | makes all three changed calls run on every
                  // composition; with || a skipped call would shift the Composer's slot positions.
                  boolean ownerInputsChanged = composer.changed(binder) | composer.changed(key)
                        | composer.changed(registry);
                  Object remembered = composer.rememberedValue();
                  // The owner is built when nothing is remembered yet, and rebuilt whenever the
                  // binder, the key or the registry changed by equality.
                  if (!ownerInputsChanged) {
                     Composer.Companion.getClass();
                     if (remembered == empty) {
                        remembered = androidx.lifecycle.viewmodel.anamorphicBinder.anamorphicBlock(binder,
                              key, registry);
                        composer.updateRememberedValue(remembered);
                     }
                  } else {
                     remembered = androidx.lifecycle.viewmodel.anamorphicBinder.anamorphicBlock(binder, key,
                           registry);
                     composer.updateRememberedValue(remembered);
                  }
                  StoreOwner owner = (StoreOwner) remembered;
                  // Cleanup inputs are compared by identity, unlike the equality checks used for
                  // the owner.
                  boolean cleanupInputsChanged = composer.changedInstance(binder) | composer.changedInstance(key);
                  Object cleanup = composer.rememberedValue();
                  l2: {
                     // A new OwnerCleanup is stored when either instance changed or nothing is
                     // remembered yet; otherwise the remembered one is reused.
                     if (!cleanupInputsChanged) {
                        Composer.Companion.getClass();
                        if (cleanup != empty) {
                           break l2;
                        }
                     }
                     cleanup = new OwnerCleanup(binder, key, (byte) 16);
                     composer.updateRememberedValue(cleanup);
                  }
                  // Keyed on the owner, so when a new owner is remembered the previous cleanup is
                  // disposed and the effect starts again for the new one.
                  Effects.disposable(owner, (EffectBlock) cleanup, composer);
                  // Provides the remembered owner as the local store owner to the slot content, so
                  // view models obtained inside, as in case 3, live in this owner.
                  LocalProviders.provide(StoreOwners.LOCAL.provides(owner),
                        ComposableLambdaKt.rememberComposableLambda(1108866301, true, new SlotLambda(slot, (byte) 3), composer, 54), composer, 56);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
