/*
 * One Runnable carries several unrelated deferred actions. id selects the case, and fragment must
 * have the type that case casts to, or run throws ClassCastException. Case 3 turns four app start
 * time points into a trace record with three subtraces, attaches a session and passes the record
 * on with a process state.
 */
package androidx.activity;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.zentenia.evocinemas.ui.main.MainActivity;

import app.base.BaseFragment;
import app.databinding.AccountProfileBinding;
import app.profile.MyProfileFragment;

import perf.ProcessState;
import perf.SessionRecord;
import perf.TraceRecord;

import perftime.TimePoint;

import java.util.ArrayList;


import tasks.TaskRegistry;

public final class TaskRunnable implements Runnable {

  public final int id;
  public final Object fragment;

  public TaskRunnable(int id, Object fragment) {
    super();
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Every id other than 0 to 5 takes the default branch.
    switch (this.id) {
      case 0:
        h_2.a((h_2) this.fragment);
        return;
      case 1: {
        ((androidx.emoji2.text.l_2.b_2) this.fragment).c();
        return;
      }
      case 2: {
        TaskRegistry.Task task = (TaskRegistry.Task) this.fragment;
        TaskRegistry registry = TaskRegistry.INSTANCE;
        task.execute();
        return;
      }
      case 3: {
        AppStartTrace trace = (AppStartTrace) this.fragment;
        AppStartTrace instance = AppStartTrace.G;
        trace.getClass();
        // Each duration is end.elapsed minus start.elapsed, while each start time comes from
        // timestamp. The top trace spans x to A, and the subtraces split it into x to y, y to z
        // and z to A. With elapsed values 0, 40, 90 and 150, the subtraces last 40, 50 and 60,
        // which add up to the top trace's 150.
        TraceRecord.Builder builder = TraceRecord.newBuilder();
        builder.setName("_as");
        builder.setStartTime(trace.x.timestamp);
        TimePoint start = trace.x;
        TimePoint end = trace.A;
        start.getClass();
        builder.setDuration(end.elapsed - start.elapsed);

        ArrayList subtraces = new ArrayList(3);
        TraceRecord.Builder firstSubtrace = TraceRecord.newBuilder();
        firstSubtrace.setName("_astui");
        firstSubtrace.setStartTime(trace.x.timestamp);
        TimePoint firstStart = trace.x;
        TimePoint firstEnd = trace.y;
        firstStart.getClass();
        firstSubtrace.setDuration(firstEnd.elapsed - firstStart.elapsed);
        subtraces.add((TraceRecord) firstSubtrace.build());

        TraceRecord.Builder secondSubtrace = TraceRecord.newBuilder();
        secondSubtrace.setName("_astfd");
        secondSubtrace.setStartTime(trace.y.timestamp);
        TimePoint secondStart = trace.y;
        TimePoint secondEnd = trace.z;
        secondStart.getClass();
        secondSubtrace.setDuration(secondEnd.elapsed - secondStart.elapsed);
        subtraces.add((TraceRecord) secondSubtrace.build());

        TraceRecord.Builder thirdSubtrace = TraceRecord.newBuilder();
        thirdSubtrace.setName("_asti");
        thirdSubtrace.setStartTime(trace.z.timestamp);
        TimePoint thirdStart = trace.z;
        TimePoint thirdEnd = trace.A;
        thirdStart.getClass();
        thirdSubtrace.setDuration(thirdEnd.elapsed - thirdStart.elapsed);
        subtraces.add((TraceRecord) thirdSubtrace.build());

        // Subtraces and the session are written straight into builder.instance, so copyOnWrite is
        // called before each of those writes.
        builder.copyOnWrite();
        TraceRecord.addSubtraces(builder.instance, subtraces);

        SessionRecord session = trace.D.a();
        builder.copyOnWrite();
        TraceRecord.addSession(builder.instance, session);

        trace.r.c(builder.build(), ProcessState.FOREGROUND_BACKGROUND);
        return;
      }
      case 4: {
        MainActivity activity = (MainActivity) this.fragment;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        // Visibility is set first, so processPending runs with isVisible already true. It runs
        // only if a request was flagged as pending.
        activity.isVisible = true;
        if (activity.hasPendingRequest) {
          activity.processPending();
        }
        return;
      }
      case 5: {
        BaseFragment profileFragment = (MyProfileFragment) this.fragment;
        int defaultValue = MyProfileFragment.DEFAULT_VALUE;
        ((AccountProfileBinding) profileFragment.getDataBinding()).emailLayout.setErrorEnabled(false);
        return;
      }
      default:
        com.journeyapps.barcodescanner.a_2.a(((com.journeyapps.barcodescanner.a_2.c) this.fragment).this$0);
        return;
    }
  }
}
