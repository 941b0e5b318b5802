/*
 * Wraps the record layout, a FrameLayout root with a single image view, in a typed holder. inflate
 * builds the tree and passes it to bind, which looks up the image by id and throws
 * NullPointerException naming that id if it is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class LayoutRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child this binding holds; the class stores the reference and attaches nothing to
     * it.
     */
    @NonNull
    public final YSNetImageView recordIconImg;

    private LayoutRecordBinding(@NonNull FrameLayout rootView,
                                @NonNull YSNetImageView recordIconImg) {
        this.rootView = rootView;
        this.recordIconImg = recordIconImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds to parent afterward, so the returned view is the layout root
     * rather than the parent; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordBinding bind(@NonNull View rootView) {

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            // With a single lookup, any failure reports this id.
            id = R.id.record_icon_img;
            YSNetImageView recordIconImg = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
            if (recordIconImg == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the image is found, so a missing image is
            // reported ahead of a wrong root type.
            return new LayoutRecordBinding((FrameLayout) rootView, recordIconImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
