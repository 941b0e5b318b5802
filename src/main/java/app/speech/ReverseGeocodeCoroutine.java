/*
 * Coroutine body that reverse-geocodes a Location with the platform Geocoder in the default locale
 * and builds a DeviceLocationInfo from the first address found. The coordinates always appear as
 * "lat,lng". Country, region and city fall back through alternative address fields and end as
 * empty strings rather than null. Lookup failures and empty results are absorbed, so a value with
 * coordinates is returned even when no address is known. The body never suspends.
 */
package app.speech;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.bridevan.zentarex.common.bean.DeviceLocationInfo;

import java.util.List;
import java.util.Locale;

public final class ReverseGeocodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final Location location;

    public ReverseGeocodeCoroutine(Context context, Location location, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.location = location;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReverseGeocodeCoroutine reverseGeocodeCoroutine = new ReverseGeocodeCoroutine(this.context, this.location, continuation);
        reverseGeocodeCoroutine.scope = obj;
        return reverseGeocodeCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseGeocodeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object lookupResult;
        String adminArea;
        Location location = this.location;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
        try {
            // With a maximum of 1 result, the lookup blocks the calling thread and may return null
            // or an empty list; either way address ends up null.
            List<android.location.Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            lookupResult = addressList != null ? (android.location.Address) kotlin.collections.CollectionsKt.firstOrNull(addressList) : null;
        } catch (Throwable th) {
            // Any throwable, such as an IOException when the geocoding service can't be reached,
            // is wrapped as a failure and dropped just below.
            lookupResult = kotlin.ResultKt.createFailure(th);
        }
        if (lookupResult instanceof kotlin.Result.Failure) {
            lookupResult = null;
        }
        android.location.Address address = (android.location.Address) lookupResult;
        // Concatenating the doubles uses Double.toString, for example 31.2304,121.4737, whatever
        // the locale.
        String str = location.getLatitude() + "," + location.getLongitude();
        String countryName = address != null ? address.getCountryName() : null;
        if (countryName == null) {
            countryName = "";
        }
        // Region takes adminArea first, then subAdminArea, then "".
        String adminArea2 = address != null ? address.getAdminArea() : null;
        if (adminArea2 == null) {
            if (address != null) {
                adminArea = address.getSubAdminArea();
            } else {
                adminArea = null;
            }
            adminArea2 = adminArea != null ? adminArea : "";
        }
        // City takes locality first, then subAdminArea, then subLocality, then ""; when adminArea
        // and locality are both missing, subAdminArea fills both region and city.
        String locality = address != null ? address.getLocality() : null;
        if (locality == null) {
            if (address != null) {
                locality = address.getSubAdminArea();
            } else {
                locality = null;
            }
            if (locality == null) {
                if (address != null) {
                    locality = address.getSubLocality();
                }
                locality = locality != null ? locality : "";
            }
        }
        return new DeviceLocationInfo(str, countryName, adminArea2, locality);
    }
}
