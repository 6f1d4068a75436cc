package com.evrimex.colors.oppo.engine;

import java.io.IOException;

/**
 * IOException subtype with no extra state, so it can be caught alone.
 */
public final class IoConnectionException extends IOException {
}
