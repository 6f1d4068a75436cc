/*
 * Turns a one-argument callback into a navigation call on the held NavViewModel. Kind 1 passes a
 * StackRoutes.Route straight to toStack, while kind 0 and every other kind first wrap a
 * PrivacyStackType in a new PrivacyProfile.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.basic.stacks.PrivacyStackType;
import renrevik.core.service.nav3.NavViewModel;

public final class NavStackAdapter implements UnaryFunction {
    public final byte kind;
    public final NavViewModel navigator;

    public NavStackAdapter(NavViewModel navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        NavViewModel navViewModel = this.navigator;
        switch (kind) {
            case 0:
                PrivacyStackType type = (PrivacyStackType) arg;
                // The getClass calls make a null argument throw NullPointerException before any
                // navigation happens.
                type.getClass();
                navViewModel.toStack(new PrivacyProfile(type));
                return unitValue;
            case 1:
                StackRoutes.Route route = (StackRoutes.Route) arg;
                route.getClass();
                navViewModel.toStack(route);
                return unitValue;
            default:
                PrivacyStackType stackType = (PrivacyStackType) arg;
                stackType.getClass();
                navViewModel.toStack(new PrivacyProfile(stackType));
                return unitValue;
        }
    }
}
