package com.evrimex.colors.oppo.engine

/**
 * material3's Icon(ImageVector or Painter, contentDescription, modifier, tint), which the
 * decompiled Java calls as IconComposables.icon / Icon(icon, description, modifier, tint, composer,
 * changed, defaults). The object extends ButtonRow, whose static members (Icon under unmangled
 * names) the calls reach through this name.
 */
object IconComposables : ButtonRow()
