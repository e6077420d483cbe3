package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Java entry to kotlinx.coroutines' {@code launch} with Kotlin's default arguments. In
 * {@code defaults}, bit 0 marks the context as left out (the scope's own context is used) and bit
 * 1 the start mode (started at once); a null context counts as left out as well.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        // EmptyCoroutineContext adds nothing, so the scope's own context applies.
        CoroutineContext launchContext = ((defaults & 1) != 0 || context == null)
                ? EmptyCoroutineContext.INSTANCE : context;
        // Indexes CoroutineStart in declaration order (0 DEFAULT, 1 LAZY); start is read only when
        // bit 1 is clear, and a value outside the enum then throws.
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }
}
