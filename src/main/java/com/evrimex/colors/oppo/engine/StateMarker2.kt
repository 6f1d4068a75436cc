/*
 * Declares no members and serves only as a type to implement.
 */
package com.evrimex.colors.oppo.engine

interface StateMarker2
