/*
 * Plain mutable record of one boolean flag and ten String fields, with no behavior; strings start
 * null.
 */
package com.evrimex.colors.oppo.engine;

public final class StringSettingsRecord {
    public boolean isGradientEnabled;
    public String converterArray;
    public String entries;
    public String max;
    public String parser;
    public String queue;
    public String stateHolder;
    public String tags;
    public String task;
    public String transaction;
    public String summary;
}
