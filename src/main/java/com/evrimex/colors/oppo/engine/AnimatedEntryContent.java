/*
 * Builds the composable content for one animated entry. On each call it works out a lifecycle
 * state from whether the transition has settled, and remembers the first ContentScope it receives
 * in a composition slot. It writes that scope into the shared scopeHolder, then provides four
 * composition locals around the entry's content: the owner, the scope, the entry key, and the
 * local values mapped for this entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class AnimatedEntryContent implements Function4 {

    public final AnimationObject animation;
    public final SnapshotStateList backingList;
    public final ValueHolder2 scopeHolder;
    public final Map localValues;

    public AnimatedEntryContent(AnimationObject animation, SnapshotStateList backingList,
                                ValueHolder2 scopeHolder, Map localValues) {
        this.animation = animation;
        this.backingList = backingList;
        this.scopeHolder = scopeHolder;
        this.localValues = localValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope transition = (ContentScope) obj;
        TypedTag2 stringKey = (TypedTag2) obj2;
        Composer composer = (Composer) obj3;
        // The entry is resumed only once the transition has settled and nothing is pending.
        androidx.lifecycle.Lifecycle.State post;
        // getCurrentState is compared with the value of animation.targetState; while they differ
        // the entry stays at STARTED, even if backingList is empty.
        if (Intrinsics.areEqual(animation.transition.getCurrentState(), animation.targetState.getValue())
                && backingList.isEmpty()) {
            post = androidx.lifecycle.Lifecycle.State.RESUMED;
        } else {
            post = androidx.lifecycle.Lifecycle.State.STARTED;
        }
        StateOwner owner = g90.rememberOwner(post, composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // On first composition the slot is empty, so the incoming scope is stored. On later
        // recompositions the stored scope replaces the argument, so the entry keeps the scope it
        // first saw.
        Object remembered = composerImpl.readSlot();
        if (remembered == Composer.Companion.getEmpty()) {
            composerImpl.writeSlot(transition);
        } else {
            transition = (ContentScope) remembered;
        }
        ValueHolder2 valueHolder2 = scopeHolder;
        // scopeHolder is shared with whoever created this object, and each invocation overwrites
        // its value with the remembered scope.
        valueHolder2.value = transition;
        qe5 ownerValue = CodecHolder2.KEY.provide(owner);
        ProvidableCompositionLocal scopeKey = ScopeLocals.KEY;
        Object scope = valueHolder2.value;
        // The value was just assigned, so it is null only when the remembered scope itself is
        // null. That case throws an uninitialized-property error named animatedContentScope.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animatedContentScope");
            throw null;
        }
        qe5[] providedValueArr = new qe5[4];
        providedValueArr[0] = ownerValue;
        providedValueArr[1] = scopeKey.provides((ContentScope) scope);
        providedValueArr[2] = EntryLocals.KEY.provide(stringKey);
        ProvidableCompositionLocal sharedKey = SharedOptions.KEY;
        EntryValueMapper mapper = new EntryValueMapper(stringKey);
        // Each entry of localValues is passed through an EntryValueMapper built with this entry's
        // key before it is provided.
        providedValueArr[3] = sharedKey.provides(MapUtils.mapValues(localValues, mapper));
        // The content lambda is wrapped in LambdaCache.remember under a fixed integer key, and all
        // four provided values apply while it runs.
        LocalsProvider.provideAll(providedValueArr,
                LambdaCache.remember(-1734941436, new EntryContent(stringKey, (byte) 14), composerImpl),
                composerImpl, 56);
        return UnitValue.INSTANCE;
    }
}
