// Left out of the build: from zentarex/util/SideSheetHelper.java, a static field that nothing reads,
// typed with a class that exists nowhere in the tree (R8 merged it in with the other static helpers).
// Kept here as it stood (README).

// -14,1 +13,0
import connector.ConnectorCategory;

// -118,1 +116,0
    public static volatile ConnectorCategory connectorCategory;
