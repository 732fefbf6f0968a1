/*
 * Popup of up to three actions on a shared station's permissions: open the config manager, invite,
 * or give up permission. The constructor sets which rows show from the sharing status, the user
 * list and ownership, then wires each row to report a fixed index to the caller's callback and
 * close the popup.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StationPermissionResponse;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class UserPermissionManagerPopup extends BasePopupWindow {

  private Context mContext;

  public UserPermissionManagerPopup(Context context, boolean isOwner, int sharedStatus, ArrayList<StationPermissionResponse.DataData.PerUsersData> perUsers, OnItemChoose onItemChoose) {
    super(context);
    setContentView(R.layout.popup_user_permission);
    TextView tvInvite = findViewById(R.id.tv_invite);
    TextView tvLogoutPermission = findViewById(R.id.tv_logout_permission);
    RelativeLayout rlConfigManager = findViewById(R.id.rl_config_manager);

    // Any status other than 1 or 2 leaves all three rows as the layout defines them, and status 2
    // does not touch the logout row.
    if(sharedStatus == 2) { //共享接受者:1-有效，2-被取消
      rlConfigManager.setVisibility(View.GONE);
      tvInvite.setVisibility(View.GONE);
    } else if(sharedStatus == 1){ //共享有效
      if(perUsers == null || perUsers.size() == 0) { //admin执行退出权限
        rlConfigManager.setVisibility(View.GONE);
        tvInvite.setVisibility(View.VISIBLE);
        tvLogoutPermission.setVisibility(View.GONE);
      } else {
        if(isOwner) { //拥有者
          rlConfigManager.setVisibility(View.VISIBLE);
          tvInvite.setVisibility(View.VISIBLE);
          tvLogoutPermission.setVisibility(View.VISIBLE);
        } else { //非拥有者，有管理员权限
          rlConfigManager.setVisibility(View.VISIBLE);
          tvInvite.setVisibility(View.VISIBLE);
          tvLogoutPermission.setVisibility(View.GONE);
        }
      }
    }

    // Reported indexes are 0 config manager, 1 invite, 2 give up permission; onItemChoose is
    // called without a null check, so it must be supplied.
    rlConfigManager.setOnClickListener(view -> {
      onItemChoose.onChoose(0);
      dismiss();
    });

    tvInvite.setOnClickListener(view -> {
      onItemChoose.onChoose(1);
      dismiss();
    });

    tvLogoutPermission.setOnClickListener(view -> {
      onItemChoose.onChoose(2);
      dismiss();
    });



  }
  
  public interface OnItemChoose {
    void onChoose(int index);
  }

}
