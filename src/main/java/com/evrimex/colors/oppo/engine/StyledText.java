/*
 * Abstract Spannable base that declares no members, so concrete subclasses must supply every
 * Spannable method.
 */
package com.evrimex.colors.oppo.engine;

import android.text.Spannable;

public abstract class StyledText implements Spannable {}
