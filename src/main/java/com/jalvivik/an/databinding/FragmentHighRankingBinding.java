/*
 * Wraps the fragment_high_ranking layout, giving typed access to two RelativeLayout rows, a
 * RecyclerView and a TextView. inflate creates the tree and passes the root to bind. bind resolves
 * the four views by id in field order and constructs the object only when all were found.
 * Otherwise it throws a NullPointerException that names the missing id.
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

/**
 * Holds the views of fragment_high_ranking: the two delay rows, the alarm list and its add button.
 * Every field is non-null once bind returns.
 */
public final class FragmentHighRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTriggerDelayTime;

  @NonNull
  public final RelativeLayout rlTriggerDelayTime2;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final TextView tvAddAlarm;

  private FragmentHighRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTriggerDelayTime, @NonNull RelativeLayout rlTriggerDelayTime2,
      @NonNull RecyclerView rvAlarm, @NonNull TextView tvAddAlarm) {
    this.rootView = rootView;
    this.rlTriggerDelayTime = rlTriggerDelayTime;
    this.rlTriggerDelayTime2 = rlTriggerDelayTime2;
    this.rvAlarm = rvAlarm;
    this.tvAddAlarm = tvAddAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's LayoutParams even though attachToRoot is false,
    // and the returned view is the fragment layout root.
    View root = inflater.inflate(R.layout.fragment_high_ranking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighRankingBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.rl_trigger_delay_time;
      RelativeLayout rlTriggerDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTriggerDelayTime == null) {
        break missingId;
      }

      // The field name rlTriggerDelayTime2 drops the underscore that the id
      // rl_trigger_delay_time_2 has before the 2.
      id = R.id.rl_trigger_delay_time_2;
      RelativeLayout rlTriggerDelayTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTriggerDelayTime2 == null) {
        break missingId;
      }

      id = R.id.rv_alarm;
      // Cast to RecyclerView on assignment; a different widget under rv_alarm throws
      // ClassCastException.
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_add_alarm;
      TextView tvAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlarm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentHighRankingBinding((RelativeLayout) rootView, rlTriggerDelayTime,
          rlTriggerDelayTime2, rvAlarm, tvAddAlarm);
    }
    // For example, if rv_alarm is absent, both rows are found first, id then holds R.id.rv_alarm,
    // and the message ends in id/rv_alarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
