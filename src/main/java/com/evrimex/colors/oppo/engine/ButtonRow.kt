/*
 * Exposes material3's Icon to Java as static composables that take an ImageVector or a Painter, a
 * content description, a modifier and a tint. Only the two icon overloads call Icon; every other
 * name forwards its four arguments to icon unchanged. Nothing is stored between calls, and the
 * modifier and tint defaults are resolved in whichever member the caller reaches first. Only icon,
 * Icon, anamorphic, render, draw and show accept a Painter; the rest accept only an ImageVector.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3's Icon(ImageVector or Painter, contentDescription, modifier, tint), which the decompiled
 * Java calls as ButtonRow.icon(icon, description, modifier, tint, composer, changed, defaults) and
 * under the other names below (modifier null or tint 0L with its default bit set where the caller
 * leaves it). Icon's JVM name is mangled (its tint is a Color), so Java cannot call it; these are
 * composables with Icon's parameters and unmangled names. icon holds the call, once for each kind of
 * image; every other name is the same call and passes on to icon.
 * The members are static (a companion's @JvmStatic) and the class is open, so that IconComposables,
 * IconView, IconViews and IconComponents, which extend it, give the Java calls under their names
 * the same members.
 */
open class ButtonRow {
    companion object {
        /**
         * On the JVM each of these composables gains composer, changed and defaults parameters.
         * The default bits are 4 for modifier (slot 2) and 8 for tint (slot 3), so a call that
         * leaves both to their defaults sets 12.
         */
        @Composable
        @JvmStatic
        @JvmName("icon")
        fun icon(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            // The call is fully qualified because an unqualified Icon would resolve to the
            // companion's own Icon, which calls icon again and would recurse without end.
            androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * The Painter overload shares the JVM name icon; its first parameter type differs, so the
         * two signatures stay distinct.
         */
        @Composable
        @JvmStatic
        @JvmName("icon")
        fun icon(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            // When tint is left to its default, LocalContentColor.current is read in the caller's
            // composition; passing Color.Unspecified as tint makes Icon draw the image untinted.
            androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("Icon")
        fun Icon(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Passes on the modifier and tint it has already resolved, so icon's own defaults never
         * run on this path.
         */
        @Composable
        @JvmStatic
        @JvmName("Icon")
        fun Icon(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(painter, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("anamorphic")
        fun anamorphic(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * The Painter form of anamorphic, resolved only when the first argument's static type is
         * Painter.
         */
        @Composable
        @JvmStatic
        @JvmName("anamorphic")
        fun anamorphic(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(painter, contentDescription, modifier, tint)
        }

        /**
         * A missing tint is read from LocalContentColor here, so icon receives the colour in scope
         * where render was called.
         */
        @Composable
        @JvmStatic
        @JvmName("render")
        fun render(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("render")
        fun render(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(painter, contentDescription, modifier, tint)
        }

        /**
         * modifier defaults to the empty Modifier, which adds nothing to what Icon applies itself.
         */
        @Composable
        @JvmStatic
        @JvmName("draw")
        fun draw(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("draw")
        fun draw(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(painter, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("show")
        fun show(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Painter form of show, the last name that has a Painter overload.
         */
        @Composable
        @JvmStatic
        @JvmName("show")
        fun show(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(painter, contentDescription, modifier, tint)
        }

        /**
         * From here on only ImageVector overloads exist, so a Java caller holding a Painter cannot
         * use Button or any later name.
         */
        @Composable
        @JvmStatic
        @JvmName("Button")
        fun Button(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Draws a single icon, not a row; the body is only the icon call.
         */
        @Composable
        @JvmStatic
        @JvmName("HorizontalButtonRow")
        fun HorizontalButtonRow(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("drawIcon")
        fun drawIcon(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Emits one Icon and lays out nothing, as Row below does too.
         */
        @Composable
        @JvmStatic
        @JvmName("row")
        fun row(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("Item")
        fun Item(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Adds no click handling; only the icon is drawn.
         */
        @Composable
        @JvmStatic
        @JvmName("buttonRow")
        fun buttonRow(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Inside ButtonRow an unqualified Row call reaches this function, which draws a single
         * icon.
         */
        @Composable
        @JvmStatic
        @JvmName("Row")
        fun Row(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        @Composable
        @JvmStatic
        @JvmName("content")
        fun content(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }

        /**
         * Draws the icon during composition and returns Unit; it builds and returns no object.
         */
        @Composable
        @JvmStatic
        @JvmName("create")
        fun create(
            imageVector: ImageVector,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
        ) {
            icon(imageVector, contentDescription, modifier, tint)
        }
    }
}
