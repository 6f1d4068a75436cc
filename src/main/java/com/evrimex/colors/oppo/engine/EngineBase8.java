package com.evrimex.colors.oppo.engine;

public abstract class EngineBase8 extends EngineBase {
}
