/*
 * Immutable options value holding an enabled flag and a name taken from a LoginNavigator, with
 * equality and hashing over both fields.
 */
package app.signin;

import connector.ClientOptions;

import common.Checks;

import app.user.LoginNavigator;

import java.util.Arrays;

public final class SettingsValue implements ClientOptions {
    public static final SettingsValue DEFAULT;
    public final boolean enabled;
    public final String name;

    static {
        LoginNavigator builder = new LoginNavigator(4);
        Boolean bool = Boolean.FALSE;
        builder.first = bool;
        DEFAULT = new SettingsValue(builder);
    }

    public SettingsValue(LoginNavigator builder) {
        // Unboxing throws NullPointerException if builder.first is null, so callers must set it
        // first, as the static block does with FALSE.
        this.enabled = (Boolean) builder.first;
        this.name = (String) builder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof SettingsValue)) {
            return false;
        } 
        SettingsValue other = (SettingsValue) obj;
        other.getClass();
        return Checks.equal(null, null) 
        && this.enabled == other.enabled 
        && Checks.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // The leading null matches the constant null pair compared in equals, so equal values hash
        // alike.
        int result = Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
        return result;
    }

}
