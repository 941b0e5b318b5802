/*
 * Immutable row model for one connector: its bind type, id, capability text and account list, with
 * the provider fixed to google. The fixed provider appears in the hash and the text form. equals
 * compares id, capability, bindType and accounts, and leaves the provider out because it never
 * varies. This object's id, capability and accounts must be non-null, because equals and hashCode
 * call methods on them.
 */
package app.home;

import java.util.ArrayList;

public final class ConnectorUiItem {
    public final int bindType;
    public final String id;
    public final String capability;
    public final ArrayList accounts;

    public ConnectorUiItem(int bindType, String id, String capability, ArrayList accounts) {
        this.id = id;
        this.capability = capability;
        this.bindType = bindType;
        this.accounts = accounts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConnectorUiItem) {
                ConnectorUiItem other = (ConnectorUiItem) o;
                if (this.id.equals(other.id) && 
                    this.capability.equals(other.capability) && 
                    this.bindType == other.bindType && 
                    this.accounts.equals(other.accounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs the 31-multiplier chain over id, the constant provider hash, capability and
        // bindType, then adds the accounts hash, so equal items always hash alike.
        int result = 31 * id.hashCode();
        result = 31 * (result - 1240244679); // hash of the fixed provider "google"
        result = (result + capability.hashCode()) * 31;
        result = (result + Integer.hashCode(bindType)) * 31;
        return accounts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ConnectorUiItem(id=" + id + ", provider=google, capability=" + capability + ", bindType=" + bindType + ", accounts=" + accounts + ")";
    }
}
