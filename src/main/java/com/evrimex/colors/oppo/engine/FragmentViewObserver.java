package com.evrimex.colors.oppo.engine;

public final class FragmentViewObserver implements ResultCallback4 {
    public final DialogHandler fragment;

    public FragmentViewObserver(DialogHandler dialogHandler) {
        this.fragment = dialogHandler;
    }

    @Override
    public final void onChanged(Object owner) {
        // Returns quietly for a null owner or a fragment not shown as a dialog. Only the remaining
        // case throws.
        if (owner == null || !this.fragment.showsDialog) {
            return;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
}
