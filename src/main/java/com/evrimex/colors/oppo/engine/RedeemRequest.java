/*
 * Serializable redeem request carrying a code with package, market, version and OS details, plus a
 * device model and a metadata string. The public constructor fills deviceModel from Build.MODEL
 * and metadata with a fixed JSON literal. The seenFields constructor is the deserialization path:
 * the first three fields are mandatory and the rest fall back to defaults. equals, hashCode and
 * toString all cover the same eight fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import kotlinx.serialization.Serializable;

@Serializable
public final class RedeemRequest {
    public static final RedeemRequestCompanion Companion = new RedeemRequestCompanion();
    public final String packageName;
    public final String uniquely;
    public final String code;
    public final String deviceModel;
    public final String market;
    public final String metadata;
    public final String appVersion;
    public final String osType;

    @Override
    public final int hashCode() {
        // each step folds the next field's hash into the running value
        int result = HashCodes.addHash(HashCodes.addHash(HashCodes.addHash(HashCodes.addHash(HashCodes.addHash(HashCodes.addHash(this.packageName.hashCode()
                * 31, 31, this.uniquely), 31, this.code), 31, this.market), 31, this.appVersion), 31,
                this.osType), 31, this.deviceModel);
        // packageName and metadata have hashCode called on them directly, so either being null
        // throws NullPointerException here.
        return this.metadata.hashCode() + result;
    }

    public RedeemRequest(String packageName, String uniquely, String code, String market, String appVersion, String osType) {
        String model = Build.MODEL;
        this.packageName = packageName;
        this.uniquely = uniquely;
        this.code = code;
        this.market = market;
        this.appVersion = appVersion;
        this.osType = osType;
        this.deviceModel = model;
        // This constructor always sets this literal, whereas the deserialization constructor
        // defaults metadata to "{}" when it is absent.
        this.metadata = "{\"source\":\"feedback_dark_sniff\"}";
    }

    @Override
    public final String toString() {
        return "RedeemRequest(packageName=" + this.packageName + ", uniquely=" + this.uniquely + ", code=" + this.code + ", market=" + this.market + ", appVersion=" + this.appVersion + ", osType=" + this.osType + ", deviceModel=" + this.deviceModel + ", metadata=" + this.metadata + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemRequest)) {
            return false;
        }
        RedeemRequest it = (RedeemRequest) other;
        // All eight fields must match, the same set hashCode uses, so equal requests hash alike.
        if (!Intrinsics.areEqual(this.packageName, it.packageName) || !Intrinsics.areEqual(this.uniquely, it.uniquely) || !Intrinsics.areEqual(this.code, it.code) || !Intrinsics.areEqual(this.market, it.market) || !Intrinsics.areEqual(this.appVersion, it.appVersion) || !Intrinsics.areEqual(this.osType, it.osType) || !Intrinsics.areEqual(this.deviceModel, it.deviceModel) || !Intrinsics.areEqual(this.metadata, it.metadata)) {
            return false;
        }
        return true;
    }

    public RedeemRequest(int seenFields, String packageName, String uniquely, String code, String market, String appVersion, String osType, String deviceModel, String metadata) {
        // the first three fields are required
        if (7 != (seenFields & 7)) {
            SerializationErrors.throwMissingFields(seenFields, 7, RedeemRequestSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null raises NullPointerException, so
            // the constructor never finishes with required fields missing.
            throw null;
        }
        this.packageName = packageName;
        this.uniquely = uniquely;
        this.code = code;
        // Bits 8 through 128 mark market, appVersion, osType, deviceModel and metadata; for
        // example seenFields 15 keeps market and defaults the rest, while 5 fails the check above
        // because 5 & 7 is 5.
        if ((seenFields & 8) == 0) {
            this.market = "";
        } else {
            this.market = market;
        }
        if ((seenFields & 16) == 0) {
            this.appVersion = "";
        } else {
            this.appVersion = appVersion;
        }
        if ((seenFields & 32) == 0) {
            this.osType = "";
        } else {
            this.osType = osType;
        }
        if ((seenFields & 64) == 0) {
            // This default differs from the public constructor: deviceModel becomes empty rather
            // than Build.MODEL.
            this.deviceModel = "";
        } else {
            this.deviceModel = deviceModel;
        }
        if ((seenFields & 128) == 0) {
            this.metadata = "{}";
        } else {
            this.metadata = metadata;
        }
    }
}
