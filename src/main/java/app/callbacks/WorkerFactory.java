/*
 * Builds a new Worker each time get() runs by calling get() on its four constructor-supplied
 * providers, passing executor, client, work scheduler and event store in that order. Nothing is
 * cached, so each Worker receives whatever the providers return at that moment.
 */
package app.callbacks;

import java.util.concurrent.Executor;

public final class WorkerFactory implements c4.b_2 {
    public final ud.a_2<Executor>  executorProvider;
    public final ud.a_2<h4.d_2>  clientProvider;
    public final ud.a_2<WorkScheduler>  schedulerProvider;
    public final ud.a_2<i4.b_2> eventStoreProvider;

    public WorkerFactory(
            ud.a_2 executorProvider, ud.a_2 clientProvider,
			f4.g_2 schedulerProvider,
			ud.a_2 eventStoreProvider) {
        this.executorProvider    = executorProvider;
        this.clientProvider      = clientProvider;
        this.schedulerProvider   = schedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public Object get() {
        return new Worker(executorProvider.get(), clientProvider.get(),
                schedulerProvider.get(), eventStoreProvider.get());
    }
}
