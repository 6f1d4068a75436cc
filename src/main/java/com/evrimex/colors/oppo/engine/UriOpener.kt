/*
 * Contract for a component that opens a URI supplied as a string.
 */
package com.evrimex.colors.oppo.engine

interface UriOpener
{
  fun openUri(uri: String)
}
