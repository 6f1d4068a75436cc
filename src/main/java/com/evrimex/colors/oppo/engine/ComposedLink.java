/*
 * Joins the SurfaceSource and CellConsumer contracts into one type without adding members.
 */
package com.evrimex.colors.oppo.engine;

interface ComposedLink extends SurfaceSource, CellConsumer {
}
