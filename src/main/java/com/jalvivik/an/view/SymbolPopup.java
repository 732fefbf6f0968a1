/*
 * Lists the four arithmetic symbols in a popup, reports the chosen one by index, and can show a
 * delete button. A symbol tap and a delete tap each call the callback and then dismiss the popup.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.SymbolAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SymbolPopup extends BasePopupWindow {
    public SymbolPopup(Context context, onChooseSymbol onChooseSymbol, boolean showDelete) {
        super(context);
        setContentView(R.layout.popup_symbol);
        RecyclerView rvSymbol = findViewById(R.id.rv_symbol);
        ImageView imgDelete = findViewById(R.id.iv_delete);
        rvSymbol.setLayoutManager(new LinearLayoutManager(context));
        SymbolAdapter adapter = new SymbolAdapter();
        rvSymbol.setAdapter(adapter);
        adapter.setList(initSymbol());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // position indexes the list from initSymbol, so 0 is +, 1 is -, 2 is × and 3 is ÷;
            // reordering that list changes what callers receive.
            onChooseSymbol.onChoose(position);
            dismiss();
        });
        imgDelete.setOnClickListener(view -> {
            onChooseSymbol.onDelete();
            dismiss();
        });
        if (showDelete) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            // When showDelete is false the icon is GONE, so onDelete cannot fire from it and it
            // takes no layout space.
            imgDelete.setVisibility(View.GONE);
        }
    }

    private List<String> initSymbol() {
        List<String> symbol = new ArrayList<>();
        symbol.add("+");
        symbol.add("-");
        symbol.add("×");
        symbol.add("÷");
        return symbol;
    }

    /**
     * The callback is called without a null check, so callers must pass one.
     */
    public interface onChooseSymbol{
        void onChoose(int position);

        void onDelete();
    }
}
