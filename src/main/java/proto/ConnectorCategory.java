package proto;

/**
 * An enum whose constants carry a fixed wire number, written in place of the ordinal when a
 * messaging event is encoded.
 */
public interface ConnectorCategory {
    int getValue();
}
