package com.evrimex.colors.oppo.engine;

public final class FragmentViewObserver implements ResultCallback4 {
    public final DialogHandler fragment;

    public FragmentViewObserver(DialogHandler dialogHandler) {
        this.fragment = dialogHandler;
    }

    @Override
    public final void onChanged(Object owner) {
        // Returns quietly for a null owner, a fragment not shown as a dialog or a fragment that has
        // its view. Only a dialog fragment without a view throws.
        if (owner == null || !this.fragment.showsDialog || this.fragment.getView() != null) {
            return;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
}
