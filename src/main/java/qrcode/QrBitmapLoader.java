/*
 * Starts QR rendering for bitmapState unless it already holds a bitmap. invoke goes through
 * create, which stores the CoroutineScope in scope. invokeSuspend then reads that scope and
 * launches a QrBitmapGenerateTask with IoScheduler.INSTANCE as its context, passing size, margin,
 * bitmapState and content unchanged. The generate task writes its result back into the same
 * MutableState, so once it has finished, later runs return early.
 */
package qrcode;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import continuations.ContinuationImpl;

import app.coroutines.CoroutineSingletons;
import app.kotlin.support.ResultKt;

import coroutines.CoroutineBridge;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class QrBitmapLoader extends ContinuationImpl implements Function2 {
   public final MutableState bitmapState;
   public final String content;
   public final int size;
   public final int margin;
   /**
    * Set only by create; invokeSuspend on an instance not made through create would read null
    * here.
    */
   public Object scope;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutableState bitmapState = this.bitmapState;
      // A non-null value means a bitmap was already produced, so no second encoding starts. While
      // one is still running the state is null, so another run would launch again.
      if ((Bitmap) bitmapState.getValue() != null) {
         return Unit.INSTANCE;
      }
      DefaultScheduler dispatcher = Dispatchers.defaultScheduler;
      IoScheduler context = IoScheduler.INSTANCE;
      int margin = this.margin;
      int size = this.size;
      String content = this.content;
      CoroutineBridge.launch(scope, context, new QrBitmapGenerateTask(size, margin, bitmapState, content, null), 2);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((QrBitmapLoader) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      QrBitmapLoader loader = new QrBitmapLoader(this.size, this.margin, this.bitmapState, this.content, continuation);
      // Must be assigned before invokeSuspend runs, which invoke ensures by calling create first.
      loader.scope = scope;
      return loader;
   }

   public QrBitmapLoader(int size, int margin, MutableState bitmapState, String content, Continuation continuation) {
      super(2, continuation);
      this.bitmapState = bitmapState;
      this.content = content;
      this.size = size;
      this.margin = margin;
   }
}
