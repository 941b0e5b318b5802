// Left out of the build: the parts of app/dispatch3/Dispatcher.java that R8 merged in from library
// internals (Play services measurement's client-event logger and service map, androidx.core's
// WindowInsetsController holder, a CameraX use-case group's reset, the Install Referrer client's
// Play Store check). They reach classes the libraries keep private or obfuscated, and nothing in
// the app constructs those types; the libraries run their own copy. Kept here as they stood (README).

// -6,1 +5,0
import analytics.core.EventLogger;

// -8,1 +6,0
import analytics.core.NullChecks;

// -9,1 +6,0
import analytics.core.ServiceRoot;

// -12,1 +8,0
import insets.MineMessageHolder;

// -14,1 +9,0
import F.E_2;

// -40,1 +34,0
import actions.EmailActionListener;

// -198,8 +191,0
    /**
     * Type 3.
     */
    public Dispatcher(NullChecks context) {
        this.type = 3;
        this.target = context.source;
    }


// -265,22 +250,0
    /**
     * Type 7. API 30 and up uses the insets-controller holder; older versions fall back to
     * EventStore.
     */
    public Dispatcher(View view) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            MineMessageHolder mineMessageHolder = new MineMessageHolder(view);
            mineMessageHolder.view = view;
            this.target = mineMessageHolder;
        } else {
            this.target = new EventStore(view);
        }
    }

    public Dispatcher(WindowInsetsController windowInsetsController) {
        this.type = 7;
        MineMessageHolder mineMessageHolder = new MineMessageHolder(null);
        mineMessageHolder.insetsController = windowInsetsController;
        this.target = mineMessageHolder;
    }


// -333,4 +296,0
    public EmailActionListener getService(Class cls) {
        return (EmailActionListener) ((Map) this.target).get(cls);
    }


// -511,19 +470,0
    /**
     * The stored value is read and cleared in one step while holding the lock, so only one caller
     * acts on it. Null means nothing is pending.
     */
    public void resetIfChanged() {
        E_2 useCaseGroup = (E_2) this.target;
        synchronized (useCaseGroup.p) {
            Integer numAndSet = (Integer) useCaseGroup.p.getAndSet(null);
            if (numAndSet == null) {
                return;
            }
            int iIntValue = numAndSet.intValue();
            int iC = useCaseGroup.C();
            if (iIntValue != iC) {
                useCaseGroup.F();
            }
        }
    }


// -530,24 +470,0
    /**
     * Any failure, including a missing package helper, is logged and returns false. It returns
     * true only when the store's version code reaches the threshold.
     */
    public boolean isPlayStoreCompatible() {
        ServiceRoot serviceRoot = (ServiceRoot) this.target;
        try {
            PackageQuery packageManagerE = ManagerHolder.getHelper(serviceRoot.context);
            if (packageManagerE == null) {
                Logger2 logger2F = serviceRoot.logger;
                ServiceRoot.checkReady(logger2F);
                logger2F.errorLog.write("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            int versionCode = packageManagerE.getPackageInfo(128, "com.android.vending").versionCode;
            return versionCode >= 80837300;
        } catch (Exception e2) {
            Logger2 logger2F2 = serviceRoot.logger;
            ServiceRoot.checkReady(logger2F2);
            logger2F2.errorLog.writeWithCause(e2, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }


// -657,12 +573,0
    /**
     * Only an empty or null origin is accepted; anything else throws. The event is logged under
     * the "auto" origin with the current time.
     */
    @Override
    public void logClientEvent(String str, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventLogger) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

