/*
 * Draws two Compose screens by driving the composer directly instead of through compiler-generated
 * helpers: a tile for one saved colour snapshot, and a versions screen that lists such snapshots
 * and offers creation and restore dialogs. Each function follows the same sequence. It opens a
 * restart group and folds parameter changes into a bit mask. It skips its body when nothing
 * changed. Otherwise it builds layout nodes in strict open/set/close order and caches objects in
 * remembered slots. Finally it registers a restart callback so the runtime can re-invoke it. The
 * versions screen keeps its own state in remembered holders: a flag for the naming dialog and a
 * selected snapshot for the restore dialog.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import coil3.compose.AsyncImagePainter;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; it is never instantiated, and all state lives in the
 * composer's slot table, not in fields.
 */
public abstract class SnapshotPanelKt {
    /**
     * Shows a 100-wide clickable tile: a cropped thumbnail loaded from file with a delete badge in
     * its top-end corner, then the snapshot name and its formatted timestamp. Clicking the tile
     * calls onRestore through a wrapper that also holds haptic feedback, and clicking the badge
     * calls onDelete. The int i carries change bits from the caller and is passed unchanged to the
     * restart callback.
     */
    public static final void snapshotPanel(ImageImageColorsSnapshot snapshot, File file, Supplier2 onRestore, Supplier2 onDelete, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1838522035);
        // Each parameter gets a three-bit slot starting at bit 1: snapshot uses 2 or 4, file 16 or
        // 32, onRestore 128 or 256, onDelete 1024 or 2048, modifier 8192 or 16384. The higher
        // value in each pair means changed and the lower means same.
        int flags = i | (composerImpl.changed(snapshot) ? 4 : 2) | (composerImpl.changedInstance(file) ? 32 : 16) | (composerImpl.changedInstance(onRestore) ? 256 : 128) | (composerImpl.changedInstance(onDelete) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, meaning every slot reports same, and the mask 9363 also
        // tests bit 0. So the body is skipped only when all five inputs are unchanged and bit 0 is
        // clear. Otherwise the whole tile is rebuilt.
        if (composerImpl.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            SyncLocalValue3 syncLocal = SyncLocals.current;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = EmptyValues.EMPTY;
            // EMPTY marks a slot that was never written. The formatter is therefore created on
            // first composition only and reused afterwards, with the month-day hour:minute pattern
            // and no year.
            if (rememberedValue == empty) {
                rememberedValue = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final DateFormat dateFormat = (SimpleDateFormat) rememberedValue;
            final Context context = (Context) composerImpl.consume(ChannelSenderKt.localContext);
            boolean changed = composerImpl.changed(file);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The image request is rebuilt when file changes or the slot is new. It asks for a 256
            // by 256 load rather than the full image, which is enough for the 100-wide thumbnail.
            if (changed || rememberedValue2 == empty) {
                ImageEditorStateBuilder imageEditorStateBuilder = new ImageEditorStateBuilder(context);
                imageEditorStateBuilder.data = file;
                imageEditorStateBuilder.size(256, 256);
                rememberedValue2 = imageEditorStateBuilder.build();
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final ImageRequest imageRequest = (ImageRequest) rememberedValue2;
            final HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(HapticLocals.localHaptic);
            // The outer modifier is narrowed to 100 wide and clipped to the theme's corner shape
            // before clickable is added. The ripple and hit area therefore follow the rounded
            // tile.
            Modifier clippedModifier = ClipUtils.clip(LayoutSizes.width(modifier, 100.0f), AppTheme.shapes(composerImpl).cornerShape);
            // The click wrapper is rebuilt only when onRestore's slot reads changed (bits 7 to 9
            // equal to 256) or the haptic object changed. Otherwise the same instance is kept, so
            // clickable sees a stable lambda.
            boolean restoreChanged = (flags & 896) == 256 | composerImpl.changedInstance(hapticView);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (restoreChanged || rememberedValue3 == empty) {
                rememberedValue3 = new IndexedDispatcher(hapticView, onRestore, (byte) 28);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier clickableModifier = FoundationModifiers.clickable(clippedModifier, false, null, null, (Supplier2) rememberedValue3, 15);
            androidx.compose.ui.Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSetters.constructor;
            // Node creation pattern used for every layout below: start a reusable node, create it
            // when inserting or reuse the existing one, then write measure policy, composition
            // locals, key hash, init and modifier. The setters apply to the node just opened, so
            // they must come after create or use.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            SyncLocalValue2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            SyncLocalValue2 setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            SyncLocalValue2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, columnKey);
            Function1 initNode = UiNodeSetters.initNode;
            ComposeUtils.init(composerImpl, initNode);
            SyncLocalValue2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            // Box holding the thumbnail and the delete badge
            Alignment boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, boxLocals);
            // Writes the key hash and runs the node init in one helper. The outer column spells
            // out the same two steps with separate set and init calls.
            KeyHashUpdater.update(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeUtils.set(composerImpl, setModifier, boxModifier);
            AsyncImagePainter painter = coil3.compose.anamorphicFactor.anamorphic(imageRequest, composerImpl);
            String name = snapshot.getName();
            ContentScale.Companion.getClass();
            ContentScale crop = ScaleModeValues.crop;
            // Modifiers apply from the innermost outwards: size 100, clip to the theme shape, a
            // 0.5 outline border in that shape, then a surface-coloured rectangle background. Crop
            // scaling fills the square even when the image aspect ratio differs.
            ImageKt.Image(painter, name, FoundationModifiers.background(StreamCloser.border(ClipUtils.clip(LayoutSizes.size(companion, 100.0f), AppTheme.shapes(composerImpl).cornerShape), 0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), AppTheme.shapes(composerImpl).cornerShape), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RectangleShapeKt.getRectangleShape()), null, crop, 0.0f, null, composerImpl, 24576, 104);
            BiasAlignment badgeAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopEnd();
            // The badge is aligned to the box's top end, inset by 4 and sized 24. It gets a
            // half-alpha copy of a fixed colour in the theme shape, and clickable is applied last
            // so the whole 24 square is tappable.
            Modifier badgeModifier = LayoutSizes.size(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, badgeAlignment), 4.0f), 24.0f);
            ColorUtils.Companion.getClass();
            Modifier badgeBackground = FoundationModifiers.background(badgeModifier, ColorUtils.copyAlpha(0.5f, -72057594037927936L), AppTheme.shapes(composerImpl).cornerShape);
            // Rebuilt only when onDelete's slot (bits 10 to 12) reads changed (2048).
            boolean deleteChanged = (flags & 7168) == 2048;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (deleteChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ClickAction(onDelete, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Modifier badgeClickable = FoundationModifiers.clickable(badgeBackground, false, null, null, (Supplier2) rememberedValue4, 15);
            // Centre-aligned box so the 14-sized icon sits in the middle of the 24-sized badge.
            Alignment badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, badgeClickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, badgePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, badgeLocals);
            KeyHashUpdater.update(badgeKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeUtils.set(composerImpl, setModifier, badgeNodeModifier);
            IconBlockLayout.icon(DeleteIcon.vector(), "删除", LayoutSizes.size(companion, 14.0f), -4294967296L, composerImpl, 3504, 0);
            // The first endNode closes the badge and the second closes the thumbnail box. They
            // must match the open order, or later children would attach to the wrong parent.
            composerImpl.endNode();
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 8.0f), composerImpl, 0);
            // The name line passes 1 in the position after the boolean and uses the body style
            // with centred alignment; the timestamp below uses the caption style.
            ButtonDefaults.text(snapshot.getName(), null, 0L, 0L, null, null, null, 0L, null, TextAlignments.of(TextAlignment.Companion, 3), 0L, 0, false, 1, 0, AppTheme.typography(composerImpl).bodyStyle, composerImpl, 0, 24576, 113662);
            // The timestamp is treated as epoch milliseconds by Date and rendered with the
            // remembered formatter in the default locale.
            String format = dateFormat.format(new Date(snapshot.getTimestamp()));
            format.getClass();
            TextStyle captionStyle = AppTheme.typography(composerImpl).captionStyle;
            long fontSize = Codec.sp(10);
            // Copies the caption style with the secondary colour and a 10 sp font size. The
            // trailing mask marks which copy arguments take the caption's own values.
            TextStyle timestampStyle = TextStyleSpec.copy(captionStyle, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), fontSize, null, null, 0L, null, null, 0L, null, null, 16777212);
            ButtonDefaults.text(format, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, timestampStyle, composerImpl, 0, 0, 130046);
            // Closes the outer column opened for the clickable tile.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that can invalidate it.
        // In that case no restart callback is needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the same arguments and the original i so the runtime can
            // re-call snapshotPanel for this scope alone.
            SnapshotPanelRestart restart = new SnapshotPanelRestart(snapshot, file, onRestore, onDelete, modifier, i, (byte) 22);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }

