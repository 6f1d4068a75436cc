package com.evrimex.colors.oppo.engine

interface Registry {

    /**
     * The empty companion lets extensions be called as Registry.name.
     */
    companion object
}
