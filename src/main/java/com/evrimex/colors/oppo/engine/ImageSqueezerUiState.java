/*
 * An immutable value with eight fields: a byte count, resolution text, output format, processing
 * callbacks, download success and URI, an error string, and a minimum in KB. New states are built
 * by the static copy, which takes each field from either an existing state or an argument
 * according to a bit mask. equals and hashCode both cover all eight fields, so states compare by
 * value.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ImageSqueezerUiState {
    public final long originByteCount;
    public final String imageResolution;
    public final OutputFormat outputFormat;
    public final CameraCallbacks processing;
    public final boolean downloadSuccess;
    public final Uri downloadUri;
    public final String processError;
    public final long minExpectedKb;

    public ImageSqueezerUiState(
            long originByteCount,
            String imageResolution,
            OutputFormat format,
            CameraCallbacks callbacks,
            boolean downloadSuccess,
            Uri uri,
            String processError,
            long minExpectedKb) {
        this.originByteCount = originByteCount;
        this.imageResolution = imageResolution;
        this.outputFormat = format;
        this.processing = callbacks;
        this.downloadSuccess = downloadSuccess;
        this.downloadUri = uri;
        this.processError = processError;
        this.minExpectedKb = minExpectedKb;
    }

    // Each bit of i selects whether the field is taken from the given state instead of the argument.
    public static ImageSqueezerUiState copy(
            ImageSqueezerUiState imageSqueezerUiState,
            long originByteCount,
            String imageResolution,
            OutputFormat outputFormat,
            CameraCallbacks processing,
            boolean downloadSuccess,
            Uri uri,
            String processError,
            long minExpectedKb,
            int i) {
        // Mask bits follow the constructor's parameter order, from bit value 1 (originByteCount)
        // up to 128 (minExpectedKb). For example, i = 0xFE (254) keeps every field of the given
        // state except originByteCount, which comes from the argument.
        long newOriginByteCount;
        String newImageResolution;
        OutputFormat newOutputFormat;
        CameraCallbacks newProcessing;
        boolean newDownloadSuccess;
        Uri newDownloadUri;
        String newProcessError;
        long newMinExpectedKb;
        if ((i & 1) != 0) {
            newOriginByteCount = imageSqueezerUiState.originByteCount;
        } else {
            newOriginByteCount = originByteCount;
        }
        if ((i & 2) != 0) {
            newImageResolution = imageSqueezerUiState.imageResolution;
        } else {
            newImageResolution = imageResolution;
        }
        if ((i & 4) != 0) {
            newOutputFormat = imageSqueezerUiState.outputFormat;
        } else {
            newOutputFormat = outputFormat;
        }
        if ((i & 8) != 0) {
            newProcessing = imageSqueezerUiState.processing;
        } else {
            newProcessing = processing;
        }
        if ((i & 16) != 0) {
            newDownloadSuccess = imageSqueezerUiState.downloadSuccess;
        } else {
            newDownloadSuccess = downloadSuccess;
        }
        if ((i & 32) != 0) {
            newDownloadUri = imageSqueezerUiState.downloadUri;
        } else {
            newDownloadUri = uri;
        }
        if ((i & 64) != 0) {
            newProcessError = imageSqueezerUiState.processError;
        } else {
            newProcessError = processError;
        }
        if ((i & 128) != 0) {
            newMinExpectedKb = imageSqueezerUiState.minExpectedKb;
        } else {
            newMinExpectedKb = minExpectedKb;
        }
        // These getClass calls serve only to throw NullPointerException when the source state, the
        // chosen output format or the chosen processing is null; the resolution, URI and error are
        // not checked here.
        imageSqueezerUiState.getClass();
        newOutputFormat.getClass();
        newProcessing.getClass();
        return new ImageSqueezerUiState(newOriginByteCount, newImageResolution, newOutputFormat, newProcessing, newDownloadSuccess, newDownloadUri, newProcessError, newMinExpectedKb);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once; otherwise every field must match. outputFormat is compared
        // by reference, and Intrinsics.areEqual treats two nulls as equal for the nullable fields.
        if (this != obj) {
            if (obj instanceof ImageSqueezerUiState) {
                ImageSqueezerUiState uiState = (ImageSqueezerUiState) obj;
                return this.originByteCount == uiState.originByteCount
                        && imageResolution.equals(uiState.imageResolution)
                        && outputFormat == uiState.outputFormat
                        && Intrinsics.areEqual(processing, uiState.processing)
                        && downloadSuccess == uiState.downloadSuccess
                        && Intrinsics.areEqual(downloadUri, uiState.downloadUri)
                        && Intrinsics.areEqual(processError, uiState.processError)
                        && minExpectedKb == uiState.minExpectedKb;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step adds the next field's hash to the
        // running value and multiplies by 31. The processing and downloadSuccess steps are
        // delegated to HashHelper and Strings, and minExpectedKb is added last with no further
        // multiply. Equal states must give equal hashes, so a field added to equals has to be
        // added here too.
        int resolutionHash =
                (Objects.hashCode(imageResolution) + Long.hashCode(originByteCount) * 31) * 31;
        int formatHash = (outputFormat.hashCode() + resolutionHash) * 31;
        int successHash =
                Strings.hashWithBoolean(
                        HashHelper.hashWithObject(processing, formatHash, 31),
                        31,
                        downloadSuccess);
        Uri uri = downloadUri;
        // A null URI, like a null processError below, adds 0 instead of calling hashCode.
        int uriHash = (successHash + (uri == null ? 0 : uri.hashCode())) * 31;
        String str = processError;
        return Long.hashCode(minExpectedKb)
                + ((uriHash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order as name=value pairs. The last value and the
        // closing ")" are handed to TextHelper.appendTail, whose result is returned.
        StringBuilder sb = new StringBuilder("ImageSqueezerUiState(originByteCount=");
        sb.append(originByteCount);
        sb.append(", imageResolution=");
        sb.append(imageResolution);
        sb.append(", outputFormat=");
        sb.append(outputFormat);
        sb.append(", processing=");
        sb.append(processing);
        sb.append(", downloadSuccess=");
        sb.append(downloadSuccess);
        sb.append(", downloadUri=");
        sb.append(downloadUri);
        sb.append(", processError=");
        sb.append(processError);
        sb.append(", minExpectedKb=");
        return TextHelper.appendTail(sb, minExpectedKb, ")");
    }
}
