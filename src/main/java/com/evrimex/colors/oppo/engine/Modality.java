/*
 * Lists four modality levels and exposes one shared companion instance.
 */
package com.evrimex.colors.oppo.engine;

public enum Modality {
	FINAL,
	SEALED,
	OPEN,
	ABSTRACT;

	public static final ModalityCompanion Companion = new ModalityCompanion();

	Modality() {
	}
}
