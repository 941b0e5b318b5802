/*
 * Holds the image viewer's state: a repository and LiveData holders for the save result and for
 * errors.
 */
package app.imageviewer;

import androidx.lifecycle.MutableLiveData;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;

public final class ImageViewerViewModel extends PageViewModel {

	public final CalendarRepository repository;
	/**
	 * Receives the boxed save data or the failure that ImageViewerCallback posts, one value per
	 * finished save.
	 */
	public final MutableLiveData result = new MutableLiveData();

	// Same instance as result, exposed for observers.
	public final MutableLiveData observableResult = result;

	public final MutableLiveData error = new MutableLiveData();

	public ImageViewerViewModel() {
		// Each view model instance creates its own repository.
		this.repository = new CalendarRepository();
	}
}
