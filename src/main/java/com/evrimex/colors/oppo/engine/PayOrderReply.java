/*
 * Immutable reply carrying seven string fields of a payment order, built by a serialization
 * constructor that checks a presence bitmask before storing anything. The getters expose the
 * fields as they are. equals, hashCode and toString each cover all seven fields in declaration
 * order, so two replies are equal only when every field matches.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@jl6
public final class PayOrderReply {
    public static final TextChangeCompanion Companion = new TextChangeCompanion();
    public final String appId;
    public final String nonceStr;
    public final String packageValue;
    public final String partnerId;
    public final String prepayId;
    public final String timestamp;
    public final String sign;

    // seen0 flags the fields that were present; all seven are required.
    public PayOrderReply(int seen0, String appId, String nonceStr, String packageValue, String partnerId, String prepayId, String timestamp, String sign) {
        // 127 is binary 1111111, one bit per field. If sign is absent, seen0 is 63, and 63 & 127 =
        // 63 ≠ 127, so the missing-field error is raised against the serializer's descriptor. The
        // throw null that follows stops construction from continuing should that call return.
        if (127 != (seen0 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 127, WechatCreateOrderReplySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.appId = appId;
        this.nonceStr = nonceStr;
        this.packageValue = packageValue;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPackageValue() {
        return this.packageValue;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Intrinsics.areEqual compares values and accepts nulls; the first field that differs returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayOrderReply)) {
            return false;
        } else {
            PayOrderReply reply = (PayOrderReply)other;
            if (!Intrinsics.areEqual(this.appId, reply.appId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nonceStr, reply.nonceStr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packageValue, reply.packageValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partnerId, reply.partnerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prepayId, reply.prepayId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timestamp, reply.timestamp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sign, reply.sign);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.sign.hashCode() + ((Objects.hashCode(this.timestamp) + (Objects.hashCode(this.prepayId) + (Objects.hashCode(this.partnerId) + (Objects.hashCode(this.packageValue) + (Objects.hashCode(this.nonceStr) + this.appId.hashCode() * 31) * 31) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text in three helper calls. Each call ends with the label of the next field,
        // so the following call appends that field's value straight after it.
        StringBuilder builder = Builders.start("WechatCreateOrderReply(appId=", this.appId, ", nonceStr=", this.nonceStr, ", packageValue=");
        HashUtils.appendField(builder, this.packageValue, ", partnerId=", this.partnerId, ", prepayId=");
        HashUtils.appendField(builder, this.prepayId, ", timestamp=", this.timestamp, ", sign=");
        return Strings.finish(this.sign, ")", builder);
    }
}
