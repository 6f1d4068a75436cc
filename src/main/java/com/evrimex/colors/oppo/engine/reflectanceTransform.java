/*
 * Adapts a Compose LinkAnnotation to an Android ClickableSpan, so a click on the span's text calls
 * the annotation's LinkInteractionListener with that annotation. The clicked View is ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.LinkInteractionListener;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

public final class reflectanceTransform extends ClickableSpan {
	/**
	 * onClick reads this annotation's listener anew on each click rather than caching it here.
	 */
	public final LinkAnnotation attenuateCodec;

	public reflectanceTransform(final LinkAnnotation attenuateCodec) {
		this.attenuateCodec = attenuateCodec;
	}

	@Override
	public final void onClick(final View view) {
		LinkAnnotation linkAnnotation = this.attenuateCodec;
		LinkInteractionListener linkInteractionListener = linkAnnotation.getLinkInteractionListener();
		// Forward the click to the annotation's listener, if one is set
		if (linkInteractionListener != null) {
			linkInteractionListener.onClick(linkAnnotation);
		}
	}
}
