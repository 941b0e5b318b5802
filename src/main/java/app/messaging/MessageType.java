/*
 * Message kinds, each with a fixed integer code from 0 to 3 that getValue returns for the
 * ConnectorCategory interface.
 */
package app.messaging;

import proto.ConnectorCategory;

public enum MessageType implements ConnectorCategory {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
