package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;

/**
 * Holds one renderer; the field is final and is set only by the constructor.
 */
public final class CinemagraphRendererHolder {
	public final NativeCinemagraphRenderer renderer;

	static {
		// Touches the companion so the renderer class is initialized early.
		CinemagraphRendererCompanion companion = NativeCinemagraphRenderer.Companion;
	}

	public CinemagraphRendererHolder(NativeCinemagraphRenderer renderer) {
		this.renderer = renderer;
	}
}
