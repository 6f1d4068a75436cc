/*
 * An empty final class; nothing is declared inside its body.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderOne {
}
