/*
 * Builds a new Scheduler on every get() call by calling get() on each of nine providers. It passes
 * their results in the order context, store, client, work scheduler, executor, event store, clock,
 * uptime clock, config. Seven of the providers come from the constructor; the two clock providers
 * are fixed to the static instances j4.b_2.a_2.a and j4.c_2.a_2.a.
 */
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements c4.b_2 {
	public final ud.a_2<Context>   contextProvider;
	public final ud.a_2<b4.e>     storeProvider;
	public final ud.a_2<h4.d_2>  clientProvider;
	public final ud.a_2<WorkScheduler>  schedulerProvider;
	public final ud.a_2<Executor>  executorProvider;
	public final ud.a_2<i4.b_2> eventStoreProvider;
	public final ud.a_2<j4.a_2> clockProvider;
	public final ud.a_2<j4.a_2> uptimeClockProvider;
	public final ud.a_2<h4.c_2>      configProvider;

	public SchedulerFactory(
			ud.a_2 contextProvider, ud.a_2 storeProvider, ud.a_2 clientProvider,
			f4.g_2 schedulerProvider, ud.a_2 executorProvider,
			ud.a_2 eventStoreProvider,
			ud.a_2 configProvider) {
		this.contextProvider     = contextProvider;
		this.storeProvider       = storeProvider;
		this.clientProvider      = clientProvider;
		this.schedulerProvider   = schedulerProvider;
		this.executorProvider    = executorProvider;
		this.eventStoreProvider = eventStoreProvider;
		// Neither clock can be chosen by the caller; both come from static fields, not constructor
		// arguments.
		this.clockProvider       = j4.b_2.a_2.a;
		this.uptimeClockProvider =
				j4.c_2.a_2.a;
		this.configProvider      = configProvider;
	}

	@Override
	public Object get() {
		return new Scheduler(contextProvider.get(), storeProvider.get(), clientProvider.get(),
				schedulerProvider.get(), executorProvider.get(), eventStoreProvider.get(),
				clockProvider.get(), uptimeClockProvider.get(), configProvider.get());
	}
}
