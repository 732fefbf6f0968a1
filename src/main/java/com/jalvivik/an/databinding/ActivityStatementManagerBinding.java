/*
 * Gives typed, direct access to the views of the activity_statement_manager layout, including two
 * RecyclerViews, a CheckBox, a Button and the app's TitleBar. Either inflate overload produces a
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * casts the root to RelativeLayout and passes the views to the private constructor, whose public
 * final fields then serve as the access points. A binding is built only when every child is found;
 * if any lookup returns null, bind throws a NullPointerException naming that id instead of
 * returning a partly filled object.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityStatementManagerBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, while the child views are public
   * final fields fixed at construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivEnd;

  /**
   * ivNoData1 and rlNoData1 are bound to ids iv_no_data_1 and rl_no_data_1; the trailing _1 in
   * each id becomes the digit in the field name.
   */
  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivUp;

  /**
   * line3, line4 and line5 come from ids line_3, line_4 and line_5 and are typed as plain View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlChooseAll;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlFactoryName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNoData1;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Bound to id room_recyclerView, whose mixed-case name is kept as is, while rvStation below
   * comes from rv_station.
   */
  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Several parameters share a type, such as the RelativeLayouts or tvStart and tvEnd. Swapping
   * two of them in the call from bind would still compile but would wire the wrong views, so the
   * argument order there must match this list exactly.
   */
  private ActivityStatementManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecord, @NonNull CardView cardView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivEnd, @NonNull ImageView ivNoData1, @NonNull ImageView ivStart,
      @NonNull ImageView ivUp, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout llRoom, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlChooseAll, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlFactoryName, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNoData1, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView roomRecyclerView, @NonNull RecyclerView rvStation,
      @NonNull TitleBar titleBar, @NonNull TextView tv, @NonNull TextView tvAllFactory,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvFactoryName,
      @NonNull TextView tvOpen, @NonNull TextView tvStart, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.ivEnd = ivEnd;
    this.ivNoData1 = ivNoData1;
    this.ivStart = ivStart;
    this.ivUp = ivUp;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llRoom = llRoom;
    this.rlAll = rlAll;
    this.rlChooseAll = rlChooseAll;
    this.rlEnd = rlEnd;
    this.rlFactoryName = rlFactoryName;
    this.rlName = rlName;
    this.rlNoData1 = rlNoData1;
    this.rlRoom = rlRoom;
    this.rlStart = rlStart;
    this.rlTime = rlTime;
    this.roomRecyclerView = roomRecyclerView;
    this.rvStation = rvStation;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvAllFactory = tvAllFactory;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvFactoryName = tvFactoryName;
    this.tvOpen = tvOpen;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, with no new lookup, so it is the same object
    // on every call.
    return rootView;
  }

  @NonNull
  public static ActivityStatementManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is neither attached to a view group nor
    // given LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's root rather than the
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_statement_manager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks any required id fails
    // immediately instead of producing a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityStatementManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If btn_record and tv_start are
      // both missing, only btn_record is reported; after adding it back, the next run reports
      // tv_start.
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type of the receiving local decides the cast. If the
      // view with id checkbox were not a CheckBox, this assignment would throw ClassCastException
      // rather than break out.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_no_data_1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_choose_all;
      RelativeLayout rlChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAll == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_factory_name;
      RelativeLayout rlFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_no_data_1;
      RelativeLayout rlNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData1 == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      // The id constant keeps the layout's exact spelling, room_recyclerView, so renaming it in
      // the layout means renaming it here.
      id = R.id.room_recyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
        break missingId;
      }

      // Typed as the app's TitleBar, so the view with id title_bar must be that class or a
      // subclass for the assignment to succeed.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all_factory;
      TextView tvAllFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFactory == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here, even though every child lookup succeeded.
      return new ActivityStatementManagerBinding((RelativeLayout) rootView, btnRecord, cardView,
          checkbox, ivEnd, ivNoData1, ivStart, ivUp, line3, line4, line5, llRoom, rlAll, rlChooseAll,
          rlEnd, rlFactoryName, rlName, rlNoData1, rlRoom, rlStart, rlTime, roomRecyclerView,
          rvStation, titleBar, tv, tvAllFactory, tvEnd, tvEndTime, tvFactoryName, tvOpen, tvStart,
          tvStartTime);
    }
    // getResourceName returns the package-qualified entry name, e.g. "com.jalvivik.an:id/tv_start",
    // and that is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers of bind and inflate never see a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
