/*
 * Declares a member-less interface with one type parameter, usable only as a type tag.
 */
package com.evrimex.colors.oppo.engine

interface GenericMarker2<T>
