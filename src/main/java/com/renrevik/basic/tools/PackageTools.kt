/*
 * Reads the installed app's version code and name from the package manager.
 */
package com.renrevik.basic.tools

import android.content.Context

/**
 * The installed version code; the back end takes it as an Int.
 */
fun Context.getVersionCode(): Int {
    return packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
}

fun Context.getVersionName(): String {
    // A missing versionName becomes an empty string.
    return packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
}
