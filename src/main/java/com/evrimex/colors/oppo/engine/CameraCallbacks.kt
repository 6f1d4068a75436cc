/*
 * Declares an empty interface that has no members to implement.
 */
package com.evrimex.colors.oppo.engine

interface CameraCallbacks {

}
