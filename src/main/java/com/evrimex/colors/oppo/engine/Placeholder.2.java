package com.evrimex.colors.oppo.engine;

/**
 * Has no fields and no methods beyond the implicit default constructor.
 */
public final class Placeholder
{
}
