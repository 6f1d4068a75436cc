/*
 * Holds an owner plus two separate HashSets, observers and subscribers, each created empty for
 * every group.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;

public final class SubscriptionGroup {
    public final GroupOwner owner;
    public final HashSet observers = new HashSet();
    public final HashSet subscribers = new HashSet();

    public SubscriptionGroup(GroupOwner groupOwner) {
        this.owner = groupOwner;
    }
}
