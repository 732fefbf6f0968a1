/*
 * Binds the fragment_alarm_clock layout to typed fields: a time picker, a back icon, a title, and
 * rows for label, repeat, voice and ring, each with text views showing their current values.
 * inflate creates the view tree and passes it to bind. bind resolves twelve children by id in a
 * fixed order and builds the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. The binding keeps no state beyond these final
 * view references.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FragmentAlarmClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlMaleFemaleVoice;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlRing;

  @NonNull
  public final RelativeLayout rlRing1;

  /**
   * Exposed as a field only; setting or reading the chosen hour and minute is left to the code
   * that holds this binding.
   */
  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMaleOrFemale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeeks;

  private FragmentAlarmClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull RelativeLayout rlLabel,
      @NonNull RelativeLayout rlMaleFemaleVoice, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlRing, @NonNull RelativeLayout rlRing1,
      @NonNull TimePicker timepicker, @NonNull TextView tvLabel, @NonNull TextView tvMaleOrFemale,
      @NonNull TextView tvTitle, @NonNull TextView tvWeeks) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.rlLabel = rlLabel;
    this.rlMaleFemaleVoice = rlMaleFemaleVoice;
    this.rlRepeat = rlRepeat;
    this.rlRing = rlRing;
    this.rlRing1 = rlRing1;
    this.timepicker = timepicker;
    this.tvLabel = tvLabel;
    this.tvMaleOrFemale = tvMaleOrFemale;
    this.tvTitle = tvTitle;
    this.tvWeeks = tvWeeks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from parent when
    // one is given; addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.fragment_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks out on null. So if rl_repeat were missing, the
    // three earlier views would already be found, id would equal R.id.rl_repeat, and the later
    // eight lookups would never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_male_female_voice;
      RelativeLayout rlMaleFemaleVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlMaleFemaleVoice == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rl_ring;
      RelativeLayout rlRing = ViewBindings.findChildViewById(rootView, id);
      if (rlRing == null) {
        break missingId;
      }

      id = R.id.rl_ring_1;
      // rl_ring_1 and rl_ring are separate ids, and each needs its own view in the layout.
      RelativeLayout rlRing1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRing1 == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_male_or_female;
      TextView tvMaleOrFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleOrFemale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching getRoot's return type;
      // any other root throws ClassCastException.
      return new FragmentAlarmClockBinding((RelativeLayout) rootView, ivBack, line, rlLabel,
          rlMaleFemaleVoice, rlRepeat, rlRing, rlRing1, timepicker, tvLabel, tvMaleOrFemale,
          tvTitle, tvWeeks);
    }
    // getResourceName turns the int id into a readable name, so the message shows which view the
    // layout lacks rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
