/*
 * Supplies the bodies of many small composable slots through one class: each instance stores a
 * byte id, and invoke(composer, changed) switches on that id to pick what to emit. Every branch
 * first uses the low bits of the changed flags to ask the ComposerImpl whether it may skip. If it
 * may, the branch jumps to the group end without emitting anything. Otherwise it emits one text
 * label, one icon, a layout node wrapping an icon or an icon plus label, or a
 * ComposeModifiers.group call. Theme values come from the composition local under
 * SelectionComposableKt.themeKey, one vector icon is built lazily into a static field on
 * CaptionSeiParser, and all branches return the shared UnitValue.unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;

// Composable bodies for the editor's bars, buttons and dialogs, selected by id.
public final class ActionBarContent implements BinaryLambda {
    /**
     * Selects the branch of invoke. It is final and set only in the constructor, so a given
     * instance renders the same content every time it is invoked. Ids 0 through 28 have their own
     * cases, and every other byte value, negatives included, falls to the default branch.
     */
    public final byte id;

    /**
     * No range check is made here; an id outside 0..28 is accepted and later handled by the
     * default case in invoke.
     */
    public ActionBarContent(byte b) {
        this.id = b;
    }

    /**
     * Implements the two-argument call with the composer as obj and the changed flags as obj2.
     * Both casts are unchecked: obj must be a ComposerImpl and obj2 an Integer, or a
     * ClassCastException is thrown before anything is emitted. The result is UnitValue.unit
     * whether the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        // Read once up front so every return, the early skip returns included, hands back the same
        // singleton.
        UnitValue unitValue = UnitValue.unit;
        // Starts false and is only ever set to true inside a case. This works because each call
        // takes exactly one case, so the value is never carried from one branch into another.
        boolean z = false;
        // Several ids produce identical output: 13, 16, 19 and 21 match, as do 14, 17, 20 and 22,
        // and 24 through 28 match the default. Editing one of these cases leaves its twins
        // unchanged, so each copy has to be edited on its own.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 only when the caller reports
                // nothing changed. For example, changed 2 gives 2 & 3 = 2, so z stays false and
                // skipping is allowed. Changed 0 or 3 gives a result other than 2, so z becomes
                // true and forces the body to run.
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute takes z and the lowest flag bit. When it returns false the
                // composer skips the rest of this group, and the early return is needed so nothing
                // below emits into a group that has been skipped.
                if (!composerImpl.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker = GroupMarkers.current;
                // The hint text is looked up from resources through the composer, so it follows
                // the current configuration; the trailing 0 is the changed flag for this call.
                String hint = StringResources_androidKt.stringResource(R.string.image_relight_hint_drag_light, composerImpl, 0);
                // consume reads the ThemeValues currently provided under themeKey, so the frame
                // style follows whichever theme an ancestor supplied. The read also ties this
                // scope to that value, so it recomposes when the theme changes.
                FrameStyle frame = ((ThemeValues) composerImpl.consume(SelectionComposableKt.themeKey)).shapes.frame;
                // The label color is computed on every run by passing 0.9f and the fixed constant
                // to AlphaColors.withAlpha, rather than being stored anywhere.
                long hintColor = AlphaColors.withAlpha(0.9f, -4294967296L);
                // Only the text, the padded modifier, the color and the frame style are set; the
                // zero and null arguments leave the other label parameters unset. The trailing
                // integers are flag masks the callee reads, so they must be kept in step with any
                // argument that is changed from zero or null.
                TextLabels.label(hint, LayoutPaddings.padding(Modifier.Companion, 12.0f, 4.0f), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, frame, composerImpl, 432, 0, 131064);
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker2 = GroupMarkers.current;
                // The center alignment is cast to BiasAlignment because that is the type
                // maybeCachedBoxMeasurePolicy accepts; false is passed as its second argument.
                BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                Modifier.Companion companion2 = Modifier.Companion;
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                // The composite key hash identifies this position in the composition. It is folded
                // from long to int with Long.hashCode so it can be stored on the node through
                // setKeyHash.
                int keyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed modifier elements against this
                // composer before the modifier is set on the node; here the input is the empty
                // Modifier.Companion.
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl2, companion2);
                NodeFactory factory2 = NodeSetters.factory;
                // Emit a layout node holding the back icon
                composerImpl2.startReusableNode();
                // While the composer is inserting, the node does not exist yet and is created from
                // the factory. On later recompositions useNode reuses the node already in the
                // composition, so the setters below only have to apply values that differ.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(factory2);
                } else {
                    composerImpl2.useNode();
                }
                // The setters run after the node is started and before its child is emitted, so
                // the node already has its measure policy, locals, key hash and modifier when the
                // icon is placed inside it. keyHashUpdate is applied after setKeyHash, so it sees
                // the new hash.
                NodeUpdater.set(composerImpl2, NodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl2, NodeSetters.setLocals, locals2);
                Integer keyHashValue2 = keyHash2;
                NodeUpdater.set(composerImpl2, NodeSetters.setKeyHash, keyHashValue2);
                NodeUpdater.update(composerImpl2, NodeSetters.keyHashUpdate);
                NodeUpdater.set(composerImpl2, NodeSetters.setModifier, modifier2);
                // Draws the same icon as case 15, here at size 20 with the fixed color constant,
                // and uses the resource string as the description.
                SessionController patch2 = BitmapConverter.patch();
                String backLabel = StringResources_androidKt.stringResource(R.string.image_relight_back, composerImpl2, 0);
                TuningIcons.icon(patch2, backLabel, LayoutSizes.size(companion2, 20.0f), -4294967296L, composerImpl2, 3456, 0);
                // endNode closes the node opened by startReusableNode, and the icon emitted
                // between the two calls becomes its only child. Omitting this call would leave the
                // composer's node nesting unbalanced.
                composerImpl2.endNode();
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl3.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker3 = GroupMarkers.current;
                // getSp(12) packs the value into the long form a TextUnit uses. Cases 2, 4 and 6
                // use the same size and strong weight and differ only in their literal text.
                long fontSize3 = TextUnitKt.getSp(12);
                // The text is a literal passed directly rather than a string resource, so it does
                // not change with the configuration.
                TextLabels.label("\u64e6\u9664", null, 0L, fontSize3, null, WeightPresets.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 1597446, 0, 262062);
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl4.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker4 = GroupMarkers.current;
                // Cases 3, 5 and 7 share size 16 and mask 8. They pass 0L as the color, whereas
                // the toolbar icons further down pass a theme color.
                TuningIcons.icon(EraseIcon.icon(), "\u64e6\u9664\u6a21\u5f0f", LayoutSizes.size(Modifier.Companion, 16.0f), 0L, composerImpl4, 432, 8);
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!composerImpl5.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl5.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker5 = GroupMarkers.current;
                // Same size and weight as case 2; only the literal differs.
                long fontSize5 = TextUnitKt.getSp(12);
                TextLabels.label("\u6062\u590d", null, 0L, fontSize5, null, WeightPresets.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 1597446, 0, 262062);
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (!composerImpl6.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl6.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker6 = GroupMarkers.current;
                // Same call shape as case 3, with the vector from MaskIcon.icon() and its own
                // literal description.
                TuningIcons.icon(MaskIcon.icon(), "\u6062\u590d\u6a21\u5f0f", LayoutSizes.size(Modifier.Companion, 16.0f), 0L, composerImpl6, 432, 8);
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (!composerImpl7.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl7.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker7 = GroupMarkers.current;
                // Same size and weight as cases 2 and 4, with a longer literal.
                long fontSize7 = TextUnitKt.getSp(12);
                TextLabels.label("\u524d\u666f\u8c03\u6574", null, 0L, fontSize7, null, WeightPresets.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 1597446, 0, 262062);
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (!composerImpl8.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl8.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker8 = GroupMarkers.current;
                // Reads the static cache field; a non-null value skips the whole path construction
                // below and is drawn directly.
                SessionController moveIcon = CaptionSeiParser.move;
                // Build the move-mode icon once and cache it
                if (moveIcon == null) {
                    // The vector is declared with a 24 by 24 size and a 24 by 24 viewport, so the
                    // path coordinates below are units on that grid.
                    ImageVector.Builder builder = VectorBuilder.create("Filled.OpenWith", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    // Placed inside the null check, so it runs only on the call that actually
                    // builds the icon, before the fill and path objects are created.
                    StringResolver.ensureInitialized();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    // The path is built as four closed arrow-shaped subpaths, each pointing
                    // outward from the middle of the grid.
                    VectorPathBuilder path = new VectorPathBuilder((byte) 2);
                    // Traced: from (10,9) right 4 to (14,9), up to (14,6), right 3 to (17,6), then
                    // diagonally to the tip at (12,1). From there it goes down to (7,6), right 3
                    // to (10,6) and down 3 back to (10,9), which makes the upward arrow.
                    path.moveTo(10.0f, 9.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.lineTo(14.0f, 6.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.lineToRelative(-5.0f, -5.0f);
                    path.lineToRelative(-5.0f, 5.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(3.0f);
                    path.close();
                    // Traced: from (9,10) left to (6,10), up to (6,7), out to the tip at (1,12),
                    // then down to (6,17). From there it goes up 3 to (6,14), right 3 to (9,14)
                    // and up 4 back to (9,10), mirroring the upward arrow to the left.
                    path.moveTo(9.0f, 10.0f);
                    path.lineTo(6.0f, 10.0f);
                    path.lineTo(6.0f, 7.0f);
                    path.lineToRelative(-5.0f, 5.0f);
                    path.lineToRelative(5.0f, 5.0f);
                    path.verticalLineToRelative(-3.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(-4.0f);
                    path.close();
                    // Traced: from the tip at (23,12) to (18,7), down to (18,10), left to (15,10),
                    // down to (15,14), right to (18,14), down to (18,17) and back to the tip. This
                    // makes the right-pointing arrow.
                    path.moveTo(23.0f, 12.0f);
                    path.lineToRelative(-5.0f, -5.0f);
                    path.verticalLineToRelative(3.0f);
                    path.horizontalLineToRelative(-3.0f);
                    path.verticalLineToRelative(4.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(3.0f);
                    path.lineToRelative(5.0f, -5.0f);
                    path.close();
                    // The last subpath starts at (14,15) and hands part of its outline to
                    // PathHelpers.appendSteps. After that, the relative diagonals (5,5) and then
                    // (5,-5) meet at a point 5 units lower, and the short relative lines lead back
                    // before closing.
                    path.moveTo(14.0f, 15.0f);
                    PathHelpers.appendSteps(path, -4.0f, 3.0f, 7.0f, 18.0f);
                    path.lineToRelative(5.0f, 5.0f);
                    path.lineToRelative(5.0f, -5.0f);
                    path.horizontalLineToRelative(-3.0f);
                    path.verticalLineToRelative(-3.0f);
                    path.close();
                    // All four subpaths go into a single addPath call with the one solid fill and
                    // the 1.0f values, so every arrow is drawn with the same paint.
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                    moveIcon = builder.build();
                    // Storing the vector in the static field means every later run of this case,
                    // and anything else reading that field, draws the same instance.
                    CaptionSeiParser.move = moveIcon;
                }
                // The cached vector is drawn at 16 with the same mask as the other mode icons in
                // cases 3 and 5.
                TuningIcons.icon(moveIcon, "\u79fb\u52a8\u6a21\u5f0f", LayoutSizes.size(Modifier.Companion, 16.0f), 0L, composerImpl8, 432, 8);
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (!composerImpl9.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl9.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker9 = GroupMarkers.current;
                // Cases 8, 13, 16, 19, 21 and 23 all draw the icon from BitmapConverter.point().
                // This case passes no modifier and the fixed color constant, while the others take
                // their color from the theme.
                SessionController point9 = BitmapConverter.point();
                TuningIcons.icon(point9, "\u8fd4\u56de", null, -4294967296L, composerImpl9, 3120, 4);
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (!composerImpl10.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl10.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker10 = GroupMarkers.current;
                // Same call shape as case 8: no size modifier, the fixed color constant and mask
                // 4, so only the icon and its literal description differ.
                SessionController downloadIcon = DownloadIcons.icon();
                TuningIcons.icon(downloadIcon, "\u4fdd\u5b58\u56fe\u7247", null, -4294967296L, composerImpl10, 3120, 4);
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (!composerImpl11.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl11.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker11 = GroupMarkers.current;
                // Unlike the neighbouring icons, this one has an English literal as its
                // description and passes 0L as the color with mask 12.
                TuningIcons.icon(BackgroundIcons.icon(), "Remove Background", null, 0L, composerImpl11, 48, 12);
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (!composerImpl12.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl12.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker12 = GroupMarkers.current;
                // Only the literal text is given; every styling argument is left at zero or null,
                // unlike the bold labels in cases 2, 4 and 6.
                TextLabels.label("\u4e3e\u62a5\u529f\u80fd\u4e0e\u5185\u5bb9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (!composerImpl13.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl13.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker13 = GroupMarkers.current;
                SessionController rotateIcon = RotateIcons.icon();
                // The tint is read from the theme's content color on each run, so it follows theme
                // changes; the icon is drawn at 22, a little larger than the 20 used by the
                // toolbar pairs below.
                long tint13 = ((ThemeValues) composerImpl13.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(rotateIcon, "\u65cb\u8f6c 90 \u5ea6", LayoutSizes.size(Modifier.Companion, 22.0f), tint13, composerImpl13, 432, 0);
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (!composerImpl14.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl14.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker14 = GroupMarkers.current;
                // This case is repeated unchanged in cases 16, 19 and 21. Cases 14, 17, 20 and 22
                // have the same shape but draw FilledIcons.icon() instead.
                SessionController point = BitmapConverter.point();
                long j = ((ThemeValues) composerImpl14.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(point, "\u53d6\u6d88", LayoutSizes.size(Modifier.Companion, 20.0f), j, composerImpl14, 432, 0);
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (!composerImpl15.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl15.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker15 = GroupMarkers.current;
                // Same shape as case 13, with FilledIcons.icon() and its own literal description.
                SessionController icon = FilledIcons.icon();
                long j2 = ((ThemeValues) composerImpl15.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(icon, "\u786e\u8ba4", LayoutSizes.size(Modifier.Companion, 20.0f), j2, composerImpl15, 432, 0);
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (!composerImpl16.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl16.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker16 = GroupMarkers.current;
                // Same icon as case 1, but with an inline English description instead of a
                // resource string, and 0L as the color.
                TuningIcons.icon(BitmapConverter.patch(), "Back", LayoutSizes.size(Modifier.Companion, 20.0f), 0L, composerImpl16, 432, 8);
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (!composerImpl17.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl17.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker17 = GroupMarkers.current;
                SessionController point17 = BitmapConverter.point();
                long tint17 = ((ThemeValues) composerImpl17.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                // Identical to case 13.
                TuningIcons.icon(point17, "\u53d6\u6d88", LayoutSizes.size(Modifier.Companion, 20.0f), tint17, composerImpl17, 432, 0);
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (!composerImpl18.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl18.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker18 = GroupMarkers.current;
                SessionController icon18 = FilledIcons.icon();
                long tint18 = ((ThemeValues) composerImpl18.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(icon18, "\u786e\u8ba4", LayoutSizes.size(Modifier.Companion, 20.0f), tint18, composerImpl18, 432, 0);
                return unitValue;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (!composerImpl19.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl19.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker19 = GroupMarkers.current;
                // Children are centered vertically in the row. The arrangement puts 8 of spacing
                // between them and receives the AlignmentLambda with id 25 as its third argument.
                BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                AlignmentLambda alignLambda = new AlignmentLambda((byte) 25);
                SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, alignLambda);
                Modifier.Companion companion19 = Modifier.Companion;
                // rowMeasurePolicy takes the composer and a flag mask, so it is evaluated as part
                // of this composition rather than built outside it.
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl19, 54);
                int keyHash19 = Long.hashCode(composerImpl19.getCompositeKeyHashCode());
                CompositionLocalMap locals19 = composerImpl19.getCurrentCompositionLocalMap();
                Modifier modifier19 = ComposedModifierKt.materializeModifier(composerImpl19, companion19);
                NodeFactory factory19 = NodeSetters.factory;
                // Emit a row node holding the emoji icon and its label
                composerImpl19.startReusableNode();
                if (composerImpl19.getInserting()) {
                    composerImpl19.createNode(factory19);
                } else {
                    composerImpl19.useNode();
                }
                NodeUpdater.set(composerImpl19, NodeSetters.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl19, NodeSetters.setLocals, locals19);
                Integer keyHashValue19 = keyHash19;
                NodeUpdater.set(composerImpl19, NodeSetters.setKeyHash, keyHashValue19);
                NodeUpdater.update(composerImpl19, NodeSetters.keyHashUpdate);
                NodeUpdater.set(composerImpl19, NodeSetters.setModifier, modifier19);
                // The icon gets a null description, while the label next to it carries the literal
                // text in normal weight.
                TuningIcons.icon(EmojiIcon.icon(), null, null, 0L, composerImpl19, 48, 12);
                TextLabels.label("\u8868\u60c5\u7b26\u53f7", null, 0L, 0L, null, WeightPresets.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl19, 1572870, 0, 262078);
                composerImpl19.endNode();
                return unitValue;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (!composerImpl20.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl20.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker20 = GroupMarkers.current;
                SessionController point20 = BitmapConverter.point();
                long tint20 = ((ThemeValues) composerImpl20.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(point20, "\u53d6\u6d88", LayoutSizes.size(Modifier.Companion, 20.0f), tint20, composerImpl20, 432, 0);
                return unitValue;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (!composerImpl21.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl21.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker21 = GroupMarkers.current;
                SessionController icon21 = FilledIcons.icon();
                long tint21 = ((ThemeValues) composerImpl21.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(icon21, "\u786e\u8ba4", LayoutSizes.size(Modifier.Companion, 20.0f), tint21, composerImpl21, 432, 0);
                return unitValue;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (!composerImpl22.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl22.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker22 = GroupMarkers.current;
                SessionController point22 = BitmapConverter.point();
                long tint22 = ((ThemeValues) composerImpl22.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(point22, "\u53d6\u6d88", LayoutSizes.size(Modifier.Companion, 20.0f), tint22, composerImpl22, 432, 0);
                return unitValue;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (!composerImpl23.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl23.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker23 = GroupMarkers.current;
                SessionController icon23 = FilledIcons.icon();
                long tint23 = ((ThemeValues) composerImpl23.consume(SelectionComposableKt.themeKey)).colors.contentColor;
                TuningIcons.icon(icon23, "\u786e\u8ba4", LayoutSizes.size(Modifier.Companion, 20.0f), tint23, composerImpl23, 432, 0);
                return unitValue;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (!composerImpl24.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl24.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker24 = GroupMarkers.current;
                // The theme color is read inline in the argument list. The consume still runs
                // during this composition, so this case reacts to theme changes like the others.
                TuningIcons.icon(BitmapConverter.point(), "\u8fd4\u56de", null, ((ThemeValues) composerImpl24.consume(SelectionComposableKt.themeKey)).colors.contentColor, composerImpl24, 48, 4);
                return unitValue;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (!composerImpl25.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl25.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker25 = GroupMarkers.current;
                // Cases 24 through 28 and the default all make this same call, with only the
                // composer and mask 7 supplied, so any id from 24 upward or below 0 renders the
                // same content.
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl25, 0, 7);
                return unitValue;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (!composerImpl26.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl26.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker26 = GroupMarkers.current;
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl26, 0, 7);
                return unitValue;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (!composerImpl27.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl27.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker27 = GroupMarkers.current;
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl27, 0, 7);
                return unitValue;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (!composerImpl28.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl28.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker28 = GroupMarkers.current;
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl28, 0, 7);
                return unitValue;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (!composerImpl29.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl29.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker29 = GroupMarkers.current;
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl29, 0, 7);
                return unitValue;
            default:
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2) & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                if (!composerImpl30.shouldExecute(z, ((Integer) obj2) & 1)) {
                    composerImpl30.skipToGroupEnd();
                    return unitValue;
                }
                GroupMarker marker30 = GroupMarkers.current;
                // Reached for any id below 0 or above 28; its output is the same as cases 24
                // through 28.
                ComposeModifiers.group(null, 0.0f, 0L, composerImpl30, 0, 7);
                return unitValue;
        }
    }
}
