/*
 * An empty base type that the camera status classes here all extend.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CameraStatus {
}
