/*
 * Declares an empty marker interface with no members and no companion.
 */
package com.evrimex.colors.oppo.engine

interface Marker9
