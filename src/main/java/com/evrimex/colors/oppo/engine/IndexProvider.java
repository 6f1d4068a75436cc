/*
 * Provider contract that adds a single accessor returning a Name index.
 */
package com.evrimex.colors.oppo.engine;

public interface IndexProvider extends BaseProvider {
    Name index();
}
