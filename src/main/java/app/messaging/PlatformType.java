/*
 * Platform kinds, each with a fixed integer code from 0 to 3 that getValue returns for
 * ConnectorCategory.
 */
package app.messaging;

import proto.ConnectorCategory;

public enum PlatformType implements ConnectorCategory {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
