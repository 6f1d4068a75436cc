/*
 * Four redirect states, with no fields or behaviour of their own.
 */
package com.evrimex.colors.oppo.engine;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
