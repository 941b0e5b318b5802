/*
 * Message event kinds, each with a fixed integer code from 0 to 2 that getValue returns for the
 * ConnectorCategory interface.
 */
package app.messaging;

import proto.ConnectorCategory;

public enum MessageEventType implements ConnectorCategory {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    private MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
