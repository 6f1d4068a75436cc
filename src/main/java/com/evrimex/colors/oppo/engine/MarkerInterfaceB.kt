/*
 * Member-less interface that types implement only to carry this marker.
 */
package com.evrimex.colors.oppo.engine

interface MarkerInterfaceB
