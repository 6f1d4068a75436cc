/*
 * Exposes a static 3A update entry point. Callers can omit any of the AE, AF and AWB modes and
 * region lists through a bit mask, and the rest is forwarded to the session's controller unless
 * the session is already closed.
 */
package com.evrimex.colors.oppo.engine

interface Controller3A {
    companion object {
        /**
         * Each set bit of [mask] replaces the matching argument with null.
         */
        @JvmStatic
        public fun update3A(
            anamorphic: SessionOwner.Session,
            pixel: AeModeSetting?,
            processor: AfModeSetting?,
            stream: AwbModeSetting?,
            aeRegions: List<*>?,
            afRegions: List<*>?,
            awbRegions: List<*>?,
            mask: Int
        ): PendingResult3A? {
            // Example: mask 0x5 clears aeMode and awbMode but keeps the AF mode. Bits above 0x20
            // have no effect.
            val aeMode = if ((mask and 1) != 0) null else pixel
            val afMode = if ((mask and 2) != 0) null else processor
            val awbMode = if ((mask and 4) != 0) null else stream
            val aeList = if ((mask and 0x8) != 0) null else aeRegions
            val afList = if ((mask and 0x10) != 0) null else afRegions
            val awbList = if ((mask and 0x20) != 0) null else awbRegions
            val session = anamorphic as SessionImpl
            // A closed session is reported through Messages and yields null, and the controller is
            // not called.
            return if (session.closed.get()) {
                Messages.report(
                    "Cannot call update3A on ",
                    session,
                    " after close."
                )
                null
            } else {
                Controller3AUpdates.update3A(session.controller, aeMode, afMode, awbMode, null, aeList, afList, awbList, 8)
            }
        }
    }
}
