/*
 * Gives typed access to the children of the activity_terminal_config_manager layout, so callers
 * reach them by field instead of by id. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up each required child in a fixed order
 * and calls the private constructor only when all were found, so a returned object has no null
 * field. The child with id rl_screen is wrapped in its own LayoutScreenShow2Binding, and its
 * children are reached through that nested object.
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
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTerminalConfigManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCount edtTerminalCode;

  @NonNull
  public final EditTextCount edtTerminalName;

  @NonNull
  public final RelativeLayout rlFactory;

  @NonNull
  public final RelativeLayout rlGateway;

  /**
   * Not a view but a nested binding that bind builds from the child with id rl_screen.
   */
  @NonNull
  public final LayoutScreenShow2Binding rlScreen;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final RelativeLayout rlTerminalCode;

  @NonNull
  public final RelativeLayout rlTerminalName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTerminalCode;

  @NonNull
  public final TextView tvTerminalName;

  /**
   * Private, so the only path to an instance is through bind, after it has checked every argument.
   */
  private ActivityTerminalConfigManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount edtTerminalCode, @NonNull EditTextCount edtTerminalName,
      @NonNull RelativeLayout rlFactory, @NonNull RelativeLayout rlGateway,
      @NonNull LayoutScreenShow2Binding rlScreen, @NonNull RelativeLayout rlStation,
      @NonNull RelativeLayout rlTerminalCode, @NonNull RelativeLayout rlTerminalName,
      @NonNull TitleBar titleBar, @NonNull TextView tvBase, @NonNull TextView tvFactoryName,
      @NonNull TextView tvGateway, @NonNull TextView tvStation, @NonNull TextView tvTerminalCode,
      @NonNull TextView tvTerminalName) {
    this.rootView = rootView;
    this.edtTerminalCode = edtTerminalCode;
    this.edtTerminalName = edtTerminalName;
    this.rlFactory = rlFactory;
    this.rlGateway = rlGateway;
    this.rlScreen = rlScreen;
    this.rlStation = rlStation;
    this.rlTerminalCode = rlTerminalCode;
    this.rlTerminalName = rlTerminalName;
    this.titleBar = titleBar;
    this.tvBase = tvBase;
    this.tvFactoryName = tvFactoryName;
    this.tvGateway = tvGateway;
    this.tvStation = tvStation;
    this.tvTerminalCode = tvTerminalCode;
    this.tvTerminalName = tvTerminalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTerminalConfigManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalConfigManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still lets it build the root's layout params.
    View root = inflater.inflate(R.layout.activity_terminal_config_manager, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView, so if a required child is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalConfigManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw below only with id holding the id that was not found.
    missingId: {
      id = R.id.edt_terminal_code;
      EditTextCount edtTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTerminalCode == null) {
        break missingId;
      }

      id = R.id.edt_terminal_name;
      EditTextCount edtTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (edtTerminalName == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlFactory == null) {
        break missingId;
      }

      id = R.id.rl_gateway;
      RelativeLayout rlGateway = ViewBindings.findChildViewById(rootView, id);
      if (rlGateway == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      View rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }
      // Built as soon as the rl_screen view is found, before the later lookups here run.
      LayoutScreenShow2Binding binding_rlScreen = LayoutScreenShow2Binding.bind(rlScreen);

      id = R.id.rl_station;
      RelativeLayout rlStation = ViewBindings.findChildViewById(rootView, id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.rl_terminal_code;
      RelativeLayout rlTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalCode == null) {
        break missingId;
      }

      id = R.id.rl_terminal_name;
      RelativeLayout rlTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_terminal_code;
      TextView tvTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalCode == null) {
        break missingId;
      }

      id = R.id.tv_terminal_name;
      TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityTerminalConfigManagerBinding((RelativeLayout) rootView, edtTerminalCode,
          edtTerminalName, rlFactory, rlGateway, binding_rlScreen, rlStation, rlTerminalCode,
          rlTerminalName, titleBar, tvBase, tvFactoryName, tvGateway, tvStation, tvTerminalCode,
          tvTerminalName);
    }
    // Turns the failed id into its full resource name in the form package:id/entry; for example, a
    // missing tv_base gives com.jalvivik.an:id/tv_base in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
