/*
 * Combines the ComposeQueue and Renderable contracts into one interface type without adding
 * members.
 */
package com.evrimex.colors.oppo.engine

interface CompositeLayerHandler : ComposeQueue, Renderable
