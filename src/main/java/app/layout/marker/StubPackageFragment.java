/*
 * Declares an empty commonmark custom node type that adds no state or behavior.
 */
package app.layout.marker;

import org.commonmark.node.CustomNode;

public final class StubPackageFragment extends CustomNode {
}
