/*
 * Binds a reflected Method to one fixed receiver so callers supply only the arguments. call checks
 * the argument count first and then invokes the method on that receiver.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvoker extends MethodCaller implements Caller {
   public final Object receiver;

   public MethodInvoker(Method method, Object receiver) {
      super(method, ParameterTypes.NONE);
      this.receiver = receiver;
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      this.checkArgCount(args.length);
      // Passes a copy of the array to invoke rather than the caller's own array.
      args = Arrays.copyOf(args, args.length);
      return this.method.invoke(this.receiver, args);
   }
}
