/*
 * Appends string or boolean values and returns a writer, so calls can chain.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter add(String value) throws IOException;

    JsonValueWriter add(boolean value) throws IOException;
}
