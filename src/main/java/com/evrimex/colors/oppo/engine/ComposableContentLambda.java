/*
 * Builds four Jetpack Compose content blocks behind one three-argument lambda object: a pair of
 * URIs with their state, a template row, the metadata action bar, and an expandable category
 * header. The constructor stores three captured values, and invoke chooses a body by checking the
 * runtime types of the first two. Each body casts the captures to the types it expects, then uses
 * the changed flags with ComposerImpl.shouldExecute to either emit UI or skip its group. The
 * layout bodies emit nested Row and Column nodes by hand, so every startReusableNode must be
 * matched by an endNode in reverse nesting order.
 */
package com.evrimex.colors.oppo.engine;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import renrevik.ui.image.tools.metadata.MetadataActionBar;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;

// Composable lambda bodies that share three captured values.
public final class ComposableContentLambda implements Function3 {
    /**
     * The three captures have no fixed meaning of their own; each content body casts them to
     * different types, and invoke relies on the runtime types of the first two to choose the body.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Stores the captures unchanged; no type checks happen here, so a wrong combination only fails
     * later, when invoke casts the values.
     */
    public ComposableContentLambda(Object firstCapture, Object secondCapture, Object thirdCapture) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Order of the checks matters: a Uri in firstCapture wins before secondCapture is looked at.
     * Any combination that matches none of the three checks falls through to contentGrid, whose
     * casts throw ClassCastException unless the captures are a Supplier2, a MetadataCategory and a
     * UnaryFunction.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        if (this.firstCapture instanceof Uri) {
            return uriPairContent(scope, composer, changedFlags);
        }
        if (this.secondCapture instanceof MetadataTemplate) {
            return contentIndex(scope, composer, changedFlags);
        }
        if (this.secondCapture instanceof MetadataEditorViewModel) {
            return contentHolder(scope, composer, changedFlags);
        }
        return contentGrid(scope, composer, changedFlags);
    }

    /**
     * Renders the URI pair: the second URI is passed before the first, followed by both fields of
     * the UriPairState currently held in thirdCapture.
     */
    private final Object uriPairContent(Object scope, Object composer, Object changedFlags) {
        Uri secondUri = (Uri) this.secondCapture;
        Uri firstUri = (Uri) this.firstCapture;
        ValueHolder4 thirdState = (ValueHolder4) this.thirdCapture;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        Composer operator = (Composer) composer;
        int flags = (Integer) changedFlags;
        // getClass() is used only to throw NullPointerException early if the item scope is null.
        itemScope.getClass();
        // hasWork is false only when bit 4 is set and bit 0 is clear. For example, flags 16 gives
        // 16 & 0x11 = 16, so no work; flags 17 gives 17 and flags 0 gives 0, so there is work.
        boolean hasWork = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) operator;
        // shouldExecute weighs hasWork and the low force bit; when it refuses, skipToGroupEnd
        // reuses the group emitted last time.
        if (composerImpl.shouldExecute(hasWork, forceFlag)) {
            boolean key = ComposerKt.isTraceInProgress();
            // thirdState.getValue() is read twice, once for each field, so both reads come from
            // the same state holder during this composition.
            UriPairScreen.content(secondUri, firstUri,
                    ((UriPairState) thirdState.getValue()).firstValue,
                    ((UriPairState) thirdState.getValue()).secondValue, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.Default;
    }

    /**
     * Emits a template row: an outer Row holds a weighted Column (template name, then an inner Row
     * with tag count, spacer and creation date) followed by an icon button wired to firstAction.
     */
    private final Object contentIndex(Object scope, Object composer, Object changedFlags) {
        Supplier2 firstAction = (Supplier2) this.firstCapture;
        MetadataTemplate secondTemplate = (MetadataTemplate) this.secondCapture;
        DateFormat thirdFormat = (SimpleDateFormat) this.thirdCapture;
        LazyScope patch = (LazyScope) scope;
        Composer operator = (Composer) composer;
        int flags = (Integer) changedFlags;
        patch.getClass();
        boolean hasWork = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) operator;
        if (composerImpl.shouldExecute(hasWork, forceFlag)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // The outer row fills the full width and gets 12 of padding on every side.
            Modifier modifier1 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 12.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            LayoutStage horizontalArrangement = LayoutTracker.Default;
            // The rowMeasurePolicy result is stored on the node below through setMeasurePolicy, so
            // it has to be computed before the node starts.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            LocalKeys.Companion.getClass();
            Supplier2 nodeFactory = LocalIndex.nodeFactory;
            // Reuses the existing layout node on recomposition and creates one with nodeFactory
            // only while the composer is inserting new content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are applied in a fixed order: measure policy, composition locals, key
            // hash, then the materialized modifier. The later nodes in this method repeat that
            // order through updateKeyHash.
            LocalHolder setMeasurePolicy = LocalIndex.setMeasurePolicy;
            ComposeUtils.remember(composerImpl, setMeasurePolicy, policy);
            LocalHolder setLocals = LocalIndex.setLocals;
            ComposeUtils.remember(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            LocalHolder setKeyHash = LocalIndex.setKeyHash;
            ComposeUtils.remember(composerImpl, setKeyHash, integer);
            LocalRange keyHashUpdate = LocalIndex.keyHashUpdate;
            ComposeUtils.rememberRange(composerImpl, keyHashUpdate);
            LocalHolder setModifier = LocalIndex.setModifier;
            ComposeUtils.remember(composerImpl, setModifier, modifier2);
            // The weight of 1 with fill true makes the text column take up all the width the icon
            // button leaves free.
            Modifier modifier3 = modifier.then(new LayoutWeightElement(1.0F, true));
            ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutTracker.VerticalDefault,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.remember(composerImpl, setMeasurePolicy, policy1);
            ComposeUtils.remember(composerImpl, setLocals, locals1);
            // The inner nodes set the key hash through updateKeyHash rather than the separate
            // remember and rememberRange pair used on the outer node.
            ComposeHelpers.updateKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.remember(composerImpl, setModifier, modifier4);
            // The template name is drawn with the theme's emphasis style, limited to one line.
            String templateName = secondTemplate.name;
            ProvidableCompositionLocal themeLocal = ThemeKey.Local;
            TextStyle emphasisStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.emphasisStyle;
            pa0.Companion.getClass();
            pa0 nameWeight = pa0.attenuateFilter;
            TextStyle.Companion.getClass();
            du7.anamorphicBinder(templateName, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, emphasisStyle, composerImpl, 1572864, 24960, 110526);
            RowMeasurePolicy policy2 = RowKt.rowMeasurePolicy(horizontalArrangement, (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                    composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.remember(composerImpl, setMeasurePolicy, policy2);
            ComposeUtils.remember(composerImpl, setLocals, locals2);
            ComposeHelpers.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.remember(composerImpl, setModifier, modifier5);
            // The tag count is the size of the tags collection joined to a fixed suffix; an empty
            // collection still renders with a count of 0.
            String tagCountText = ComposeHelpers.withSuffix(secondTemplate.tags.size(), " 个标签");
            TextStyle detailStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.detailStyle;
            du7.anamorphicBinder(tagCountText, null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier,
                    8.0F), composerImpl, 0);
            // createdAt is handed to Date, which reads it as milliseconds since the epoch, and the
            // captured SimpleDateFormat turns it into the date text.
            String dateText = thirdFormat.format(new Date(secondTemplate.createdAt));
            dateText.getClass();
            TextStyle detailStyle2 = ((ThemeValues) composerImpl.consume(themeLocal)).typography.detailStyle;
            du7.anamorphicBinder(dateText, null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle2, composerImpl, 0, 0, 131066);
            // These two endNode calls close the inner row and then the column, so the IconButton
            // below is placed as the last child of the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
            // This endNode closes the outer row opened at the start of the method.
            IconButtonKt.IconButton(firstAction, null, false, null, null, null, TextStyleDefaults.buttonContent, composerImpl, 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.Default;
    }

    /**
     * Shows the metadata action bar with the change flag, the total item count, a reset-style
     * callback built from thirdCapture and the view model's saveModifications reference.
     */
    private final Object contentHolder(Object scope, Object composer, Object changedFlags) {
        MetadataEditorViewModel secondViewModel = (MetadataEditorViewModel) this.secondCapture;
        ValueHolder4 firstState = (ValueHolder4) this.firstCapture;
        ValueSetter thirdSetter = (ValueSetter) this.thirdCapture;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        Composer operator = (Composer) composer;
        int flags = (Integer) changedFlags;
        itemScope.getClass();
        boolean hasWork = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) operator;
        if (composerImpl.shouldExecute(hasWork, forceFlag)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Both the change flag and the category list come from the MetadataUiState held in
            // firstCapture, read at this moment.
            boolean hasChanges = ((MetadataUiState) firstState.getValue()).hasChanges();
            // The total is the sum of itemCount over all categories. For example, categories with
            // 3 and 5 items give 8, and an empty list gives 0.
            Iterator iterator = ((MetadataUiState) firstState.getValue()).categories.iterator();
            int total = 0;
            while (iterator.hasNext()) {
                total += ((MetadataCategory) iterator.next()).itemCount();
            }
            // Remembered callbacks are created once and reused across recompositions.
            Object cached = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cached == emptyMarker) {
                cached = new FlagSetter(thirdSetter, (byte) 26);
                composerImpl.updateRememberedValue(cached);
            }
            Supplier2 flagAction = (Supplier2) cached;
            // The two rememberedValue calls read consecutive slots, so swapping them or adding a
            // remembered value in between would mix up the cached objects on recomposition.
            boolean changedViewModel = composerImpl.changedInstance(secondViewModel);
            // The save callback is rebuilt whenever a different view model instance arrives, so it
            // always points at the current saveModifications.
            Object cachedSave = composerImpl.rememberedValue();
            if (changedViewModel || cachedSave == emptyMarker) {
                cachedSave = new ViewModelFunctionReference(0, secondViewModel, MetadataEditorViewModel.class, "saveModifications",
                        "saveModifications()V", 0, (byte) 10);
                composerImpl.updateRememberedValue(cachedSave);
            }
            // The cached save object is cast through KFunction to Supplier2 so the action bar can
            // call it as a plain no-argument action.
            MetadataActionBar.show(hasChanges, total, flagAction, (Supplier2) (KFunction) cachedSave, null, composerImpl,
                    384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.Default;
    }

    /**
     * Emits an expandable category: a clickable Row with the category icon, a weighted title and
     * summary Column, and an expand or collapse icon. The Row is followed by AnimatedVisibility,
     * which shows the category body while expanded is true.
     */
    private final Object contentGrid(Object scope, Object composer, Object changedFlags) {
        Supplier2 firstAction = (Supplier2) this.firstCapture;
        MetadataCategory secondCategory = (MetadataCategory) this.secondCapture;
        UnaryFunction thirdFunction = (UnaryFunction) this.thirdCapture;
        LazyScope patch = (LazyScope) scope;
        Composer operator = (Composer) composer;
        int flags = (Integer) changedFlags;
        patch.getClass();
        // When bits 1 and 2 are both clear, the caller has not reported whether the scope changed,
        // so the composer is asked: 4 means changed, 2 means unchanged. For example, flags 0 with
        // an unchanged scope gives dirty 2.
        int dirty = (flags & 6) == 0 ? flags | (((ComposerImpl) operator).changed(patch) ? 4 : 2) : flags;
        // hasWork is false only for the pattern 18. Flags 16 with an unchanged scope gives dirty
        // 18, so no work; dirty 2 or 20 gives work.
        boolean hasWork = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) operator;
        if (composerImpl.shouldExecute(hasWork, forceFlag)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // The click target covers the whole padded full-width row, so a tap anywhere on the
            // header calls firstAction.
            Modifier modifier1 = LayoutPaddings.padding(FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), false, null, null, firstAction, 15), 16.0F, 14.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(LayoutTracker.Default, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            LocalKeys.Companion.getClass();
            Supplier2 nodeFactory = LocalIndex.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            LocalHolder setMeasurePolicy = LocalIndex.setMeasurePolicy;
            ComposeUtils.remember(composerImpl, setMeasurePolicy, policy);
            LocalHolder setLocals = LocalIndex.setLocals;
            ComposeUtils.remember(composerImpl, setLocals, locals);
            Integer integer1 = hashCode;
            LocalHolder setKeyHash = LocalIndex.setKeyHash;
            ComposeUtils.remember(composerImpl, setKeyHash, integer1);
            LocalRange keyHashUpdate = LocalIndex.keyHashUpdate;
            ComposeUtils.rememberRange(composerImpl, keyHashUpdate);
            LocalHolder setModifier = LocalIndex.setModifier;
            ComposeUtils.remember(composerImpl, setModifier, modifier2);
            // expanded is read once here and then used to pick both the icon and its description,
            // so the two always agree within one composition.
            gm1 categoryIcon = secondCategory.icon;
            boolean expanded = secondCategory.expanded;
            // The category icon is drawn at size 22 in the theme's accent color, and the spacer
            // that follows leaves 12 before the text.
            ButtonRow.render(categoryIcon, null,
                    LayoutSizes.size(modifier, 22.0F),
                    ThemeLookup.colors(composerImpl).accentColor, composerImpl, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier,
                    12.0F), composerImpl, 0);
            Modifier modifier3 = modifier.then(new LayoutWeightElement(1.0F, true));
            ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutTracker.VerticalDefault,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.remember(composerImpl, setMeasurePolicy, policy1);
            ComposeUtils.remember(composerImpl, setLocals, locals1);
            ComposeHelpers.updateKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            ComposeUtils.remember(composerImpl, setModifier, modifier4);
            String title = secondCategory.title;
            TextStyle headerStyle = ThemeLookup.typography(composerImpl).headerStyle;
            pa0.Companion.getClass();
            pa0 titleWeight = pa0.attenuateFrame;
            // The title uses the theme's header style and header color.
            du7.anamorphicBinder(title, null, ThemeLookup.colors(composerImpl).headerColor, 0L, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, 1572864, 0, 131002);
            // The summary line appears only when the category holds at least one item. The
            // modified part is added only when modifiedCount is above 0; for example, 4 items with
            // 0 modified shows just the item count and its suffix.
            if (secondCategory.itemCount() > 0) {
                composerImpl.startReplaceGroup(197955664);
                // itemCount and modifiedCount are each called twice, so they must return the same
                // values within one composition for the text to be consistent.
                String summary = secondCategory.itemCount() + " 项数据"
                        + (secondCategory.modifiedCount() > 0
                        ? Strings.wrapCount(secondCategory.modifiedCount(), " · ", " 项已修改") : "");
                TextStyle captionStyle = ThemeLookup.typography(composerImpl).captionStyle;
                du7.anamorphicBinder(summary, null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                // The else branch opens and closes an empty group with its own key so that the two
                // branches occupy different groups and the slot structure stays balanced.
                composerImpl.startReplaceGroup(198303143);
                composerImpl.endReplaceGroup();
            }
            // Closes the title column before the expand icon is placed, so the icon is added to
            // the outer row.
            composerImpl.endNode();
            // Expand/collapse icons are built on first use and cached.
            gm1 expandIcon = expanded ? TextFieldsIcons.expandLess : StringEscapes.expandMore;
            // Each static cache is checked separately: only the icon for the current state is
            // built, and the other stays null until that state first occurs.
            if (expandIcon == null) {
                if (expanded) {
                    // Both icons use a 24 by 24 viewport filled with a solid color; the path
                    // points below are in that coordinate space.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    StringResolver.prepare();
                    parabolicSynthesizer.Companion.getClass();
                    SolidColor color = new SolidColor(-72057594037927936L, null);
                    EffectDefaults.Companion.getClass();
                    ArrayList list = ComposeHelpers.pathList(CompanionHolder4.Companion, 32);
                    // Traces the upward chevron as a closed polygon with its apex at 12, 8.
                    list.add(new PathNode.MoveTo(12.0F, 8.0F));
                    list.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                    list.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                    list.add(new PathNode.LineTo(12.0F, 10.83F));
                    list.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
                    list.add(new PathNode.LineTo(18.0F, 14.0F));
                    list.add(PathNode.Close.INSTANCE);
                    // The builder receives the path list after every node has been added; build is
                    // called once and its result is stored in the static field so later
                    // compositions skip this branch.
                    ImageVectorBuilder.addPathWithDefaults(builder, list, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    gm1 builtIcon = builder.build();
                    TextFieldsIcons.expandLess = builtIcon;
                    gm1 it = builtIcon;
                    expandIcon = it;
                } else {
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    StringResolver.prepare();
                    parabolicSynthesizer.Companion.getClass();
                    SolidColor color2 = new SolidColor(-72057594037927936L, null);
                    EffectDefaults.Companion.getClass();
                    ArrayList list2 = ComposeHelpers.pathList(CompanionHolder4.Companion, 32);
                    list2.add(new PathNode.MoveTo(16.59F, 8.59F));
                    list2.add(new PathNode.LineTo(12.0F, 13.17F));
                    list2.add(new PathNode.LineTo(7.41F, 8.59F));
                    list2.add(new PathNode.LineTo(6.0F, 10.0F));
                    list2.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                    list2.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    list2.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPathWithDefaults(builder2, list2, 0, color2, null, 1.0F, 0, 2, 1.0F, 14336);
                    gm1 builtIcon2 = builder2.build();
                    StringEscapes.expandMore = builtIcon2;
                    expandIcon = builtIcon2;
                }
            }
            // The content description switches between two fixed strings according to expanded,
            // matching the icon chosen above.
            String s = expanded ? "收起" : "展开";
            ButtonRow.render(expandIcon, s, null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 0, 4);
            // Closes the outer row, so AnimatedVisibility below is emitted in the caller's scope
            // rather than inside the row.
            composerImpl.endNode();
            // Visibility follows secondCategory.expanded. The body lambda is remembered under a
            // fixed key and captures the category and thirdFunction. The dirty & 0xe bits pass on
            // the scope change state computed above, together with fixed flag bits.
            AnimatedVisibilityKt.AnimatedVisibility(patch, secondCategory.expanded, null,
                    androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, null, 15),
                    androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, null, 15), null,
                    ComposableLambdaKt.rememberComposableLambda(1868320957, true,
                    new ClickPacket(secondCategory, thirdFunction, (byte) 23), composerImpl, 54), composerImpl, dirty & 0xe | 0x186c00,
                    18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.Default;
    }
}
