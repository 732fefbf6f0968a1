/*
 * Binds the fragment_simulation_view layout, a LinearLayout root, to eight child views: a
 * checkbox, three TextThumbSeekBar controls and four TextView labels. Both inflate overloads
 * produce a detached root, optionally attach it, and pass it to bind. bind resolves the views in a
 * fixed order and aborts on the first absent one with an exception naming its id. The result holds
 * only final references, so a binding is built once and never re-pointed at other views.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TextThumbSeekBar;

public final class FragmentSimulationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBoxFuzhu;

  /**
   * The three seek bars share the TextThumbSeekBar type, and bind casts each lookup result to it.
   * The matching layout elements must be that class or a subclass.
   */
  @NonNull
  public final TextThumbSeekBar seekCapacityProgress;

  @NonNull
  public final TextThumbSeekBar seekGoodProgress;

  @NonNull
  public final TextThumbSeekBar seekUtilizationProgress;

  @NonNull
  public final TextView tvCapacityRate;

  @NonNull
  public final TextView tvFuzhu;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvUtilizationRate;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what the NonNull
   * annotations on the fields rely on.
   */
  private FragmentSimulationViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbBoxFuzhu, @NonNull TextThumbSeekBar seekCapacityProgress,
      @NonNull TextThumbSeekBar seekGoodProgress,
      @NonNull TextThumbSeekBar seekUtilizationProgress, @NonNull TextView tvCapacityRate,
      @NonNull TextView tvFuzhu, @NonNull TextView tvGoodRate,
      @NonNull TextView tvUtilizationRate) {
    this.rootView = rootView;
    this.cbBoxFuzhu = cbBoxFuzhu;
    this.seekCapacityProgress = seekCapacityProgress;
    this.seekGoodProgress = seekGoodProgress;
    this.seekUtilizationProgress = seekUtilizationProgress;
    this.tvCapacityRate = tvCapacityRate;
    this.tvFuzhu = tvFuzhu;
    this.tvGoodRate = tvGoodRate;
    this.tvUtilizationRate = tvUtilizationRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, so bind below binds the layout
    // and not the parent. A parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simulation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id first so that a break leaves it pointing at the missing view. For
    // example, if seek_good_progress is absent the exception names it, and the later seek bars and
    // labels are never looked up.
    missingId: {
      id = R.id.cb_box_fuzhu;
      AppCompatCheckBox cbBoxFuzhu = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxFuzhu == null) {
        break missingId;
      }

      id = R.id.seek_capacity_progress;
      TextThumbSeekBar seekCapacityProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekCapacityProgress == null) {
        break missingId;
      }

      id = R.id.seek_good_progress;
      TextThumbSeekBar seekGoodProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekGoodProgress == null) {
        break missingId;
      }

      id = R.id.seek_utilization_progress;
      TextThumbSeekBar seekUtilizationProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekUtilizationProgress == null) {
        break missingId;
      }

      id = R.id.tv_capacity_rate;
      TextView tvCapacityRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityRate == null) {
        break missingId;
      }

      id = R.id.tv_fuzhu;
      TextView tvFuzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzhu == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_utilization_rate;
      TextView tvUtilizationRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilizationRate == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root to be a LinearLayout.
      return new FragmentSimulationViewBinding((LinearLayout) rootView, cbBoxFuzhu,
          seekCapacityProgress, seekGoodProgress, seekUtilizationProgress, tvCapacityRate, tvFuzhu,
          tvGoodRate, tvUtilizationRate);
    }
    // Converts the failing id into its resource name for the exception message; no partially bound
    // instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
