/*
 * Base for components that count themselves on the runtime when built and can be initialized only
 * once. A false result from tryInitialize sets the flag and increments the runtime's initialized
 * count; a true result leaves the flag unset, so initialize may be called again.
 */
package analytics.core;

public abstract class OneShotInitializer extends DelegatingPlayer
{
    public boolean initialized;

    public OneShotInitializer(final AnalyticsRuntime runtime) {
        super(runtime);
        ++runtime.componentCount;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.tryInitialize()) {
            ((AnalyticsRuntime)super.target).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean tryInitialize();
}
