package app.layout.marker;

import Tb.f_2;

/**
 * Adds no members; everything comes from f_2.
 */
public final class StubPackageFragment extends f_2 {
}
