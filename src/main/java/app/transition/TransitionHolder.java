/*
 * Wraps an AddUploadHolder set at construction; release forwards straight to it.
 */
package app.transition;

public final class TransitionHolder {
    public final AddUploadHolder delegate;

    public TransitionHolder(AddUploadHolder delegate) {
        this.delegate = delegate;
    }

    public final void release() {
        delegate.release();
    }
}
