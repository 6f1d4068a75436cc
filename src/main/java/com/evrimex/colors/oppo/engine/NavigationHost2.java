/*
 * Builds a composable navigation host that shows a NavViewModel's back stack and draws each
 * destination type with its own registered entry. When defaults are needed, it resolves the view
 * model from the current ViewModelStoreOwner. It remembers two entry decorators: one built on a
 * state holder, and one built from the owner and tied to the lifecycle. It then registers nine
 * built-in destinations and lets the caller's lambda add more. Everything is passed, with static
 * transition specs, to ColorPipelineRunner.display, and remembered values are rebuilt only when
 * their keys change.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import renrevik.core.service.nav3.NavViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationHost2 {
    /**
     * Follows the Compose calling convention: i carries the caller's changed and default flags,
     * and the restart scope set at the end re-invokes this method on recomposition.
     */
    public static final void navigationHost(Modifier modifier, NavViewModel navViewModel, BinaryLambda binaryLambda, Composer composer, int i) {
        NavViewModel model;
        binaryLambda.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-989201653);
        int dirty = i | 22;
        // The composer decides from the flags whether the body must run; when it may skip, the
        // final else branch only skips the group and keeps the passed model.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i is clear or the defaults are invalid, defaults are computed here.
            // The modifier becomes Modifier.Companion, and the view model comes from the current
            // owner with its default factory and creation extras.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier = Modifier.Companion;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner != null) {
                    ViewModelFactory factory = DataStoreFactory.resolveFactory(EngineUtils3.defaultFactory(owner), composerImpl);
                    CreationExtras extras = EngineUtils3.defaultExtras(owner);
                    model = (NavViewModel) ComposeUtils2.obtainViewModel(Reflection.getOrCreateKotlinClass(NavViewModel.class), owner, null, factory, extras, composerImpl);
                } else {
                    // Without an owner no view model can be obtained, so the host fails before
                    // composing any content.
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                // Defaults were already supplied by the caller, so the passed view model is used.
                composerImpl.skipToGroupEnd();
                model = navViewModel;
            }
            composerImpl.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            AppInfo appInfo = model.getAppInfo();
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // This remember pattern is used throughout: the empty marker means nothing is cached
            // yet, so the value is created once and stored for later recompositions.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (remembered == emptyMarker38) {
                remembered = new StateRestorer((byte) 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsBridge.withSemantics(filledModifier, false, (UnaryFunction) remembered);
            List<BackStackKey> backStack = model.getBackStack();
            SavedStateHolder stateHolder = AttenuateUtil.rememberStateHolder(composerImpl);
            boolean key2 = ComposerKt.isTraceInProgress();
            boolean holderChanged = composerImpl.changedInstance(stateHolder);
            Object remembered2 = composerImpl.rememberedValue();
            // The first decorator is rebuilt whenever a different state holder instance appears,
            // because both its function and its composable content capture that holder.
            if (holderChanged || remembered2 == emptyMarker38) {
                remembered2 = new DensityUnit(new MultiCaseFunction(stateHolder, (byte) 5), new ComposableLambdaImpl(-1320822745, true, new ModifierDispatcher(stateHolder, (byte) 18)));
                composerImpl.updateRememberedValue(remembered2);
            }
            DensityUnit densityUnit = (DensityUnit) remembered2;
            ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner2 != null) {
                // This empty Bundle goes, with the owner's default extras and factory, into the
                // second decorator's backing object.
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new AnyPair[0], 0));
                CreationExtras extras2 = EngineUtils3.defaultExtras(owner2);
                ViewModelFactory factory2 = EngineUtils3.defaultFactory(owner2);
                Long l = composerImpl.getCompositeKeyHashCode();
                // Keying on both the owner and the composite key hash means that a new owner or a
                // new position in the composition creates a new backing object.
                boolean ownerChanged = composerImpl.changedInstance(owner2) | composerImpl.changedInstance(l);
                Object remembered3 = composerImpl.rememberedValue();
                if (ownerChanged || remembered3 == emptyMarker38) {
                    remembered3 = new androidx.lifecycle.viewmodel.anamorphicBinder(owner2, l, bundle, extras2, factory2);
                    composerImpl.updateRememberedValue(remembered3);
                }
                androidx.lifecycle.viewmodel.anamorphicBinder storeDecorator = (androidx.lifecycle.viewmodel.anamorphicBinder) remembered3;
                androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(CodecHolder2.localLifecycleOwner)).getLifecycle();
                boolean lifecycleChanged = composerImpl.changed(storeDecorator) | composerImpl.changed(lifecycle);
                Object remembered4 = composerImpl.rememberedValue();
                if (lifecycleChanged || remembered4 == emptyMarker38) {
                    remembered4 = new ResumableLambda(storeDecorator, lifecycle, (byte) 17);
                    composerImpl.updateRememberedValue(remembered4);
                }
                // The effect restarts when the backing object or the lifecycle changes, so the
                // remembered effect is disposed and run again against the new pair.
                EffectsKt.DisposableEffect(storeDecorator, lifecycle, (UnaryFunction) remembered4, composerImpl, 0);
                boolean decoratorChanged = composerImpl.changedInstance(storeDecorator);
                Object remembered5 = composerImpl.rememberedValue();
                if (decoratorChanged || remembered5 == emptyMarker38) {
                    remembered5 = new UnitBinding(new MultiCaseFunction(storeDecorator, (byte) 23), new ComposableLambdaImpl(-1481256515, true, new ModifierDispatcher(storeDecorator, (byte) 23)));
                    composerImpl.updateRememberedValue(remembered5);
                }
                // This is the decorator list passed to display, with the state-holder decorator
                // first.
                List decorators = CollectionsKt.listOf(new RenderState2[]{densityUnit, (UnitBinding) remembered5});

                // The transition specs come from shared static fields and are not created per
                // composition.
                StateRestorer transitionSpec = ObjectEquality.transitionSpec;
                StateRestorer popTransitionSpec = ObjectEquality.popTransitionSpec;
                MergePolicy2 predictivePopTransitionSpec = ObjectEquality.predictivePopTransitionSpec;
                // A fresh registry is built on each composition. Each addEntry maps a destination
                // class and key to a metadata provider and the composable that draws it.
                EntryRegistry entryBuilder = new EntryRegistry();
                // Throws NullPointerException if the model has no app info, before any entry is
                // registered.
                appInfo.getClass();
                entryBuilder.addEntry(
                                Reflection.getOrCreateKotlinClass(PrivacyProfile.class),
                                CompositionLocalReader.privacyProfileKey,
                                new EntryMetadataProvider((byte) 2),
                                new ComposableLambdaImpl(
                                        1616910504,
                                        true,
                                        new NavNodeDispatcher(appInfo, model, (byte) 6)
                                )
                        );
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(SplashPage.class), CompositionLocalReader.splashPageKey, new EntryMetadataProvider((byte) 5), new ComposableLambdaImpl(1228505588, true, new NavNodeDispatcher(model, (byte) 3)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(MineStack.class), CompositionLocalReader.mineStackKey, new EntryMetadataProvider((byte) 1), new ComposableLambdaImpl(-1139702880, true, new NavNodeDispatcher(appInfo, model, (byte) 1)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(AboutItem.class), CompositionLocalReader.aboutItemKey, new ConstantProvider((byte) 27), new ComposableLambdaImpl(-477313592, true, new NavNodeDispatcher(appInfo, model, (byte) 0)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(FeedbackStack.class), CompositionLocalReader.feedbackStackKey, new ConstantProvider((byte) 29), new ComposableLambdaImpl(90030896, true, new NavNodeDispatcher(model, (byte) 2)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(RegisterTag.class), CompositionLocalReader.registerTagKey, new EntryMetadataProvider((byte) 3), new ComposableLambdaImpl(-1000804884, true, new NavNodeDispatcher(model, (byte) 5)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(LoginDestination.class), CompositionLocalReader.loginDestinationKey, new EntryMetadataProvider((byte) 0), new ComposableLambdaImpl(993640692, true, new NavNodeDispatcher(model, (byte) 8)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(DeleteAccount.class), CompositionLocalReader.deleteAccountKey, new ConstantProvider((byte) 28), new ComposableLambdaImpl(-1900793516, true, new NavNodeDispatcher(model, (byte) 4)));
                entryBuilder.addEntry(Reflection.getOrCreateKotlinClass(ReportType.class), CompositionLocalReader.reportTypeKey, new EntryMetadataProvider((byte) 4), new ComposableLambdaImpl(2090087822, true, new NavNodeDispatcher(model, (byte) 7)));

                // The caller's lambda runs after the nine built-in entries and receives the
                // registry and the view model, so it can add further destinations.
                binaryLambda.invoke(entryBuilder, model);
                // A new empty map is made on each composition and wrapped, together with the
                // registry, in the lambda passed to display.
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                boolean modelChanged = composerImpl.changed(model);
                Object remembered6 = composerImpl.rememberedValue();
                // The callback captures the model, so it is rebuilt when the composer reports a
                // changed model.
                if (modelChanged || remembered6 == emptyMarker38) {
                    remembered6 = new NavBackCallback(model, (byte) 1);
                    composerImpl.updateRememberedValue(remembered6);
                }

                // Renders the back stack using the semantics-wrapped full-size modifier, the
                // callback, the decorators, the three transition specs and the registry-backed
                // lambda.
                ColorPipelineRunner.display(backStack, semanticsModifier, null, (Supplier2) remembered6, decorators, null, null, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, new SwitchingLambda(entryBuilder, linkedHashMap, (byte) 17), composerImpl, 0);
            } else {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
        } else {
            composerImpl.skipToGroupEnd();
            model = navViewModel;
        }
        // Registering the restarter lets Compose rerun just this host with the current modifier
        // and model, the caller's lambda and the original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            DispatchBinaryLambda restarter = new DispatchBinaryLambda(modifier, model, binaryLambda, i, (byte) 9);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
