package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * A BringIntoViewSpec with no overrides; MapperHolder.DEFAULT holds one instance.
 */
public final class LookupMatrix implements BringIntoViewSpec {
}
