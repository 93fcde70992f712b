/*
 * Holds a job and an attempt count. When a() runs, it passes the job and the attempt plus one to
 * scheduler.workScheduler.a, so attempt 2 is sent as 3, and returns null.
 */
package app.callbacks;

import a4.s_2;

public final class RetryTask implements i4.b_2.a_2 {
	public final int    attempt;
	public final Scheduler  scheduler;
	public final s_2 job;

	public RetryTask(Scheduler scheduler, s_2 jobInfo, int attemptNumber) {
		this.scheduler = scheduler;
		this.job       = jobInfo;
		this.attempt   = attemptNumber;
	}

	// Reschedules the job with the next attempt number.
	@Override
	public Object a() {
		scheduler.workScheduler.a(job, attempt + 1);
		return null;
	}
}
