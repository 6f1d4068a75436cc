package com.evrimex.colors.oppo.engine;

public final class NonFatalHandler extends ContinuationAdapter {
   public NonFatalHandler(JobContext context, JobSource source) {
	  super(source, context);
   }

	@Override
   public final boolean handleException(Throwable e) {
      return false;
   }

   
}
