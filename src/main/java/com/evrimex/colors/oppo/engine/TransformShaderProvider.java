/*
 * Supplies defaults for a shader effect: a linear texture filter, a size that passes width and
 * height straight through, and a GL program. The program uses the transformation vertex shader and
 * a fragment shader picked by whether the second matrix list is empty.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import com.evrimex.colors.R;

import java.util.AbstractCollection;

public interface TransformShaderProvider extends ShaderEffect2 {
    default int textureFilter() {
        // GL_LINEAR
        return 9729;
    }

    default Size2D size(int i, int i2) {
        return new Size2D(i, i2);
    }

    @Override
    default androidx.media3.effect.GlShaderProgram toGlShaderProgram(Context context, boolean z) {
        ImmutableObjectList all = CollectorHolder2.lookup(this);
        AbstractCollection emptyList = ImmutableObjectList.EMPTY;
        ImmutableObjectList defaultList = TransformShaderProgram.DEFAULT_LIST;
        // Without color matrices a plain copy shader is enough
        CompiledShaderProgram program = TransformShaderProgram.createProgram(context, R.raw.vertex_shader_transformation_es2,
                emptyList.isEmpty() ? R.raw.fragment_shader_copy_es2 : R.raw.fragment_shader_transformation_es2);
        // Both lists are converted with CollectorHolder2.toGrid before reaching the program, along
        // with the caller's boolean.
        return new TransformShaderProgram(program, CollectorHolder2.toGrid(all), CollectorHolder2.toGrid(emptyList), z);
    }
}
