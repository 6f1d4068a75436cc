/*
 * Empty marker interface; it declares nothing for implementers to provide.
 */
package com.evrimex.colors.oppo.engine

interface MarkerInterfaceC
