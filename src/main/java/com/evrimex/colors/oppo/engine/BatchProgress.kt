package com.evrimex.colors.oppo.engine

import android.net.Uri

/** A batch run in progress: [current] of [total] images done, [uri] the one being processed. */
data class BatchProgress(
    @JvmField val current: Int,
    @JvmField val total: Int,
    @JvmField val uri: Uri,
) : BatchState
