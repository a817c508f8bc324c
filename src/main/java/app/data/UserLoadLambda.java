/*
 * Returns the user repository's cached User when one is set. Otherwise it calls s8.d_2.x with the
 * tag "UserRepository" and a DispatchFunction bound to the repository, and casts the result to
 * User. The body never suspends.
 */
package app.data;

import app.di.DispatchFunction;
import app.user.User;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserLoadLambda extends SuspendLambda implements Function2 {
    public final UserRepository provider;

    public UserLoadLambda(UserRepository userRepository, Continuation continuation) {
        super(2, continuation);
        this.provider = userRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserLoadLambda(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserRepository userRepository = this.provider;
        // The cache is read once into a local, so the null check and the returned value always
        // match even if cachedUser changes in between.
        User cachedUser = userRepository.cachedUser;
        return cachedUser != null ? cachedUser : (User) s8.d_2.x("UserRepository", new DispatchFunction(userRepository, 12));
    }
}
