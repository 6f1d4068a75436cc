package com.evrimex.colors.oppo.engine

/** The saver the view models take (built from the application by the Hilt provider): MomentsImageSaver. */
typealias BitmapSaver = MomentsImageSaver
