/*
 * Carries one CellSource result to a DrawableView: a SuccessResult's value goes to onSuccess and
 * an ErrorResult's error goes to onError.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultDelivery implements ScopeListener {
    public final DrawableView target;
    public final CellSource result;

    public ResultDelivery(DrawableView drawableView, CellSource cellSource) {
        this.target = drawableView;
        this.result = cellSource;
    }

    @Override
    public final void dispatch() {
        CellSource cellSource = this.result;
        if (cellSource instanceof SuccessResult) {
            this.target.onSuccess(((SuccessResult) cellSource).value);
        } else if (cellSource instanceof ErrorResult) {
            this.target.onError(((ErrorResult) cellSource).error);
        } else {
            // Any other CellSource subtype is passed to Branches.noMatch.
            Branches.noMatch();
        }
    }
}
