/*
 * Empty marker interface; it carries no methods, only a type.
 */
package com.evrimex.colors.oppo.engine

interface ServiceMarker
