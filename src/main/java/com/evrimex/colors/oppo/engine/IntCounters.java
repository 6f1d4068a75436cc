/*
 * Six public mutable int fields in one object, with no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class IntCounters {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
}
