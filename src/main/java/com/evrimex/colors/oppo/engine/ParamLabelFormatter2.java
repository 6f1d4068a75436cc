package com.evrimex.colors.oppo.engine;

/**
 * The type that TypeParameterError implements. It declares no members: the implementation carries
 * its own fields, and the code that holds this type reads them from the class itself.
 */
public interface ParamLabelFormatter2 {
}
