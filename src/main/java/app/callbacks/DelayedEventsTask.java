/*
 * When a() runs, it passes the events to scheduler.client.R, then passes the job and delayMillis
 * added to scheduler.clock.a() to scheduler.client.q, in that order, and returns null.
 */
package app.callbacks;

import a4.s_2;

public final class DelayedEventsTask implements i4.b_2.a_2 {
	public final long   delayMillis;
	public final Iterable events;
	public final Scheduler                  scheduler;
	public final s_2 job;

	public DelayedEventsTask(Scheduler scheduler, Iterable iterables, s_2 jobInfo, long millis) {
		this.scheduler = scheduler;
		this.events    = iterables;
		this.job       = jobInfo;
		this.delayMillis   = millis;
	}

	@Override
	public Object a() {
		scheduler.client.R(events);
		scheduler.client.q(delayMillis + scheduler.clock.a(), job);
		return null;
	}
}
