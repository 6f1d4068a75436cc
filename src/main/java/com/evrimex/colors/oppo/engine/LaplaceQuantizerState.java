/*
 * QuantizerBase subclass that adds only a QuantizerStateData, created fresh for each instance.
 */
package com.evrimex.colors.oppo.engine;

public final class LaplaceQuantizerState extends QuantizerBase {

	public final QuantizerStateData state = new QuantizerStateData();
}
