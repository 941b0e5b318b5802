package cache;

import java.util.List;

/**
 * In-memory copy of the server tool list (List of ServerToolsData), shared by the home and chat
 * screens. Null until loaded from the "server_tools" preference or from the server.
 */
public final class ToolsCache {
    public static List serverTools;

    private ToolsCache() {
    }
}
