package com.evrimex.colors.oppo.engine

/** The self-timer is off: the picture is taken at once. */
object TimerOff : TimerMode
