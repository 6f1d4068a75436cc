package com.evrimex.colors.oppo.engine

/**
 * An object whose monitor serves as a lock (EngineUtils.VIEW_MODEL_SCOPE_LOCK guards the creation
 * of a view model's coroutine scope). [tag] tells the locks of the merged kinds apart.
 */
class TaggedLock(@JvmField val tag: Byte)
