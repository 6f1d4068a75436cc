package com.evrimex.colors.oppo.engine

/**
 * material3's Icon(ImageVector or Painter, contentDescription, modifier, tint), which the
 * decompiled Java calls as IconComponents.icon(icon, description, modifier, tint, composer,
 * changed, defaults). The object extends ButtonRow, whose static members (Icon under unmangled
 * names) the calls reach through this name.
 */
object IconComponents : ButtonRow()
