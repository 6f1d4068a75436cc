/*
 * Enum of three modes with no fields or behavior beyond its constants.
 */
package com.evrimex.colors.oppo.engine;

public enum FeatureComboMode {
    WITHOUT_FEATURE_COMBO,
    WITH_FEATURE_COMBO,
    WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
}
