/*
 * Package-private interface declaring no methods or constants.
 */
package com.evrimex.colors.oppo.engine;

interface MarkerInterface13 {}
