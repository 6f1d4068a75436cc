/*
 * Click actions the camera UI can send, one object each.
 */
package com.renrevik.imagelocal.ui

sealed class CameraUIAction {
    data object OnCameraClick : CameraUIAction()
    data object OnSwitchCameraClick : CameraUIAction()
    data object OnGalleryViewClick : CameraUIAction()
}
