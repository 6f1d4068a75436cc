package com.evrimex.colors.oppo.engine;

/**
 * The common type of ImageUriList and UriWrapper. It declares no members: each implementation
 * carries its own fields, and the code that holds this type tells them apart by their class.
 */
public interface UriKeyed {
}
