/*
 * Empty interface with no members, serving purely as a type marker.
 */
package com.evrimex.colors.oppo.engine

interface MarkerInterfaceA
