package com.evrimex.colors.oppo.engine

/**
 * What [CodeProvider.DEFAULT] holds. No member of it is used.
 */
object CodeFormat
