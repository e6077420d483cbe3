/*
 * Wraps the view tree of layout_news_comment_user in an object holding its root ConstraintLayout
 * and fifteen typed child views: five CardViews, five CircleImageViews and five TextViews. Callers
 * either inflate the layout through inflate, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the binding only
 * once all fifteen are found. The first miss aborts with a NullPointerException naming that id.
 * All fields are final and set once in the constructor, so a binding keeps referring to the same
 * views.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.CircleImageView;

public final class LayoutNewsCommentUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cl1 to cl5 hold the views found under R.id.cl_1 through R.id.cl_5, with the digit in each
   * field name matching the digit in its id; the same pairing holds for the iv and tv fields.
   */
  @NonNull
  public final CardView cl1;

  @NonNull
  public final CardView cl2;

  @NonNull
  public final CardView cl3;

  @NonNull
  public final CardView cl4;

  @NonNull
  public final CardView cl5;

  @NonNull
  public final CircleImageView iv1;

  @NonNull
  public final CircleImageView iv2;

  @NonNull
  public final CircleImageView iv3;

  @NonNull
  public final CircleImageView iv4;

  @NonNull
  public final CircleImageView iv5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Takes views that are already resolved. bind checks each one for null before calling this,
   * while a direct caller must supply non-null views itself.
   */
  public LayoutNewsCommentUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cl1,
      @NonNull CardView cl2, @NonNull CardView cl3, @NonNull CardView cl4, @NonNull CardView cl5,
      @NonNull CircleImageView iv1, @NonNull CircleImageView iv2, @NonNull CircleImageView iv3,
      @NonNull CircleImageView iv4, @NonNull CircleImageView iv5, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Declared with the narrower ConstraintLayout return type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the layout's own root, and bind needs that root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_news_comment_user, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_1;
      CardView cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      CardView cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      CardView cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      CardView cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_5;
      CardView cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      CircleImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      CircleImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      CircleImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      CircleImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      CircleImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutNewsCommentUserBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4, cl5,
          iv1, iv2, iv3, iv4, iv5, tv1, tv2, tv3, tv4, tv5);
    }
    // id still holds the lookup that failed. For example, if tv_3 is absent, the first twelve
    // checks pass, id is R.id.tv_3, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
