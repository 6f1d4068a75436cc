/*
 * Copies text styling from a Compose semantics node into Android accessibility data.
 * applyExtraRenderingInfo reads the node's SemanticsConfiguration for a text color, a link color
 * and a background color. It skips any color that is unset and attaches the ones it finds to the
 * AccessibilityNodeInfo as ExtraRenderingInfo. applyTextChangeTypes turns the node's change-state
 * and range entries into flag bits on an AccessibilityEvent. Both methods read only from the
 * NodeWrapper's config and layout node.
 */
package com.evrimex.colors.oppo.engine;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

public abstract class AccessibilityRendering {

    public static final void applyExtraRenderingInfo(NodeWrapper nodeWrapper, AccessibilityNodeInfo accessibilityNodeInfo) {
        LayoutNode layoutNode = nodeWrapper.layoutNode;
        SemanticsConfiguration config = nodeWrapper.config;
        Owner owner = layoutNode.getOwner$ui();

        Integer nullable = null;

        // Only nodes owned by an AndroidComposeView get rendering info; for any other owner the
        // method returns before a builder is made, so the node info is left unchanged.
        AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
        if (androidComposeView == null) {
            return;
        }
        AccessibilityNodeInfo.ExtraRenderingInfo.Builder builder = new AccessibilityNodeInfo.ExtraRenderingInfo.Builder();

        TextLayoutInfo textLayout = EngineUtils.findTextLayout(config);
        if (textLayout != null) {
            // The text color comes from the span style of the text layout's input; when there is
            // no layout, nullable stays null and no text color is set.
            long color = textLayout.layoutInput.style.spanStyle.getColor_0d7_KjU();

            // 16 is the packed value of a color that is not set
            if (color != 16) {
                nullable = ObjectEquality.toArgb(color);
            } else {
                nullable = null;
            }
        }
        if (nullable != null) {
            builder.setTextColor(nullable.intValue());
        }
        // Link colors come only from the first AnnotatedString of the text entry; a missing entry,
        // an empty list or a null first item leaves the link color unset.
        List contentDescription = (List) SemanticsLookup.getOrNull(config, KeyNames.textKey);
        if (contentDescription != null) {
            AnnotatedString text = (AnnotatedString) CollectionsKt.firstOrNull(contentDescription);
            if (text != null) {
                // Annotations are gathered over the whole text. Each range's item is cast to
                // LinkAnnotation, so every annotation here must be a link.
                List invoke = text.annotationsUpTo(text.text.length());
                ArrayList list = new ArrayList(invoke.size());

                int count = invoke.size();
                for (int i = 0; i < count; i++) {

                    AnnotationRange item = (AnnotationRange) invoke.get(i);
                    {

                        Color linkColor = null;
                        // A link with no styles, or styles without a span style, adds nothing to
                        // the list.
                        LinkStyles styles = ((LinkAnnotation) item.item).getStyles();
                        if (styles != null) {
                            SpanStyle spanStyle3 = styles.style;

                            if (spanStyle3 != null) {
                                long color_0d7_KjU1 = spanStyle3.getColor_0d7_KjU();
                                linkColor = ColorValue.box(color_0d7_KjU1);
                            }
                        }
                        if (linkColor != null) {
                            list.add(linkColor);
                        }
                    }
                }

                // Finds the first collected color that is not unset. For [unset, red] the loop
                // skips index 0 and stops at red. If the list is empty or all its colors are
                // unset, next ends as null and no link color is set.
                int colorCount = list.size();
                Object next = null;
                int i = 0;
                while (true) {
                    if (i >= colorCount) {
                        next = null;
                        break;
                    }
                    next = list.get(i);

                    if (ColorValue.unbox(next) == 16) {
                        i++;
                        continue;
                    }

                    break;
                }

                Color firstColor = (Color) next;
                if (firstColor != null) {
                    nullable = ObjectEquality.toArgb(ColorValue.unbox(firstColor));
                } else {
                    nullable = null;
                }
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }
        if (nullable != null) {
            builder.setLinkTextColor(nullable.intValue());
        }

        TextLayoutInfo textLayout2 = EngineUtils.findTextLayout(config);
        long background_0d7_KjU;
        // The background prefers the span style's background. Only when that is missing or unset
        // is the semantics background entry asked, and its color is also dropped when unset.
        if (textLayout2 != null
                && (background_0d7_KjU = textLayout2.layoutInput.style.spanStyle.getBackground_0d7_KjU()) != 16) {
            nullable = ObjectEquality.toArgb(background_0d7_KjU);
        } else {
            nullable = null;
            ColorSource colorSource = (ColorSource) SemanticsLookup.getOrNull(config, KeyNames.backgroundKey);
            Color background = colorSource != null ? ColorValue.box(colorSource.invoke_0d7_KjU()) : null;
            if (background != null) {
                long background1 = ColorValue.unbox(background);

                if (background1 != 16) {
                    nullable = ObjectEquality.toArgb(background1);
                }
            }
        }
        if (nullable != null) {
            builder.setBackgroundColor(nullable.intValue());
        }

        // The rendering info is attached even when none of the three colors was found.
        accessibilityNodeInfo.setExtraRenderingInfo(builder.build());
    }

    public static final void applyTextChangeTypes(NodeWrapper nodeWrapper, AccessibilityEvent accessibilityEvent) {
        SemanticsConfiguration semanticsConfiguration = nodeWrapper.config;
        TextChangeState changeState = (TextChangeState) SemanticsLookup.getOrNull(semanticsConfiguration, KeyNames.changeKey);
        boolean hasRange = ((PackedTextRange) SemanticsLookup.getOrNull(semanticsConfiguration, KeyNames.rangeKey)) != null;
        int i = 0;

        // Flags are combined, not replaced: a replacement adds 4, an edit adds 2 and a present
        // range adds 1, so a replacement with a range gives 5. Missing change state adds neither
        // of the first two.
        boolean replaced = changeState == null ? false : changeState.hasReplacement();
        if (replaced) {
            i |= 4;
        }

        boolean edited = changeState != null ? changeState.hasEdit() : false;
        if (edited) {
            i |= 2;
        }
        if (hasRange) {
            i |= 1;
        }

        // The new bits are OR-ed with the event's existing types, so bits set earlier survive.
        accessibilityEvent.setTextChangeTypes(accessibilityEvent.getTextChangeTypes() | i);
    }
}
