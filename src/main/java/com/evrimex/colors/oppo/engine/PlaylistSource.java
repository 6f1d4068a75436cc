package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Abstract source whose items() returns a raw List.
 */
public abstract class PlaylistSource {
    public abstract List items();
}
