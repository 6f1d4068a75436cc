/*
 * Abstract holder that exposes one shared EmptyHolder56 instance through a static constant.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CompanionHolder11 {

    public static final EmptyHolder56 Companion = new EmptyHolder56();
}
