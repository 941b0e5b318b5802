package app.adapter;

import androidx.recyclerview.widget.E_2;

/**
 * Abstract subclass of E_2 that adds no members of its own.
 */
public abstract class BaseRecyclerAdapter extends E_2 {}
