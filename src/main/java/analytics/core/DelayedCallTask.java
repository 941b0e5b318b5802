/*
 * Defers a timing callback until it runs. Kind 0 hands the stored time to the owner as an
 * ArcSegment. Any other kind records the time on the host's timer and then clears the
 * ClientSession's pending task.
 */
package analytics.core;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final long time;
    public final ChatHolderOwner owner;

    public DelayedCallTask(ChatHolderOwner owner, long time, int kind) {
        this.kind = kind;
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner must be the type that this kind casts it to, or run throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((ArcSegment) this.owner).onTime(this.time);
                break;
            }
            default: {
                ClientSession session = (ClientSession) this.owner;
                AppHost host = (AppHost) session.host;
                ArcSegment timer = host.timer;
                AppHost.checkTimer(timer);
                timer.recordTime(this.time);
                session.pendingTask = null;
                break;
            }
        }
    }
}
