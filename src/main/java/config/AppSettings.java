package config;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.bridevan.zentarex.common.bean.DeviceLocationInfo;

import java.util.List;
import java.util.Locale;

/**
 * Process-wide settings: server addresses, tokens, device, language, unit and location values.
 * MainApplication fills most of them at start-up; the rest are written where they change.
 * The server addresses come from system properties so a test or start command can point the app
 * at a local server ("zentarex.baseUrl", "zentarex.octoBaseUrl").
 */
public class AppSettings {
    public static String baseUrl = System.getProperty("zentarex.baseUrl", "http://127.0.0.1:8080");
    /** Requests under this address get the common headers, token and signature. */
    public static String octoBaseUrl = System.getProperty("zentarex.octoBaseUrl", baseUrl);
    /** DESede key for the tokens kept in preferences (24 bytes or more). */
    public static String encryptionKey = System.getProperty("zentarex.encryptionKey", "zentarex-local-token-store-key");
    /** Sent as the app header and as the signature's access_key. */
    public static String appName = "zentarex";

    public static final String celsiusUnit = "celsius";
    public static final String fahrenheitUnit = "fahrenheit";
    public static final String unitForEnglish = fahrenheitUnit;
    public static final String unitForOthers = celsiusUnit;

    public static String accessToken = "";
    public static String refreshToken = "";
    public static String owner = "";
    public static String languageCode = "";
    public static String temperatureUnit = "";
    public static String feedFilter = "";
    public static String androidId = "";
    public static String versionName = "";
    /** The version code, sent as the versioncode header. */
    public static int timeoutSeconds;
    public static String timeZoneId = "";
    public static String downloadDir = "";
    public static String coordinate = "";
    public static String country = "";
    public static String region = "";
    public static String city = "";

    public static String getLanguage() {
        return languageCode;
    }

    public static String getToken() {
        return accessToken;
    }

    /**
     * Resolves a fix into a coordinate ("latitude,longitude") and its country, region and city.
     * Returns null when the geocoder has no address for it. Blocks, so call it off the main thread.
     */
    public static DeviceLocationInfo location(Context context, Location location) {
        if (location == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            Address address = addresses.get(0);
            String coordinate = location.getLatitude() + "," + location.getLongitude();
            return new DeviceLocationInfo(coordinate, orEmpty(address.getCountryName()),
                    orEmpty(address.getAdminArea()), orEmpty(address.getLocality()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
