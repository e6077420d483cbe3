package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Only the root is kept. The three required children are verified in bind but not stored.
 */
public final class NotifySleepNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifySleepNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link NotifySleepNormalBinding} from
   * {@link LayoutInflater}
   *
   * @param inflater The LayoutInflater to use to inflate layout into new view
   * @return The new binding
   */
  @NonNull
  public static NotifySleepNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link NotifySleepNormalBinding} from
   * {@link LayoutInflater} and optionally adds it to the {@link ViewGroup}
   *
   * @param inflater The LayoutInflater to use to inflate layout into new view
   * @param parent The ViewGroup to add new root view
   * @param attachToParent Whether the new root view is added to {@code parent}
   * @return The new binding
   */
  @NonNull
  public static NotifySleepNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach false. The add is done below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.notify_sleep_normal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a new instance of {@link NotifySleepNormalBinding} from {@link View}
   * Must refer to an already-inflated view hierarchy.
   *
   * @param view inflated view hierarchy. Throws an exception if any required views are missing.
   * @return NotifySleepNormalBinding
   */
  @NonNull
  public static NotifySleepNormalBinding bind(@NonNull View view) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any child lookup. A root of another type fails with
      // ClassCastException instead of the "Missing required view" message.
      LinearLayout rootView = (LinearLayout) view;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(view, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(view, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      return new NotifySleepNormalBinding(rootView);
    }
    // id holds the id from the last assignment before the break. For example, a hierarchy with
    // ll_root2 and tv_btn but no tv_name names tv_name here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
