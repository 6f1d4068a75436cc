package com.evrimex.colors.oppo.engine;

/**
 * This class has no members and only holds its name here.
 */
public final class EmptyHolder8 {
}
