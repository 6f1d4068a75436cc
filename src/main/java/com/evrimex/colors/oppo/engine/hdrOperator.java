/*
 * Static helpers for an engine, with no state of their own. They map small integer codes to type
 * names, state names and byte sizes. They close resources by checking the runtime type against
 * executors, typed arrays, metadata retrievers and AutoCloseable. They install or swap values
 * through atomic field updaters, so competing threads do not overwrite each other. The rest are
 * small builders that forward their arguments to rule, map, lazy-value and sample-list helpers.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class hdrOperator {
    /**
     * Returns false for codes 1 and 2 and true for 3 and 4. Any other code reaches `throw null`,
     * which raises a NullPointerException, so callers must pass only 1 to 4.
     */
    public static boolean isCompressed(int i) {
        if (i != 1 && i != 2) {
            if (i == 3) {
                return true;
            }
            if (i != 4) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * The switch uses the ordinal from EnumCodes, not the raw code. Ordinals 0 and 1 give 4 bytes,
     * 2 and 7 give 1, 3 gives 8, and 6 gives 2. Ordinals 4 and 5 return -1 to mark a size that is
     * not fixed.
     */
    public static int byteSize(int i) {
        switch (EnumCodes.ordinal(i)) {
            case 0:
            case 1:
                return 4;
            case 2:
            case 7:
                return 1;
            case 3:
                return 8;
            case 4:
            case 5:
                return -1;
            case 6:
                return 2;
            default:
                // Unknown ordinals are reported with the raw code's name and then yield 0, so
                // callers that multiply by the result get an empty size rather than an exception.
                EngineErrors.report(EngineHelpers.concat("DataType error: DataType ", typeName(i), " is not supported yet"));
                return 0;
        }
    }

    /**
     * Codes 1 to 8 map to fixed names; any other code returns the four-letter text "null", not a
     * null reference.
     */
    public static String typeName(int i) {
        switch (i) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 8:
                return "INT8";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to lifecycle names in order, from PENDING_OPEN to CLOSED; other codes
     * return the text "null".
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "PENDING_OPEN";
        }
        if (i == 2) {
            return "OPENING";
        }
        if (i == 3) {
            return "OPEN";
        }
        if (i == 4) {
            return "CLOSING";
        }
        if (i != 5) {
            return "null";
        }
        return "CLOSED";
    }

    /**
     * Integer overflow wraps silently. For example, a hash of 3 with seed 1 and prime 31 gives (3
     * + 1) * 31 = 124.
     */
    public static int hashMix(CameraCallbacks x, int seed, int prime) {
        return (x.hashCode() + seed) * prime;
    }

    public static StringBuilder markerMessage(String prefix, TypeConstructorMarker marker, String suffix) {
        return new StringBuilder(prefix).append(marker).append(suffix);
    }

    /**
     * The width is subtracted before the division, and integer division truncates toward zero. For
     * example, x = 100, width 20 and imageSize 16 give 80 / 16 = 5. An imageSize of 0 throws
     * ArithmeticException.
     */
    public static int offsetFor(int x, int imageSize, Placeable sizeSemantics) {
        int trackWidth = sizeSemantics.getWidth();
        return (x - trackWidth) / imageSize;
    }

    public static LazyValue memoizePatch(PipelineStage pipeline, int pipelineEntry) {
        return LazyValues.of(new PipelineInitializer(pipeline, pipelineEntry));
    }

    public static LazyValue memoizeBuffer(StageMapper mapper, StageModifier modifier, int bufferEntry) {
        return LazyValues.of(new StageInitializer(mapper, modifier, bufferEntry, (byte) 0));
    }

    /**
     * Calling getClass on prevMarker makes a null marker fail with NullPointerException before any
     * feedback is performed. The style rule runs only after the haptic call returns.
     */
    public static void performFeedback(EmptyMarkerZero prevMarker, HapticFeedback tapHighlight, int definition, Supplier2 styleRule) {
        prevMarker.getClass();
        HapticFeedbacks.perform(tapHighlight, definition);
        styleRule.invoke();
    }

    /**
     * Picks a shutdown path by runtime type: AutoCloseable first, then ExecutorService, and
     * anything else goes to EngineDispatcher.unsupported. Every throwable, checked ones included,
     * is rethrown unchanged without being declared.
     */
    public static void closeQuietly(SessionResource channel) {
        try {
            if (channel instanceof AutoCloseable) {
                channel.close();
                return;
            }
            if ((Object) channel instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) (Object) channel;
                // The common ForkJoinPool is left running.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean completed = executor.isTerminated();
                    if (!completed) {
                        executor.shutdown();
                        boolean interrupted = false;
                        // Keep waiting after an interrupt; the interrupt is restored once terminated.
                        while (!completed) {
                            try {
                                // A one-day wait that times out returns false, so the loop keeps
                                // waiting until the executor really terminates.
                                completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    // The first interrupt escalates to shutdownNow, which
                                    // interrupts running tasks; later interrupts are only
                                    // absorbed.
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            EngineDispatcher.unsupported();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The fragment is applied before the combined spec, so anything the combined spec sets is
     * applied after the fragment.
     */
    public static void applyKernel(RuleMatcher uri, RuleInput fragment, RuleSpec urlEncodingEnabled, RuleOperand renderer, RuleOption urlBuilder) {
        uri.apply(fragment);
        uri.apply(RuleSpec.combine(urlEncodingEnabled, renderer, urlBuilder));
    }

    /**
     * Follows the same type order as closeQuietly, but lets checked exceptions from close
     * propagate as declared.
     */
    public static void closeHolder(EditingSessionHolder x) throws Exception {
        if (x instanceof AutoCloseable) {
            x.close();
            return;
        }
        if ((Object) x instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) (Object) x;
            if (executor != ForkJoinPool.commonPool()) {
                boolean completed = executor.isTerminated();
                if (!completed) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!completed) {
                        try {
                            completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        EngineDispatcher.unsupported();
    }

    /**
     * Two entries are written. If key and maintainAspectRatio are equal, the boxed maxHeight
     * replaces maxWidth under that key.
     */
    public static void putBoth(HashMap fontConfig, String key, Integer maxWidth, int maxHeight, String maintainAspectRatio) {
        fontConfig.put(key, maxWidth);
        fontConfig.put(maintainAspectRatio, Integer.valueOf(maxHeight));
    }

    /**
     * Stores error only while the field is still null. If another value is already set, the loop
     * returns and leaves it untouched, so the first writer wins.
     */
    public static void setOnce(DisposableHolder response, Disposable3 error) {
        while (!DisposableHolder.disposableUpdater.compareAndSet(response, (Object) null, error)) {
            if (DisposableHolder.disposableUpdater.get(response) != null) {
                return;
            }
        }
    }

    /**
     * Returns a new RuleMatcher, not baseRule. Callers continue with the fresh matcher while
     * patchRule is queued in rules.
     */
    public static RuleMatcher chainRules(RuleMatcher baseRule, RuleInput attr, ArrayList rules, RuleMatcher patchRule) {
        baseRule.apply(attr);
        rules.add(patchRule);
        return new RuleMatcher();
    }

    public static RuleMatcher appendRule(ArrayList rules, RuleMatcher tracker) {
        rules.add(tracker);
        return new RuleMatcher();
    }

    /**
     * The caller's builder is modified in place, and the returned string includes everything it
     * held before the append.
     */
    public static String appendTypeName(ClassKeyResolver visibility, Class attribute, StringBuilder builder) {
        builder.append(visibility.resolve(attribute));
        return builder.toString();
    }

    /**
     * Extends the closeHolder order with two more types: a TypedArray is recycled and a
     * MediaMetadataRetriever is released. These are checked only after the AutoCloseable and
     * ExecutorService branches.
     */
    public static void closeResource(Cursor response) throws Exception {
        if (response instanceof AutoCloseable) {
            ((AutoCloseable) response).close();
            return;
        }
        if (response instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) response;
            if (executor != ForkJoinPool.commonPool()) {
                boolean completed = executor.isTerminated();
                if (!completed) {
                    executor.shutdown();
                    boolean interrupted = false;
                    while (!completed) {
                        try {
                            completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (response instanceof TypedArray) {
            ((TypedArray) response).recycle();
            return;
        }
        if (response instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) response).release();
            return;
        }
        EngineDispatcher.unsupported();
    }

    /**
     * Same dispatch as closeResource for any object, with checked exceptions rethrown undeclared
     * as in closeQuietly.
     */
    public static void closeAny(Object pointer) {
        try {
            if (pointer instanceof AutoCloseable) {
                ((AutoCloseable) pointer).close();
                return;
            }
            if (pointer instanceof ExecutorService) {
                ExecutorService executor = (ExecutorService) pointer;
                if (executor != ForkJoinPool.commonPool()) {
                    boolean completed = executor.isTerminated();
                    if (!completed) {
                        executor.shutdown();
                        boolean interrupted = false;
                        while (!completed) {
                            try {
                                completed = executor.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executor.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (pointer instanceof TypedArray) {
                ((TypedArray) pointer).recycle();
                return;
            }
            if (pointer instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) pointer).release();
                return;
            }
            EngineDispatcher.unsupported();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void filterWith(ScopeReceiver actionHelper, String kind) {
        // The scope is built with the given kind and both numeric fields set to 0.
        actionHelper.accept(new NamedScope(kind, 0, 0));
    }

    /**
     * Returns true only when this call moved the state from null to the claimed marker. Any
     * non-null state, including a marker set by another thread, returns false.
     */
    public static boolean claimPhase(ThreadProvider functionality) {
        while (!ThreadProvider.stateUpdater.compareAndSet(functionality, (Object) null, CollectionSupport.claimedMarker)) {
            if (ThreadProvider.stateUpdater.get(functionality) != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Succeeds only while the reference is null. The loop ends as soon as another value is
     * visible, which returns false.
     */
    public static boolean casOnce(AtomicReference type, CollectJob id) {
        do {
            if (type.compareAndSet((Object) null, id)) {
                return true;
            }
        } while (type.get() == null);
        return false;
    }

    /**
     * Swaps owner for offset. It retries only while the field still holds owner, compared by
     * reference, and gives up once another thread has changed it.
     */
    public static boolean casField(ThreadProvider expectedId, Object owner, PhaseState offset) {
        while (!ThreadProvider.stateUpdater.compareAndSet(expectedId, owner, offset)) {
            if (ThreadProvider.stateUpdater.get(expectedId) != owner) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the next link only if it still points to navbarAttrs; any other successor aborts
     * with false.
     */
    public static boolean casReplace(LinkedNode attrScope, Object navbarAttrs, LinkedNode navButtonAttrs) {
        while (!LinkedNode.nextUpdater.compareAndSet(attrScope, navbarAttrs, navButtonAttrs)) {
            if (LinkedNode.nextUpdater.get(attrScope) != navbarAttrs) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes expectedPart only while the state is still the given EmptyState instance.
     */
    public static boolean casOffset(Deferred2 token, EmptyState expectedBundle, Object expectedPart) {
        while (!Deferred2.stateUpdater.compareAndSet(token, expectedBundle, expectedPart)) {
            if (Deferred2.stateUpdater.get(token) != expectedBundle) {
                return false;
            }
        }
        return true;
    }

    public static List blurSamples(float progress) {
        return CollectionSupport.sampleList(new BlurRadius(progress));
    }

    public static List contrastSamples(float start, float progress) {
        return CollectionSupport.sampleList(new ContrastRange(start, progress));
    }

    public static List grainSamples(float progress) {
        return CollectionSupport.sampleList(new GrainSettings(progress));
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
