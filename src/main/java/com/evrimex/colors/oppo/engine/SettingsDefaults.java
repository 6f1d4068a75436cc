/*
 * An interface whose only member is a shared DefaultsCompanion constant.
 */
package com.evrimex.colors.oppo.engine;

public interface SettingsDefaults {
    DefaultsCompanion Companion = new DefaultsCompanion();
}
