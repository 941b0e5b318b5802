package analytics.core;

/**
 * Task on a {@link ResetHost}: kind 0 copies the pending value into the active slot, any other kind
 * clears the pending slot.
 */
public final class ResetTask implements Runnable {

    public final int kind;
    public final ResetHost host;

    public ResetTask(ResetHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ResetHost host = this.host;
                // Copies only the reference, so both slots point to the same object until pending
                // is changed.
                host.active = host.pending;
            }
            default -> this.host.pending = null;
        }
    }
}
