package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

/**
 * deadLine is the last day of the membership, as yyyy-MM-dd; isBind tells whether the identifier
 * is bound to an account.
 */
@Serializable
data class VipDetailReply(val isVip: Boolean, val isBind: Boolean, val deadLine: String)
