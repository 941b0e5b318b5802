package com.gallaren.afm;

/**
 * A markdown plugin that MarkDownView also keeps in its helper's plugin list (the name is the one
 * its callers import).
 */
public interface g_2 {
}
