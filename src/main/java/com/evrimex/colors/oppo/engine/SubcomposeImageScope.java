/*
 * Pairs an AsyncImagePainter with a parent alignment scope, an alignment and a content scaling for
 * showing a subcomposed image. Layout requests go to the parent scope through modify. Equality,
 * hashing and the text form treat alpha, colour filter, clipping and content description as fixed
 * values, so only the four stored fields can differ.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import coil3.compose.AsyncImagePainter;
import kotlin.jvm.internal.Intrinsics;

public final class SubcomposeImageScope implements GammaAdjustable, AlignScope {

    public final AlignScope parentScope;

    public final AsyncImagePainter painter;

    public final Alignment alignment;

    public final ContentScaling contentScale;

    public SubcomposeImageScope(AlignScope parentScope, AsyncImagePainter painter, Alignment alignment, ContentScaling contentScale) {

        this.parentScope = parentScope;
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (other instanceof SubcomposeImageScope) {

            SubcomposeImageScope subcomposeImageScope = (SubcomposeImageScope) other;

            if (this.parentScope.equals(subcomposeImageScope.parentScope)) {

                // Painters are compared by reference, not with equals, so two scopes built from
                // equal but distinct painters differ.
                if (this.painter != subcomposeImageScope.painter) {

                    return false;
                }
                // The alpha comparison is between two constants and always passes; it only keeps
                // the fixed alpha in the equality.
                if (Intrinsics.areEqual(this.alignment, subcomposeImageScope.alignment) && Intrinsics.areEqual(this.contentScale, subcomposeImageScope.contentScale) && Float.compare(1.0f, 1.0f) == 0) {

                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // The constant terms for the fixed properties add the same amount to every instance, so
        // only the four fields change the result.
        return Boolean.hashCode(true) + ((Float.hashCode(1.0f) + (this.contentScale.hashCode() + ((this.alignment.hashCode() + ((((this.painter.hashCode() + (this.parentScope.hashCode() * 31)) * 31) - 857933016) * 31)) * 31)) * 31) * 961);
    }

    @Override
    public final String toString() {

        return "RealSubcomposeAsyncImageScope(parentScope=" + this.parentScope + ", painter=" + this.painter + ", contentDescription=Zoomable Image, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)";
    }

    @Override
    public final Modifier modify(Modifier modifier, Alignment alignment) {

        return this.parentScope.modify(modifier, alignment);
    }
}
