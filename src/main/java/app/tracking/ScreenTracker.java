/*
 * Holds app-wide screen and event tracking state for one lazily created singleton. Construction
 * reads the report count and time span from preferences and hands the tracker to a background
 * dispatch task. Events given to addEvent are wrapped into a list and passed through enqueueAll to
 * a task on the shared thread pool, so callers never block on delivery. The device and event
 * stores are cached singletons fetched on first use. collectViews gathers trackable views from a
 * layout, and parseOffset stores an "x,y" offset.
 */
package app.tracking;

import app.dispatch.DispatchRunnable;

import analytics.core.DispatchTask;

import app.util.TaggedWrapper;

import app.agent.callbacks.DrawOp;

import app.dispatch3.Dispatcher;

import app.dispatch3.EventStore;

import notifications.NotificationHelper;

import app.core.PreferencesStore;

import executors.ExecutorHolder;

import views.TrackableView;

import json.BillingBundle;

import tasks.EnqueueTask;

import analytics.event.AnalyticsEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ScreenTracker {
	/**
	 * Volatile so the unsynchronized first check in getInstance sees a fully built tracker.
	 */
	public static volatile ScreenTracker instance;
	public final Context context;
	public TaggedWrapper configStore;
	public Dispatcher deviceStore;
	public EventStore locationClient;
	public long reportTimeSpan;
	public long reportCount;
	public String screenName = "";
	public String screenClass = "";
	public String previousScreen = "";
	public String lastEvent = "";
	public float offsetX = 0.0F;
	public float offsetY = 0.0F;
	public DrawOp reporter;
	public PreferencesStore prefs;
	public NotificationHelper screenTracker;
	/** The report timer, while one runs; MainActivity stops it on destroy. */
	public ReportTimer timer;

	public ScreenTracker(Context context) {
		this.context = context;
		if (this.prefs == null) {
			this.prefs = PreferencesStore.getInstance(context);
		}

		// Falls back to 10 when no count has been stored.
		this.reportCount = ((SharedPreferences) this.prefs.preferences).getLong("reportConfigNumber", 10L);
		if (this.prefs == null) {
			this.prefs = PreferencesStore.getInstance(context);
		}

		// 60000 * 60 = 3,600,000 ms, one hour, when no span has been stored.
		this.reportTimeSpan = ((SharedPreferences) this.prefs.preferences).getLong("reportConfigTimeSpan", 60000L * 60L);

		// Every submit path in this class creates the shared executor holder on first use with the
		// same check.
		if (ExecutorHolder.instance == null) {
			ExecutorHolder.instance = new ExecutorHolder(8);
		}

		ExecutorHolder holder = ExecutorHolder.instance;
		// Hands the new tracker to dispatch task 19 on the pool, so its startup work runs off the
		// calling thread.
		DispatchTask task = new DispatchTask(19, this);
		((ThreadPoolExecutor) holder.executor).execute(task);
	}

	// Descends into a trackable view only when it reports trackable children.
	public static void collectViews(ViewGroup viewGroup, ArrayList viewList) {
		// Searches depth-first in child order, appending to viewList; plain ViewGroups are always
		// searched, so a TrackableView inside a plain layout is still found.
		int childCount = viewGroup.getChildCount();

		for (int i = 0; i < childCount; ++i) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof TrackableView) {
				TrackableView trackableView = (TrackableView) child;
				viewList.add(trackableView);
				if (trackableView.hasTrackableChildren() && trackableView instanceof ViewGroup) {
					collectViews((ViewGroup) trackableView, viewList);
				}
			} else if (child instanceof ViewGroup) {
				collectViews((ViewGroup) child, viewList);
			}
		}

	}

	/**
	 * The context from the first call is kept for the tracker's lifetime; contexts passed on later
	 * calls are ignored.
	 */
	public static ScreenTracker getInstance(Context context) {
		if (instance == null) {
			synchronized (ScreenTracker.class) {
				if (instance == null) {
					instance = new ScreenTracker(context);
				}
			}
		}

		return instance;
	}

	/**
	 * Submits dispatch runnable 26 for this tracker and returns without waiting for it.
	 */
	public final void scheduleRefresh() {
		if (ExecutorHolder.instance == null) {
			ExecutorHolder.instance = new ExecutorHolder(8);
		}

		ExecutorHolder holder = ExecutorHolder.instance;
		DispatchRunnable task = new DispatchRunnable(26, this);
		((ThreadPoolExecutor) holder.executor).execute(task);
	}

	public final EventStore getLocationClient() {
		// Fetches the EventStore singleton once, creating it under its class lock with mode 0,
		// then caches it in this field.
		if (this.locationClient == null) {
			Context context = this.context;
			if (EventStore.instance == null) {
				synchronized (EventStore.class) {
					if (EventStore.instance == null) {
						EventStore.instance = new EventStore(context, 0);
					}
				}
			}
			this.locationClient = EventStore.instance;
		}

		return this.locationClient;
	}

	public final void enqueueAll(ArrayList events) {
		// An empty list submits nothing; otherwise the list object itself goes to task 9.
		if (!events.isEmpty()) {
			if (ExecutorHolder.instance == null) {
				ExecutorHolder.instance = new ExecutorHolder(8);
			}

			ExecutorHolder holder = ExecutorHolder.instance;
			EnqueueTask task = new EnqueueTask(this, events, 9);
			((ThreadPoolExecutor) holder.executor).execute(task);
		}
	}

	public final Dispatcher getDeviceStore() {
		// Same lazy pattern as getLocationClient, for the Dispatcher singleton.
		if (this.deviceStore == null) {
			Context context = this.context;
			if (Dispatcher.instance == null) {
				synchronized (Dispatcher.class) {
					if (Dispatcher.instance == null) {
						Dispatcher.instance = new Dispatcher(context);
					}
				}
			}
			this.deviceStore = Dispatcher.instance;
		}

		return this.deviceStore;
	}

	public final void addEvent(String eventName, String fragmentName, int partnerId, int requestCode, BillingBundle bundle) {
		// A null or empty name or a zero requestCode drops the event silently; each accepted call
		// enqueues a list of exactly one event.
		if (!TextUtils.isEmpty(eventName) && requestCode != 0) {
			ArrayList eventList = new ArrayList();
			AnalyticsEvent event = new AnalyticsEvent(eventName, fragmentName, partnerId, requestCode, bundle);
			eventList.add(event);
			this.enqueueAll(eventList);
		}
	}

	/** The device coordinate ("lat,lng") that LocationFetcher stored last. */
	public String location = "";

	public final void setLocation(String coordinate) {
		this.location = coordinate;
	}

	public final void parseOffset(String offsetString) {
		try {
			if (!TextUtils.isEmpty(offsetString)) {
				// "1.5,-2" sets 1.5 and -2.0; "1," or "1,2,3" split to a length other than 2 and
				// change nothing; with "1,b" offsetX becomes 1 before parsing "b" throws, so
				// offsetY keeps its old value.
				String[] parts = offsetString.split(",");
				if (parts.length == 2) {
					this.offsetX = Float.parseFloat(parts[0]);
					this.offsetY = Float.parseFloat(parts[1]);
				}
			}
		} catch (Exception ignored) {
			// silently ignore
		}
	}
}
