/*
 * Fills a card's scope with content when invoked: two named actions first, then two grid sections
 * built from the primary and secondary item lists. The constructor only stores the ten values, and
 * invoke reads them each time it runs, so list sizes are taken at that moment. Both sections share
 * lutName, values and thumbnail, while each uses its own list and its own callback.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ActionBinding implements UnaryFunction {
    public final List primaryItems;
    public final List secondaryItems;
    public final ValueSetter addLutSetter;
    public final String lutName;
    public final Bitmap thumbnail;
    public final Supplier2 originalSupplier;
    public final Map values;
    public final UnaryFunction primaryAction;
    public final ValueSetter primarySetter;
    public final UnaryFunction secondaryAction;

    public ActionBinding(final List primaryItems, final List secondaryItems, final ValueSetter addLutSetter, final String lutName, final Bitmap thumbnail, final Supplier2 originalSupplier, final Map values, final UnaryFunction primaryAction, final ValueSetter primarySetter, final UnaryFunction secondaryAction) {
        super();
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.addLutSetter = addLutSetter;
        this.lutName = lutName;
        this.thumbnail = thumbnail;
        this.originalSupplier = originalSupplier;
        this.values = values;
        this.primaryAction = primaryAction;
        this.primarySetter = primarySetter;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Object invoke(final Object o) {
        // The argument must be a MeasureScope2 that is also a GridScope, since the same object is
        // cast to both types below; any other type throws ClassCastException.
        final MeasureScope2 scope = (MeasureScope2)o;
        // The add-LUT action is registered before the original-preview action, and both come
        // before the grid items.
        MeasureScope2.addAction(scope, "card_action_add_lut", new ComposableLambdaImpl(545760194, true, new SetterLambda(this.addLutSetter, (byte)2)), 2);
        final PreviewLambda previewLambda = new PreviewLambda(this.lutName, this.thumbnail, this.originalSupplier, (byte)7, false);
        MeasureScope2.addAction(scope, "card_action_original", new ComposableLambdaImpl(-2061443733, true, previewLambda), 2);
        final SelectorLambda primarySelector = new SelectorLambda((byte)22);
        // The count passed to addIndexedItems is the list size at this call, so an empty list adds
        // a section with zero items.
        final int primarySize = this.primaryItems.size();
        final ItemKeyLambda primaryKeys = new ItemKeyLambda(primarySelector, this.primaryItems, (byte)13);
        final ItemTypeLambda primaryTypes = new ItemTypeLambda(this.primaryItems, (byte)13);
        // Only the primary renderer receives primarySetter; the secondary renderer below gets
        // secondaryAction and no setter.
        final LutItemRenderer primaryRenderer = new LutItemRenderer(this.primaryItems, this.lutName, this.values, this.thumbnail, this.primaryAction, this.primarySetter, (byte)0);
        final ComposableLambdaImpl primaryContent = new ComposableLambdaImpl(802480018, true, primaryRenderer);
        final GridScope gridScope = (GridScope)scope;
        gridScope.addIndexedItems(primarySize, primaryKeys, primaryTypes, primaryContent);
        final SelectorLambda secondarySelector = new SelectorLambda((byte)23);
        final int secondarySize = this.secondaryItems.size();
        final ItemKeyLambda secondaryKeys = new ItemKeyLambda(secondarySelector, this.secondaryItems, (byte)14);
        final ItemTypeLambda secondaryTypes = new ItemTypeLambda(this.secondaryItems, (byte)14);
        final PresetRenderLambda secondaryRenderer = new PresetRenderLambda(this.secondaryItems, this.lutName, this.values, this.thumbnail, this.secondaryAction, (byte)0);
        gridScope.addIndexedItems(secondarySize, secondaryKeys, secondaryTypes, new ComposableLambdaImpl(802480018, true, secondaryRenderer));
        // Returns the shared unit value, so callers get no result from this lambda.
        return UnitValue.INSTANCE;
    }
}
