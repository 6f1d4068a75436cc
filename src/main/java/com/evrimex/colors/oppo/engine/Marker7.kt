/*
 * Declares an empty marker interface, with no members, that types can implement.
 */
package com.evrimex.colors.oppo.engine

interface Marker7
