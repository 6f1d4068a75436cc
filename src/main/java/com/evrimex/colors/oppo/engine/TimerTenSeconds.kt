package com.evrimex.colors.oppo.engine

/** A 10-second self-timer. */
object TimerTenSeconds : TimerMode
