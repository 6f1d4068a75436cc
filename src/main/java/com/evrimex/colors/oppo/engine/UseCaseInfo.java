/*
 * Immutable record of a use-case calculation. It holds the app's use cases, the camera-side use
 * case list and its attach, keep and detach splits, an optional stream-sharing instance, an
 * extension placeholder, per-use-case configs, and primary and secondary stream spec results.
 * equals, hashCode and toString cover all ten fields, so two records built from equal inputs
 * compare equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.streamsharing.StreamSharing;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    public final StreamSharing streamSharing;
    public final ViewHolderState placeholderForExtensions;
    public final HashMap useCaseConfigs;
    public final StreamSpecQueryResult primaryStreamSpecResult;
    public final StreamSpecQueryResult secondaryStreamSpecResult;

    /**
     * Only primaryStreamSpecResult is null-checked here. streamSharing, placeholderForExtensions
     * and secondaryStreamSpecResult may be null, while the collections and the map must not be,
     * since equals and hashCode dereference them.
     */
    public UseCaseInfo(LinkedHashSet appUseCases, ArrayList cameraUseCases, ArrayList cameraUseCasesToAttach, ArrayList cameraUseCasesToKeep, ArrayList cameraUseCasesToDetach, StreamSharing streamSharing, ViewHolderState placeholderForExtensions, HashMap useCaseConfigs, StreamSpecQueryResult primaryStreamSpecResult, StreamSpecQueryResult secondaryStreamSpecResult) {
        primaryStreamSpecResult.getClass();
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UseCaseInfo) {
            UseCaseInfo useCaseInfo = (UseCaseInfo) obj;
            // appUseCases compares as a set, ignoring order; the four ArrayLists compare element
            // by element in order, and the map compares by its entries. The three nullable fields
            // go through null-safe Intrinsics.areEqual.
            return this.appUseCases.equals(useCaseInfo.appUseCases) && this.cameraUseCases.equals(useCaseInfo.cameraUseCases) && this.cameraUseCasesToAttach.equals(useCaseInfo.cameraUseCasesToAttach) && this.cameraUseCasesToKeep.equals(useCaseInfo.cameraUseCasesToKeep) && this.cameraUseCasesToDetach.equals(useCaseInfo.cameraUseCasesToDetach) && Intrinsics.areEqual(this.streamSharing, useCaseInfo.streamSharing) && Intrinsics.areEqual(this.placeholderForExtensions, useCaseInfo.placeholderForExtensions) && this.useCaseConfigs.equals(useCaseInfo.useCaseConfigs) && Intrinsics.areEqual(this.primaryStreamSpecResult, useCaseInfo.primaryStreamSpecResult) && Intrinsics.areEqual(this.secondaryStreamSpecResult, useCaseInfo.secondaryStreamSpecResult);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31, and null fields add 0. For
        // example, if the first two hashes are 2 and 5, the running result is 2 * 31 + 5 = 67.
        // Every field that equals checks is included, so equal records hash alike.
        int result = this.appUseCases.hashCode();
        result = (result * 31) + this.cameraUseCases.hashCode();
        result = (result * 31) + this.cameraUseCasesToAttach.hashCode();
        result = (result * 31) + this.cameraUseCasesToKeep.hashCode();
        result = (result * 31) + this.cameraUseCasesToDetach.hashCode();
        StreamSharing ss = this.streamSharing;
        result = (result * 31) + (ss == null ? 0 : ss.hashCode());
        ViewHolderState pfe = this.placeholderForExtensions;
        result = (result * 31) + (pfe == null ? 0 : pfe.hashCode());
        result = (result * 31) + this.useCaseConfigs.hashCode();
        result = (result * 31) + this.primaryStreamSpecResult.hashCode();
        StreamSpecQueryResult secondary = this.secondaryStreamSpecResult;
        return (result * 31) + (secondary != null ? secondary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled CalculatedUseCaseInfo, not the class name, and lists all ten
        // fields in declaration order.
        return "CalculatedUseCaseInfo(appUseCases=" + this.appUseCases + ", cameraUseCases=" + this.cameraUseCases + ", cameraUseCasesToAttach=" + this.cameraUseCasesToAttach + ", cameraUseCasesToKeep=" + this.cameraUseCasesToKeep + ", cameraUseCasesToDetach=" + this.cameraUseCasesToDetach + ", streamSharing=" + this.streamSharing + ", placeholderForExtensions=" + this.placeholderForExtensions + ", useCaseConfigs=" + this.useCaseConfigs + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult + ')';
    }
}
