/*
 * Static entry point for loading a cloud remote asset.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

interface RemoteAssetLoader {
    companion object {
        /** Delegates to the implementation with a fresh callback. */
        @JvmStatic
        fun load(loader: RemoteAssetLoader, cloud: RemoteAsset.Cloud, task: ResumableTask): Any? {
            val callback = CallbackLambda(23)
            // The cast throws ClassCastException for any loader that is not a
            // RemoteAssetLoaderImpl.
            return (loader as RemoteAssetLoaderImpl).loadWith(cloud, callback, task)
        }
    }
}
