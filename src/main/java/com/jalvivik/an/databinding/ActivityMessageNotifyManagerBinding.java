/*
 * Binds the activity_message_notify_manager layout: a RelativeLayout root holding a TitleBar, a
 * checkbox, an ExpandableListView, a no-data image and its container, another RelativeLayout and a
 * divider view. inflate builds the view tree and hands it to bind, which resolves all seven child
 * ids in a fixed order and stores them in public final fields. If any id is absent, construction
 * stops at the first one and a NullPointerException naming its resource is thrown, so a returned
 * holder never has a null field.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessageNotifyManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final ExpandableListView expandlistview;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlCare;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which ensures every argument was found.
   */
  private ActivityMessageNotifyManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull ExpandableListView expandlistview,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout rlCare, @NonNull RelativeLayout rlNoData,
      @NonNull TitleBar titleBar, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.expandlistview = expandlistview;
    this.ivNoData = ivNoData;
    this.rlCare = rlCare;
    this.rlNoData = rlNoData;
    this.titleBar = titleBar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotifyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so parent layout params are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotifyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; adding the view separately lets bind receive
    // this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_message_notify_manager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotifyManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.expandlistview;
      ExpandableListView expandlistview = ViewBindings.findChildViewById(rootView, id);
      if (expandlistview == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_care;
      RelativeLayout rlCare = ViewBindings.findChildViewById(rootView, id);
      if (rlCare == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMessageNotifyManagerBinding((RelativeLayout) rootView, cbBox,
          expandlistview, ivNoData, rlCare, rlNoData, titleBar, vLine);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
