/*
 * Declares an erase action handler type that adds nothing beyond MarkerOne.
 */
package com.evrimex.colors.oppo.engine

public interface EraseActionHandler : MarkerOne
