/*
 * Binds the expanded connector card, whose LinearLayout root holds an icon, a title, a nested
 * LinearLayout and a connect button. inflate produces the tree from
 * R.layout.item_connector_expanded and hands it to bind. bind resolves the four children in order
 * and throws a NullPointerException naming the first absent one. The binding only keeps
 * references; it puts nothing into accountsContainer.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class ItemConnectorExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested container distinct from rootView, which is what getRoot returns. Child views added
   * through this field land inside the nested layout, not at the root level.
   */
  @NonNull
  public final LinearLayout accountsContainer;

  /**
   * The cast in bind accepts AppCompatButton or any subclass of it under btn_connect_more; another
   * widget class throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnConnectMore;

  @NonNull
  public final AppCompatImageView iconConnector;

  @NonNull
  public final AppCompatTextView titleConnector;

  private ItemConnectorExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountsContainer, @NonNull AppCompatButton btnConnectMore,
      @NonNull AppCompatImageView iconConnector, @NonNull AppCompatTextView titleConnector) {
    this.rootView = rootView;
    this.accountsContainer = accountsContainer;
    this.btnConnectMore = btnConnectMore;
    this.iconConnector = iconConnector;
    this.titleConnector = titleConnector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectorExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectorExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the card root that bind expects.
    View root = inflater.inflate(R.layout.item_connector_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectorExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accounts_container;
      // Checks run accounts_container, btn_connect_more, icon_connector, title_connector. If, for
      // example, the button and the title are both absent, the exception names btn_connect_more.
      LinearLayout accountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountsContainer == null) {
        break missingId;
      }

      id = R.id.btn_connect_more;
      AppCompatButton btnConnectMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectMore == null) {
        break missingId;
      }

      id = R.id.icon_connector;
      AppCompatImageView iconConnector = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconConnector == null) {
        break missingId;
      }

      id = R.id.title_connector;
      AppCompatTextView titleConnector = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleConnector == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, the same class as accountsContainer. They are still
      // different views, since the container was found among the root's descendants.
      return new ItemConnectorExpandedBinding((LinearLayout) rootView, accountsContainer,
          btnConnectMore, iconConnector, titleConnector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
