/*
 * Callable that, only when forceRefresh is true, queues an action built from the controller and
 * settings request onto the controller's executor. It returns null at once and does not wait for
 * the queued work.
 */
package crashlytics.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import t5.j_2;

import u7.j0_2;
import u7.k0_2;
import u7.v_2;
import u7.x_2;

public final class SettingsUpdateTask implements Callable {

    public final boolean forceRefresh;

    public final x_2 controller;

    public final b8.e settingsRequest;

    public SettingsUpdateTask(boolean forceRefresh, x_2 controller, b8.e settingsRequest) {
        this.forceRefresh = forceRefresh;
        this.controller = controller;
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final Object call() throws Exception {
        // When the flag is set, run the action on the controller's executor
        if (this.forceRefresh) {
            x_2 core = this.controller;
            b8.e request = this.settingsRequest;

            // The executor is read from the controller's field l on each call rather than held by
            // this task.
            Executor executor = core.l;
            v_2 action = new v_2(core, request);

            ExecutorService executorService = k0_2.a;

            j_2 taskSource = new j_2();
            // The action and a new j_2 are wrapped together and handed to the executor; the j_2 is
            // not returned.
            executor.execute(new j0_2(action, taskSource));
        }
        return null;
    }


}
