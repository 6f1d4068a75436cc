/*
 * Stores four untyped arguments, a kind and a changed mask, and later forwards them to one of
 * eight composable functions. Each constructor fixes or accepts the kind. invoke switches on it,
 * casts the four slots to the types the target takes, and calls the target with the current
 * composer. The incoming changed argument is only cast; the flags passed on always derive from the
 * mask captured at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphScreen;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SceneContent implements BinaryLambda {

    // Selects which composable this lambda forwards to.
    public final byte kind;
    /**
     * The slot names do not match argument order: each case reads them in its own order and casts
     * them to its own types.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    /**
     * Captured once, then run through RecomposeScopeImplKt.updateChangedFlags on every invoke.
     */
    public final int changed;

    /**
     * Always produces kind 2, which calls fourth as a ComposableLambda with first, second and
     * third as its arguments.
     */
    public SceneContent(ComposableLambda fourth, Object first, Object second, Object third, int changed) {
        kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        UnitValue result = UnitValue.INSTANCE;
        int changed = this.changed;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    Function0 action = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    SectionState state = (SectionState) third;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 of the captured flags is set before conversion; PanelContent passes
                    // this same bit to shouldExecute as its force flag.
                    BloomComposables.section(action, modifier, state, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
            case 1:
                {
                    // Here third goes to the second parameter and second to the third, unlike the
                    // slot order of the fields.
                    Uri uri = (Uri) first;
                    TrackerState tracker = (TrackerState) third;
                    Modifier modifier = (Modifier) second;
                    CinemagraphViewModel model = (CinemagraphViewModel) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CinemagraphScreen.content(uri, tracker, modifier, model, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
            case 2:
                {
                    ComposableLambda content = (ComposableLambda) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In this case bit 0 is set after updateChangedFlags, while the other cases
                    // set it before.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    content.invoke(this.first, this.second, this.third, composer, flags);
                    return result;
                }
            case 3:
                {
                    ArrayList list = (ArrayList) first;
                    List otherList = (List) second;
                    Set set = (Set) third;
                    Set otherSet = (Set) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ChromaLists.selectionList(list, otherList, set, otherSet, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
            case 4:
                {
                    PickerState state = (PickerState) first;
                    MediaPickerViewModel model = (MediaPickerViewModel) third;
                    Modifier modifier = (Modifier) second;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    MediaPickerScreen.content(state, model, modifier, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
            case 5:
                {
                    Boolean checked = (Boolean) first;
                    ToggleState state = (ToggleState) third;
                    UnaryFunction onChange = (UnaryFunction) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // second is passed uncast, so ToggleRow.content receives it as a plain Object.
                    ToggleRow.content(checked, this.second, state, onChange, composer, flags);
                    return result;
                }
            case 6:
                {
                    ColorPalette palette = (ColorPalette) first;
                    DownloadConfig config = (DownloadConfig) second;
                    Shapes shapes = (Shapes) third;
                    Typography typography = (Typography) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    customAlertDialog.content(palette, config, shapes, typography, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
            // Covers kind 7, set by the IndicatorScope constructor, and also any kind not handled
            // by cases 0 to 6.
            default:
                {
                    IndicatorScope scope = (IndicatorScope) second;
                    IndicatorState state = (IndicatorState) third;
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    IndicatorRow.content(scope, state, firstAction, secondAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return result;
                }
        }
    }

    /**
     * Always produces kind 7, which falls through to the default branch and IndicatorRow.content.
     */
    public SceneContent(IndicatorScope second, IndicatorState third, Function0 first, Function0 fourth,
            int changed) {
        kind = 7;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Takes the kind explicitly; first is typed Comparable and second Modifier, but the switch
     * casts them again according to the kind.
     */
    public SceneContent(Comparable first, Object third, Modifier second, Object fourth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * General form: the caller must supply a kind whose switch case casts each slot to the type
     * actually stored, or invoke throws ClassCastException.
     */
    public SceneContent(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
