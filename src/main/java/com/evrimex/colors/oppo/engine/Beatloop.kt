/*
 * Declares the single id by which a loop is looked up.
 */
package com.evrimex.colors.oppo.engine

/**
 * One background music loop of the cinemagraph editor, found by its id. The player resolves where
 * its audio comes from by its kind (a bundled asset, a local file or a remote download).
 */
interface Beatloop {
    val id: String
}
