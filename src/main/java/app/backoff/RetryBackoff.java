/*
 * Gates outgoing requests by HTTP status: onResponse records each outcome and sets retryAt, and
 * canRequest reads it to decide whether a new request may go. Codes 2xx, 401 and 404 clear the
 * failure count; 429 and 5xx back off exponentially with jitter; any other code waits a day. The
 * constructor creates the shared adapter and clock singletons on first use.
 */
package app.backoff;

import analytics.core.MediaPlatformAdapter;

import clock.ClockSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
	public static final long ONE_DAY = TimeUnit.HOURS.toMillis(24);
	public static final long THIRTY_MINUTES = TimeUnit.MINUTES.toMillis(30);
	public final ClockSource clock;
	public long retryAt;
	public int failureCount;

	public RetryBackoff() {
		if (MediaPlatformAdapter.sInstance == null) {
			Pattern pattern = ClockSource.PATTERN;
			MediaPlatformAdapter.sInstance = new MediaPlatformAdapter(16);
		}

		MediaPlatformAdapter adapter = MediaPlatformAdapter.sInstance;
		if (ClockSource.instance == null) {
			ClockSource.instance = new ClockSource(adapter);
		}

		this.clock = ClockSource.instance;
	}

	public final synchronized boolean canRequest() {
		// Open when no failure is recorded since the last reset, or once the wall clock has passed
		// retryAt.
		return this.failureCount == 0 || this.clock.systemClock.getClass() == null || System.currentTimeMillis() > this.retryAt;
	}

	public final void onResponse(int statusCode) {
		synchronized (this) {
			// Success and non-retryable client errors reset the failure count.
			if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
				synchronized (this) {
					this.failureCount = 0;
					return;
				}
			}

			// Incremented before the delay is computed, so the first retryable failure already
			// uses 2^1 as its base.
			this.failureCount++;
			long delay;
			synchronized (this) {
				// Rate limiting and server errors back off exponentially with jitter; anything else waits a day.
				if (statusCode != 429 && (statusCode < 500 || statusCode >= 600)) {
					delay = ONE_DAY;
				} else {
					double exponentialDelay = Math.pow(2.0D, (double) this.failureCount);
					this.clock.getClass();
					double jitter = Math.random() * 1000.0D;
					// Delay is in milliseconds: a third 503 in a row gives 8 plus jitter, say 437,
					// so 445 ms; from failureCount 21, 2^21 = 2,097,152 exceeds 1,800,000 and the
					// thirty-minute cap applies.
					delay = (long) Math.min(exponentialDelay + (double) ((long) jitter), (double) THIRTY_MINUTES);
				}
			}

			this.clock.systemClock.getClass();
			this.retryAt = System.currentTimeMillis() + delay;
		}
	}
}
