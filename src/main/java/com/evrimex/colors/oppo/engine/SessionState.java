/*
 * Lifecycle stages of a session, listed in order from PENDING through CLOSED.
 */
package com.evrimex.colors.oppo.engine;

public enum SessionState {

    PENDING,

    CREATING,

    CREATED,

    CLOSING,

    CLOSED,
}
