package com.evrimex.colors.oppo.engine;

/**
 * The companion object of Modality. It has no members of its own: the constants and functions of
 * Modality are static members of Modality itself, and its callers only create and hold this
 * instance.
 */
public final class ModalityCompanion {
}
