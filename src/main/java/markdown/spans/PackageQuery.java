/*
 * Wraps a Context to answer package queries through its PackageManager and to report whether the
 * current binder caller is an instant app. As an AccountViewModel, it also hands out an
 * AccountCallback bound to the same context.
 */
package markdown.spans;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import q3.AccountCallback;
import q3.AccountLoginAction;
import q3.AccountViewModel;
import q3.EmailConfirmationHolder;

import app.holder.StyleJsonLoader;

public final class PackageQuery implements AccountViewModel {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * Takes flags first, the reverse of PackageManager's order. An unknown package throws
     * NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A call from this process's own uid is answered by StyleJsonLoader for this context, with
        // no package-name lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return StyleJsonLoader.isCurrentApp(this.context);
        }
        // getNameForUid can return null for a uid without a package; the caller is then reported
        // as not an instant app.
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @Override // q3.AccountViewModel
    public AccountLoginAction createSession(EmailConfirmationHolder emailConfirmationHolder) {
        // The holder argument is ignored, and each call creates a new callback.
        return new AccountCallback(this.context, 0);
    }
}
