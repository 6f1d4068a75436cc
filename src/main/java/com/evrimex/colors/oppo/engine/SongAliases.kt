package com.evrimex.colors.oppo.engine

/**
 * Engine classes the cinemagraph editor's state names under another name.
 */

/** An imported song of the background-music picker (SongItem prints itself as "MySong(...)"). */
typealias MySong = SongItem
