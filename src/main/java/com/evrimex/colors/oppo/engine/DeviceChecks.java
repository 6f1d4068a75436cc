/*
 * Classifies the running device from android.os.Build fields (manufacturer, brand, device name,
 * hardware and chip vendor), and maps a Throwable to a user-facing message. hasUmsOrSpHardware
 * builds on isManufacturerOrBrand for its Itel check.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class DeviceChecks {
    /** True for a Samsung device whose device name matches "m55xq". */
    public static boolean isSamsungDevice() {
        // Either the manufacturer or the brand may say Samsung; the device name is then compared
        // ignoring case.
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
            return StringsKt.equals(Build.DEVICE, "m55xq", true);
        }
        return false;
    }

    /**
     * 获取友好的错误提示
     */
    public static final String errorMessage(Throwable e) {
        // Only a ServerException shows its own message; any other throwable gets the generic
        // server-problem text, and a ServerException with a null message gets the unknown-error
        // text.
        if (!(e instanceof ServerException)) {
            return "服务器出现问题，请稍后再试";
        }
        String msg = e.getMessage();
        return msg == null ? "未知异常，请稍后重试" : msg;
    }

    public static boolean isManufacturerOrBrand(String deviceName) {
        String brand = Build.MANUFACTURER;
        // Compares ignoring case, trying MANUFACTURER first and then BRAND, so a match on either
        // one returns true.
        if (!brand.equalsIgnoreCase(deviceName)) {
            brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(deviceName)) {
                return false;
            }
        }
        return true;
    }


    public static boolean hasUmsOrSpHardware() {
        // SOC_MANUFACTURER exists only from API 31, so the SDK check must come first.
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        }
        String hardwareName = Build.HARDWARE;
        hardwareName.getClass();
        // A hardware name starting with "ums", lowercased with Locale.ROOT, matches on any brand;
        // an "sp" prefix counts only on Itel devices.
        if (!StringsKt.startsWith(hardwareName.toLowerCase(Locale.ROOT), "ums", false)) {
            if (isManufacturerOrBrand("Itel")) {
                hardwareName = hardwareName.toLowerCase(Locale.ROOT);
                hardwareName.getClass();
                if (StringsKt.startsWith(hardwareName, "sp", false)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }
}
