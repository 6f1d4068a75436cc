/*
 * Static one-line forwarders to newer Android APIs: grapheme segment finding, audio track context,
 * cursor anchor line bounds and stylus handwriting delegation. Callers reach these APIs through
 * this class, which holds no state.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.AudioTrack;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class TextSegmentUtils {
	public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence s,
			TextPaint p) {
		return new GraphemeClusterSegmentFinder(s, p);
	}
	public static SegmentFinder asSegmentFinder(Object o) {
		// Unchecked cast: a non-SegmentFinder argument throws ClassCastException, while null
		// passes through.
		return (SegmentFinder) o;
	}
	public static void reserved() {
	}
	public static void setContext(AudioTrack.Builder builder, Context context) {
		builder.setContext(context);
	}
	public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder,
			float l, float t, float r, float b) {
		builder.addVisibleLineBounds(l, t, r, b);
	}
	public static void acceptStylusHandwritingDelegation(InputMethodManager imm,
			View view) {
		imm.acceptStylusHandwritingDelegation(view);
	}
}
