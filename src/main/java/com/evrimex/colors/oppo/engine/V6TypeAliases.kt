package com.evrimex.colors.oppo.engine

import androidx.datastore.preferences.core.Preferences
import io.ktor.http.HttpStatusCode

// Library types that the decompiled Kotlin writes under other names.

/** A DataStore preferences key built from its name. */
typealias PreferenceKey<T> = Preferences.Key<T>

/** The type of a local that holds the remembered-slot sentinel (Composer.Empty). */
typealias SlotSentinel = Any

/** An HTTP response's status (compared with OK before the body is read). */
typealias StatusCode = HttpStatusCode
