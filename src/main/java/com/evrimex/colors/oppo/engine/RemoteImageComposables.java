/*
 * Shows a remote image asset in Compose, with shimmer placeholders while it loads or fails.
 * RemoteImage gets a cache holder from the application context, takes its memory and disk caches,
 * and checks the disk cache for the asset. It then starts a remembered flow from a file or network
 * source, driven by an ImageLoadEffect. The flow's current source picks between drawing the file
 * through anamorphic, the animated ShimmerTranslation and the static ShimmerBox. Values are kept
 * in the composer's slot table by position, so each pass must make the same sequence of nextSlot,
 * changed and group calls.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.State;

public abstract class RemoteImageComposables {

    /**
     * Emits a full-size box filled with the theme's shimmer highlight at 5% alpha, with a 24-unit
     * ShimmerLayout child centered in it. Because it takes no parameters, n goes straight to
     * shouldExecute, which either runs the body or lets it skip to the group end and keep the
     * earlier output.
     */
    public static final void ShimmerBox(Composer composer, int n) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2033513266);
        if (composerImpl.shouldExecute(n != 0, n & 1)) {
            StringKey stringKey = ScopeKeys.key;
            Modifier modifier = Modifier.Companion;
            Modifier shimmerModifier = FoundationModifiers.background(
                    modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ColorValue.withAlpha(0.05f, ((ColorScheme) composerImpl.consume(ThemeKey.colors)).shimmer.highlight),
                    RectangleShapeKt.getRectangleShape()
            );

            Alignment.Companion.getClass();
            // Box layout policy that centers its content; false leaves the child's minimum
            // constraints unpropagated.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(),
                    false
            );

            // Folds the composer's long composite key hash into an int so it can be written to the
            // node through setKeyHash.
            int key = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap arrangementState = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, shimmerModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory setupAction = NodeSetters.factory;

            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused. The setters below run in both cases, so policy, locals, key hash and
            // modifier reach the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(setupAction);
            } else {
                composerImpl.useNode();
            }

            SlotWriter.set(composerImpl, NodeSetters.setPolicy, boxPolicy);
            SlotWriter.set(composerImpl, NodeSetters.setLocalMap, arrangementState);
            SlotWriter.set(composerImpl, NodeSetters.setKeyHash, key);
            SlotWriter.setNoUpdate(composerImpl, NodeSetters.applyKeyHash);
            SlotWriter.set(composerImpl, NodeSetters.setModifier, composedModifier);

            Modifier shimmerLayout = LayoutSizes.size(
                    modifier,
                    24.0f
            );

            // The child's lambda has no keys, so it is built once while the slot is still empty
            // and read back from the slot on every later pass.
            Object nextSlot = composerImpl.nextSlot();
            Composer.Companion.getClass();
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new PlaceholderLambda((byte) 4);
                composerImpl.updateValue(nextSlot);
            }

            ComposeLayout.ShimmerLayout(54, shimmerLayout, composerImpl, (Action) nextSlot);
            composerImpl.endNode();
        } else {
            // Skipping leaves the emitted box and its child as they were last composed.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this scope can trigger recomposition.
        // Otherwise a ChangeLambda holding n is registered so the scope can run again on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ChangeLambda block = new ChangeLambda(n, (byte) 14);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }

    }

    /**
     * Displays remoteAsset, with shimmer placeholders while it loads or after an error. internal
     * carries three change bits per parameter in argument order (bits 1-3 for remoteAsset, 4-6 for
     * modifier, 7-9 for contentDescription, 10-12 for icon, 13-15 for effect) plus bit 0. The 16
     * bit of defaults means effect was not supplied and becomes null.
     */
    public static final void RemoteImage(RemoteAsset remoteAsset,
                                         Modifier modifier,
                                         String contentDescription,
                                         IconTheme icon,
                                         FrameEffect effect,
                                         Composer composer,
                                         int internal,
                                         int defaults) {

        remoteAsset.getClass();
        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(757567020);

        // mask starts from the caller's flags. Each slot the caller left as 0 is filled in below:
        // 2 if the argument equals the remembered one, 4 if it differs, each shifted into its
        // slot.
        int mask = internal;

        if ((internal & 6) == 0) {
            // Bit 8 selects changedInstance, which compares by identity, instead of changed for
            // the asset.
            boolean image = (internal & 8) == 0 ? composer3.changed(remoteAsset) : composer3.changedInstance(remoteAsset);
            mask |= image ? 4 : 2;
        }
        if ((internal & 48) == 0) {
            boolean layout = composer3.changed(modifier);
            mask |= layout ? 32 : 16;
        }
        if ((internal & 384) == 0) {
            boolean description = composer3.changed(contentDescription);
            mask |= description ? 256 : 128;
        }
        if ((internal & 3072) == 0) {
            boolean iconChanged = composer3.changed(icon);
            mask |= iconChanged ? 2048 : 1024;
        }
        int alphaMask = defaults & 16;
        // A defaulted effect gets both low bits of its slot (8192 | 16384 = 24576), so changed is
        // not called for it.
        if (alphaMask != 0) {
            mask |= 24576;
        } else if ((internal & 24576) == 0) {
            boolean alpha = composer3.changed(effect);
            mask |= alpha ? 16384 : 8192;
        }

        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value of mask & 9363 when all five parameters
        // report unchanged and bit 0 is clear. Any parameter reporting 4, or a set bit 0, makes
        // the values differ and lets the body run; otherwise shouldExecute may skip.
        if (composer3.shouldExecute((mask & 9363) != 9362, mask & 1)) {
            composer3.startDefaults();

            // When bit 0 of internal is set and the stored defaults are still valid, the defaults
            // section is skipped and effect keeps its passed value. Otherwise a defaulted effect
            // is replaced with null.
            if ((internal & 1) != 0 && !composer3.getDefaultsInvalid()) {
                composer3.skipToGroupEnd();
            } else if (alphaMask != 0) {
                effect = null;
            }

            composer3.endDefaults();
            StringKey key = ScopeKeys.key;

            Context context = (Context) composer3.consume(AndroidCompositionLocals.LocalContext);

            // The cache holder is remembered per context. It is recomputed from the application
            // context when the context changes or the slot is still empty.
            boolean contextChanged = composer3.changed(context);
            Object loaderHolderValue = composer3.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (!contextChanged) {
                Composer.Companion.getClass();
                if (loaderHolderValue == empty) {
                    context.getClass();
                    loaderHolderValue = (CacheHolder) ComposeUtils.getOrCreate(UiHelpers.lookup(context.getApplicationContext()), CacheHolder.class);
                    composer3.updateValue(loaderHolderValue);
                }
            } else {
                context.getClass();
                loaderHolderValue = (CacheHolder) ComposeUtils.getOrCreate(UiHelpers.lookup(context.getApplicationContext()), CacheHolder.class);
                composer3.updateValue(loaderHolderValue);
            }

            CacheHolder loaderHolder = (CacheHolder) loaderHolderValue;

            // The memory cache here and the disk cache below are each remembered in their own slot
            // keyed on the holder, so a new holder refreshes both.
            boolean imageCacheChanged = composer3.changed(loaderHolder);
            Object imageCacheValue = composer3.nextSlot();
            if (!imageCacheChanged) {
                Composer.Companion.getClass();
                if (imageCacheValue == empty) {
                    imageCacheValue = (ImageCacheSource) ((CacheProvider) loaderHolder).memoryCache.get();
                    composer3.updateValue(imageCacheValue);
                }
            } else {
                imageCacheValue = (ImageCacheSource) ((CacheProvider) loaderHolder).memoryCache.get();
                composer3.updateValue(imageCacheValue);
            }
            ImageCacheSource imageCache = (ImageCacheSource) imageCacheValue;

            boolean diskCacheChanged = composer3.changed(loaderHolder);
            Object diskCacheValue = composer3.nextSlot();
            if (!diskCacheChanged) {
                Composer.Companion.getClass();
                if (diskCacheValue == empty) {
                    diskCacheValue = (DiskCache) ((CacheProvider) loaderHolder).diskCache.get();
                    composer3.updateValue(diskCacheValue);
                }
            } else {
                diskCacheValue = (DiskCache) ((CacheProvider) loaderHolder).diskCache.get();
                composer3.updateValue(diskCacheValue);
            }

            DiskCache diskCache = (DiskCache) diskCacheValue;
            String path;
            String md5;
            // All three changed calls run before the test, and the test uses | rather than ||.
            // That way every key records its current value on each pass, even when an earlier key
            // already changed.
            boolean diskChanged = composer3.changed(remoteAsset.getPath());
            boolean md5Changed = composer3.changed(remoteAsset.getMd5());
            boolean cacheChanged = composer3.changed(diskCache);
            Object cachedHitValue = composer3.nextSlot();

            // A cached asset always counts as present; otherwise look up "<path>/<md5>" in the disk cache
            if (!(diskChanged | md5Changed | cacheChanged)) {
                Composer.Companion.getClass();
                if (cachedHitValue == empty) {
                    boolean exists;
                    if (remoteAsset instanceof RemoteAsset.Cached) {
                        exists = true;
                    } else {
                        path = remoteAsset.getPath();
                        md5 = remoteAsset.getMd5();
                        // For a non-cached asset with path "p" and md5 "m", the disk cache is
                        // searched for key "p/m"; a found entry counts as a hit.
                        exists = ((DiskCacheImpl) diskCache).entries.find(path + "/" + md5) != null;
                    }
                    cachedHitValue = exists;
                    composer3.updateValue(cachedHitValue);
                }
            } else {
                boolean exists;
                if (remoteAsset instanceof RemoteAsset.Cached) {
                    exists = true;
                } else {
                    path = remoteAsset.getPath();
                    md5 = remoteAsset.getMd5();
                    exists = ((DiskCacheImpl) diskCache).entries.find(path + "/" + md5) != null;
                }
                cachedHitValue = exists;
                composer3.updateValue(cachedHitValue);
            }

            boolean isCacheHit = ((Boolean) cachedHitValue).booleanValue();
            // The local file path is remembered in its own slot with the same three keys, so the
            // changed calls are repeated rather than reused from above.
            boolean localPathChanged = composer3.changed(remoteAsset.getPath());
            localPathChanged = composer3.changed(remoteAsset.getMd5()) | localPathChanged;
            localPathChanged = composer3.changed(diskCache) | localPathChanged;
            Object cachedFileValue = composer3.nextSlot();

            if (!localPathChanged) {
                Composer.Companion.getClass();
                if (cachedFileValue == empty) {
                    DiskCacheImpl diskCacheImpl = (DiskCacheImpl) diskCache;
                    // The path is the directory value followed directly by the asset path, the
                    // platform separator and the md5. For directory "/d/", path "p" and md5 "m" it
                    // is "/d/p/m" on Android.
                    cachedFileValue =
                        (String) diskCacheImpl.directory.getValue()
                            + remoteAsset.getPath()
                            + File.separator
                            + remoteAsset.getMd5();
                    composer3.updateValue(cachedFileValue);
                }
            } else {
                DiskCacheImpl diskCacheImpl2 = (DiskCacheImpl) diskCache;
                cachedFileValue =
                    (String) diskCacheImpl2.directory.getValue()
                        + remoteAsset.getPath()
                        + File.separator
                        + remoteAsset.getMd5();
                composer3.updateValue(cachedFileValue);
            }

            String localPath = (String) cachedFileValue;
            // A disk hit starts the flow from the local file; anything else starts it from a
            // network source.
            ImageSource initialSource =
                isCacheHit ? new FileImageSource(localPath) : new NetworkImageSource();

            String requestPath = remoteAsset.getMd5();
            boolean cacheHitChanged = composer3.changed(isCacheHit);

            // The load block is rebuilt when the hit flag, the memory cache instance or the asset
            // changes. The asset counts as changed when its slot in mask is exactly 4, or when bit
            // 8 is set and changedInstance reports a new instance.
            if ((mask & 14) == 4 || (mask & 8) != 0 && composer3.changedInstance(remoteAsset)) {
                cacheHitChanged = true;
            }

            cacheHitChanged |= composer3.changedInstance(imageCache);
            Object loadEffectValue = composer3.nextSlot();
            if (!cacheHitChanged) {
                Composer.Companion.getClass();
                if (loadEffectValue == empty) {
                    // A new ImageLoadEffect replaces the remembered one whenever any of the keys
                    // above changed.
                    loadEffectValue = new ImageLoadEffect(isCacheHit, remoteAsset, imageCache, null);
                    composer3.updateValue(loadEffectValue);
                }
            } else {
                loadEffectValue = new ImageLoadEffect(isCacheHit, remoteAsset, imageCache, null);
                composer3.updateValue(loadEffectValue);
            }

            // The flow starts from initialSource, with the asset's md5 as the second argument, and
            // runs the remembered load block. Its current value drives every branch below.
            FlowState asyncImageFlow =
                ImageLoaderCompose.rememberFlow(initialSource, requestPath, (LoadBlock) loadEffectValue, composer3, 0);

            ImageSource initialSourceValue = (ImageSource) asyncImageFlow.getValue();
            FileImageSource fileSource;
            // Only a FileImageSource yields a file path; any other source leaves filePath null.
            if (initialSourceValue instanceof FileImageSource) {
                fileSource = (FileImageSource) initialSourceValue;
            } else {
                fileSource = null;
            }
            String filePath;
            if (fileSource != null) {
                filePath = fileSource.path;
            } else {
                filePath = null;
            }

            boolean fileChanged = composer3.changed(filePath);
            boolean contextChangedForRequest = composer3.changed(context);

            Object imageRequestValue = composer3.nextSlot();
            if (!(fileChanged | contextChangedForRequest)) {
                Composer.Companion.getClass();
                if (imageRequestValue == empty) {
                    ImageRequest request = null;
                    // A request is built only when there is a file path. It targets that path with
                    // size DISABLED and scale ENABLED, applies ImageConfigKeys with true, and
                    // stores OptionValue(150) under the cornerRadius extra. Without a path, null
                    // is remembered.
                    if (filePath != null) {
                        ImageRequestBuilder builder =
                            new ImageRequestBuilder(context);
                        builder.data = filePath;
                        builder.size = ToggleState.DISABLED;
                        builder.scale = ToggleState.ENABLED;
                        ImageConfigKeys.apply(builder, true);
                        OptionValue opt =
                            new OptionValue(150);
                        builder.extras().put(ImageConfigKeys.cornerRadius, opt);
                        request = builder.build();
                    }
                    composer3.updateValue(request);
                    imageRequestValue = request;
                }
            } else {
                ImageRequest request = null;
                if (filePath != null) {
                    ImageRequestBuilder builder =
                        new ImageRequestBuilder(context);
                    builder.data = filePath;
                    builder.size = ToggleState.DISABLED;
                    builder.scale = ToggleState.ENABLED;
                    ImageConfigKeys.apply(builder, true);
                    OptionValue opt =
                        new OptionValue(150);
                    builder.extras().put(ImageConfigKeys.cornerRadius, opt);
                    request = builder.build();
                }
                composer3.updateValue(request);
                imageRequestValue = request;
            }

            ImageRequest imageRequest = (ImageRequest) imageRequestValue;

            // Fast path: when the asset was on disk from the start and the flow still holds a
            // file, the image is drawn directly with the caller's modifier, with no wrapping box
            // or placeholder.
            if (isCacheHit && (ImageSource) asyncImageFlow.getValue() instanceof FileImageSource) {
                composer3.startReplaceableGroup(-1371577702);
                // The change flags are remapped to the callee's parameter slots:
                // contentDescription's bits move from 7-9 to 4-6, modifier's from 4-6 to 7-9,
                // icon's from 10-12 to 19-21 and effect's from 13-15 to 25-27.
                coil3.compose.anamorphicEstimator.anamorphic(
                    imageRequest,
                    contentDescription,
                    modifier,
                    null,
                    icon,
                    effect,
                    composer3,
                    mask >> 3 & 0x70
                        | mask << 3 & 0x380
                        | mask << 9 & 0x380000
                        | mask << 12 & 0xe000000,
                    1720
                );
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceableGroup(-1371275576);

                // nestedScope is mask shifted down one slot, so contentDescription's bits sit at
                // 4-6 for the flags passed further down.
                int nestedScope = mask >> 3;
                Alignment.Companion.getClass();
                // The content goes inside a box aligned top-start that carries the caller's
                // modifier, so the placeholders and the image share its bounds.
                MeasurePolicy boxPolicy =
                    androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int boxHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                CompositionLocalMap boxArrangement = composer3.getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer3, modifier);

                ComposeUiNode.Companion.getClass();
                NodeFactory factory = NodeSetters.factory;
                composer3.startReusableNode();

                if (composer3.getInserting()) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }

                SlotWriter.set(composer3, NodeSetters.setPolicy, boxPolicy);
                SlotWriter.set(composer3, NodeSetters.setLocalMap, boxArrangement);
                SlotWriter.set(composer3, NodeSetters.setKeyHash, boxHash);
                SlotWriter.setNoUpdate(composer3, NodeSetters.applyKeyHash);
                SlotWriter.set(composer3, NodeSetters.setModifier, composedModifier);

                ImageSource sourceResult = (ImageSource) asyncImageFlow.getValue();
                // A network source shows the moving shimmer.
                if (sourceResult instanceof NetworkImageSource) {
                    composer3.startReplaceableGroup(-565514108);
                    ShimmerTranslation(composer3, 0);
                    composer3.endReplaceGroup();
                } else if (sourceResult instanceof FileImageSource) {
                    composer3.startReplaceableGroup(-565379506);
                    // The image fills the box. 0x180 is written in the modifier slot instead of
                    // the caller's bits because this call gets its own fill-size modifier.
                    coil3.compose.anamorphicEstimator.anamorphic(
                        imageRequest,
                        contentDescription,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        null,
                        icon,
                        effect,
                        composer3,
                        nestedScope & 0x70
                            | 0x180
                            | mask << 9 & 0x380000
                            | mask << 12 & 0xe000000,
                        1720
                    );
                    composer3.endReplaceGroup();
                } else {
                    // An error source shows the static ShimmerBox; a source of any type other than
                    // the three handled here makes the composer throw.
                    if (!(sourceResult instanceof ErrorImageSource)) {
                        throw ComposeErrors.invalidGroup(composer3, 674492794, false);
                    }
                    composer3.startReplaceableGroup(-565022138);
                    ShimmerBox(composer3, 0);
                    composer3.endReplaceGroup();
                }

                // The node closes before its replaceable group, in reverse of the order they were
                // opened.
                composer3.endNode();
                composer3.endReplaceGroup();
            }
        } else {
            composer3.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer3.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original flags and the current arguments, so this scope
            // can recompose RemoteImage by itself.
            RemoteImageRestart block = new RemoteImageRestart(remoteAsset, modifier, contentDescription, icon, effect, internal, defaults);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Draws a full-size box whose background is painted by a ShimmerBinder. The binder is given an
     * endlessly restarting float animation and a three-stop gradient around the theme's shimmer
     * highlight.
     */
    public static final void ShimmerTranslation(Composer composer, int i) {

        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.startRestartGroup(1077082869);
        if (restartGroup.shouldExecute(i != 0, i & 1)) {
            StringKey key = ScopeKeys.key;
            // The value climbs linearly from 0 to 1000 over 1200 ms and, in Restart mode, jumps
            // back to 0 each cycle instead of reversing.
            State animatedFloat = TransitionHelpers.animateFloat(
                    TransitionHelpers.rememberTransition("shimmer_transition", restartGroup, 0),
                    0.0f,
                    1000.0f,
                    UiHelpers.infiniteRepeatable(UiHelpers.tween(1200, 0, EasingPresets.linear, 2), RepeatMode.Restart, 0L, 4),
                    "shimmer_translation",
                    restartGroup,
                    29112,
                    0
            );

            ThemeLocal colorsKey = ThemeKey.colors;
            ColorScheme colorScheme = (ColorScheme) restartGroup.consume(colorsKey);
            // offset holds a color, the shimmer highlight at 5% alpha; the gradient's middle stop
            // uses the same highlight at 8%.
            long offset = ColorValue.withAlpha(0.05f, colorScheme.shimmer.highlight);

            colorScheme = (ColorScheme) restartGroup.consume(colorsKey);
            long gradientHighlight = ColorValue.withAlpha(0.08f, colorScheme.shimmer.highlight);

            // The gradient list is rebuilt only when the 8% highlight color changes; its outer two
            // stops are built from the value 0L.
            boolean highlightChanged = restartGroup.changed(gradientHighlight);
            Object gradientValue = restartGroup.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (!highlightChanged) {
                Composer.Companion.getClass();
                if (gradientValue == empty) {
                    gradientValue = CollectionHelpers.listOf(
                            new Color[]{
                                    ColorCompanions.ofValue(Color.Companion, 0L),
                                    ColorValue.box(gradientHighlight),
                                    ColorValue.box(0L)
                            }
                    );
                    restartGroup.updateValue(gradientValue);
                }
            } else {
                gradientValue = CollectionHelpers.listOf(
                        new Color[]{
                                ColorCompanions.ofValue(Color.Companion, 0L),
                                ColorValue.box(gradientHighlight),
                                ColorValue.box(0L)
                        }
                );
                restartGroup.updateValue(gradientValue);
            }
            List listOf = (List) gradientValue;

            Modifier then = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

            boolean changed = restartGroup.changed(offset);

            boolean translationChanged = restartGroup.changed(animatedFloat);
            boolean gradientChanged = restartGroup.changedInstance(listOf);
            // The draw block is remembered against the 5% color, the animation state object and
            // the gradient list. changedInstance compares the list by identity, so a rebuilt list
            // forces a new binder.
            Object state = restartGroup.nextSlot();
            if (!(changed | translationChanged | gradientChanged)) {
                Composer.Companion.getClass();
                if (state == empty) {
                    ShimmerBinder binder = new ShimmerBinder(offset, animatedFloat, listOf, (byte) 4);
                    restartGroup.updateValue(binder);
                    state = binder;
                }
            } else {
                ShimmerBinder binder = new ShimmerBinder(offset, animatedFloat, listOf, (byte) 4);
                restartGroup.updateValue(binder);
                state = binder;
            }

            androidx.compose.foundation.layout.BoxKt.Box(
                    DrawModifierKt.drawBehind(then, (Action) state),
                    restartGroup,
                    0
            );
        } else {
            restartGroup.skipToGroupEnd();
        }
        // As in ShimmerBox, a ChangeLambda holding i is registered when the scope can restart.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ChangeLambda block = new ChangeLambda(i, (byte) 13);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }

    }
}
