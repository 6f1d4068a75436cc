/*
 * A bd0 that stores a receiver, an int index and an extra argument, and on invoke runs one of four
 * actions chosen by classId. The three-argument constructor always sets classId 1 (bitmap
 * compression); the four-argument one takes any tag.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import renrevik.ui.image.tools.gradient.GradientViewModel;

public final class ImageEditorFunction implements bd0 {
	public final byte classId;
	public final Object receiver;
	public final int index;
	public final Object arg;

	public ImageEditorFunction(ImageEditorViewModel imageEditorViewModel, Bitmap.CompressFormat compressFormat, int index) {
		super();
		this.classId = 1;
		this.receiver = imageEditorViewModel;
		this.arg = compressFormat;
		this.index = index;
	}
	public ImageEditorFunction(Object obj, int i, Object obj1, byte b){
		this.classId = b;
		this.receiver = obj;
		this.index = i;
		this.arg = obj1;
	}

	@Override
	public final Object invoke(final Object object0) {
		switch(this.classId) {
			case 0: {
                ((GradientViewModel)this.receiver).getColorStops().set(this.index, AnyPair.copy(((AnyPair)this.arg), (Float) object0, null, 2));
                return cg8.anamorphic;
			}
			case 1: {
                return ImageEditorViewModel.compressBitmap(((ImageEditorViewModel)this.receiver), ((Bitmap.CompressFormat)this.arg), this.index, ((Bitmap)object0));
			}
			case 2: {
                // Case 2 and the default differ only in receiver type (pi4 or ii4), hl0 tag (27 or
                // 28) and li4 tag (0 or 1); any classId above 2 takes the default.
                ii4 target = (pi4) this.receiver;
                target.anamorphicArray(this.index, new hl0(((az3)this.arg), ((byte)27)));
                return new li4(target, this.index, (byte) 0);
			}
			default: {
                ii4 target = (ii4) this.receiver;
                target.anamorphicArray(this.index, new hl0(((az3)this.arg), ((byte)28)));
                return new li4(target, this.index, (byte) 1);
			}
		}
	}
}
