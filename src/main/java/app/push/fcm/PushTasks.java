package app.push.fcm;

import app.network.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine bodies that the push token listeners launch in the manager's scope.
 */
public final class PushTasks {
    private PushTasks() {
    }

    /**
     * Marks the registration as started: the repository's permission result becomes Loading until
     * the push server answers.
     */
    public static final class LaunchTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final FcmActionManagerImpl session;

        public LaunchTask(FcmActionManagerImpl session, Continuation<?> completion) {
            this.session = session;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return session.repository.updatePermission(ApiResult.Loading.INSTANCE, continuation);
        }
    }
}
