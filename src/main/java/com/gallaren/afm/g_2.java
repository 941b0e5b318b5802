package com.gallaren.afm;

/**
 * A markdown plugin that MarkDownView also keeps in its helper's plugin list.
 */
public interface g_2 {
}
