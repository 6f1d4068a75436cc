/*
 * Zero-argument function whose kind byte chooses what to do with the stored target. Each branch
 * casts the target to the type it needs. Kinds 0 to 28 each have a branch, and any other byte
 * builds a BackCallback. Branches either return a computed or cast value, or perform a side effect
 * and return Unit.INSTANCE. Among them, kind 8 measures the display size, kind 15 builds an image
 * cache sized from the memory class, and kind 24 refreshes modifier-local consumers.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.view.View;

import androidx.compose.material3.ripple.AndroidRippleNode;
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidTextToolbar;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.unit.Density;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import renrevik.core.basic.stacks.PrivacyStackType;
import renrevik.feature.image.vision.matting.InteractiveSegmenterProcessor;
import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import kotlin.Unit;
import androidx.compose.animation.ExitTransition;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    /**
     * Chooses the branch in invoke(). A target that is not the type this kind's branch casts to
     * fails with ClassCastException.
     */
    public final byte kind;

    public final Object target;

    public SwitchAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // result serves as the null return in kinds 9 and 19. It also holds the found context in
        // kind 8 and the built cache in kind 15, so it must start as null.
        Object result = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Converts 125 dp to pixels with the target's density; for example, a density of 2
                // gives 250f.
                return ((Density) target).toPx_0680j_4(125.0f);
            case 1:
                return AndroidDragAndDropManager.anamorphic((ExportConfig) target);
            case 2:
                return AndroidRippleNode.anamorphicBlock((AndroidRippleNode) target);
            case 3:
                return AndroidTextToolbar.anamorphic((AndroidTextToolbar) target);
            case 4:
                ((ProfileConsumer) target).invoke(new PrivacyProfile(PrivacyStackType.User));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 return the target itself, so the only check made is the cast.
                return (KineticScroller) target;
            case 6:
                return (ExitTransition) target;
            case 7:
                return PathNearestApproximation2.createSampler((AnyPair) target);
            case 8:
                RefractionMatrix aetherKineticLogic = (RefractionMatrix) target;
                View view = aetherKineticLogic.view;
                // When PackedSize.fits(0L, 0L) holds, the size is measured from the context.
                // Otherwise the branch's last statement returns a zero size with the view's
                // density.
                if (PackedSize.fits(0L, 0L)) {
                    Context viewContext = view.getContext();
                    Context current = viewContext;
                    // walk the wrapper chain up to the activity, input method service or application
                    loop1:
                    while (true) {
                        // The walk stops with result still null when a context is not a
                        // ContextWrapper or its base context is null.
                        if (current instanceof ContextWrapper) {
                            if ((current instanceof Activity) || (current instanceof InputMethodService) || (current instanceof Application)) {
                                result = current;
                                break;
                            }
                            Context baseContext = ((ContextWrapper) current).getBaseContext();
                            if (baseContext != null) {
                                current = baseContext;
                            } else {
                                break;
                            }
                        } else {
                            break loop1;
                        }
                    }
                    // Only an Activity, input method service or Application context gets the
                    // window-metrics estimate from EstimatorFactory.
                    if (result != null) {
                        Context displaySizeContext = (Context) result;
                        TextureProvider provider = DisplayProviders.textureProvider;
                        DisplayEstimate estimate = EstimatorFactory.get().createEstimator(displaySizeContext, provider.provider);
                        // width in the high 32 bits, height in the low 32 bits
                        long physical = (long) estimate.get().width() << 32 | estimate.get().height() & 0xffffffffL;
                        Density density = androidx.compose.ui.unit.anamorphic.anamorphicArray(displaySizeContext);
                        // Pairs the pixel size with the same size in dp, converted with that
                        // context's density.
                        return new SizeValue(physical, density.toDpSize_k_rfVVM(SizeConversions.toSize(physical)));
                    }
                    // With no such context, the configuration's screen size in dp is used and
                    // converted to pixels with the view context's density. For example, 360 by 800
                    // dp at density 3 gives 1080 by 2400.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    long approxDp = DpSizeFactory.fromDp(configuration.screenWidthDp, configuration.screenHeightDp);
                    Density configDensity = androidx.compose.ui.unit.anamorphic.anamorphicArray(viewContext);
                    long size = configDensity.toSize_XkaWNTQ(approxDp);
                    return new SizeValue(SizeConversions.toIntSize(size), approxDp);
                }
                Density fallbackDensity = androidx.compose.ui.unit.anamorphic.anamorphicArray(aetherKineticLogic.view.getContext());
                return new SizeValue(0L, fallbackDensity.toDpSize_k_rfVVM(SizeConversions.toSize(0L)));
            case 9:
                SamplerKey samplerKey = (SamplerKey) target;
                // When the key has entries, the lookup uses a copy with the same primary and
                // secondary and an empty entries list, so entries never affect the match. A hit
                // such as "1" returns "+1", and a miss returns null.
                String str = (String) SamplerCache.cache.get(!samplerKey.entries.isEmpty() ? new SamplerKey(samplerKey.primary, samplerKey.secondary, EmptyList.INSTANCE) : samplerKey);
                return str != null ? "+".concat(str) : result;
            case 10:
                return ((EditorSession) target).buffer();
            case 11:
                return new Heading((Orientation) target, 0.0f);
            case 12:
                File file = (File) target;
                // The removal is done under the shared lock, keyed by absolute path so that
                // relative and absolute forms of the same file reach the same entry.
                synchronized (PlatformFile_jvmKt.lock) {
                    PlatformFile_jvmKt.entries.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 13:
                ((FocusTargetNode) target).fetchFocusProperties$androidx_compose_ui_ui();
                return Unit.INSTANCE;
            case 14:
                Uri uri = (Uri) target;
                UUID randomUUID = UUID.randomUUID();
                // Appends an underscore and a random UUID to the URI's string form, so repeated
                // calls with the same URI give different strings.
                return uri + "_" + randomUUID;
            case 15:
                Context appContext = (Context) ((ShaderRenderer) target).context;
                // The cache takes 0.2 of the memory class, or 0.15 on a low-RAM device. If the
                // service lookup throws, 0.2 is kept.
                double d = 0.2d;
                try {
                    Object systemService = appContext.getSystemService(ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                if (0.0d <= d && d <= 1.0d) {
                    CacheStats cacheStats = new CacheStats();
                    // The memory class, in megabytes, defaults to 256 when the lookup throws. When
                    // the tested application-flag bit is set, the large memory class is used
                    // instead.
                    int i = 256;
                    try {
                        Object activityService = appContext.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) activityService;
                        i = (appContext.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // The byte budget is d times the megabytes times 1048576. For example, 0.2 ×
                    // 256 × 1048576 truncates to 53687091. The same CacheStats instance is shared
                    // by the LRU cache and the manager.
                    result = new ImageCacheManager(new LruEngineCache((long) (d * (i * 1048576L)), cacheStats), cacheStats);
                } else {
                    Checks.illegalArgument("percent must be in the range [0.0, 1.0].");
                }
                return result;
            case 16:
                return Pipeline.fromContext(((ScopeHolder) target).getCoroutineContext());
            case 17:
                return InputMethodManagerImpl.anamorphic((InputMethodManagerImpl) target);
            case 18:
                return InteractiveSegmenterProcessor.lazyInit((InteractiveSegmenterProcessor) target);
            case 19:
                Object keyValue = ((AbstractNamedKey) target).value;
                // A value that is not a JavaDeclarationProvider yields null.
                JavaDeclarationProvider javaDeclarationProvider = keyValue instanceof JavaDeclarationProvider ? (JavaDeclarationProvider) keyValue : null;
                return javaDeclarationProvider != null ? javaDeclarationProvider.findJavaDeclaration() : result;
            case 20:
                return Font.fromName((String) target);
            case 21:
                return LayoutNode.anamorphicBlock((LayoutNode) target);
            case 22:
                BooleanState booleanState = (BooleanState) target;
                // Flushes only when the state reads false and a next relay exists.
                if (!((Boolean) booleanState.valueState.getValue()).booleanValue()) {
                    RefractionRelay refractionRelay = booleanState.next;
                    if (refractionRelay != null) {
                        ((RelayTarget) refractionRelay).flush();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                DrawModifierNode drawModifierNode = ((PrefetchStateHolder) target).node;
                // Nothing is invalidated when the holder has no node.
                if (drawModifierNode != null) {
                    DrawModifierNodeKt.invalidateDraw(drawModifierNode);
                }
                return Unit.INSTANCE;
            case 24:
                ModifierLocalManager modifierLocalManager = (ModifierLocalManager) target;
                // Consumers are gathered in a HashSet, so each BackwardsCompatNode is updated once
                // even when several nodes reach it.
                modifierLocalManager.hasChanges = false;
                HashSet hashSet = new HashSet();
                FieldBuffer nodes = modifierLocalManager.nodes;
                if (nodes != null) {
                    Object[] nodeElements = nodes.elements;
                    int nodeCount = nodes.size;
                    // nodes and nodeLocals are read as parallel lists, with the key at index i
                    // used for node i. Nodes whose chain head is not attached are skipped.
                    for (int index = 0; index < nodeCount; index++) {
                        LayoutNode layoutNode = (LayoutNode) nodeElements[index];
                        FieldBuffer locals = modifierLocalManager.nodeLocals;
                        if (locals == null) {
                            locals = new FieldBuffer();
                            modifierLocalManager.nodeLocals = locals;
                        }
                        ModifierLocalKey modifierLocalKey = (ModifierLocalKey) locals.get(index);
                        if (layoutNode.getNodes$androidx_compose_ui_ui().anamorphicCell_2.isAttached()) {
                            ModifierLocalManager.collectConsumers(layoutNode.getNodes$androidx_compose_ui_ui().anamorphicCell_2, modifierLocalKey, hashSet);
                        }
                    }
                    nodes.trim();
                    FieldBuffer nodeLocals = modifierLocalManager.nodeLocals;
                    if (nodeLocals != null) {
                        nodeLocals.trim();
                    }
                }
                FieldBuffer backwardsNodes = modifierLocalManager.backwardsNodes;
                if (backwardsNodes != null) {
                    Object[] backwardsElements = backwardsNodes.elements;
                    int backwardsCount = backwardsNodes.size;
                    // Same pass for backwards-compatible nodes, paired with backwardsLocals; each
                    // node's own attachment is checked.
                    for (int index = 0; index < backwardsCount; index++) {
                        BackwardsCompatNode backwardsCompatNode = (BackwardsCompatNode) backwardsElements[index];
                        FieldBuffer locals = modifierLocalManager.backwardsLocals;
                        if (locals == null) {
                            locals = new FieldBuffer();
                            modifierLocalManager.backwardsLocals = locals;
                        }
                        ModifierLocalKey modifierLocalKey = (ModifierLocalKey) locals.get(index);
                        if (backwardsCompatNode.isAttached()) {
                            ModifierLocalManager.collectConsumers(backwardsCompatNode, modifierLocalKey, hashSet);
                        }
                    }
                    backwardsNodes.trim();
                    FieldBuffer backwardsLocals = modifierLocalManager.backwardsLocals;
                    if (backwardsLocals != null) {
                        backwardsLocals.trim();
                    }
                }
                // Updates run only after both passes have finished collecting.
                Iterator iterator = hashSet.iterator();
                while (iterator.hasNext()) {
                    ((BackwardsCompatNode) iterator.next()).updateModifierLocalConsumer();
                }
                return Unit.INSTANCE;
            case 25:
                return MyStaticGLSurfaceView.lazyInit((MyStaticGLSurfaceView) target);
            case 26:
                return ((NestedScrollDispatcher) target).scrollNode;
            case 27:
                return NestedScrollNode.anamorphicBinder((NestedScrollNode) target);
            case 28:
                return ((ValueBox) target).get();
            default:
                // Any kind outside 0 to 28 ends here and wraps the target in a BackCallback.
                return new BackCallback((BackCallbackHolder) target);
        }
    }
}
