/*
 * A Compose Saver whose saveable form is non-null; it adds no members.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.saveable.Saver

interface SaveableConverter<Original, Saveable : Any> : Saver<Original, Saveable>