    /**
     * Builds the versions screen. It shows a divider, then a header row with back, a title and an
     * add button, then either a hint when snapshots is empty or a lazy list. Below these it can
     * show a restore dialog for the selected snapshot and a naming dialog for a new one.
     * onVersionClick is given to the naming dialog's confirm button, onVersionListCopy to the
     * restore dialog's confirm button, and onSnapshot with onRestoreClick to the list content.
     */
    public static final void versionList(final List snapshots, UnaryLambda onSnapshot, final UnaryLambda onVersionClick, final UnaryLambda onRestoreClick, UnaryLambda onVersionListCopy, Supplier2 onBack, Composer composer, int i) {
        int flags;
        // Calling getClass on each parameter throws NullPointerException for a null argument, so a
        // null callback or list fails before any group is opened.
        snapshots.getClass();
        onSnapshot.getClass();
        onVersionClick.getClass();
        onRestoreClick.getClass();
        onVersionListCopy.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(510240271);
        // A slot only gets computed when the caller left it zero. For snapshots, bit 3 (value 8)
        // selects instance comparison instead of equals-based changed. Either way 4 means changed
        // and 2 means same.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composerImpl.changed(snapshots) : composerImpl.changedInstance(snapshots)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(onSnapshot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composerImpl.changedInstance(onVersionClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composerImpl.changedInstance(onRestoreClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composerImpl.changedInstance(onVersionListCopy) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            flags |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        // 74898 is the sum of the same-values of all six slots (2, 16, 128, 1024, 8192, 65536).
        // The body is skipped only when every input reports same and bit 0 is clear.
        if (composerImpl.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            SyncLocalValue3 syncLocal = SyncLocals.current;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = EmptyValues.EMPTY;
            if (rememberedValue == empty) {
                // Remembered boolean starting false. The add button and the naming dialog read and
                // change it, and the dialog is composed only while it is true.
                rememberedValue = ValueHolder4.stateOf(false);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final ValueSetter mutableState = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Remembered holder starting null. The restore dialog is composed only while it
                // holds a snapshot, and the list content receives it as well.
                rememberedValue2 = ValueHolder4.stateOf(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final ValueSetter selectedSnapshot = (ValueSetter) rememberedValue2;
            GroupFactory listState = GroupFactories.remember(0, 3, composerImpl);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // On first composition the helper builds a float state from the current list size. On
            // later passes the stored slot value is cast and reused without calling the helper.
            final FloatState countState = (FloatState) (rememberedValue3 == empty ? EngineHelpers.remember(snapshots.size(), composerImpl) : rememberedValue3);
            Integer currentSize = snapshots.size();
            int listFlags = flags & 14;
            // listFlags equal to 4 means snapshots reported changed. With bit 8 set the list is
            // re-checked by instance. A new list state also forces a fresh effect block.
            boolean effectChanged = (listFlags == 4 || (flags & 8) != 0 && composerImpl.changedInstance(snapshots)) | composerImpl.changed(listState);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (effectChanged || rememberedValue4 == empty) {
                rememberedValue4 = new FetchImageFramesBlock(snapshots, listState, countState, null, (byte) 26);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The effect block holds the list, list state and count state, and the current size is
            // passed as the effect's key value.
            RecompositionTracker.runEffect(composerImpl, (BinaryLambda) rememberedValue4, currentSize);
            // onBack occupies bits 16 to 18; 131072 means it changed, so only then is the back
            // wrapper rebuilt.
            boolean backChanged = (196608 & flags) == 131072;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (backChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ClickAction(onBack, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            BitmapConverter.handleBack(false, (Supplier2) rememberedValue5, composerImpl, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.ui.Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnBase);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            SyncLocalValue2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            SyncLocalValue2 setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            SyncLocalValue2 setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, columnKey);
            Function1 initNode = UiNodeSetters.initNode;
            ComposeUtils.init(composerImpl, initNode);
            SyncLocalValue2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, columnModifier);
            // Draws a 0.5-thick outline-coloured divider as the first child of the column, above
            // the header row.
            ComposeModifiers.divider(null, 0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 48, 1);
            // Header row: back button, title and the button that opens the new-snapshot dialog
            Modifier rowBase = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, rowLocals);
            KeyHashUpdater.update(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeUtils.set(composerImpl, setModifier, rowModifier);
            // Shifting flags right by 15 and masking 14 moves onBack's bits 16 to 18 down to bits
            // 1 to 3. This forwards its change information to IconButton's first-parameter slot,
            // and the higher bits are added as constant flags.
            IconButtonKt.IconButton(onBack, null, false, null, null, null, IconCache2.backButtonContent, composerImpl, flags >> 15 & 14 | 1572864, 62);
            ButtonDefaults.text("版本与快照", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(composerImpl).titleStyle, composerImpl, 6, 0, 131070);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                // Remembered once with no key. It is built on the naming-dialog flag and serves as
                // the add button's click action; a different tag byte on the same flag is used
                // later as the dialog's dismiss action.
                rememberedValue7 = new ValueReader(mutableState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            IconButtonKt.IconButton((Supplier2) rememberedValue7, null, false, null, null, null, IconCache2.addButtonContent, composerImpl, 1572870, 62);
            composerImpl.endNode();
            // The empty and non-empty branches sit in replaceable groups with distinct keys.
            // Switching between them therefore discards the old subtree and its remembered slots
            // instead of reusing them.
            if (snapshots.isEmpty()) {
                composerImpl.startReplaceableGroup(-1926224680);
                // With no snapshots, a full-width box 140 high centres a two-line hint in the
                // secondary colour.
                Modifier emptyBase = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 140.0f);
                Alignment emptyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int emptyKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyBase);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, emptyPolicy);
                ComposeUtils.set(composerImpl, setLocalMap, emptyLocals);
                KeyHashUpdater.update(emptyKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                ComposeUtils.set(composerImpl, setModifier, emptyModifier);
                TextAlignment.Companion.getClass();
                TextStyle hintStyle = AppTheme.typography(composerImpl).hintStyle;
                ButtonDefaults.text("暂无快照\n点击右上方创建当前状态的备份", null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composerImpl, 6, 0, 130042);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1925701400);
                Modifier listModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0f);
                // Spacing of 16 between list items. The boolean and the extra argument are passed
                // through to SpacedArrangement as they stand.
                SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, new ErrorReporter4((byte) 25));
                // The item content is rebuilt when onSnapshot, snapshots or onRestoreClick
                // changed: slot bits 4 to 6 equal 32, listFlags equals 4 or the instance check
                // fires, or bits 10 to 12 equal 2048.
                boolean contentChanged = (flags & 112) == 32 | (listFlags == 4 || (flags & 8) != 0 && composerImpl.changedInstance(snapshots)) | (flags & 7168) == 2048;
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (contentChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new SnapshotListContent(snapshots, onSnapshot, onRestoreClick, selectedSnapshot, (byte) 27);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                // The same list state is shared with the effect block, so both act on one scroll
                // position.
                ContentLayout.lazyColumn(listModifier, listState, contentPadding, arrangement, null, null, false, null, null, (UnaryLambda) rememberedValue8, composerImpl, 24966, 0, 1000);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column. The dialogs that follow are composed after it and are not
            // children of that layout node.
            composerImpl.endNode();
            // One rounded 24 shape is shared by both dialogs for their border and container.
            RoundedCornerShape dialogShape = RoundedShapes.rounded(24.0f);
            // Dialog for the snapshot picked from the list
            if (selectedSnapshot.getValue() != null) {
                composerImpl.startReplaceableGroup(682019140);
                // Read once per composition and captured by the text lambda, so the dialog shows
                // the snapshot that was selected when this pass ran.
                ImageImageColorsSnapshot imageImageColorsSnapshot = (ImageImageColorsSnapshot) selectedSnapshot.getValue();
                Modifier dialogModifier = StreamCloser.border(companion, 0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), dialogShape);
                long containerColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                Object rememberedValue10 = composerImpl.rememberedValue();
                // Remembered without a key, because selectedSnapshot is itself a remembered holder
                // whose identity never changes after the first pass.
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new ValueReader(selectedSnapshot, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                Supplier2 onDismiss = (Supplier2) rememberedValue10;
                // rememberComposableLambda keeps one lambda instance per key across
                // recompositions. Each key here and below must be unique within this function.
                ComposableBlock confirmButton = ComposableLambdaKt.rememberComposableLambda(-460113828, true, new CallbackStateLambda(onVersionListCopy, selectedSnapshot, (byte) 10), composerImpl, 54);
                ComposableBlock dismissButton = ComposableLambdaKt.rememberComposableLambda(1976445406, true, new StateLambda(selectedSnapshot, (byte) 18), composerImpl, 54);
                ComposableBlock dialogText = ComposableLambdaKt.rememberComposableLambda(1336316961, true, new ColorsSwitchLambda(imageImageColorsSnapshot, (byte) 17), composerImpl, 54);
                Dialogs.alertDialog(onDismiss, confirmButton, dialogModifier, dismissButton, null, IconCache2.snapshotDialogTitle, dialogText, dialogShape, containerColor, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot layout balanced when no snapshot
                // is selected, so the dialog group is cleanly inserted or removed.
                composerImpl.startReplaceableGroup(683202131);
                composerImpl.endReplaceGroup();
            }
            // Dialog for naming a new snapshot
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(683265619);
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (rememberedValue11 == empty) {
                    // Because this slot lives inside the dialog's group, it is dropped when the
                    // dialog closes and recomputed when it reopens. With 3 snapshots, for example,
                    // the field starts as "版本 4".
                    rememberedValue11 = ValueHolder4.stateOf("版本 " + (snapshots.size() + 1));
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                ValueSetter mutableState2 = (ValueSetter) rememberedValue11;
                Modifier dialogModifier = StreamCloser.border(companion, 0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), dialogShape);
                long containerColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (rememberedValue12 == empty) {
                    rememberedValue12 = new ValueReader(mutableState, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                Supplier2 onDismiss = (Supplier2) rememberedValue12;
                // The confirm button gets onVersionClick, the editable name holder and the
                // visibility flag. The dismiss button and the dismiss action are both built from
                // the same flag.
                ComposableBlock confirmButton = ComposableLambdaKt.rememberComposableLambda(-656836923, true, new ScreenContentLambda(onVersionClick, mutableState2, mutableState, (byte) 6), composerImpl, 54);
                ComposableBlock dismissButton = ComposableLambdaKt.rememberComposableLambda(119410631, true, new StateLambda(mutableState, (byte) 19), composerImpl, 54);
                ComposableBlock dialogText = ComposableLambdaKt.rememberComposableLambda(-863701686, true, new StateLambda(mutableState2, (byte) 17), composerImpl, 54);
                Dialogs.alertDialog(onDismiss, confirmButton, dialogModifier, dismissButton, null, IconCache2.createDialogTitle, dialogText, dialogShape, containerColor, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11792);
                composerImpl.endReplaceGroup();
            } else {
                // Mirrors the restore dialog's empty else-group, keeping this conditional as a
                // keyed, replaceable region.
                composerImpl.startReplaceableGroup(684464947);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all six arguments and the original i so the runtime can re-run versionList
            // for this scope.
            VersionListRestart restart = new VersionListRestart(snapshots, onSnapshot, onVersionClick, onRestoreClick, onVersionListCopy, onBack, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
