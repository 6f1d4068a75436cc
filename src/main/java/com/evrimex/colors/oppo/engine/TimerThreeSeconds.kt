package com.evrimex.colors.oppo.engine

/** A 3-second self-timer. */
object TimerThreeSeconds : TimerMode
