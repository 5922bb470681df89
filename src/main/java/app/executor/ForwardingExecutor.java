/*
 * Executor that hands each task to a delegate fixed at construction, chosen by an integer mode:
 * mode 0 passes the task straight to an ExecutorService, mode 1 wraps it in a FlingSource first,
 * and any other mode posts it to a ModelItemContent's handler.
 */
package app.executor;

import app.dispatch2.DispatchFunction;

import app.fling.FlingSource;

import app.model.ModelItemContent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ForwardingExecutor implements Executor {
   
   public final Object delegate;
   public final int mode;
   
   /**
    * The delegate's type must match the mode, because execute casts it unchecked: an
    * ExecutorService for 0 or 1, a ModelItemContent otherwise, or the first task fails with
    * ClassCastException.
    */
   public ForwardingExecutor(Object delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }
   
   public ForwardingExecutor(ExecutorService executorService, DispatchFunction uncaughtExceptionHandler) {
      this.mode = 0;
      this.delegate = executorService;
   }
   
   @Override
   public final void execute(Runnable task) {
      // 0: hand the task on as is, 1: hand it on wrapped, otherwise post it to the delegate's handler
      switch(this.mode) {
         case 0:
            ((ExecutorService)this.delegate).execute(task);
            break;
         case 1:
            FlingSource wrapped = new FlingSource(0, task);
            ((ExecutorService)this.delegate).execute(wrapped);
            break;
         default:
            ((ModelItemContent)this.delegate).handler.post(task);
      }
   }
   
}
