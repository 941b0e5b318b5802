/*
 * Backs the connectors screen. It exchanges an OAuth authorization code for a provider connection,
 * loads the user's connectors and posts them as grouped UI items. It exposes three LiveData values
 * for the screen to observe. Each request runs through launchSequence with a request object plus
 * separate success and failure handlers, and results are delivered with postValue. Each m-prefixed
 * field and its unprefixed alias are one object, so posting through either reaches the same
 * observers.
 */
package app.home;

import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;
import app.viewmodel.ChatResultCallback;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.common.bean.ConnectorInfo;
import livedata.LiveDataPoster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectorViewModel extends PageViewModel {
    public final MutableLiveData authStatus;

    public final MutableLiveData actionState;
    public final CalendarRepository mAuthHelper = new CalendarRepository();
    public final MutableLiveData mAuthStatus;
    public final MutableLiveData mActionState;
    public final MutableLiveData mConnectorLiveData;
    public final MutableLiveData connectorLiveData;

    /**
     * Each pair is assigned from a single instance, so mAuthStatus is authStatus, mActionState is
     * actionState and mConnectorLiveData is connectorLiveData.
     */
    public ConnectorViewModel() {
        MutableLiveData d = new MutableLiveData();
        this.mAuthStatus = d;
        this.authStatus = d;
        MutableLiveData d2 = new MutableLiveData();
        this.mActionState = d2;
        this.actionState = d2;
        MutableLiveData d3 = new MutableLiveData();
        this.mConnectorLiveData = d3;
        this.connectorLiveData = d3;
    }

    /** The names the connectors screen observes: the same LiveData as connectorLiveData, actionState and authStatus. */
    public final MutableLiveData getConnectorListView() {
        return connectorLiveData;
    }

    public final MutableLiveData getActionStateView() {
        return actionState;
    }

    public final MutableLiveData getAuthStatusView() {
        return authStatus;
    }

    /**
     * Returns exactly one group of two items, Google mail and then Google calendar, whatever the
     * input holds. An empty list gives two items with no accounts, which bindItem shows as
     * unconnected cards.
     */
    public static List buildGroups(List list) {
        return CollectionsKt.listOf(new ConnectorGroup(CollectionsKt.listOf(new ConnectorUiItem[]{buildItem(0, "google_mail", "mail", list), buildItem(1, "google_calendar", "calendar", list)})));
    }

    /**
     * Keeps only entries whose provider is google and whose capability equals str, then maps each
     * one to a ConnectorAccount of its id and email. Example: for entries A google/mail, B
     * google/calendar and C microsoft/mail with str mail, the item gets one account, built from A.
     */
    public static ConnectorUiItem buildItem(int i, String str2, String str, List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            ConnectorInfo connectorInfo = (ConnectorInfo) obj;
            // Intrinsics.areEqual is null-safe, so an entry with a null provider or capability is
            // skipped rather than throwing.
            if (Intrinsics.areEqual(connectorInfo.getProvider(), "google") && Intrinsics.areEqual(connectorInfo.getCapability(), str)) {
                arrayList.add(obj);
            }
        }
        // Sizes the new list to the filtered count.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ConnectorInfo connectorInfo2 = (ConnectorInfo) it.next();
            int strId = connectorInfo2.getId();
            String email = connectorInfo2.getEmail();
            // A missing email becomes an empty string, so the account row is never given null
            // text.
            if (email == null) {
                email = "";
            }
            arrayList2.add(new ConnectorAccount(strId, email));
        }
        return new ConnectorUiItem(i, str2, str, arrayList2);
    }

    /**
     * A blank or whitespace-only code posts an error to the auth status and sends no request.
     */
    public final void connect(int requestCode, String provider, String code) {
        if (StringsKt.isBlank(code)) {
            LiveDataPoster.post(LiveDataPoster.errorOf("Code is empty"), this.mAuthStatus);
            return;
        }
        boolean isGoogle = provider.equals("google");
        // OAuth scopes depend on the provider and the request type
        List listM = EmptyList.INSTANCE;
        // Code 0 asks for mail and calendar scopes on google but only mail on microsoft. Code 1
        // asks for calendar and code 2 for both. Any other code or provider keeps EmptyList.INSTANCE.
        if (isGoogle) {
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode == 2) {
                        listM = CollectionsKt.listOf(new String[]{"https://www.googleapis.com/auth/gmail.readonly", "https://www.googleapis.com/auth/gmail.send", "https://www.googleapis.com/auth/calendar.readonly", "openid", "email"});
                    }
                } else {
                    listM = CollectionsKt.listOf(new String[]{"https://www.googleapis.com/auth/calendar.readonly", "openid", "email"});
                }
            } else {
                listM = CollectionsKt.listOf(new String[]{"https://www.googleapis.com/auth/gmail.readonly", "https://www.googleapis.com/auth/gmail.send", "https://www.googleapis.com/auth/calendar.readonly", "openid", "email"});
            }
        } else if (provider.equals("microsoft")) {
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode == 2) {
                        listM = CollectionsKt.listOf(new String[]{"https://graph.microsoft.com/User.Read", "offline_access", "https://graph.microsoft.com/Mail.Read", "https://graph.microsoft.com/Mail.Send", "https://graph.microsoft.com/Calendars.Read"});
                    }
                } else {
                    listM = CollectionsKt.listOf(new String[]{"https://graph.microsoft.com/User.Read", "offline_access", "https://graph.microsoft.com/Calendars.Read"});
                }
            } else {
                listM = CollectionsKt.listOf(new String[]{"https://graph.microsoft.com/User.Read", "offline_access", "https://graph.microsoft.com/Mail.Read", "https://graph.microsoft.com/Mail.Send"});
            }
        }
        // An unknown provider or request code still sends the exchange, with an empty scope list.
        // The request code goes to the success callback with variant 7. Failures go to
        // ConnectorResultHandler variant 0, which posts to the auth status.
        launchSequence(new OAuthExchangeCodeRequest(this, provider, code, listM, null), new ChatResultCallback(requestCode, 7, this), new ConnectorResultHandler(this, 0));
    }

    /**
     * Also called after each successful action, from ConnectorResultHandler variant 3.
     */
    public final void fetchConnectors() {
        // Success rebuilds groups from the returned list. Failure rebuilds them from EmptyList.INSTANCE.
        launchSequence(new RepositorySafeCall(this, null), new ConnectorResultHandler(this, 1), new ConnectorResultHandler(this, 2));
    }
}
