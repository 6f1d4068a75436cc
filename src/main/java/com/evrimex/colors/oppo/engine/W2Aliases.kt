package com.evrimex.colors.oppo.engine

import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.ConditionVariable

/*
 * Library types that EngineUtils (the class) writes under other names.
 */

/** kotlin.NotImplementedError: thrown by Dispatchers.Main.immediate where no main dispatcher exists. */
typealias MissingImplementationError = NotImplementedError

/** media3's ConditionVariable: block() until the background task open()s it (EngineUtils.getAudioManager). */
typealias BlockingCondition = ConditionVariable

/** androidx.graphics.path's PathSegment.Type, the verb that EngineUtils.toSegmentType maps by ordinal. */
typealias PathVerb = androidx.graphics.path.PathSegment.Type

/** ViewModelProvider.Factory: the delegate factory Hilt's view-model factory falls back on. */
typealias FallbackFactory = ViewModelProvider.Factory

/** ViewModelProvider.Factory: the factory HiltViewModelFactory.createInternal returns for an activity. */
typealias EngineViewModelFactory = ViewModelProvider.Factory

