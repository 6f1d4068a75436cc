/*
 * Empty final class with no fields, methods or behavior.
 */
package com.evrimex.colors.oppo.engine;

final public class EngineStub4 {}
