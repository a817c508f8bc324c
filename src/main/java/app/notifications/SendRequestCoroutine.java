/*
 * Runs a single push-handler request as a coroutine body. invoke builds a fresh instance through
 * create, and that instance's invokeSuspend calls host.pushHandler.request with a new
 * LambdaDispatcher(11), the stored flag and true, then returns Unit. There is no suspension point,
 * so the body completes on its first call.
 */
package app.notifications;

import app.coroutines.CoroutineSingletons;
import app.di8.LambdaDispatcher;
import app.kotlin.support.ResultKt;

import continuations.ContinuationImpl;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SendRequestCoroutine extends ContinuationImpl implements Function2 {
   public final PushRegistrationDispatcher host;
   public final boolean flag;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.host.pushHandler.request(new LambdaDispatcher(11), this.flag, true);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((SendRequestCoroutine)create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      // Copies host and flag into a new instance bound to the given continuation, so each invoke
      // runs on its own object.
      return new SendRequestCoroutine(this.host, this.flag, continuation);
   }

   public SendRequestCoroutine(PushRegistrationDispatcher host, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.host = host;
      this.flag = flag;
   }
}
