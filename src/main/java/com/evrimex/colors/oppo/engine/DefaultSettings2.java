/*
 * Builds one shared SettingsRecord when the class loads, with every field null or false except
 * defaultValue, which is "0".
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultSettings2 {
    public static final SettingsRecord settings;

    static {
        SettingsRecord record = new SettingsRecord();
        record.name = null;
        record.title = null;
        record.summary = null;
        record.category = null;
        record.defaultValue = "0";
        record.dependency = null;
        record.icon = null;
        record.enabled = false;
        settings = record;
    }
}
