/*
 * Holds typed references to the views of the layout_factory_detail_data_source resource, so
 * callers reach each row container and text view without their own id lookups. Both inflate
 * overloads build the view tree from that resource and pass it to bind. bind can also wrap a tree
 * inflated elsewhere. bind resolves every required child by id and either returns a complete
 * binding or throws, so an instance never carries a null field. All references are final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutFactoryDetailDataSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object as rlDataSource too, so this field and
   * rlDataSource always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDataSource;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RelativeLayout rlNoGood;

  @NonNull
  public final RelativeLayout rlPeopleNumber;

  @NonNull
  public final RelativeLayout rlWorkTime;

  @NonNull
  public final TextView tvGoodData;

  @NonNull
  public final TextView tvGoodDescribe;

  @NonNull
  public final TextView tvNoGoodData;

  @NonNull
  public final TextView tvNoGoodDescribe;

  @NonNull
  public final TextView tvPeopleNumberData;

  @NonNull
  public final TextView tvPeopleNumberDescribe;

  @NonNull
  public final TextView tvWorkTimeData;

  @NonNull
  public final TextView tvWorkTimeDescribe;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view.
   */
  private LayoutFactoryDetailDataSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDataSource, @NonNull RelativeLayout rlGood,
      @NonNull RelativeLayout rlNoGood, @NonNull RelativeLayout rlPeopleNumber,
      @NonNull RelativeLayout rlWorkTime, @NonNull TextView tvGoodData,
      @NonNull TextView tvGoodDescribe, @NonNull TextView tvNoGoodData,
      @NonNull TextView tvNoGoodDescribe, @NonNull TextView tvPeopleNumberData,
      @NonNull TextView tvPeopleNumberDescribe, @NonNull TextView tvWorkTimeData,
      @NonNull TextView tvWorkTimeDescribe) {
    this.rootView = rootView;
    this.rlDataSource = rlDataSource;
    this.rlGood = rlGood;
    this.rlNoGood = rlNoGood;
    this.rlPeopleNumber = rlPeopleNumber;
    this.rlWorkTime = rlWorkTime;
    this.tvGoodData = tvGoodData;
    this.tvGoodDescribe = tvGoodDescribe;
    this.tvNoGoodData = tvNoGoodData;
    this.tvNoGoodDescribe = tvNoGoodDescribe;
    this.tvPeopleNumberData = tvPeopleNumberData;
    this.tvPeopleNumberDescribe = tvPeopleNumberDescribe;
    this.tvWorkTimeData = tvWorkTimeData;
    this.tvWorkTimeDescribe = tvWorkTimeDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the inflater has no container to build the root's
   * layout parameters from; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutFactoryDetailDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so the returned binding
   * wraps the layout's own root rather than the parent. A non-null parent still supplies layout
   * parameters for that root.
   */
  @NonNull
  public static LayoutFactoryDetailDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_factory_detail_data_source, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFactoryDetailDataSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    RelativeLayout rlDataSource = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException before any missing child is reported.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still holds that child's id. The checks run in this fixed order and stop at the first gap.
    // For example, if both tv_good_data and tv_work_time_describe are absent, the break happens at
    // tv_good_data and only that name reaches the message.
    missingId: {
      id = R.id.rl_good;
      // The result type is inferred from the variable, so a view with this id but an unrelated
      // class fails with ClassCastException at this assignment rather than at a later use.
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

      id = R.id.tv_good_data;
      TextView tvGoodData = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodData == null) {
        break missingId;
      }

      id = R.id.tv_good_describe;
      TextView tvGoodDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDescribe == null) {
        break missingId;
      }

      id = R.id.tv_no_good_data;
      TextView tvNoGoodData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoodData == null) {
        break missingId;
      }

      id = R.id.tv_no_good_describe;
      TextView tvNoGoodDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoodDescribe == null) {
        break missingId;
      }

      id = R.id.tv_people_number_data;
      TextView tvPeopleNumberData = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumberData == null) {
        break missingId;
      }

      id = R.id.tv_people_number_describe;
      TextView tvPeopleNumberDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNumberDescribe == null) {
        break missingId;
      }

      id = R.id.tv_work_time_data;
      TextView tvWorkTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeData == null) {
        break missingId;
      }

      id = R.id.tv_work_time_describe;
      TextView tvWorkTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeDescribe == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is passed twice, once as rootView
      // and once as rlDataSource.
      return new LayoutFactoryDetailDataSourceBinding((RelativeLayout) rootView, rlDataSource,
          rlGood, rlNoGood, rlPeopleNumber, rlWorkTime, tvGoodData, tvGoodDescribe, tvNoGoodData,
          tvNoGoodDescribe, tvPeopleNumberData, tvPeopleNumberDescribe, tvWorkTimeData,
          tvWorkTimeDescribe);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, ending in id/rl_good for the first check, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time keeps a layout that lacks a required child from producing a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
