// Stands in for the step counter's StepService: a started and bindable service whose binder hands out the service.
package cn.bluemobi.dylan.step.step.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class StepService extends Service {

    private final StepBinder binder = new StepBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }
}
