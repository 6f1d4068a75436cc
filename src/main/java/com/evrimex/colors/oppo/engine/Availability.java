/*
 * Declares a single check reporting whether something is currently available.
 */
package com.evrimex.colors.oppo.engine;

interface Availability {
    boolean isAvailable();
}
