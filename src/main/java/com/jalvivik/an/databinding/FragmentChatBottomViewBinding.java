/*
 * Holds typed references to the nineteen required views of the fragment_chat_bottom_view layout,
 * whose root is a ConstraintLayout. Calls go from inflate to bind. bind looks up each id in a
 * fixed order and builds the object only when every view is present. A missing id ends bind with a
 * NullPointerException that names that id, so no partly filled binding can be created. Unlike the
 * attention binding, every field here is a direct view and none is a nested binding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CircleProgressView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class FragmentChatBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; declared as ConstraintLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatRichEt;

  @NonNull
  public final FrameLayout flMoreKeyboard;

  @NonNull
  public final RelativeLayout flTerminalAudio;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RadioButton inputKeyboardRb;

  /**
   * RoundFrameLayout comes from an external widget library, so the layout must declare inputLayout
   * with a class that can be cast to it, or the lookup fails with a cast error.
   */
  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final FrameLayout inputMoreLayout;

  @NonNull
  public final RadioButton inputMoreRb;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final FrameLayout inputRightLayout;

  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final RelativeLayout rlCancelAudio;

  @NonNull
  public final RelativeLayout rlTerminalView;

  /**
   * Only bind calls this, and only once all nineteen views were found, so none of the arguments
   * can be null here.
   */
  private FragmentChatBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chatRichEt, @NonNull FrameLayout flMoreKeyboard,
      @NonNull RelativeLayout flTerminalAudio, @NonNull RadioButton inputAudioRb,
      @NonNull TextView inputAudioTv, @NonNull LinearLayout inputBarLayout,
      @NonNull EditText inputEt, @NonNull RadioButton inputKeyboardRb,
      @NonNull RoundFrameLayout inputLayout, @NonNull FrameLayout inputMoreLayout,
      @NonNull RadioButton inputMoreRb, @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout, @NonNull CircleProgressView progressBar,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull TextView recordTip, @NonNull RelativeLayout rlCancelAudio,
      @NonNull RelativeLayout rlTerminalView) {
    this.rootView = rootView;
    this.chatRichEt = chatRichEt;
    this.flMoreKeyboard = flMoreKeyboard;
    this.flTerminalAudio = flTerminalAudio;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEt = inputEt;
    this.inputKeyboardRb = inputKeyboardRb;
    this.inputLayout = inputLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordTip = recordTip;
    this.rlCancelAudio = rlCancelAudio;
    this.rlTerminalView = rlTerminalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no LayoutParams from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams; attaching is done by
    // hand below so that root stays the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_chat_bottom_view, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps past the constructor call to the throw below, with id still set to
    // the id that was not found.
    missingId: {
      // The order of these lookups decides which id is reported: if chatRichEt and
      // fl_more_keyboard exist but fl_terminal_audio does not, the message names fl_terminal_audio
      // and the later ids are never checked.
      id = R.id.chatRichEt;
      EditText chatRichEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.fl_more_keyboard;
      FrameLayout flMoreKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (flMoreKeyboard == null) {
        break missingId;
      }

      id = R.id.fl_terminal_audio;
      RelativeLayout flTerminalAudio = ViewBindings.findChildViewById(rootView, id);
      if (flTerminalAudio == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputKeyboardRb;
      RadioButton inputKeyboardRb = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyboardRb == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_button;
      FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.rl_cancel_audio;
      RelativeLayout rlCancelAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAudio == null) {
        break missingId;
      }

      id = R.id.rl_terminal_view;
      RelativeLayout rlTerminalView = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws a ClassCastException if
      // the root is some other view.
      return new FragmentChatBottomViewBinding((ConstraintLayout) rootView, chatRichEt,
          flMoreKeyboard, flTerminalAudio, inputAudioRb, inputAudioTv, inputBarLayout, inputEt,
          inputKeyboardRb, inputLayout, inputMoreLayout, inputMoreRb, inputMuteTv, inputRightLayout,
          progressBar, recordButton, recordButtonIcon, recordTip, rlCancelAudio, rlTerminalView);
    }
    // This local missingId shares its name with the block label, which Java permits because labels
    // and variables live in separate namespaces; it holds the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised while binding, so a layout that lacks any of these ids fails when
    // the view is built rather than later at the point of first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
