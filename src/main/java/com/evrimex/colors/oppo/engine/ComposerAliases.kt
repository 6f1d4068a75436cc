package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

// The engine's Kotlin files name the Compose runtime's Composer under these names. ComposerImpl
// is internal to the runtime, so the names of the implementation stand for the Composer
// interface here; every member the engine calls on them is a member of Composer.

typealias UiComposer = Composer

typealias UiComposerImpl = Composer

typealias ComposerHandle = Composer

typealias refractionOperator = Composer

typealias ug0 = Composer

typealias EngineComposerImpl = Composer
