/*
 * Runs one step of app handling on a ServiceOwner's checks object, with kind choosing the step: 0
 * processes the app, 1 registers it, 2 updates it, and any other kind processes and then completes
 * it. Every branch calls prepare() first. Kind 2 and the default also check that the checks object
 * is initialized and that the app's X value is non-empty before acting.
 */
package analytics.core;

import com.google.android.gms.measurement.internal.zzr;

import validation.Checks;

public final class ServiceActionTask implements Runnable {
    public final int kind;
    public final ServiceOwner target;
    public final zzr arg;

    public ServiceActionTask(ServiceOwner target, zzr arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NullChecks checks = this.target.checks;
                checks.prepare();
                checks.processApp(this.arg);
                break;
            }
            case 1: {
                ServiceOwner owner = this.target;
                owner.checks.prepare();
                zzr arg = this.arg;
                owner.checks.registerApp(arg);
                break;
            }
            case 2: {
                ServiceOwner owner = this.target;
                owner.checks.prepare();
                NullChecks checks = this.target.checks;
                StringUtils.checkInitialized(checks);
                zzr arg = this.arg;
                // The non-empty check on X runs before updateApp receives the app.
                Checks.checkNotEmpty(arg.X);
                checks.updateApp(arg);
                break;
            }
            default: {
                ServiceOwner owner = this.target;
                owner.checks.prepare();
                NullChecks checks = owner.checks;
                StringUtils.checkInitialized(checks);
                zzr arg = this.arg;
                Checks.checkNotEmpty(arg.X);
                // processApp runs before completeApp, the same call that kind 0 makes on its own.
                checks.processApp(arg);
                checks.completeApp(arg);
                break;
            }
        }
    }
}
