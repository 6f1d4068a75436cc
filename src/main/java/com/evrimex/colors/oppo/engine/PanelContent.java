package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * Lays out a padded column holding optional header, body and footer slots, then a box that holds
 * cellBackground. The whole block is skipped when the composer decides nothing needs composing.
 */
public final class PanelContent implements BinaryLambda {

    public final BinaryLambda header;
    public final BinaryLambda body;
    public final BinaryLambda footer;
    public final long headerBottomSpacing;
    public final long bodyBottomSpacing;
    public final long footerBottomSpacing;
    public final long contentPadding;
    public final ShaderUnit cellBackground;

    public PanelContent(BinaryLambda header, BinaryLambda body, BinaryLambda footer, long headerBottomSpacing,
            long bodyBottomSpacing, long footerBottomSpacing, long contentPadding, ShaderUnit cellBackground) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.headerBottomSpacing = headerBottomSpacing;
        this.bodyBottomSpacing = bodyBottomSpacing;
        this.footerBottomSpacing = footerBottomSpacing;
        this.contentPadding = contentPadding;
        this.cellBackground = cellBackground;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean no parameter changed, so composition may be skipped. Any
        // other value, such as 3 or 0, makes paramsChanged true.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompose(forceFlag, paramsChanged)) {
            LayoutDefault layoutDefault = LayoutDefaults.instance;
            Modifier modifier = Modifier.Companion_2;
            ValueState compactState = LayoutSettings.compact;
            float padding;
            // Compact layout pads 20 on every side, otherwise 24.
            if ((Boolean) compactState.getValue()) {
                padding = 20.0F;
            } else {
                padding = 24.0F;
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFilter(modifier,
                    new PaddingValues(padding, padding, padding, padding));
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                    columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.keyHash);
            ChannelResampler locals = composerImpl.currentLocals();
            Modifier columnModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(paddedModifier, composerImpl);
            NodeOps.Companion.getClass();
            NullaryFunction nodeFactory = NodeSetters.nodeFactory;
            // startNode must come before createNode or reuseNode. The setters below apply to the
            // node just started, which is closed by the second end(true) at the bottom.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, policy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdate applyKeyHash = NodeSetters.applyKeyHash;
            ComposeUtils.apply(composerImpl, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, columnModifier);
            BinaryLambda header = this.header;
            // Absent and present slots use different group keys, so the slot table never matches
            // one branch's group against the other. The empty group keeps the group sequence
            // aligned.
            if (header == null) {
                composerImpl.startGroup(346092326);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(346092327);
                // headerBottomSpacing is supplied to the header content as a ColorValue through
                // localColor.
                ComposeGraphicsUtils.provide(ProcessorRegistry.localColor.provides(new ColorValue(headerBottomSpacing)),
                        StateFlowFactory.rememberLambda(-1128150638, new SlotContent(header, (byte) 1), composerImpl),
                        composerImpl, 56);
                composerImpl.end(false);
            }
            BinaryLambda body = this.body;
            if (body == null) {
                composerImpl.startGroup(346408309);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(346408310);
                TextStyleSpec bodyStyle;
                // Compact mode copies the theme's body typography with sp(20) and sp(26)
                // overrides. Otherwise style 8 is used.
                if ((Boolean) compactState.getValue()) {
                    composerImpl.startGroup(1812109189);
                    bodyStyle = TextStyleSpec.copy(
                            ((ThemeValues) composerImpl.consume(customAlertDialog.localTheme)).typography.body,
                            0L, Codec.sp(20), null, null, 0L, null, null, Codec.sp(26),
                            null, null, 16646141);
                    composerImpl.end(false);
                } else {
                    composerImpl.startGroup(1812321322);
                    bodyStyle = TextStyles.style(composerImpl, 8);
                    composerImpl.end(false);
                }
                // The body lambda captures header as well as body.
                ShaderUnit bodyContent = StateFlowFactory.rememberLambda(71284337,
                        new SlotPairContent(header, body, (byte) 0), composerImpl);
                DataStoreFactory.provideStyle(bodyBottomSpacing, bodyStyle, bodyContent, composerImpl, 384);
                composerImpl.end(false);
            }
            BinaryLambda footer = this.footer;
            if (footer == null) {
                composerImpl.startGroup(347551589);
                composerImpl.end(false);
            } else {
                composerImpl.startGroup(347551590);
                TextStyleSpec footerStyle = TextStyles.style(composerImpl, 1);
                ShaderUnit footerContent = StateFlowFactory.rememberLambda(705583346,
                        new SlotContent(footer, (byte) 0), composerImpl);
                DataStoreFactory.provideStyle(footerBottomSpacing, footerStyle, footerContent, composerImpl, 384);
                composerImpl.end(false);
            }
            BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicGrid;
            Modifier alignedModifier = modifier.then(new HorizontalAlignElement(horizontalAlignment));
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                    androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int contentKeyHash = Long.hashCode(composerImpl.keyHash);
            ChannelResampler contentLocals = composerImpl.currentLocals();
            Modifier contentModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(alignedModifier, composerImpl);
            // This second node sits inside the column and aligns its content horizontally. It
            // reuses the column's node factory and setters.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocals, contentLocals);
            KeyHashUpdater.update(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, contentModifier);
            TextStyleSpec contentStyle = TextStyles.style(composerImpl, 9);
            // cellBackground is not null-checked and is always rendered inside the box.
            DataStoreFactory.provideStyle(contentPadding, contentStyle, cellBackground, composerImpl, 0);
            // The first end closes the box node and the second closes the column node. Dropping or
            // reordering either one unbalances the node tree.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Keeps the previously composed output when nothing changed.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
