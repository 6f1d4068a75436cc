/*
 * Abstract base with no members; EditIndex extends it.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EditBase {

}
