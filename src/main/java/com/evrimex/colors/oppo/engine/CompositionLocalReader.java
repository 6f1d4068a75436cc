/*
 * Implements a one-argument function whose branch is picked by a byte code fixed at construction,
 * with invoke switching on that code. Most branches treat the argument as a LocalScope and read
 * its COMPOSE_VIEW entry, returning the view or its context, window or a cache, or read its OWNER
 * entry and return one of the Owner's services. The remaining branches check or cast the argument,
 * or return the ConstantsHolder singleton. The named constants cover codes 0 to 11 only, so higher
 * codes need the public constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

public final class CompositionLocalReader implements UnaryFunction {
    public static final CompositionLocalReader COLLECTOR = new CompositionLocalReader((byte) 0);
    public static final CompositionLocalReader DETECTOR = new CompositionLocalReader((byte) 1);
    public static final CompositionLocalReader ENGINE = new CompositionLocalReader((byte) 2);
    public static final CompositionLocalReader ESTIMATOR = new CompositionLocalReader((byte) 3);
    public static final CompositionLocalReader FACTOR = new CompositionLocalReader((byte) 4);
    public static final CompositionLocalReader FILTER = new CompositionLocalReader((byte) 5);
    public static final CompositionLocalReader FRAME = new CompositionLocalReader((byte) 6);
    public static final CompositionLocalReader GRID = new CompositionLocalReader((byte) 7);
    public static final CompositionLocalReader HOLDER = new CompositionLocalReader((byte) 8);
    public static final CompositionLocalReader INDEX = new CompositionLocalReader((byte) 9);
    public static final CompositionLocalReader KERNEL = new CompositionLocalReader((byte) 10);
    public static final CompositionLocalReader LOOKUP = new CompositionLocalReader((byte) 11);
    /**
     * Selects the switch branch in invoke and never changes after construction, so one instance
     * always performs the same lookup.
     */
    public final byte code;

    public CompositionLocalReader(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object value) {
        byte code = this.code;
        ConstantsHolder constants = ConstantsHolder.INSTANCE;
        Window window = null;
        switch (code) {
            // Codes 0 through 8 and code 10 all return the argument as passed through
            // CoroutineUtils.ensureNotNull.
            case 0:
                return CoroutineUtils.ensureNotNull(value);
            case 1:
                return CoroutineUtils.ensureNotNull(value);
            case 2:
                return CoroutineUtils.ensureNotNull(value);
            case 3:
                return CoroutineUtils.ensureNotNull(value);
            case 4:
                return CoroutineUtils.ensureNotNull(value);
            case 5:
                return CoroutineUtils.ensureNotNull(value);
            case 6:
                return CoroutineUtils.ensureNotNull(value);
            case 7:
                return CoroutineUtils.ensureNotNull(value);
            case 8:
                return CoroutineUtils.ensureNotNull(value);
            case 9:
                // Code 9 forces a NullPointerException on a null argument and otherwise returns
                // null.
                value.getClass();
                return null;
            case 10:
                return CoroutineUtils.ensureNotNull(value);
            case 11: {
                // Code 11 throws ClassCastException unless the argument is an ImageLoadRequest or
                // null, and then returns null.
                ImageLoadRequest request = (ImageLoadRequest) value;
                return null;
            }
            case 12: {
                // Codes 12 through 16 read the current COMPOSE_VIEW from the scope, and the cast
                // throws if a different view type is stored there.
                View view = (AndroidComposeView) ((LocalScope) value).getCurrentValue(ComposeLocals.COMPOSE_VIEW);
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        return context;
                    }
                }

                // If fail returns normally, throw null still ends the branch with a
                // NullPointerException, so this path never yields a value.
                LocalErrors.fail("LocalContext");
                throw null;
            }
            case 13: {
                AndroidComposeView view = (AndroidComposeView) ((LocalScope) value)
                        .getCurrentValue(ComposeLocals.COMPOSE_VIEW);
                if (view != null) {
                    ViewCompositionContext viewContext = view.getComposeViewContext();
                    if (viewContext != null) {
                        VectorImageCache cache = viewContext.imageVectorCache;
                        if (cache != null) {
                            return cache;
                        }
                    }
                }

                LocalErrors.fail("LocalImageVectorCache");
                throw null;
            }
            case 14: {
                AndroidComposeView view = (AndroidComposeView) ((LocalScope) value)
                        .getCurrentValue(ComposeLocals.COMPOSE_VIEW);
                if (view != null) {
                    ViewCompositionContext viewContext = view.getComposeViewContext();
                    if (viewContext != null) {
                        // Unlike code 13, the resource id cache is returned without a null check
                        // of its own, so a null cache is returned as is.
                        return viewContext.resourceIdCache;
                    }
                }

                LocalErrors.fail("LocalResourceIdCache");
                throw null;
            }
            case 15: {
                AndroidComposeView view = (AndroidComposeView) ((LocalScope) value)
                        .getCurrentValue(ComposeLocals.COMPOSE_VIEW);
                if (view == null) {
                    LocalErrors.fail("LocalView");
                    throw null;
                }

                return view;
            }
            case 16: {
                AndroidComposeView view = (AndroidComposeView) ((LocalScope) value)
                        .getCurrentValue(ComposeLocals.COMPOSE_VIEW);
                if (view != null) {
                    // Code 16 tolerates a missing view and returns a null window instead of
                    // failing.
                    window = view.getWindow$androidx_compose_ui_ui();
                }

                return window;
            }
            case 17:
                // Codes 17 and 18 ignore the argument and return the shared ConstantsHolder.
                return constants;
            case 18:
                return constants;
            case 19:
                // Codes 19 onward read the OWNER entry and return one of its services, and a null
                // owner makes the getter call throw a NullPointerException.
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getInputModeManager();
            case 20:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getLayoutDirection_2();
            case 21:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getLocaleList();
            case 22:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getTextToolbar();
            case 23:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getViewConfiguration();
            case 24:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getWindowInfo();
            case 25:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getTaskDispatchers();
            case 26:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getAutofillTree();
            case 27:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getClipboardManager();
            case 28:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getClipboard();
            // Any code not listed, including 29 and above and any negative byte, lands here and
            // returns the graphics context.
            default:
                return ((Owner)((LocalScope)value).getCurrentValue(OwnerLocals.OWNER)).getGraphicsContext();
        }
    }
}
