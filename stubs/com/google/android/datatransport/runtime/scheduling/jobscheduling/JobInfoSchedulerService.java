// Firebase stand-in: data transport's JobService that uploads a backend's pending events (not served; the transport
// stand-in keeps events on the device, so a started job has nothing to upload and ends at once); c a static it keeps (0).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int c;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
