/*
 * One class serves four suspend blocks, chosen by kind. Kind 0 stores an AppUserState, kinds 1 and
 * 2 store a Set into two different view model fields, and kind 3 records a screen view for a
 * route. invoke builds a fresh instance through create, carrying the collected value, and runs its
 * invokeSuspend at once. invokeSuspend returns the unit value unless the incoming result is a
 * failure.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

import renrevik.core.service.model.AppUserState;
import renrevik.core.service.nav3.NavViewModel;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that copies a collected value into the {@link NavViewModel}; {@code kind} selects
 * which value is handled.
 */
public final class NavStateUpdater extends SuspendBlock implements Function2 {
    /**
     * The collected item handed over by create. It stays null on the instance that only serves as
     * a factory.
     */
    public Object value;
    public final byte kind;
    public final NavViewModel navViewModel;

    public NavStateUpdater(NavViewModel navViewModel, sobelCollector completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.navViewModel = navViewModel;
    }

    @Override
    public final sobelCollector create(Object value, sobelCollector completion) {
        // create never changes this instance. It returns a new one with the same view model and
        // kind, so one factory serves every emission.
        byte kind = this.kind;
        NavViewModel navViewModel = this.navViewModel;
        switch (kind) {
            case 0:
                {
                    NavStateUpdater updater = new NavStateUpdater(navViewModel, completion, (byte) 0);
                    updater.value = value;
                    return updater;
                }
            case 1:
                {
                    NavStateUpdater updater = new NavStateUpdater(navViewModel, completion, (byte) 1);
                    updater.value = value;
                    return updater;
                }
            case 2:
                {
                    NavStateUpdater updater = new NavStateUpdater(navViewModel, completion, (byte) 2);
                    updater.value = value;
                    return updater;
                }
            // Any kind other than 0 to 2 produces a kind 3 copy.
            default:
                {
                    NavStateUpdater updater = new NavStateUpdater(navViewModel, completion, (byte) 3);
                    updater.value = value;
                    return updater;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // The casts require the first argument to match the kind: AppUserState for 0, Set for 1
        // and 2, and NamedRoute otherwise. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    ((NavStateUpdater) create((AppUserState) first, (sobelCollector) second)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((NavStateUpdater) create((Set) first, (sobelCollector) second)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((NavStateUpdater) create((Set) first, (sobelCollector) second)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((NavStateUpdater) create((NamedRoute) first, (sobelCollector) second)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavViewModel navViewModel = this.navViewModel;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    AppUserState state = (AppUserState) value;
                    // If the block was resumed with a failed result, throwOnFailure throws before
                    // the field is written.
                    ResultKt.throwOnFailure(result);
                    navViewModel.appUserState = state;
                    return unit;
                }
            case 1:
                {
                    Set set = (Set) value;
                    ResultKt.throwOnFailure(result);
                    navViewModel.trailedStackSet = set;
                    return unit;
                }
            case 2:
                {
                    Set set = (Set) value;
                    ResultKt.throwOnFailure(result);
                    navViewModel.trialedEventSet = set;
                    return unit;
                }
            default:
                {
                    NamedRoute route = (NamedRoute) value;
                    ResultKt.throwOnFailure(result);
                    // A route with a non-null name is recorded on the tracker's recorder. A null
                    // name records nothing and only null-checks the tracker.
                    ScreenTracker tracker = navViewModel.countlyLifecycleTracker;
                    String name = route.getName();
                    if (name != null) {
                        tracker.recorder.recordScreen(name);
                    } else {
                        tracker.getClass();
                    }
                    return unit;
                }
        }
    }
}
