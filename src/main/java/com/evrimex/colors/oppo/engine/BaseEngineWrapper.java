/*
 * Base for wrappers that take another engine's context and state, then read an operator and a
 * binder from the input.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public abstract class BaseEngineWrapper extends EngineBase {
   public BaseEngineWrapper(ByteArrayReader inp, EngineBase eng) throws IOException {
      context = eng.context;
      state = eng.state;
      inp.readOperator();
      inp.readBinder(3);
   }
}
