package com.evrimex.colors.oppo.engine

/**
 * The empty companion gives DefaultsHolder.Companion as a receiver for extension members.
 */
interface DefaultsHolder {
    companion object
}
