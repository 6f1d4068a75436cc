/*
 * Supplies the composable body for navigation destinations. It is invoked with a scope, a Composer
 * and change flags, switches on the byte fixed at construction, and renders one screen with
 * callbacks bound to the held NavViewModel. Codes 0 to 7 each pick their own screen, and any other
 * code renders the login screen. Every branch follows the same steps. First it decides from the
 * flags whether the body must run, and otherwise skips the group. Then it fetches each callback
 * from a remembered slot, rebuilding it when the model instance changed or the slot is empty.
 * Finally it calls the screen and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.nav3.NavViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class NavNodeDispatcher implements Function3 {
    /**
     * Selects the branch in anamorphicNode: values 0 to 7 have their own case, and every other
     * value falls to the login branch.
     */
    public final byte attenuateCodec;
    /**
     * Every remembered callback is bound to this view model. Seeing a different instance on a
     * later composition forces each callback to be rebuilt.
     */
    public final NavViewModel attenuateCollector;

    public NavNodeDispatcher(NavScope scope, NavViewModel model, byte b) {
        attenuateCodec = b;
        attenuateCollector = model;
    }

    /**
     * This is the Function3 entry point. All the work happens in anamorphicNode, which always
     * returns the shared unit value.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return anamorphicNode(scope, composerArg, changedArg);
    }

    // Each id selects the content of one navigation destination.
    public final Object anamorphicNode(Object scope, Object composerArg, Object changedArg) {
        // Read once, so that every callback built in a branch is bound to the same model
        // reference.
        NavViewModel viewModel = this.attenuateCollector;
        UnitValue unit = UnitValue.anamorphic;
        // This is the sentinel the composer returns for a slot that has never been written.
        // Comparing against it by identity detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.attenuateCodec) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // Only flag values with bit 4 set and bit 0 clear make this false. For
                    // example, changed = 16 gives false, while 17 or 0 give true.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    // When shouldExecute returns false, the body is not run, and the else branch
                    // calls skipToGroupEnd so the composer still closes the group it opened.
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        // The callback is rebuilt only when the view model instance changed or the
                        // slot is still empty. Recompositions with the same model therefore hand
                        // the screen the same callback object.
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 15);
                            composer.updateRememberedValue(onAction);
                        }
                        anamorphicPixel.anamorphic((Function0) onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        // The string resource is resolved through the composer on each executed
                        // pass and passed as the screen's first argument.
                        String appId = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.wechat_app_id, composer, 0);
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 21);
                            composer.updateRememberedValue(onAction);
                        }
                        Function0 firstAction = (Function0) onAction;
                        // Each changedInstance and rememberedValue pair consumes the next slot.
                        // The order of these calls must stay the same across recompositions, or a
                        // callback would be read from another callback's slot.
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (modelChangedAgain || onResult == empty) {
                            onResult = new NavStackAdapter(viewModel, (byte) 1);
                            composer.updateRememberedValue(onResult);
                        }
                        // The remembered NavStackAdapter is cast to UnaryFunction here, so that
                        // type must implement it or this line throws ClassCastException.
                        TvLockRequest.anamorphicBuffer(appId, firstAction, (UnaryFunction) onResult, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 18);
                            composer.updateRememberedValue(onAction);
                        }
                        ActionScreen.anamorphic((Function0) onAction, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onSplashDone = composer.rememberedValue();
                        // Unlike the other branches, this callback is a method reference built
                        // from the name and JVM descriptor of NavViewModel.splashToHome, which
                        // takes no arguments and returns void.
                        if (modelChanged || onSplashDone == empty) {
                            onSplashDone = new ViewModelMethodReference(0, viewModel, NavViewModel.class, "splashToHome",
                                    "splashToHome()V", 0, (byte) 6);
                            composer.updateRememberedValue(onSplashDone);
                        }
                        Function0 toHome = (Function0) onSplashDone;
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (modelChangedAgain || onResult == empty) {
                            onResult = new ViewModelCallback(viewModel, (byte) 1);
                            composer.updateRememberedValue(onResult);
                        }
                        SplashScreenKt.SplashScreen(toHome, (UnaryFunction) onResult, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 16);
                            composer.updateRememberedValue(onAction);
                        }
                        Function0 firstAction = (Function0) onAction;
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object onSecond = composer.rememberedValue();
                        if (modelChangedAgain || onSecond == empty) {
                            onSecond = new ViewModelFunctionReference(viewModel, (byte) 17);
                            composer.updateRememberedValue(onSecond);
                        }
                        DeleteAccountScreens.DeleteAccountScreen(firstAction, (Function0) onSecond, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 23);
                            composer.updateRememberedValue(onAction);
                        }
                        Function0 register = (Function0) onAction;
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object onSecond = composer.rememberedValue();
                        if (modelChangedAgain || onSecond == empty) {
                            onSecond = new ViewModelFunctionReference(viewModel, (byte) 24);
                            composer.updateRememberedValue(onSecond);
                        }
                        Function0 login = (Function0) onSecond;
                        boolean modelChangedThird = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (modelChangedThird || onResult == empty) {
                            onResult = new NavStackAdapter(viewModel, (byte) 2);
                            composer.updateRememberedValue(onResult);
                        }
                        // The screen gets three callbacks read from three consecutive slots: two
                        // bound actions, then the adapter cast to UnaryFunction.
                        RegisterScreenContent.Content(register, login, (UnaryFunction) onResult, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // This is the only branch that reads the scope argument. It is cast to
                    // AppInfoRouteScope, so a scope of any other type throws ClassCastException.
                    AppInfoRouteScope routeScope = (AppInfoRouteScope) scope;
                    int changed = (Integer) changedArg;
                    // If bits 1 and 2 are both clear, the composer is asked whether the scope
                    // changed, using changedInstance when bit 3 is set and changed otherwise. The
                    // answer is recorded as 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composerArg).changed(routeScope)
                                : ((Composer) composerArg).changedInstance(routeScope)) ? 4 : 2;
                    }
                    // The mask now also covers bit 1, so only 18 (bit 4 and the unchanged bit set,
                    // bit 0 clear) gives false. For example, changed = 16 with the same scope
                    // becomes 18 and gives false, while a changed scope makes it 20, which masks
                    // to 16 and gives true.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 22);
                            composer.updateRememberedValue(onAction);
                        }
                        // The panel receives a field of the route scope. The callback, though, is
                        // cached only against the view model, so it survives scope changes.
                        AppInfoPanel.show((Function0) onAction, routeScope.anamorphic, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 25);
                            composer.updateRememberedValue(onAction);
                        }
                        ActionPanel.anamorphic((Function0) onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any code other than 0 to 7 lands here and shows the login screen with four
            // remembered callbacks.
            default:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onAction = composer.rememberedValue();
                        if (modelChanged || onAction == empty) {
                            onAction = new ViewModelFunctionReference(viewModel, (byte) 19);
                            composer.updateRememberedValue(onAction);
                        }
                        Function0 firstAction = (Function0) onAction;
                        boolean modelChangedAgain = composer.changedInstance(viewModel);
                        Object onSecond = composer.rememberedValue();
                        if (modelChangedAgain || onSecond == empty) {
                            onSecond = new ViewModelFunctionReference(viewModel, (byte) 20);
                            composer.updateRememberedValue(onSecond);
                        }
                        Function0 secondAction = (Function0) onSecond;
                        boolean modelChangedThird = composer.changedInstance(viewModel);
                        Object onThird = composer.rememberedValue();
                        if (modelChangedThird || onThird == empty) {
                            // The third callback is a TaskDispatcher rather than a view-model
                            // function reference. It is still bound to the same model and follows
                            // the same rebuild rule.
                            onThird = new TaskDispatcher(viewModel, (byte) 2);
                            composer.updateRememberedValue(onThird);
                        }
                        Function0 thirdAction = (Function0) onThird;
                        boolean modelChangedFourth = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (modelChangedFourth || onResult == empty) {
                            onResult = new NavStackAdapter(viewModel, (byte) 0);
                            composer.updateRememberedValue(onResult);
                        }
                        // The four callbacks are passed in the order they were remembered, with
                        // the adapter last as the UnaryFunction argument.
                        LoginScreenKt.LoginScreen(firstAction, secondAction, thirdAction, (UnaryFunction) onResult, null,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor, so a dispatcher built either way
     * behaves identically for the same model and code.
     */
    public NavNodeDispatcher(NavViewModel model, byte b) {
        attenuateCodec = b;
        attenuateCollector = model;
    }
}
