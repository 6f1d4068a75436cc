/*
 * Lambda that covers two jobs, selected by classId. Classes 0 and 1 run in a placement scope: they
 * place every element of an ArrayList and then a List, passing one shared boolean. Class 2 writes
 * a pair of semantics actions, built from a composer and content holder, onto a PropertySetter.
 * The boolean decides which pair of keys is written.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class PlacementLambda implements UnaryFunction {
    public final byte classId;
    public final boolean $targetUri;
    public final Object $uri;
    public final Object $uri1;

    /**
     * This constructor always sets classId 2, so composer and content reach only the semantics
     * branch.
     */
    public PlacementLambda(boolean z, CursorController composerImpl, PacketHolder movableContent) {
        this.classId = (byte) 2;
        this.$targetUri = z;
        this.$uri = composerImpl;
        this.$uri1 = movableContent;
    }

    /**
     * Callers must pass b as 0 (LazyLayoutItem lists) or 1 (ItemMetrics lists). Any other value
     * routes into the semantics branch, whose casts expect a CursorController.
     */
    public PlacementLambda(ArrayList arrayList, List list, boolean z, byte b) {
        this.classId = b;
        this.$uri = arrayList;
        this.$uri1 = list;
        this.$targetUri = z;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.$uri1;
        Object obj3 = this.$uri;
        boolean z = this.$targetUri;
        // This shared index starts at 0 and is used by only one while loop per call, so it never
        // needs resetting.
        int i = 0;
        switch (b) {
            case 0:
                ArrayList arrayList = (ArrayList) obj3;
                List list = (List) obj2;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                // The ArrayList is placed in full before the List, which fixes the placement
                // order. With two items then three, calls run a0, a1, l0, l1, l2.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((LazyLayoutItem) arrayList.get(i2)).applyFactor(layout, z);
                }
                int size2 = list.size();
                while (i < size2) {
                    LazyLayoutItem lazyLayoutItem = (LazyLayoutItem) list.get(i);
                    lazyLayoutItem.applyFactor(layout, z);
                    i++;
                }
                return unitValue;
            case 1:
                // Mirrors case 0, but calls applyFilter on ItemMetrics elements.
                ArrayList arrayList2 = (ArrayList) obj3;
                List list2 = (List) obj2;
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) obj;
                int size3 = arrayList2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((ItemMetrics) arrayList2.get(i3)).applyFilter(layout2, z);
                }
                int size4 = list2.size();
                while (i < size4) {
                    ItemMetrics itemMetrics = (ItemMetrics) list2.get(i);
                    itemMetrics.applyFilter(layout2, z);
                    i++;
                }
                return unitValue;
            default:
                CursorController composer = (CursorController) obj3;
                PacketHolder f = (PacketHolder) obj2;
                PropertySetter semantics = (PropertySetter) obj;
                // True registers offsetKey and packetKey with ActionInvoker2 variants 0 and 1.
                // False registers operatorKey and patchKey with variants 2 and 3. Each wrapper
                // gets a null first argument.
                if (z) {
                    ActionInvoker2 ActionInvoker2 = new ActionInvoker2(composer, f, (byte) 0);
                    ArrayProvider[] arrayProviderArr = ExposureAdjuster.filters;
                    semantics.set(SemanticKeys.offsetKey, new ActionWrapper(null, ActionInvoker2));
                    ActionInvoker2 ActionInvoker22 = new ActionInvoker2(composer, f, (byte) 1);
                    semantics.set(SemanticKeys.packetKey, new ActionWrapper(null, ActionInvoker22));
                } else {
                    ActionInvoker2 ActionInvoker23 = new ActionInvoker2(composer, f, (byte) 2);
                    ArrayProvider[] arrayProviderArr2 = ExposureAdjuster.filters;
                    semantics.set(SemanticKeys.operatorKey, new ActionWrapper(null, ActionInvoker23));
                    ActionInvoker2 ActionInvoker24 = new ActionInvoker2(composer, f, (byte) 3);
                    semantics.set(SemanticKeys.patchKey, new ActionWrapper(null, ActionInvoker24));
                }
                return unitValue;
        }
    }
}
