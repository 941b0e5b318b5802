/*
 * Immutable pair of a numeric id and an email. Equality and hashing use only those two fields. The
 * text form always reports enabled=true. A null email makes equals and hashCode throw, because
 * both call methods on it.
 */
package app.home;

public final class ConnectorAccount {
    public final int id;
    public final String email;

    public ConnectorAccount(int id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectorAccount)) return false;
        
        ConnectorAccount other = (ConnectorAccount) o;
        return this.id == other.id && this.email.equals(other.email);
    }

    @Override
    public final int hashCode() {
        // Folds id, then email, through the 31-multiplier chain, then adds the hash of a constant
        // true.
        int result = 31 * Integer.hashCode(id);
        result = (result + email.hashCode()) * 31;
        return result + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ConnectorAccount(id=" + id + ", email=" + email + ", enabled=true)";
    }
}
