/*
 * Declares a final subclass of ImageAnalyzerBase that adds no members.
 */
package com.evrimex.colors.oppo.engine;

public final class ContainerSubtype extends ImageAnalyzerBase {
}
