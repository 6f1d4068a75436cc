/*
 * Passes one value downstream per emit, with mode choosing how it is produced. Mode 0 ignores the
 * incoming value and emits a version lookup for this app's package and current profile. Mode 1
 * records the value as the detector's channel and emits a ChannelTask result run under
 * vectorizeChannel.attenuateDetector. Any other mode emits a status query's value.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StagedFlowCollector(
    val downstream: FlowCollector<Any?>,
    val detector: AttenuationDetector,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val context = detector.context
                val versionLookup = detector.versionLookup
                val packageName = context.packageName
                val profile = RequestProfiles.current
                // toInt keeps only the low 32 bits of the long version code.
                val versionCode = context.packageManager
                    .getPackageInfo(context.packageName, 0).longVersionCode.toInt()
                downstream.emit(versionLookup.lookup(packageName, profile, versionCode))
            }
            1 -> {
                // A non-String value throws ClassCastException here, before detector.channel is
                // changed.
                val channel = value as String
                detector.channel = channel
                val channelStore = detector.channelStore
                val packageName = detector.context.packageName
                val result = withContext(
                    vectorizeChannel.attenuateDetector,
                    ChannelTask(channelStore, packageName, channel, null, 5),
                )
                downstream.emit(result)
            }
            else -> {
                val statusClient = detector.statusClient
                val packageName = detector.context.packageName
                val profile = RequestProfiles.current
                // Throws ClassCastException if the query returns anything but a StatusResult.
                val status = statusClient.query(packageName, profile) as StatusResult
                downstream.emit(status.value)
            }
        }
    }
}
