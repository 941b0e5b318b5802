package observe;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Relays the values of a LiveData to an {@link Observable.Observer} on its executor,
 * for as long as {@link #active} is set (cleared when the observer is removed or replaced).
 */
public final class ObserverWrapper implements Observer {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final Observable.Observer observer;

    public ObserverWrapper(Executor executor, Observable.Observer observer) {
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        executor.execute(() -> {
            if (!active.get()) {
                return;
            }
            if (value instanceof LiveDataObservable.Result) {
                LiveDataObservable.Result result = (LiveDataObservable.Result) value;
                if (result.completedSuccessfully()) {
                    observer.onNewData(result.getValue());
                } else {
                    observer.onError(result.getError());
                }
            } else {
                observer.onNewData(value);
            }
        });
    }
}
