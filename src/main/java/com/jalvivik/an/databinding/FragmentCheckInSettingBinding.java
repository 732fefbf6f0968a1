/*
 * Holds typed references to the views of the check-in settings layout, so callers can reach them
 * without their own findViewById calls. The two inflate methods build the view tree from
 * R.layout.fragment_check_in_setting, optionally add it to a parent, and then pass the root to
 * bind. bind looks up each required view by ID in a fixed order and passes them all to the private
 * constructor, or throws if any is absent. Because every field is final and set once, a binding
 * keeps pointing at the same view objects for as long as it lives.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances can only come from bind, since the constructor is private, so a caller never holds a
 * binding with an unset field.
 */
public final class FragmentCheckInSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBoxCheckIn;

  @NonNull
  public final AppCompatCheckBox cbBoxIdCard;

  @NonNull
  public final AppCompatCheckBox cbBoxMoreDevice;

  @NonNull
  public final AppCompatCheckBox cbBoxNfc;

  @NonNull
  public final AppCompatCheckBox cbBoxScan;

  @NonNull
  public final ConstraintLayout clCheckIn;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clMoreDevice;

  @NonNull
  public final ConstraintLayout clNfc;

  @NonNull
  public final ConstraintLayout clScan;

  /**
   * TagFlowLayout comes from the com.zhy flow layout library; the binding only stores the
   * reference and does not configure tags or an adapter on it.
   */
  @NonNull
  public final TagFlowLayout flowLayoutFault;

  @NonNull
  public final ConstraintLayout rlFaultType;

  @NonNull
  public final ConstraintLayout rlSignInfoSetting;

  @NonNull
  public final ConstraintLayout rlSignSet;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvIdMoreDeviceTitle;

  /**
   * The field keeps the spelling of the R.id.tv_more_devie lookup that fills it in bind.
   */
  @NonNull
  public final TextView tvMoreDevie;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final TextView tvNfcTitle;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvSignSetting;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Many neighbouring parameters share a type, so the compiler cannot catch a swapped argument;
   * the argument order in bind must match this list exactly.
   */
  private FragmentCheckInSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBoxCheckIn, @NonNull AppCompatCheckBox cbBoxIdCard,
      @NonNull AppCompatCheckBox cbBoxMoreDevice, @NonNull AppCompatCheckBox cbBoxNfc,
      @NonNull AppCompatCheckBox cbBoxScan, @NonNull ConstraintLayout clCheckIn,
      @NonNull ConstraintLayout clIdCard, @NonNull ConstraintLayout clMoreDevice,
      @NonNull ConstraintLayout clNfc, @NonNull ConstraintLayout clScan,
      @NonNull TagFlowLayout flowLayoutFault, @NonNull ConstraintLayout rlFaultType,
      @NonNull ConstraintLayout rlSignInfoSetting, @NonNull ConstraintLayout rlSignSet,
      @NonNull RecyclerView rvSign, @NonNull TextView tvCheckIn, @NonNull TextView tvFaultType,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdCardTitle,
      @NonNull TextView tvIdMoreDeviceTitle, @NonNull TextView tvMoreDevie, @NonNull TextView tvNfc,
      @NonNull TextView tvNfcTitle, @NonNull TextView tvScan, @NonNull TextView tvScanTitle,
      @NonNull TextView tvSignSetting, @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.cbBoxCheckIn = cbBoxCheckIn;
    this.cbBoxIdCard = cbBoxIdCard;
    this.cbBoxMoreDevice = cbBoxMoreDevice;
    this.cbBoxNfc = cbBoxNfc;
    this.cbBoxScan = cbBoxScan;
    this.clCheckIn = clCheckIn;
    this.clIdCard = clIdCard;
    this.clMoreDevice = clMoreDevice;
    this.clNfc = clNfc;
    this.clScan = clScan;
    this.flowLayoutFault = flowLayoutFault;
    this.rlFaultType = rlFaultType;
    this.rlSignInfoSetting = rlSignInfoSetting;
    this.rlSignSet = rlSignSet;
    this.rvSign = rvSign;
    this.tvCheckIn = tvCheckIn;
    this.tvFaultType = tvFaultType;
    this.tvIdCard = tvIdCard;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvIdMoreDeviceTitle = tvIdMoreDeviceTitle;
    this.tvMoreDevie = tvMoreDevie;
    this.tvNfc = tvNfc;
    this.tvNfcTitle = tvNfcTitle;
    this.tvScan = tvScan;
    this.tvScanTitle = tvScanTitle;
    this.tvSignSetting = tvSignSetting;
    this.tvSignTitle = tvSignTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build LayoutParams from, so the root's
   * layout_width and layout_height attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentCheckInSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always deferred. With false, inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_check_in_setting, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view tree inflated elsewhere, but rootView must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentCheckInSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.cb_box_check_in;
      // findChildViewById returns null when nothing matches. Its generic result is cast to the
      // declared type on assignment, so a view of another class carrying this ID fails here with
      // ClassCastException rather than reaching the null check.
      AppCompatCheckBox cbBoxCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxCheckIn == null) {
        break missingId;
      }

      id = R.id.cb_box_id_card;
      AppCompatCheckBox cbBoxIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxIdCard == null) {
        break missingId;
      }

      id = R.id.cb_box_more_device;
      AppCompatCheckBox cbBoxMoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxMoreDevice == null) {
        break missingId;
      }

      id = R.id.cb_box_nfc;
      AppCompatCheckBox cbBoxNfc = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxNfc == null) {
        break missingId;
      }

      id = R.id.cb_box_scan;
      AppCompatCheckBox cbBoxScan = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxScan == null) {
        break missingId;
      }

      id = R.id.cl_check_in;
      ConstraintLayout clCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (clCheckIn == null) {
        break missingId;
      }

      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_more_device;
      ConstraintLayout clMoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (clMoreDevice == null) {
        break missingId;
      }

      id = R.id.cl_nfc;
      ConstraintLayout clNfc = ViewBindings.findChildViewById(rootView, id);
      if (clNfc == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.flow_layout_fault;
      // Only presence is checked; a view found under this ID in the layout is accepted whatever
      // tags it already holds.
      TagFlowLayout flowLayoutFault = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutFault == null) {
        break missingId;
      }

      id = R.id.rl_fault_type;
      ConstraintLayout rlFaultType = ViewBindings.findChildViewById(rootView, id);
      if (rlFaultType == null) {
        break missingId;
      }

      id = R.id.rl_sign_info_setting;
      ConstraintLayout rlSignInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSignInfoSetting == null) {
        break missingId;
      }

      id = R.id.rl_sign_set;
      ConstraintLayout rlSignSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSignSet == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      // The RecyclerView is bound as found. No adapter or layout manager is attached here, so the
      // caller has to supply them before it shows items.
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_more_device_title;
      TextView tvIdMoreDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdMoreDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_devie;
      TextView tvMoreDevie = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDevie == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      TextView tvNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvNfc == null) {
        break missingId;
      }

      id = R.id.tv_nfc_title;
      TextView tvNfcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_setting;
      TextView tvSignSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSetting == null) {
        break missingId;
      }

      // The lookup order decides what is reported when several views are missing. For example, if
      // both cb_box_nfc and tv_sign_title are absent, the exception names cb_box_nfc, because it
      // is checked first.
      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null, so every @NonNull field in
      // the new binding really holds a view.
      return new FragmentCheckInSettingBinding((ConstraintLayout) rootView, cbBoxCheckIn,
          cbBoxIdCard, cbBoxMoreDevice, cbBoxNfc, cbBoxScan, clCheckIn, clIdCard, clMoreDevice,
          clNfc, clScan, flowLayoutFault, rlFaultType, rlSignInfoSetting, rlSignSet, rvSign,
          tvCheckIn, tvFaultType, tvIdCard, tvIdCardTitle, tvIdMoreDeviceTitle, tvMoreDevie, tvNfc,
          tvNfcTitle, tvScan, tvScanTitle, tvSignSetting, tvSignTitle);
    }
    // getResourceName turns the int ID into its readable package:type/entry form, for example
    // com.jalvivik.an:id/rv_sign, so the message points at the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partly filled binding, keeps the @NonNull promise on
    // every public field and surfaces a layout mismatch at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
