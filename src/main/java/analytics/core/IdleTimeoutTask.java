/*
 * Runs a timed check on a ClientHolder through the AccountCallback base class. Kind 0 disconnects
 * the client if it is still connected and logs the inactivity. Any other kind only logs a warning
 * that tasks have been queued for a long time.
 */
package analytics.core;

public final class IdleTimeoutTask extends AccountCallback {
    public final int kind;
    public final ClientHolder owner;

    public IdleTimeoutTask(ClientHolder owner, AppHost context, int kind) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0: {
                ClientHolder owner = this.owner;
                // checkState runs before the connection test, and disconnect happens only while
                // the client is connected, so a timeout after disconnection just returns.
                owner.checkState();
                if (owner.isConnected()) {
                    AppHost host = (AppHost) owner.host;
                    Logger2 logger = host.logger;
                    AppHost.checkLogger(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    owner.disconnect();
                }
                break;
            }
            default: {
                AppHost host = (AppHost) this.owner.host;
                Logger2 logger = host.logger;
                AppHost.checkLogger(logger);
                logger.warn.log("Tasks have been queued for a long time");
                break;
            }
        }
    }
}
