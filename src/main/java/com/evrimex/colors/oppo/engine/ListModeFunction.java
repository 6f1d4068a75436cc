/*
 * Maps one argument through a list captured at construction, with variant choosing the branch. The
 * branches are: index lookups returning an id, URI string or key; a duplicate-name check over
 * presets; emitting the list's items into a layout scope; building a collage view model; or
 * releasing every resource in the list. Each branch casts the argument and the elements to its own
 * types, so a variant paired with the wrong list fails with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ListModeFunction implements UnaryFunction {
    /**
     * Fixed at construction; any value outside 0 to 8 takes the release branch.
     */
    public final byte variant;
    /**
     * Stored by reference, so invoke sees changes made to the list after construction.
     */
    public final List items;

    public ListModeFunction(List list, byte b) {
        this.variant = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        String num;
        String id;
        byte b = this.variant;
        List list = this.items;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            // If no Uri is found for the index, the Integer index itself is returned, so callers
            // get either a String or an Integer.
            case 0:
                // Unboxing a null argument throws NullPointerException, and index 5 on a
                // three-item list returns the Integer 5.
                Integer num2 = (Integer) obj;
                Uri uri = (Uri) ListHelpers.getOrNull(num2, list);
                String str2 = uri != null ? uri.toString() : null;
                return str2 == null ? num2 : str2;
            case 1:
                // A null entry maps to "original". An index outside the list throws.
                String str3 = (String) list.get(((Integer) obj).intValue());
                return str3 == null ? "original" : str3;
            case 2:
                // Unlike cases 1, 6 and 8 there is no fallback, so a null entry throws
                // NullPointerException.
                return ((AnyPair) list.get(((Integer) obj).intValue())).key;
            case 3:
                LazyListScope drawScopeBuilder = (LazyListScope) obj;
                // getClass() acts as a null check. The scope must also be a NonlinearPointHolder,
                // which receives list.size() as the item count.
                drawScopeBuilder.getClass();
                ((NonlinearPointHolder) drawScopeBuilder).drawVector(list.size(), null, new ListItemLambda(list, (byte) 21), new ComposableLambdaImpl(802480018, true, new ListContentLambda(list, (byte) 2)));
                return unitValue;
            case 4:
                ImageCollagesViewModel.Factory factory = (ImageCollagesViewModel.Factory) obj;
                factory.getClass();
                CollagesFactoryImpl collagesFactory = (CollagesFactoryImpl) factory;
                // The factory must be a CollagesFactoryImpl. The view model receives the list
                // itself plus the source reached through the factory's scope chain.
                return new ImageCollagesViewModel(collagesFactory.scope.parent.root.source, list);
            case 5:
                DefaultsDispatch defaultsDispatch = (DefaultsDispatch) obj;
                // Same shape as case 3, but with a ViewRequest scope and different item and
                // content lambda variants.
                defaultsDispatch.getClass();
                ((ViewRequest) defaultsDispatch).drawVertex(list.size(), null, new ItemSequence(list, (byte) 2), new ComposableLambdaImpl(-1117249557, true, new ListContentLambda(list, (byte) 3)));
                return unitValue;
            // A null asset, or one whose channelName() is null, falls back to "original". Case 8
            // does the same with getId().
            case 6:
                OverlayAsset overlayAsset = (OverlayAsset) list.get(((Integer) obj).intValue());
                return (overlayAsset == null || (id = overlayAsset.channelName()) == null) ? "original" : id;
            // Returns null when no preset already has this name. On the first match it returns the
            // duplicate-name message and stops searching. An empty list always gives null.
            case 7:
                String str4 = (String) obj;
                // Names match exactly through Intrinsics.areEqual, so "a" and "A" are different
                // names; a null name throws NullPointerException here.
                str4.getClass();
                num = null;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    do {
                        if (!it.hasNext()) {
                            return num;
                        }
                    } while (!Intrinsics.areEqual(((UserPreset) it.next()).getName(), str4));
                    num = "名称已存在";
                }
                return num;
            case 8:
                AssetInfo assetInfo2 = (AssetInfo) list.get(((Integer) obj).intValue());
                return (assetInfo2 == null || (id = assetInfo2.getId()) == null) ? "original" : id;
            // Resources are released in list order. If one release throws, the later ones are not
            // released.
            default:
                // The argument is only cast, never read, so a non-Throwable throws
                // ClassCastException before any release.
                Throwable th = (Throwable) obj;
                for (ReleasableResource resource : (List<ReleasableResource>) list) {
                    resource.release();
                }
                return unitValue;
        }
    }
}
