package com.jalvivik.an.activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.CheckInPeopleServerSourceAdapter;
import com.jalvivik.an.adapter.DataGoodSourceAdapter;
import com.jalvivik.an.adapter.NoDataGoodSourceAdapter;
import com.jalvivik.an.adapter.WorkingHoursSourceAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.view.ChooseTerminalNamePopup;
import com.jalvivik.an.view.SymbolPopup;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Station configuration screen. After setClickSave it edits four terminal formulas, one per data
 * source adapter. Each formula has three lists: the rows on screen, an edit cache and a server
 * copy. The item listeners below keep these lists in step.
 */
public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {

    /**
     * Static, so every instance of this screen shares one value and it outlives any single screen.
     * setClickSave reads it only when it is not null.
     */
    public static StationDetailBeanResponse stationDetailBeanResponse;

    private int id;

    /**
     * Null until assigned. Whatever it holds when a terminal is chosen is copied onto that entry,
     * so a later change does not reach entries that already have it.
     */
    private Integer wSId = null;

    /**
     * Each adapter draws the list of the same name below. The handlers change that list in place
     * and then pass it back through setList to redraw.
     */
    private DataGoodSourceAdapter goodSourceAdapter;
    private NoDataGoodSourceAdapter noDataGoodSourceAdapter;
    private CheckInPeopleServerSourceAdapter checkInPeopleServerSourceAdapter;
    private WorkingHoursSourceAdapter workingHoursSourceAdapter;

    /**
     * Rows on screen, in formula order. A row's operation is the operator between it and the next
     * row, and 0 means none. That is why the last row is reset to 0 whenever rows are removed, and
     * why choosing an operator on the last row appends a new row.
     */
    private List<DataFormulaBean> goodList = new ArrayList<>();
    private List<DataFormulaBean> noGoodList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursList = new ArrayList<>();

    //缓存
    private List<DataFormulaBean> goodAllList = new ArrayList<>();
    private List<DataFormulaBean> noGoodAllList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleAllList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursAllList = new ArrayList<>();

    //服务器缓存
    private List<DataFormulaBean> goodServerList = new ArrayList<>();
    private List<DataFormulaBean> noGoodServerList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleServerList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursServerList = new ArrayList<>();

    /**
     * Null until terminals are available. While it is null, the add and select taps do nothing;
     * the operator tap does not use it.
     */
    private List<TerminalBean.DataData> terminalList;

    /**
     * 1 until setClickSave switches it to 2.
     */
    private int type = 1;

    //进入编辑状态，并设置各数据源公式列表的点击事件
    private void setClickSave() {
        // All four adapters must exist before this runs, because their listeners are set below
        // without null checks.
        type = 2;
        getBinding().titleBar.setTvRight("保存");
        getBinding().titleBar.setTvLeftVisible(View.VISIBLE);
        getBinding().titleBar.setTvLeft("取消");
        getBinding().titleBar.setLeftBtnGone();

        getBinding().edtStationName.setVisibility(View.VISIBLE);
        getBinding().rlEdtLocation.setVisibility(View.VISIBLE);
        getBinding().edtStationCode.setVisibility(View.VISIBLE);
        getBinding().edtUnit.setVisibility(View.VISIBLE);
        getBinding().tvState.setVisibility(View.GONE);
        getBinding().rlEtState.setVisibility(View.VISIBLE);
        getBinding().ivState.setVisibility(View.VISIBLE);
        getBinding().tvStateDescribe.setText("工站显示状态");
        getBinding().tvStateDescribe.setTextColor(getResources().getColor(R.color.color_999999));
        getBinding().llDataSource.rlDataSource.setVisibility(View.GONE);
        getBinding().llDataSourceSetting.rlDataSourceSetting.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWs.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsp.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsw.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsi.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsu.setVisibility(View.VISIBLE);
        // The shared station detail may not be loaded yet; in that case the user nick names are
        // left as they are.
        if (stationDetailBeanResponse != null) {
            setUserNickName(stationDetailBeanResponse);
        }

        // goodList handler. The other three handlers repeat it against their own shown, cache and
        // server lists. The only difference is the type stamped on newly picked entries: 2 here,
        // then 3, 4 and 5.
        goodSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Read once at tap time. The popup callbacks close over this object and edit it
            // directly when they fire later.
            DataFormulaBean dataFormulaBean = goodList.get(position);
            // view is the tapped child, so each lookup returns that child itself or a view inside
            // it, and the other lookups come back null. Each case therefore anchors its popup on
            // its own view, and iv_expand is null-checked before each use.
            TextView tvAdd = view.findViewById(R.id.tv_add);
            RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Compares the terminal count with the row count minus one. Example: 3
                        // terminals and 4 rows stop here with the toast.
                        if (terminalList.size() == goodList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        // choose reports an index into this list, so the terminal code and id must
                        // be read from showTerminalList, not from terminalList.
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(goodList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                // A newly picked entry starts with no operator and state 1.
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                // Type 2 ties the entry to the goodList formula.
                                dataFormulaBean.setType(2);
                                goodSourceAdapter.setList(goodList);
                                // The cache entry is added after the fields above are set. This is
                                // where a row enters goodAllList, when its terminal is first
                                // picked through tv_add.
                                goodAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        // As in the add case, the index that choose receives refers to this list.
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(goodList);

                        // isShow is the popup's last argument. The add popup passes false and
                        // leaves delele empty, while this popup's delele removes the row. isShow
                        // is true only for a row that already has a terminal, and not when the
                        // formula has one row or two rows whose second has no terminal.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (goodList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (goodList.size() == 2 && TextUtils.isEmpty(goodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                                isShow = false;
                        } else {//点击已经选择终端的
                            isShow = true;
                        }
                        // Nothing is left to pick. With at most one terminal in total the tap
                        // stops at a toast. Otherwise the popup still opens, with isShow forced
                        // true.
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        // Copies the tapped row index under another name because choose declares
                        // its own position parameter, which indexes showTerminalList rather than
                        // goodList.
                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                // The cache lookup goes through indexOf, so it depends on
                                // DataFormulaBean's equals. A row not found in goodAllList only
                                // gets the field updates that follow this block.
                                if (goodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = goodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = goodAllList.get(indexItem);
                                    for (int i = 0; i < goodServerList.size(); i++) {
                                        // Matches on the terminal code the cached entry held
                                        // before this choice. A server copy with an id marks the
                                        // entry 3 and one without an id marks it 1; the new
                                        // terminal's id, name, code and wSId are then written in.
                                        if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                            if (goodServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                // Applied to the tapped row whether or not it was cached. State,
                                // operation and wSId are not touched here.
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                goodSourceAdapter.setList(goodList);
                            }

                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (goodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = goodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = goodAllList.get(indexItem);
                                    for (int i = 0; i < goodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                            if (goodServerList.get(i).getId() == null) {
                                                goodAllList.remove(bean);
                                                // Removal uses the row index captured at tap time.
                                                goodList.remove(finalPosition);
                                                if (goodList != null && goodList.size() > 0) {
                                                    // The new last row loses its operator. Example: rows
                                                    // A(+) B(-) C; deleting C leaves A(+) B(-), and B is
                                                    // reset to 0, so the formula reads A + B.
                                                    goodList.get(goodList.size() - 1).setOperation(0);
                                                    goodSourceAdapter.setList(goodList);
                                                } else {
                                                    goodSourceAdapter.setList(goodList);
                                                }
                                            } else {
                                                // The entry stays in the cache, marked 2, while its
                                                // row leaves the shown list.
                                                bean.setState(2);
                                                goodList.remove(finalPosition);
                                                if (goodList != null && goodList.size() > 0) {
                                                    goodList.get(goodList.size() - 1).setOperation(0);
                                                    goodSourceAdapter.setList(goodList);
                                                } else {
                                                    goodSourceAdapter.setList(goodList);
                                                }
                                            }
                                            // Returning here keeps the removal after the loop from
                                            // taking a second row for the same tap.
                                            return;
                                        }
                                    }
                                    // No server copy matched, so the entry leaves the cache and
                                    // its row is removed below.
                                    goodAllList.remove(bean);
                                }
                                goodList.remove(finalPosition);
                                // If the list is empty after removal it is only redrawn; there is
                                // no last row to reset.
                                if (goodList != null && goodList.size() > 0) {
                                    goodList.get(goodList.size() - 1).setOperation(0);
                                    goodSourceAdapter.setList(goodList);
                                } else {
                                    goodSourceAdapter.setList(goodList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Puts the expand arrow back when the popup closes,
                                        // matching the retract arrow set once it opens.
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    // Decides isShow for the operator popup. It is true whenever the tapped row
                    // already has an operator. For a row without one, it is true only in a two-row
                    // formula whose second row has a terminal and an operator.
                    boolean isShow = false;
                    if (goodList.get(position).getOperation() == 0) {  //没有运算符
                        if (goodList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (goodList.size() == 2 && TextUtils.isEmpty(goodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (goodList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }
                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            // Popup index 0 is stored as operation 1, which keeps 0 free for no
                            // operator. Example: the third symbol is stored as 3.
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < goodServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == goodServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // An operator on the last row appends a blank row after it. The blank
                            // row has no terminal or operation until the user picks them.
                            if (position == goodList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                // Sort follows the tapped row. Example: tapping a row with sort 2
                                // adds a row with sort 3.
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                goodList.add(bean);
                            }
                            goodSourceAdapter.setList(goodList);
                        }

                        @Override
                        public void onDelete() {    //删除
                            // Deleting an operator removes the row that follows the tapped one. On
                            // the last row there is no such row, so nothing changes.
                            if (position + 1 >= goodList.size()) {
                                return;
                            }
                            // Example: rows A(+) B(*) C; deleting A's operator removes B, and A
                            // takes over *, so the formula becomes A * C.
                            DataFormulaBean beanUpside = goodList.get(position + 1);
                            if (goodAllList.indexOf(beanUpside) != -1) {
                                int indexItem = goodAllList.indexOf(beanUpside);
                                DataFormulaBean bean = goodAllList.get(indexItem);
                                for (int i = 0; i < goodServerList.size(); i++) {
                                    if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                        // The matching server copy has no id: the entry leaves
                                        // both the cache and the shown list, and the method
                                        // returns.
                                        if (goodServerList.get(i).getId() == null) {
                                            goodAllList.remove(bean);
                                            goodList.remove(beanUpside);
                                            goodSourceAdapter.setList(goodList);
                                            return;
                                        } else {
                                            // The matching server copy has an id: the entry stays
                                            // in goodAllList marked 2. The tapped row inherits the
                                            // removed row's operator, with null counting as 0.
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            goodList.remove(beanUpside);
                                            goodSourceAdapter.setList(goodList);
                                            return;
                                        }
                                    }
                                }
                                // No server copy matched: the entry leaves the cache and is then
                                // handled like an uncached row.
                                goodAllList.remove(bean);
                            }
                            // The tapped row inherits the removed row's operator, with null
                            // counting as 0, so the link to the row after the removed one is kept.
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            goodList.remove(beanUpside);
                            goodSourceAdapter.setList(goodList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        // noGoodList handler: the same flow as the goodList handler, run against noGoodList,
        // noGoodAllList and noGoodServerList. Entries picked here get type 3.
        noDataGoodSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DataFormulaBean dataFormulaBean = noGoodList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
           RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Same count check as above. Example: 2 terminals and 3 rows stop here
                        // with the toast.
                        if (terminalList.size() == noGoodList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        // choose reports an index into this filtered list, not into terminalList.
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(noGoodList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                // A newly picked entry starts with no operator and state 1.
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                // Type 3 ties the entry to the noGoodList formula.
                                dataFormulaBean.setType(3);
                                noDataGoodSourceAdapter.setList(noGoodList);
                                // The entry joins noGoodAllList once its terminal is picked.
                                noGoodAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(noGoodList);

                        // Same rule as the goodList case: true only for a row with a terminal, and
                        // not for one row or for two rows with an unnamed second row.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (noGoodList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (noGoodList.size() == 2 && TextUtils.isEmpty(noGoodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {    //点击已经选择终端的
                            isShow = true;
                        }
                        // With no terminal left to pick, it stops at a toast if there is at most
                        // one terminal in total; otherwise the popup opens with isShow forced
                        // true.
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        // Renamed because choose's own position parameter indexes
                        // showTerminalList.
                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                if (noGoodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = noGoodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = noGoodAllList.get(indexItem);
                                    for (int i = 0; i < noGoodServerList.size(); i++) {
                                        // Matches on the cached entry's terminal code before this
                                        // choice. An id on the server copy gives state 3, no id
                                        // gives state 1.
                                        if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                            if (noGoodServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }

                                // Applied to the tapped row whether or not it was cached.
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
								dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
								noDataGoodSourceAdapter.setList(noGoodList);
                            }

                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (noGoodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = noGoodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = noGoodAllList.get(indexItem);
                                    // The first server copy with a matching terminal code decides
                                    // the outcome, because both branches return inside the loop.
                                    for (int i = 0; i < noGoodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                            if (noGoodServerList.get(i).getId() == null) {
                                                noGoodAllList.remove(bean);
                                                noGoodList.remove(finalPosition);
                                                if (noGoodList != null && noGoodList.size() > 0) {
                                                    // The new last row loses its operator so the formula
                                                    // does not end on one.
                                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                } else {
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                }
                                            } else {
                                                // The entry stays in noGoodAllList, marked 2, while
                                                // its row leaves the shown list.
                                                bean.setState(2);
                                                noGoodList.remove(finalPosition);
                                                if (noGoodList != null && noGoodList.size() > 0) {
                                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                } else {
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    // No server copy matched: the entry leaves the cache and its
                                    // row is removed below.
                                    noGoodAllList.remove(bean);
                                }
                                noGoodList.remove(finalPosition);
                                if (noGoodList != null && noGoodList.size() > 0) {
                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                    noDataGoodSourceAdapter.setList(noGoodList);
                                } else {
                                    noDataGoodSourceAdapter.setList(noGoodList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same rule as the goodList operator popup: always true for a row with an
                    // operator, otherwise only in a two-row formula whose second row has a
                    // terminal and an operator.
                    if (noGoodList.get(position).getOperation() == 0) {  //没有运算符
                        if (noGoodList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (noGoodList.size() == 2 && TextUtils.isEmpty(noGoodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (noGoodList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            // Index 0 becomes 1, keeping 0 for no operator.
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < noGoodServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == noGoodServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // An operator on the last row appends a blank row after it.
                            if (position == noGoodList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                // The new row's sort is one past the tapped row's, for example 4
                                // after 3.
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                noGoodList.add(bean);
                            }
                            noDataGoodSourceAdapter.setList(noGoodList);
                        }

                        @Override
                        public void onDelete() {    //删除
                            // Removes the row after the tapped one; the last row has none to
                            // remove.
                            if (position + 1 >= noGoodList.size()) {
                                return;
                            }
                            DataFormulaBean beanUpside = noGoodList.get(position + 1);
                            if (noGoodAllList.indexOf(beanUpside) != -1) {
                                int indexItem = noGoodAllList.indexOf(beanUpside);
                                DataFormulaBean bean = noGoodAllList.get(indexItem);
                                for (int i = 0; i < noGoodServerList.size(); i++) {
                                    if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                        if (noGoodServerList.get(i).getId() == null) {
                                            noGoodAllList.remove(bean);
                                            noGoodList.remove(beanUpside);
                                            noDataGoodSourceAdapter.setList(noGoodList);
                                            return;
                                        } else {
                                            // Kept in the cache as 2, and the tapped row inherits
                                            // the removed row's operator, with null as 0.
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            noGoodList.remove(beanUpside);
                                            noDataGoodSourceAdapter.setList(noGoodList);
                                            return;
                                        }
                                    }
                                }
                                noGoodAllList.remove(bean);
                            }
                            // Example: A(-) B(+) C becomes A(+) C.
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            noGoodList.remove(beanUpside);
                            noDataGoodSourceAdapter.setList(noGoodList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        /**
         * 上（下）班打卡
         */
        checkInPeopleServerSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Check-in formula handler: the same flow as the goodList handler, over
            // checkInPeopleList, checkInPeopleAllList and checkInPeopleServerList. Entries picked
            // here get type 4.
            DataFormulaBean dataFormulaBean = checkInPeopleList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
             RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Example: 5 terminals and 6 rows stop here with the toast.
                        if (terminalList.size() == checkInPeopleList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        // The popup index refers to this filtered list.
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(checkInPeopleList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                // Type 4 ties the entry to the check-in formula.
                                dataFormulaBean.setType(4);
                                checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                checkInPeopleAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(checkInPeopleList);
                        // Same rule as the goodList case for when isShow is true.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (checkInPeopleList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (checkInPeopleList.size() == 2 && TextUtils.isEmpty(checkInPeopleList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            isShow = true;
                        }
                        // A toast for at most one terminal in total; otherwise isShow is forced
                        // true.
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        // Renamed because choose's own position parameter indexes
                        // showTerminalList.
                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                if (checkInPeopleAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = checkInPeopleAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                    for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                        // The server match uses the terminal code held before this
                                        // choice.
                                        if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                            if (checkInPeopleServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                // Applied to the tapped row whether or not it was cached.
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                            }

                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (checkInPeopleAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = checkInPeopleAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                    // The first matching server copy decides the outcome and
                                    // returns.
                                    for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                        if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                            if (checkInPeopleServerList.get(i).getId() == null) {
                                                checkInPeopleAllList.remove(bean);
                                                checkInPeopleList.remove(finalPosition);
                                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                                    // The new last row is reset to no operator.
                                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                } else {
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                }
                                            } else {
                                                // The entry stays in checkInPeopleAllList, marked 2.
                                                bean.setState(2);
                                                checkInPeopleList.remove(finalPosition);
                                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                } else {
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    checkInPeopleAllList.remove(bean);
                                }
                                checkInPeopleList.remove(finalPosition);
                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                } else {
                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same visibility rule as the goodList operator popup.
                    if (checkInPeopleList.get(position).getOperation() == 0) {  //没有运算符
                        if (checkInPeopleList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (checkInPeopleList.size() == 2 && TextUtils.isEmpty(checkInPeopleList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (checkInPeopleList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            // Popup index plus one; 0 stays reserved for no operator.
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == checkInPeopleServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // An operator on the last row appends a blank row whose sort is one
                            // higher.
                            if (position == checkInPeopleList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                checkInPeopleList.add(bean);
                            }
                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                        }

                        @Override
                        public void onDelete() {    //删除
                            // Nothing follows the last row, so there is nothing to remove.
                            if (position + 1 >= checkInPeopleList.size()) {
                                return;
                            }
                            // The row after the tapped one is removed, and the tapped row takes
                            // its operator.
                            DataFormulaBean beanUpside = checkInPeopleList.get(position + 1);
                            if (checkInPeopleAllList.indexOf(beanUpside) != -1) {
                                int indexItem = checkInPeopleAllList.indexOf(beanUpside);
                                DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                    if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                        if (checkInPeopleServerList.get(i).getId() == null) {
                                            checkInPeopleAllList.remove(bean);
                                            checkInPeopleList.remove(beanUpside);
                                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                            return;
                                        } else {
                                            // Kept in the cache as 2 while leaving the shown list.
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            checkInPeopleList.remove(beanUpside);
                                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                            return;
                                        }
                                    }
                                }
                                checkInPeopleAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            checkInPeopleList.remove(beanUpside);
                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        /**
         * 当日工时
         */
        workingHoursSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Working-hours formula handler: the same flow as the goodList handler, over
            // workingHoursList, workingHoursAllList and workingHoursServerList. Entries picked
            // here get type 5.
            DataFormulaBean dataFormulaBean = workingHoursList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
             RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Example: 1 terminal and 2 rows stop here with the toast.
                        if (terminalList.size() == workingHoursList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        // The popup index refers to this filtered list.
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(workingHoursList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                // Type 5 ties the entry to the working-hours formula.
                                dataFormulaBean.setType(5);
                                workingHoursSourceAdapter.setList(workingHoursList);
                                workingHoursAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(workingHoursList);
                        // Same rule as the goodList case for when isShow is true.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (workingHoursList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (workingHoursList.size() == 2 && TextUtils.isEmpty(workingHoursList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            isShow = true;
                        }
                        // A toast for at most one terminal in total; otherwise isShow is forced
                        // true.
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        // Renamed because choose's own position parameter indexes
                        // showTerminalList.
                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                if (workingHoursAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = workingHoursAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                    for (int i = 0; i < workingHoursServerList.size(); i++) {
                                        // The server match uses the terminal code held before this
                                        // choice.
                                        if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                            if (workingHoursServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                // Applied to the tapped row whether or not it was cached.
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                workingHoursSourceAdapter.setList(workingHoursList);
                            }

                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (workingHoursAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = workingHoursAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                    // The first matching server copy decides the outcome and
                                    // returns.
                                    for (int i = 0; i < workingHoursServerList.size(); i++) {
                                        if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                            if (workingHoursServerList.get(i).getId() == null) {
                                                workingHoursAllList.remove(bean);
                                                workingHoursList.remove(finalPosition);
                                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                                    // The new last row is reset to no operator.
                                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                } else {
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                }
                                            } else {
                                                // The entry stays in workingHoursAllList, marked 2.
                                                bean.setState(2);
                                                workingHoursList.remove(finalPosition);
                                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                } else {
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    workingHoursAllList.remove(bean);
                                }
                                workingHoursList.remove(finalPosition);
                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                    workingHoursSourceAdapter.setList(workingHoursList);
                                } else {
                                    workingHoursSourceAdapter.setList(workingHoursList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same visibility rule as the goodList operator popup.
                    if (workingHoursList.get(position).getOperation() == 0) {  //没有运算符
                        if (workingHoursList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (workingHoursList.size() == 2 && TextUtils.isEmpty(workingHoursList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (workingHoursList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            // Popup index plus one; 0 stays reserved for no operator.
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < workingHoursServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == workingHoursServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // An operator on the last row appends a blank row whose sort is one
                            // higher.
                            if (position == workingHoursList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                workingHoursList.add(bean);
                            }
                            workingHoursSourceAdapter.setList(workingHoursList);
                        }

                        @Override
                        public void onDelete() {    //删除
                            // Nothing follows the last row, so there is nothing to remove.
                            if (position + 1 >= workingHoursList.size()) {
                                return;
                            }
                            // The row after the tapped one is removed, and the tapped row takes
                            // its operator.
                            DataFormulaBean beanUpside = workingHoursList.get(position + 1);
                            if (workingHoursAllList.indexOf(beanUpside) != -1) {
                                int indexItem = workingHoursAllList.indexOf(beanUpside);
                                DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                for (int i = 0; i < workingHoursServerList.size(); i++) {
                                    if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                        if (workingHoursServerList.get(i).getId() == null) {
                                            workingHoursAllList.remove(bean);
                                            workingHoursList.remove(beanUpside);
                                            workingHoursSourceAdapter.setList(workingHoursList);
                                            return;
                                        } else {
                                            // Kept in the cache as 2, and the tapped row inherits
                                            // the operator, with null as 0.
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            workingHoursList.remove(beanUpside);
                                            workingHoursSourceAdapter.setList(workingHoursList);
                                            return;
                                        }
                                    }
                                }
                                workingHoursAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            workingHoursList.remove(beanUpside);
                            workingHoursSourceAdapter.setList(workingHoursList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });
    }

}
