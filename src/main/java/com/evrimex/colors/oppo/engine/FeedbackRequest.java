/*
 * Holds one feedback submission as nine immutable fields: package name, uniquely, content,
 * contact, VIP flag, market, device model, app version and OS version. The deserialization
 * constructor reads a presence bitmask, requires the first three fields and fills defaults for the
 * others. The device-side constructor takes the model and OS release from android.os.Build.
 * equals, hashCode and toString cover all nine fields.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.Objects;

@ProviderHint
public final class FeedbackRequest {
    /**
     * Static companion, created once at class load, that holds a WindowFoldSerializer.
     */
    public static final WindowFoldSerializer Companion = new WindowFoldSerializer();
    public final String packageName;
    public final String uniquely;
    public final String content;
    public final String contact;
    public final boolean isVip;
    public final String market;
    public final String deviceModel;
    public final String appVersion;
    public final String osVersion;

    // Deserialization constructor: bits of seen mark which fields were present; the first three are required.
    public FeedbackRequest(int seen, String packageName, String uniquely, String content, String contact, boolean isVip, 
                                    String market, String deviceModel, String appVersion, String osVersion) {
        // Bits 1, 2 and 4 stand for packageName, uniquely and content, and all three must be set.
        // For example, seen = 13 gives 13 & 7 = 5, so uniquely is reported missing and
        // construction stops.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SubmitFeedbackRequestSerializer.INSTANCE.getDescriptor());
            // The helper throws before this is reached, and the throw tells the compiler this
            // branch ends without assigning the final fields.
            throw null;
        } else {
            this.packageName = packageName;
            this.uniquely = uniquely;
            this.content = content;
            // Each optional field has its own bit: 8 contact, 16 isVip, 32 market, 64 deviceModel,
            // 128 appVersion and 256 osVersion. A clear bit ignores the argument and stores the
            // default, which is an empty string or false. For example, seen = 7 | 16 = 23 keeps
            // isVip and leaves contact, market and the rest empty.
            if ((seen & 8) == 0) {
                this.contact = "";
            } else {
                this.contact = contact;
            }

            if ((seen & 16) == 0) {
                this.isVip = false;
            } else {
                this.isVip = isVip;
            }

            if ((seen & 32) == 0) {
                this.market = "";
            } else {
                this.market = market;
            }

            if ((seen & 64) == 0) {
                this.deviceModel = "";
            } else {
                this.deviceModel = deviceModel;
            }

            if ((seen & 128) == 0) {
                this.appVersion = "";
            } else {
                this.appVersion = appVersion;
            }

            if ((seen & 256) == 0) {
                this.osVersion = "";
            } else {
                this.osVersion = osVersion;
            }

        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackRequest)) {
            return false;
        } else {
            // Fields are compared in declaration order and the check stops at the first mismatch.
            // Strings use the null-tolerant Intrinsics.areEqual, and isVip uses ==.
            if (!Intrinsics.areEqual(packageName, ((FeedbackRequest)other).packageName)) {
                return false;
            } else if (!Intrinsics.areEqual(uniquely, ((FeedbackRequest)other).uniquely)) {
                return false;
            } else if (!Intrinsics.areEqual(content, ((FeedbackRequest)other).content)) {
                return false;
            } else if (!Intrinsics.areEqual(contact, ((FeedbackRequest)other).contact)) {
                return false;
            } else if (isVip != ((FeedbackRequest)other).isVip) {
                return false;
            } else if (!Intrinsics.areEqual(market, ((FeedbackRequest)other).market)) {
                return false;
            } else if (!Intrinsics.areEqual(deviceModel, ((FeedbackRequest)other).deviceModel)) {
                return false;
            } else if (!Intrinsics.areEqual(appVersion, ((FeedbackRequest)other).appVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(osVersion, ((FeedbackRequest)other).osVersion)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combines the fields in declaration order, multiplying the running value by 31 before
        // each addition, and mixes in isVip through EngineHelpers.hashCombineBoolean. packageName
        // and osVersion are dereferenced directly, so both must be non-null here.
        return ((Objects.hashCode(appVersion) + (Objects.hashCode(deviceModel) + (Objects.hashCode(market) + EngineHelpers.hashCombineBoolean((Objects.hashCode(contact) + (Objects.hashCode(content) + (Objects.hashCode(uniquely) + packageName.hashCode() * 31) * 31) * 31) * 31, 31, isVip)) * 31) * 31) * 31) + osVersion.hashCode();
    }

    public String toString() {
        // The text is labelled SubmitFeedbackRequest( and gives the fields in declaration order as
        // name=value.
        StringBuilder builder = new StringBuilder("SubmitFeedbackRequest(packageName=").append(packageName).append(", uniquely=").append(uniquely).append(", content=");
        DataClassHelpers.appendParts(builder, content, ", contact=", contact, ", isVip=");
        builder.append(isVip);
        builder.append(", market=");
        builder.append(market);
        builder.append(", deviceModel=");
        DataClassHelpers.appendParts(builder, deviceModel, ", appVersion=", appVersion, ", osVersion=");
        return EngineHelpers.finishString(osVersion, ")", builder);
    }

    /**
     * deviceModel and osVersion are not parameters; they are read from the running device through
     * Build.
     */
    public FeedbackRequest(String packageName, String uniquely, String content, String contact, boolean isVip, String market, String appVersion) {
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        // getClass() throws NullPointerException on a null value, so a null input fails before any
        // field is set. packageName and appVersion are stored without this check.
        uniquely.getClass();
        content.getClass();
        contact.getClass();
        market.getClass();
        model.getClass();
        release.getClass();
        this.packageName = packageName;
        this.uniquely = uniquely;
        this.content = content;
        this.contact = contact;
        this.isVip = isVip;
        this.market = market;
        this.deviceModel = model;
        this.appVersion = appVersion;
        this.osVersion = release;
    }
}
