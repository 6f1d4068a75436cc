/*
 * Declares an empty abstract base type that AdGroup holds one instance of per ad.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AdProcessor {}
