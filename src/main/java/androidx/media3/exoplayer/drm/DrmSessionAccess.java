package androidx.media3.exoplayer.drm;

/** Accessor for app code that drives DefaultDrmSession's package-private provisioning steps. */
public final class DrmSessionAccess {
    private DrmSessionAccess() {
    }

    public static void provision(Object session) {
        ((DefaultDrmSession) session).provision();
    }

    public static void onProvisionError(Object session, Exception error, boolean thrownByExoMediaDrm) {
        ((DefaultDrmSession) session).onProvisionError(error, thrownByExoMediaDrm);
    }
}
