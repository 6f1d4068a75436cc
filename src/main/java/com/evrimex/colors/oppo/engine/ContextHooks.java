/*
 * Optional providers for device, network and app details, some taking a Context and some taking
 * nothing. Every default returns null, so an implementer overrides only the values it can supply,
 * and a caller must treat null as "not available".
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.util.DisplayMetrics;

public interface ContextHooks {
    default String getBrand() {
        return null;
    }

    default String getModel() {
        return null;
    }

    default String getAndroidId(Context context) {
        return null;
    }

    default String getImei(Context context) {
        return null;
    }

    default String getImsi(Context context) {
        return null;
    }

    default String getMacAddress(Context context) {
        return null;
    }

    /**
     * Returns a structured object rather than a String; null still means no data.
     */
    default EnvelopeData getEnvelopeData(Context context) {
        return null;
    }

    default String getOaid(Context context) {
        return null;
    }

    default String getManufacturer() {
        return null;
    }

    default String getOsVersion() {
        return null;
    }

    default String getDeviceName() {
        return null;
    }

    default String getSerialNumber(Context context) {
        return null;
    }

    /**
     * Like getEnvelopeData, this returns an object, so callers must null-check before reading its
     * fields.
     */
    default DisplayMetrics getDisplayMetrics(Context context) {
        return null;
    }

    default String getProduct() {
        return null;
    }

    default String getOperator(Context context) {
        return null;
    }

    default String getHardware() {
        return null;
    }

    default String getFingerprint() {
        return null;
    }

    default String getNetworkType(Context context) {
        return null;
    }

    default String getPackageName(Context context) {
        return null;
    }

    default String getAppVersion(Context context) {
        return null;
    }

    default String getAppName(Context context) {
        return null;
    }

    default String getChannel(Context context) {
        return null;
    }

    default String getIpAddress(Context context) {
        return null;
    }

    default String getBoard() {
        return null;
    }

    /**
     * The locale comes back as a String, not a Locale, so any parsing is up to the caller.
     */
    default String getLocale() {
        return null;
    }
}
