/*
 * Picks one branch in invoke by the kind byte. Kinds 0 to 20 each have a branch, and any other
 * value goes to the disposal branch at the end. Every branch except kind 10 casts target to the
 * type it needs, so a kind paired with the wrong target throws ClassCastException. Branches that
 * exist only for their side effects return Unit, and the rest return what they compute or null.
 * The thunk itself holds only its two constructor values, and any mutable state lives on the
 * target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrimex.colors.oppo.engine

import android.os.Trace
import android.util.Log

import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.style.TextForegroundStyle

import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.net.URI
import java.util.Locale

import renrevik.core.service.ui.payment.PaymentViewModel
import renrevik.core.service.ui.splash.SplashViewModel
import kotlin.jvm.internal.Intrinsics

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class DispatchThunk(
    val target: Any,
    val kind: Byte,
) : Action {
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 only dismisses the payment dialog and returns Unit.
            0.toByte() -> {
                (target as PaymentViewModel).dismissDialog()
                Unit
            }

            // Kind 1 gets a file from the producer and accepts it only when FileNames reports the
            // extension preferences_pb. In that case the absolute file is returned; otherwise
            // Failures.fail runs and the branch yields null.
            1.toByte() ->
                ((target as FileProducer).invoke() as File).let {
                    if (FileNames.extensionOf(it) == "preferences_pb") {
                        it.absoluteFile
                    } else {
                        Failures.fail(
                            "File extension for file: ",
                            it,
                            " does not match required extension for Preferences file: preferences_pb",
                        )
                        null
                    }
                }

            2.toByte() -> {
                val collector = target as PositionedDispatchOwner
                // pendingRequest is cleared before dispatch, not after it, so a request set while
                // dispatch runs is not wiped out once dispatch returns.
                collector.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block always closes the trace section, even when dispatch throws.
                try {
                    collector.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            // Kind 3 collects classpath roots as pairs of a file system and a path, coming from
            // both plain directories and jar files.
            3.toByte() -> {
                val collector = target as ClasspathFileSystem
                val classLoader = collector.classLoader
                val systemFileSystem = collector.systemFileSystem
                val fileRoots =
                    classLoader.getResources("").toList().mapNotNull {
                        // Only resources with the file protocol become directory roots on the
                        // system file system, and mapNotNull drops every other URL.
                        if (Intrinsics.areEqual(it.protocol, "file")) {
                            val file = File(it.toURI())

                            val path = FsPathFactory.parse(file.toString())
                            ValuePair(systemFileSystem, path)
                        } else {
                            null
                        }
                    }
                val jarRoots =
                    classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull {
                        val rawPath = it.toString()
                        // A jar manifest URL looks like jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                        // The bang marks where the jar path ends, and a URL without the jar:file:
                        // prefix gets -1, so it is skipped.
                        val bangPosition =
                            if (StringMatching.startsWith(
                                    rawPath,
                                    "jar:file:",
                                    false,
                                )
                            ) {
                                StringSearch.positionOf(
                                    rawPath,
                                    0,
                                    6,
                                    "!",
                                )
                            } else {
                                -1
                            }
                        if (bangPosition != -1) {
                            // substring(4, bangPosition) strips the leading jar: and keeps
                            // file:/a/b.jar, which URI.create can turn into a File.
                            val file = File(URI.create(rawPath.substring(4, bangPosition)))
                            val jarEngine =
                                ZipRoots.open(
                                    FsPathFactory.parse(file.toString()),
                                    systemFileSystem,
                                    FilterCase(5.toByte()),
                                )
                            // Each jar is opened as its own zip file system and paired with the
                            // shared ROOT path, not with the jar's location.
                            ValuePair(jarEngine, ClasspathFileSystem.ROOT)
                        } else {
                            null
                        }
                    }
                // The jar roots are passed as the first list and the directory roots as the
                // second.
                ListOps.concat(jarRoots, fileRoots)
            }

            4.toByte() -> {
                val collector = target as SaveableHolder
                val saver = collector.saver
                val value = collector.value
                // A null value means nothing was set to save, so Errors.fail runs and the branch
                // returns null instead of calling the saver.
                if (value != null) {
                    saver.save(collector, value)
                } else {
                    Errors.fail("Value should be initialized")
                    null
                }
            }

            5.toByte() -> {
                val stateWriter = (target as StateBundleOwner).stateWriter
                stateWriter?.let {
                    val snapshots = arrayOf<ValuePair>()
                    // With no state writer the result is null. Otherwise the writer fills a new
                    // empty bundle, and takeIf returns null when nothing was written, so callers
                    // never get an empty bundle.
                    Bundles.of(*snapshots).apply { it.saveInto(this) }.takeIf { !it.isEmpty }
                }
            }

            6.toByte() -> ValueResolvers.resolve((target as ResolvableSource))
            7.toByte() -> {
                val collector = target as LifecycleOwner
                // The observer is built with the same owner whose lifecycle it watches.
                collector.lifecycle.addObserver(OwnerObserver(collector))
                Unit
            }

            8.toByte() -> {
                Scrollable2DNode.anamorphicCell(target as Scrollable2DNode)
            }

            9.toByte() -> {
                val collector = target as TimedState
                // With no clock the timestamp is reset to 0 rather than left at its old value.
                collector.timestamp = collector.clock?.readTime() ?: 0L
                Unit
            }

            // Kind 10 returns target unchanged, with no cast.
            10.toByte() -> target
            11.toByte() -> {
                val collector = target as SkyAssetsLoader
                // EMPTY_LIST stays the result when assets.list returns null or throws, so a
                // failure gives an empty list rather than an exception.
                var result: Any? = EmptyDefaults.EMPTY_LIST
                try {
                    val names = collector.context.assets.list("sky")
                    if (names != null) {
                        // Keeps the .webp and .mp4 files but drops the _thumb.webp thumbnails,
                        // which are instead reached through each asset's AssetRef.
                        result =
                            names
                                .filter {
                                    (StringMatching.endsWith(it, ".webp", true) || StringMatching.endsWith(it, ".mp4", true)) &&
                                        !StringMatching.endsWith(it, "_thumb.webp", true)
                                }
                                .map { fileName ->
                                    val baseName = StringSearch.beforeDelimiter(fileName, ".")
                                    val parts = StringSearch.split(baseName, arrayOf("_"))
                                    // For a base name clear_day, the parts are clear and day and
                                    // the label is CLEARDAY. A name with no underscore is just
                                    // uppercased. Locale.ROOT keeps the casing the same whatever
                                    // the device locale.
                                    val label = if (parts.size >= 2) "${parts[0]}${parts[1]}".uppercase(Locale.ROOT) else baseName.uppercase(Locale.ROOT)
                                    // The thumbnail path is built from the base name, so
                                    // clear_day.webp points to sky/clear_day_thumb.webp whether or
                                    // not that file exists.
                                    SkyAsset(
                                        fileName,
                                        label,
                                        "sky/$fileName",
                                        AssetRef("sky/${baseName}_thumb.webp"),
                                    )
                                }
                    }
                } catch (e: Exception) {
                    // The exception is logged under the SkyLog channel tag, and the branch still
                    // returns the default empty list.
                    val channel = SkyLog.channel
                    Log.e(
                        channel.tag,
                        "内置物理天空素材列表加载失败",
                        e,
                    )
                }
                result
            }

            12.toByte() -> {
                val collector = target as StateObserverHost
                // The loop repeats for as long as drainChanges reports more work. If another
                // caller is already sending, this pass skips the notification block but still
                // drains.
                do {
                    synchronized(collector.lock) {
                        // The sendingNotifications flag, read and set under the lock, stops the
                        // notification block from being entered again while it is running.
                        if (!collector.sendingNotifications) {
                            collector.sendingNotifications = true
                            try {
                                val scopeMaps = collector.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val entry = content[index] as ScopeMapEntry
                                    val invalidated = entry.invalidated
                                    val onChanged = entry.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // The last metadata word is not scanned as a group of its own.
                                    // With 3 words, lastGroup is 1, so groups 0 and 1 are visited,
                                    // and with fewer than 2 words nothing is scanned.
                                    val lastGroup = metadata.size - 2
                                    // Scan the metadata words eight slots at a time and visit every occupied slot
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // The mask keeps the high bit of each byte. The test
                                            // passes when at least one of the 8 slots in this word
                                            // is not empty or deleted, so a word with nothing
                                            // stored is skipped at once.
                                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // For groups before the last one, group minus
                                                // lastGroup is negative, its inverse is
                                                // non-negative, and the shift gives 0, so filled is
                                                // 8. At the last group the difference is 0, its
                                                // inverse is -1, the shift gives 1, and only 7 slots
                                                // are checked.
                                                val filled = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until filled) {
                                                    // A slot byte below 128 has its high bit clear and
                                                    // holds an element, whose index is group times 8
                                                    // plus slot. For example, group 2, slot 3 gives
                                                    // element 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // Fewer than 8 slots only happens on the last group,
                                                // so the scan ends there.
                                                if (filled != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each entry's invalidated set is cleared after its callbacks
                                    // run, so the next drain pass starts from an empty set.
                                    invalidated.clear()
                                }
                            } finally {
                                collector.sendingNotifications = false
                            }
                        }
                    }
                } while (collector.drainChanges())
                Unit
            }

            13.toByte() -> {
                (target as SplashViewModel).onEvent(SplashTrigger.INSTANCE)
                Unit
            }

            14.toByte() -> {
                val remeasurement = (target as SubcomposeStateHolder).state()
                val layoutNode = remeasurement.attenuateCodec
                val currentChildCount = layoutNode.foldedChildren.size
                // Nothing happens while the stored count still equals the node's current number of
                // folded children.
                if (remeasurement.attenuateMapper != currentChildCount) {
                    val nodeStates = remeasurement.attenuateFactor
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // This uses the same 8-slot metadata scan as kind 12. Every occupied value is
                    // marked as needing recomposition.
                    val lastGroup = metadata.size - 2
                    // Mark every stored node state for recomposition
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val filled = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until filled) {
                                    if ((slots and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as SubcomposeNodeState).needsRecompose = true
                                    }
                                    slots = slots shr 8
                                }
                                if (filled != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }

                    // A node that has a lookahead root asks for a lookahead remeasure, and any
                    // other node asks for a normal one. Either request is skipped when one is
                    // already pending.
                    val lookaheadRoot = layoutNode.lookaheadRoot
                    if (lookaheadRoot != null) {
                        if (!layoutNode.lookaheadMeasurePending) {
                            layoutNode.requestLookaheadRemeasure()
                        }
                    } else {
                        if (!layoutNode.measurePending) {
                            layoutNode.requestRemeasure()
                        }
                    }
                }
                Unit
            }

            // Kinds 8, 15, 17, 19 and 20 pass the cast target straight to a static helper on its
            // own class and return what that helper returns.
            15.toByte() -> {
                TextAnnotatedStringNode.anamorphicBuffer((target as TextAnnotatedStringNode))
            }

            // Kind 16 only casts and returns target, so all it adds is the type check.
            16.toByte() -> (target as TextForegroundStyle)
            17.toByte() -> {
                TextInputServiceAndroid.anamorphicBlock(target as TextInputServiceAndroid)
            }

            // Kind 18 wraps the raw packed value from the source in a PackedValue.
            18.toByte() -> PackedValue((target as PackedValueSource).readPacked())
            19.toByte() -> {
                TextStringSimpleNode.anamorphicBlock(target as TextStringSimpleNode)
            }

            20.toByte() -> {
                VectorPainter.anamorphic((target as VectorPainter))
            }

            else -> ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.anamorphicArray(target as DisposeTarget)
        }
}
