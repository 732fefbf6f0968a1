/*
 * Shows a menu popup of five gateway actions. Each tap reports a fixed index to the onGatewayEdit
 * callback, if one was given, and then closes the popup. The indices follow the views: 0 tv_edit,
 * 1 tv_change, 2 tv_set_ip, 3 tv_update, 4 tv_delete.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.widget.TextView;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

public class GateWayEditPopup extends BasePopupWindow {

    public GateWayEditPopup(Context context, onGatewayEdit onGatewayEdit) {
        super(context);
        setContentView(R.layout.popup_gateway_edit);

        TextView tvEdit = findViewById(R.id.tv_edit);
        TextView tvChange = findViewById(R.id.tv_change);
        TextView tvSetIp = findViewById(R.id.tv_set_ip);
        TextView tvUpdate = findViewById(R.id.tv_update);
        TextView tvDelete = findViewById(R.id.tv_delete);

        tvEdit.setOnClickListener(v -> {
            // A null callback is allowed; the tap then only dismisses the popup.
            if(onGatewayEdit != null){
                onGatewayEdit.choosePosition(0);
            }
            dismiss();
        });

        tvChange.setOnClickListener(v -> {
            if(onGatewayEdit != null){
                onGatewayEdit.choosePosition(1);
            }
            dismiss();
        });

        tvSetIp.setOnClickListener(v -> {
            if(onGatewayEdit != null){
                onGatewayEdit.choosePosition(2);
            }
            dismiss();
        });

        tvUpdate.setOnClickListener(v -> {
            if(onGatewayEdit != null){
                onGatewayEdit.choosePosition(3);
            }
            dismiss();
        });

        tvDelete.setOnClickListener(v -> {
            if(onGatewayEdit != null){
                onGatewayEdit.choosePosition(4);
            }
            // In every handler, dismiss runs after the callback returns.
            dismiss();
        });
    }


    /**
     * The index is the only thing identifying the action, so any renumbering above must be matched
     * in every implementation.
     */
    public interface onGatewayEdit{
        public void choosePosition(int i);
    }

}
