/*
 * Binds the fragment_ring layout, rooted at a ConstraintLayout, to eight typed child views, among
 * them a Button, an EditTextCount and a RecyclerView. Callers either inflate through one of the
 * two overloads, both of which end in bind, or call bind on an existing root. bind looks the views
 * up one by one in a fixed order. It returns a fully populated, immutable binding or throws for
 * the first absent view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;

public final class FragmentRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpload;

  /**
   * Typed as EditTextCount, and bind's assignment casts the lookup result to this type. The
   * ed_remark element must therefore be that class or a subclass.
   */
  @NonNull
  public final EditTextCount edRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every field is non-null: only bind calls it, and only after all eight lookups
   * succeed.
   */
  private FragmentRingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpload,
      @NonNull EditTextCount edRemark, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFemale, @NonNull TextView tvInputTip, @NonNull TextView tvMale,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.edRemark = edRemark;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvFemale = tvFemale;
    this.tvInputTip = tvInputTip;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the inflated root itself. Attaching happens
    // below only if requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is reassigned before each lookup so the failure path can report the
    // exact id that was missing. This order also decides which id is reported when several are
    // absent, for instance btn_upload before tv_title.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditTextCount edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRingBinding((ConstraintLayout) rootView, btnUpload, edRemark, ivBack,
          recyclerView, tvFemale, tvInputTip, tvMale, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
