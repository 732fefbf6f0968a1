/*
 * Binds the layout_data_source tree to typed fields for four RelativeLayout sections, four
 * RecyclerViews and four descriptive TextViews. inflate creates the tree and passes the root to
 * bind, which checks each required child in a fixed order and throws on the first one it cannot
 * find. The root is used directly, both as rootView and as rlDataSourceSetting, instead of being
 * searched for among the children. Once constructed, every public field is final and non-null.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutDataSourceBinding implements ViewBinding {
  /**
   * Same object as rlDataSourceSetting; both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDataSourceSetting;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlNoGood;

  @NonNull
  public final RelativeLayout rlPeopleNumber;

  @NonNull
  public final RelativeLayout rlWorkTime;

  /**
   * Only the RecyclerView references are held; this binding does not set adapters or layout
   * managers on them.
   */
  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final RecyclerView rvNoGood;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvWorkTime;

  @NonNull
  public final TextView tvGoodDescribe;

  @NonNull
  public final TextView tvNoGoodDescribe;

  @NonNull
  public final TextView tvPeopleNumberDescribe;

  @NonNull
  public final TextView tvWorkTimeDescribe;

  private LayoutDataSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDataSourceSetting, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlNoGood, @NonNull RelativeLayout rlPeopleNumber,
      @NonNull RelativeLayout rlWorkTime, @NonNull RecyclerView rvGood,
      @NonNull RecyclerView rvNoGood, @NonNull RecyclerView rvPeople,
      @NonNull RecyclerView rvWorkTime, @NonNull TextView tvGoodDescribe,
      @NonNull TextView tvNoGoodDescribe, @NonNull TextView tvPeopleNumberDescribe,
      @NonNull TextView tvWorkTimeDescribe) {
    this.rootView = rootView;
    this.rlDataSourceSetting = rlDataSourceSetting;
    this.rlGood = rlGood;
    this.rlNoGood = rlNoGood;
    this.rlPeopleNumber = rlPeopleNumber;
    this.rlWorkTime = rlWorkTime;
    this.rvGood = rvGood;
    this.rvNoGood = rvNoGood;
    this.rvPeople = rvPeople;
    this.rvWorkTime = rvWorkTime;
    this.tvGoodDescribe = tvGoodDescribe;
    this.tvNoGoodDescribe = tvNoGoodDescribe;
    this.tvPeopleNumberDescribe = tvPeopleNumberDescribe;
    this.tvWorkTimeDescribe = tvWorkTimeDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater give the root layout params from
    // the parent; the explicit addView then decides attachment.
    View root = inflater.inflate(R.layout.layout_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step and runs unconditionally: a root that is not a RelativeLayout
      // fails with ClassCastException before any child lookup, instead of the missing-view
      // NullPointerException.
      RelativeLayout rlDataSourceSetting = (RelativeLayout) rootView;

      // From here on, id is updated before each lookup, so a break leaves it naming the failed
      // view. With rl_good and rl_no_good present and rl_people_number absent, the error names
      // rl_people_number.
      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_no_good;
      RelativeLayout rlNoGood = ViewBindings.findChildViewById(rootView, id);
      if (rlNoGood == null) {
        break missingId;
      }

      id = R.id.rl_people_number;
      RelativeLayout rlPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPeopleNumber == null) {
        break missingId;
      }

      id = R.id.rl_work_time;
      RelativeLayout rlWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkTime == null) {
        break missingId;
      }

      id = R.id.rv_good;
      // Each lookup searches below the root and yields null when no view has this id; the declared
      // type of the local decides what the found view is cast to.
      RecyclerView rvGood = ViewBindings.findChildViewById(rootView, id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.rv_no_good;
      RecyclerView rvNoGood = ViewBindings.findChildViewById(rootView, id);
      if (rvNoGood == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_work_time;
      RecyclerView rvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_good_describe;
      TextView tvGoodDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDescribe == null) {
        break missingId;
      }

      id = R.id.tv_no_good_describe;
      TextView tvNoGoodDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoodDescribe == null) {
        break missingId;
      }

      id = R.id.tv_people_number_describe;
      TextView tvPeopleNumberDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumberDescribe == null) {
        break missingId;
      }

      id = R.id.tv_work_time_describe;
      TextView tvWorkTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeDescribe == null) {
        break missingId;
      }

      // Built only after all twelve lookups passed, so no field can be null.
      return new LayoutDataSourceBinding((RelativeLayout) rootView, rlDataSourceSetting, rlGood,
          rlNoGood, rlPeopleNumber, rlWorkTime, rvGood, rvNoGood, rvPeople, rvWorkTime,
          tvGoodDescribe, tvNoGoodDescribe, tvPeopleNumberDescribe, tvWorkTimeDescribe);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be matched against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
