/*
 * Packs the arguments of one of nine Compose calls into one BinaryLambda, to be run later with a
 * Composer and an Integer. Each constructor fixes kind and stores its arguments in the shared
 * Object slots primary, secondary, quaternary, quinary and senary. The tertiary slot always holds
 * a UnaryFunction. invoke switches on kind, casts the slots back to the types that constructor
 * took and forwards them with the composer and the changed flags ORed with 1 and passed through
 * updateChangedFlags. A constructor and its case must agree on which slot holds which type, or the
 * casts throw.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyApplier;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class PatchFunction implements BinaryLambda {
    // Selects which composable invoke() renders.
    public final byte kind;
    /**
     * Flags captured at construction. Every branch of invoke passes changed | 1 through
     * updateChangedFlags, so changed = 4 hands on updateChangedFlags(5), and changed = 5 also
     * hands on updateChangedFlags(5).
     */
    public final int changed;
    /**
     * The only slot with a concrete function type; every case passes it to its target without a
     * cast.
     */
    public final UnaryFunction tertiary;
    /**
     * Untyped slot whose type depends on kind: a Supplier2 in most kinds, an Alignment in kind 7,
     * and any Object in kind 3, which forwards it without a cast.
     */
    public final Object secondary;
    public final Object quaternary;
    public final Object quinary;
    /**
     * Holds the leading value of each kind: an AmbientState, BeautyState, ElementsState, String,
     * List, EffectSettings, List, ContentState or LoginUiState for kinds 0 to 8.
     */
    public final Object primary;
    public final Object senary;

    /**
     * Builds kind 8, which has no case of its own in invoke and is handled by the default branch;
     * the view model goes into quaternary and the three suppliers into secondary, quinary and
     * senary.
     */
    public PatchFunction(LoginUiState primary, LoginViewModel quaternary, Supplier2 secondary, Supplier2 quinary,
            Supplier2 senary, UnaryFunction tertiary, int changed) {
        this.kind = 8;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.senary = senary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object integerObj) {
        // Each case casts the slots to the types its constructor stored and calls one target; the
        // only value a constructor sets outside 0 to 7 is 8, which falls to default.
        switch (this.kind) {
            case 0: {
                AmbientState state = (AmbientState) this.primary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                UnaryFunction unaryFunction = (UnaryFunction) this.quaternary;
                Supplier2 supplier2Quinary = (Supplier2) this.quinary;
                Modifier modifierSenary = (Modifier) this.senary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();

                // Argument order differs from slot order: tertiary goes second, right after the
                // state, and the Modifier from senary goes last before the composer.
                AmbientComposables.applyFull(state, this.tertiary,
                                             supplier2, unaryFunction, supplier2Quinary, modifierSenary, composer,
                                             RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            case 1: {
                BeautyState beautyState = (BeautyState) this.primary;
                BeautyController beautyController = (BeautyController) this.quinary;
                Supplier2 supplier2Secondary = (Supplier2) this.secondary;
                BeautyProcessType beautyProcessType = (BeautyProcessType) this.senary;
                UnaryFunction unaryFunction = (UnaryFunction) this.quaternary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();

                // tertiary is passed fourth here, after the state, the controller and the supplier
                // from secondary.
                BeautyApplier.apply(beautyState, beautyController, supplier2Secondary,
                                     this.tertiary, beautyProcessType, unaryFunction,
                                     composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            case 2: {
                ElementsState state = (ElementsState) this.primary;
                ElementsHandler handler = (ElementsHandler) this.quaternary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                Supplier2 supplier2Quinary = (Supplier2) this.quinary;
                Supplier2 supplier2Senary = (Supplier2) this.senary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).intValue();

                ElementsPanelKt.show(state, handler, this.tertiary, supplier2, supplier2Quinary, supplier2Senary,
                                     composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            case 3: {
                String text = (String) this.primary;
                List list = (List) this.quinary;
                UnaryFunction unaryFunction = (UnaryFunction) this.quaternary;
                Modifier modifier = (Modifier) this.senary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();

                // secondary is forwarded as a plain Object; apart from tertiary it is the only
                // slot in this class passed to a target without a cast.
                ComposeRenderer.render(text, this.secondary, list,
                                                           this.tertiary, unaryFunction,
                                                           modifier, composer,
                                                           RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            case 4: {
                List list = (List) this.primary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                Modifier modifier = (Modifier) this.senary;
                SnapshotState snapshotState = (SnapshotState) this.quaternary;
                SnapshotConfig snapshotConfig = (SnapshotConfig) this.quinary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();
                // Computed into a local before the call, with the same value the other cases
                // compute inline.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                SnapshotPanelKt.snapshot(list, supplier2, modifier, snapshotState, snapshotConfig, this.tertiary,
                                              composer, changed);

                return UnitValue.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.senary;
                EffectSettings effectSettings = (EffectSettings) this.primary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                // Only kind 5 stores a RoundedCornerShape, in quaternary; the kind 5 constructor
                // takes the Modifier first and the target call takes it first as well.
                RoundedCornerShape shape = (RoundedCornerShape) this.quaternary;
                LutCardStyle cardStyle = (LutCardStyle) this.quinary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                LutCardLayouts.layout(modifier, effectSettings, this.tertiary, supplier2, shape, cardStyle,
                                               composer, changed1);

                return UnitValue.INSTANCE;
            }
            case 6: {
                List list = (List) this.primary;
                UnaryFunction unaryFunction = (UnaryFunction) this.quaternary;
                UnaryFunction unaryFunctionQuinary = (UnaryFunction) this.quinary;
                UnaryFunction unaryFunctionSenary = (UnaryFunction) this.senary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).intValue();

                // The three UnaryFunctions from quaternary, quinary and senary follow tertiary in
                // that order, so swapping two of them in the kind 6 constructor changes which
                // callback the target receives without any cast failing.
                SelectionListKt.show(list, this.tertiary, unaryFunction, unaryFunctionQuinary, unaryFunctionSenary,
                                     supplier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            case 7: {
                ContentState contentState = (ContentState) this.primary;
                Modifier modifier = (Modifier) this.senary;
                ContentController contentController = (ContentController) this.quaternary;
                Alignment binder = (Alignment) this.secondary;
                ContentStyle contentStyle = (ContentStyle) this.quinary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();

                // The Modifier from senary is passed second, right after the content state, and
                // tertiary comes just before the composer.
                ContentPanelKt.show(contentState, modifier, contentController, binder, contentStyle, this.tertiary,
                                    composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return UnitValue.INSTANCE;
            }
            // Reached by kind 8 from the login constructor, and by any other kind value outside 0
            // to 7.
            default: {
                LoginUiState loginUiState = (LoginUiState) this.primary;
                LoginViewModel loginViewModel = (LoginViewModel) this.quaternary;
                Supplier2 supplier2 = (Supplier2) this.secondary;
                Supplier2 supplier2Quinary = (Supplier2) this.quinary;
                Supplier2 supplier2Senary = (Supplier2) this.senary;
                Composer composer = (Composer) composerArg;
                ((Integer) integerObj).getClass();
                int compositionLocal = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                // Passes the suppliers in slot order secondary, quinary, senary, then tertiary,
                // after the login state and view model.
                SwitchFaceButtonKt.show(loginUiState, loginViewModel,
                                        supplier2, supplier2Quinary,
                                        supplier2Senary, this.tertiary,
                                        composer, compositionLocal);

                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 1; the controller goes into quinary and the process type into senary, the same
     * slots the kind 1 case reads them from.
     */
    public PatchFunction(BeautyState primary, BeautyController quinary, Supplier2 secondary, UnaryFunction tertiary,
            BeautyProcessType senary, UnaryFunction quaternary, int changed) {
        this.kind = 1;
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.senary = senary;
        this.quaternary = quaternary;
        this.changed = changed;
    }

    /**
     * Builds kind 5 with the Modifier first, stored in senary, and the card shape and style in
     * quaternary and quinary.
     */
    public PatchFunction(Modifier senary, EffectSettings primary, UnaryFunction tertiary, Supplier2 secondary,
            RoundedCornerShape quaternary, LutCardStyle quinary, int changed) {
        this.kind = 5;
        this.senary = senary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.changed = changed;
    }

    /**
     * Builds kind 7; the Alignment parameter fills secondary, the one kind where that slot is not
     * a Supplier2 or a plain Object.
     */
    public PatchFunction(ContentState primary, Modifier senary, ContentController quaternary,
            Alignment secondary, ContentStyle quinary, UnaryFunction tertiary,
            int changed) {
        this.kind = 7;
        this.primary = primary;
        this.senary = senary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Builds kind 3; secondary takes any Object, so no cast in invoke checks its type.
     */
    public PatchFunction(String primary, Object secondary, List quinary, UnaryFunction tertiary,
            UnaryFunction quaternary, Modifier senary, int changed) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.senary = senary;
        this.changed = changed;
    }

    /**
     * Builds kind 4; the snapshot state and config go into quaternary and quinary, where the kind
     * 4 case reads them back.
     */
    public PatchFunction(List primary, Supplier2 secondary, Modifier senary, SnapshotState quaternary,
            SnapshotConfig quinary, UnaryFunction tertiary, int changed) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.senary = senary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Builds kind 6. This constructor and the kind 4 one both take a List first, and the second
     * parameter type selects between them: UnaryFunction here, Supplier2 there.
     */
    public PatchFunction(List primary, UnaryFunction tertiary, UnaryFunction quaternary, UnaryFunction quinary,
            UnaryFunction senary, Supplier2 secondary, int changed) {
        this.kind = 6;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Builds kind 0; secondary and quinary both hold Supplier2 values, so passing them in the
     * wrong order compiles and runs but swaps the callbacks.
     */
    public PatchFunction(AmbientState primary, UnaryFunction tertiary, Supplier2 secondary, UnaryFunction quaternary,
            Supplier2 quinary, Modifier senary, int changed) {
        this.kind = 0;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.changed = changed;
    }

    /**
     * Builds kind 2; the handler goes into quaternary and the three suppliers into secondary,
     * quinary and senary, the same slot layout as kind 8 apart from the state and handler types.
     */
    public PatchFunction(ElementsState primary, ElementsHandler quaternary, UnaryFunction tertiary,
            Supplier2 secondary, Supplier2 quinary, Supplier2 senary, int changed) {
        this.kind = 2;
        this.primary = primary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.senary = senary;
        this.changed = changed;
    }
}
