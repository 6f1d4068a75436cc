/*
 * Empty interface with no members and no supertypes.
 */
package com.evrimex.colors.oppo.engine

interface hyperbolicTracker
