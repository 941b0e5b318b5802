package app.imageviewer;

import androidx.lifecycle.D_2;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class ImageViewerViewModel extends PageViewModel {

	public final CalendarRepository repository;
	public final D_2 result = new D_2();

	// Same instance as result, exposed for observers.
	public final D_2 observableResult = result;

	/**
	 * This is separate from result. The callbacks in this package write only to result.
	 */
	public final D_2 error = new D_2();

	public ImageViewerViewModel() {
		this.repository = new CalendarRepository();
	}
}
