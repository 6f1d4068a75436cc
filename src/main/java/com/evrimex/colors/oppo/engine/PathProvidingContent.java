/*
 * Adds to Content a way to obtain an android.graphics.Path.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;

interface PathProvidingContent extends Content {
    Path getPath();
}
