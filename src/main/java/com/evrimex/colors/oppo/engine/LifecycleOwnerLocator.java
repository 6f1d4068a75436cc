/*
 * Finds the back-press owner for composable code in three steps. It first tries a value provided
 * through KEY, then a BackPressedOwner tagged on the current view or one of its View ancestors.
 * Last, it tries the first ContextWrapper in the context chain that is itself a BackPressedOwner.
 * Null comes back only when all three steps find nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LifecycleOwnerLocator {
    /**
     * With structural equality, providing an equal owner again does not count as a change.
     */
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider((byte) 22));

    public static BackPressedOwner findOnBackPressedOwner(Composer operator) {
        ProcessorKey processorKey = ProcessorHolder.key;
        ActiveComposer composer = (ActiveComposer) operator;
        BackPressedOwner owner = (BackPressedOwner) composer.getValue(KEY);
        // Each startGroup has a matching endGroup(false), and the integer keys record which branch
        // ran. Changing the pairing or the keys unbalances the composer's group structure.
        if (owner != null) {
            composer.startGroup(1208423708);
        } else {
            composer.startGroup(1208426157);
            // Walk up the view tree looking for a tagged owner
            View view = (View) composer.getValue(ViewKeys.VIEW);
            do {
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                // A tag of any other type counts as absent, and the walk moves on to the parent.
                if (!(tag instanceof BackPressedOwner)) {
                    tag = null;
                }
                owner = (BackPressedOwner) tag;
                if (owner != null) {
                    break;
                }
                ViewParent parent = StringResolver.getParent(view);
                // The walk ends at the first parent that is not a View.
                view = (View) (!(parent instanceof View) ? null : parent);
            } while (view != null);
        }
        composer.endGroup(false);
        if (owner != null) {
            composer.startGroup(1208423789);
            composer.endGroup(false);
            return owner;
        }
        composer.startGroup(1208428160);
        // Fall back to unwrapping the context chain
        Context context = (Context) composer.getValue(ViewKeys.CONTEXT);
        while (true) {
            // A context that is not a ContextWrapper ends the search with null, even if it
            // implements BackPressedOwner, because this test runs first.
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            } else if (context instanceof BackPressedOwner) {
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        BackPressedOwner backPressedOwner = (BackPressedOwner) context;
        composer.endGroup(false);
        return backPressedOwner;
    }
}
