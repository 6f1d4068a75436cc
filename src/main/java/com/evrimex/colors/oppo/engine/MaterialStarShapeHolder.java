/*
 * Holds one shared instance of MaterStarShapeKt$MaterialStarShape$1.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.basic.widget.custom_slider.MaterStarShapeKt$MaterialStarShape$1;

public abstract class MaterialStarShapeHolder {
    public static final MaterStarShapeKt$MaterialStarShape$1 INSTANCE = new MaterStarShapeKt$MaterialStarShape$1();
}
