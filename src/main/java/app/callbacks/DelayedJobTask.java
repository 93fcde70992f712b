/*
 * When a() runs, it adds delayMillis to the reading of scheduler.clock.a(), passes that sum with
 * the job to scheduler.client.q, and returns null.
 */
package app.callbacks;

import a4.s_2;

public final class DelayedJobTask implements i4.b_2.a_2 {
	public final long   delayMillis;
	public final Scheduler                  scheduler;
	public final s_2 job;

	public DelayedJobTask(Scheduler scheduler, s_2 jobInfo, long millis) {
		this.scheduler = scheduler;
		this.job       = jobInfo;
		this.delayMillis   = millis;
	}

	@Override
	public Object a() {
		scheduler.client.q(scheduler.clock.a() +  delayMillis, job);
		return null;
	}
}
