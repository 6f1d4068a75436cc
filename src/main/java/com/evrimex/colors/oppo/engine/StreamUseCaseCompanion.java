package com.evrimex.colors.oppo.engine;

/**
 * The companion object of StreamUseCase. It has no members of its own: the constants and
 * functions of StreamUseCase are static members of StreamUseCase itself, and its callers only
 * create and hold this instance.
 */
public final class StreamUseCaseCompanion {
}
