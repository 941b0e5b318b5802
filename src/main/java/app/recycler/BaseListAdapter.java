package app.recycler;

import androidx.recyclerview.widget.E_2;

/**
 * Declares no members. Subclasses extend this in place of E_2.
 */
public abstract class BaseListAdapter extends E_2 {

}
