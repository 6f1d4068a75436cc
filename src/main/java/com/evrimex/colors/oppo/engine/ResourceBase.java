package com.evrimex.colors.oppo.engine;

/**
 * Root of RenderCallback, ResourceHandle and DualCallbackContract, which add no members;
 * declares none.
 */
public interface ResourceBase {
}
