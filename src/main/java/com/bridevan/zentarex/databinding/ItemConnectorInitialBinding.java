/*
 * Inflates the item_connector_initial layout, or wraps a copy already inflated elsewhere, and
 * keeps typed references to its three required children so callers need no further lookups. Both
 * inflate overloads end in bind, which searches for every child in a fixed order and builds the
 * instance only when all are found. Otherwise it throws, naming the first absent view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemConnectorInitialBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnConnect;

    @NonNull
    public final AppCompatImageView iconConnector;

    @NonNull
    public final AppCompatTextView titleConnector;

    private ItemConnectorInitialBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnConnect,
            @NonNull AppCompatImageView iconConnector,
            @NonNull AppCompatTextView titleConnector) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.iconConnector = iconConnector;
        this.titleConnector = titleConnector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConnectorInitialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere,
        // so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConnectorInitialBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given parent so the root can take layout params from it, but always
        // false for attaching. Attachment happens only through the explicit addView below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_connector_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectorInitialBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a null result breaks out of this
        // block, id still names the absent view. Example: if only title_connector is missing, the
        // first two lookups pass, id is R.id.title_connector at the break, and the message carries
        // that id's full resource name in package:id/entry form.
        missingId: {
            id = R.id.btnConnect;
            AppCompatTextView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.icon_connector;
            AppCompatImageView iconConnector = ViewBindings.findChildViewById(rootView, id);
            if (iconConnector == null) {
                break missingId;
            }

            id = R.id.title_connector;
            AppCompatTextView titleConnector = ViewBindings.findChildViewById(rootView, id);
            if (titleConnector == null) {
                break missingId;
            }

            // This cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even though every child was found.
            return new ItemConnectorInitialBinding((ConstraintLayout) rootView, btnConnect,
                    iconConnector, titleConnector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
