/*
 * Draws an app-information page as a Compose composable and tracks changes to its inputs by hand.
 * It packs a changed-or-same bit pair for each input into flags and skips the body when the
 * composer allows. Otherwise it remembers a scroll controller, a nested-scroll bridge over it, a
 * text state and an effect holder. The holder is launched as an effect keyed on the stack type,
 * and the same text state feeds the title lambda of a full-size surface. The restart group opened
 * at the start is closed at the end, where the scope is told how to rerun the call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.core.basic.stacks.PrivacyStackType;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;

/**
 * 应用信息展示面板
 */
public abstract class AppInfoPanel {

    /**
     * 显示应用信息面板，标题使用应用名和公司名
     */
    public static final void show(
            Supplier2 actionId,
            PrivacyStackType stackType,
            Composer composer,
            int index
    ) {
        // The getClass calls make a null actionId or stackType throw at once.
        actionId.getClass();
        stackType.getClass();

        final ComposerImpl c = (ComposerImpl) composer;
        // Opens a restart group that endRestartGroup below must close on both the run path and the
        // skip path.
        c.startRestartGroup(1360847953);

        // Starts from the caller's index bits, and each check below adds one bit per input, the
        // higher one when it changed: for the app name that is 4 instead of 2.
        int flags = index;
        // Determine flags based on parameter comparisons
        if (c.changed(R.string.app_name)) {
            flags |= 4;
        } else {
            flags |= 2;
        }

        if (c.changed(R.string.company_name)) {
            flags |= 32;
        } else {
            flags |= 16;
        }

        if (c.changedInstance(actionId)) {
            flags |= 256;
        } else {
            flags |= 128;
        }

        if (c.changed(stackType.ordinal())) {
            flags |= 2048;
        } else {
            flags |= 1024;
        }

        if (c.changed(null)) {
            flags |= 16384;
        } else {
            flags |= 8192;
        }

        if (c.changed(null)) {
            flags |= 131072;
        } else {
            flags |= 65536;
        }

        // Runs the body unless the masked flags show every input unchanged and the composer can
        // skip; in that case the old output is kept at skipToGroupEnd.
        if (c.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            final androidx.compose.foundation.layout.PaddingValues padding = DefaultPadding.padding;
            final float elevation = androidx.compose.material3.anamorphic.anamorphic_2;
            Object[] keys = new Object[0];
            ScrollDampener.Companion.getClass();
            final StateSaver saver = ScrollDampener.saver;

            // Rebuilt when any of the three constant floats reports a change or nothing is stored
            // yet; the empty marker stands for a slot with no remembered value.
            boolean changed = c.changed(-3.4028235E38f) | c.changed(0.0f) | c.changed(0.0f);
            Object scrollDampener = c.rememberedValue();
            final Object anchorHolder = AnchorHolder.empty;
            if (!changed) {
                Composer.Companion.getClass();
            }
            if (changed || scrollDampener == anchorHolder) {
                scrollDampener = new KernelSupplier((byte) 5);
                c.updateRememberedValue(scrollDampener);
            }

            // The remembered supplier is handed to DataStoreFactory together with the saver, so
            // the controller can be restored with its saved state.
            final ScrollDampener scrollDampenerController = (ScrollDampener) DataStoreFactory.create(
                    keys,
                    saver,
                    (Supplier2) scrollDampener,
                    c,
                    0
            );

            Object rememberedObj = c.rememberedValue();
            Composer.Companion.getClass();
            // Created only on first composition, since no input is checked here.
            if (rememberedObj == anchorHolder) {
                rememberedObj = new ProcessorSupplier((byte) 11);
                c.updateRememberedValue(rememberedObj);
            }
            final Supplier2 reactionHandler = (Supplier2) rememberedObj;

            // The bridge is recreated whenever the identity of the controller or the handler
            // changes, which keeps its connection tied to the current pair.
            changed = c.changed(scrollDampenerController) | c.changed(reactionHandler);
            rememberedObj = c.rememberedValue();
            if (changed || rememberedObj == anchorHolder) {
                rememberedObj = new NestedScrollBridge(scrollDampenerController, reactionHandler);
                c.updateRememberedValue(rememberedObj);
            }
            final NestedScrollBridge nestedScrollConnection = (NestedScrollBridge) rememberedObj;

            final Context context = (Context) c.consume(LocalCompositionKeys.context);

            // Isolates the stack-type bits; the result equals 2048 when the check above added its
            // change bit and no other bit in that range is set, so a new stack type resets the
            // text to its loading placeholder.
            final int stackTypeFlags = flags & 0x1c00;
            changed = stackTypeFlags == 2048;
            rememberedObj = c.rememberedValue();
            if (changed || rememberedObj == anchorHolder) {
                rememberedObj = AppConstants.createMutableString("加载中...");
                c.updateRememberedValue(rememberedObj);
            }
            final ValueSetter appNameState = (ValueSetter) rememberedObj;

            // Resolve app name and company name
            final String decodedAppName = StringResources_androidKt.stringResource(R.string.app_name, c, 0);
            final String decodedCompanyName = StringResources_androidKt.stringResource(R.string.company_name, c, 0);

            // The effect holder is rebuilt when the stack type, the context, the text state or
            // either resolved string changes, so the launched effect sees current values.
            changed = stackTypeFlags == 2048 | c.changedInstance(context) | (0xe000 & flags) == 16384
                    | (flags & 0x70000) == 131072 | c.changed(appNameState) | c.changed(decodedAppName)
                    | c.changed(decodedCompanyName);
            rememberedObj = c.rememberedValue();
            if (changed || rememberedObj == anchorHolder) {
                rememberedObj = new AppInfoHolder(
                        stackType,
                        context,
                        decodedAppName,
                        decodedCompanyName,
                        appNameState,
                        null
                );
                c.updateRememberedValue(rememberedObj);
            }
            // Keyed on stackType, so the effect restarts when the stack type changes.
            EffectLauncher.launchedEffect(c, (BinaryLambda) rememberedObj, stackType);

            // Fills the screen and routes nested scroll events through the bridge's connection.
            final Modifier nestedScrollModifier = androidx.compose.ui.input.nestedscroll.anamorphic.anamorphic(
                    Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    nestedScrollConnection.connection,
                    null
            );
            final androidx.compose.material3.ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(c, 6);
            final long surfaceColor = ColorSchemeRoles.surface(colors);

            // The page lambda gets the bridge, the stack type and actionId, while the title lambda
            // reads the same text state the effect holder was given.
            ProcessSettings.surface(
                    nestedScrollModifier,
                    ComposableLambdaKt.rememberComposableLambda(-994908403, true, new PageLambda(nestedScrollConnection, stackType, actionId), c, 54),
                    null,
                    null,
                    null,
                    0,
                    surfaceColor,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1362854626, true, new TextLambda(appNameState, (byte) 12), c, 54),
                    c,
                    805306416,
                    444
            );
        } else {
            c.skipToGroupEnd();
        }

        // A non-null scope means recomposition may be needed later; the stored lambda calls show
        // again with the same actionId, stackType and index.
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            final ContentDispatchLambda content = new ContentDispatchLambda(actionId, stackType, index, (byte) 7);
            ((RecomposeScopeImpl) scope).updateScope(content);
        }
    }
}
