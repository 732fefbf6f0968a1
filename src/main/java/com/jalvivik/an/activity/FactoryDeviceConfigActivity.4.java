package com.jalvivik.an.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    private int id;
    //1：查看，2：编辑
    private int type = 1;
    /**
     * Station id given to every entry added on this screen. It is null until assigned.
     */
    private Integer wSId = null;
    /**
     * Delete mode. When true, tag views show their delete icon, and most lists also switch to the
     * delete-mode background. It is toggled by any list's footer.
     */
    private boolean isShow = false;
    /**
     * Trailing placeholder of tiEntryList. It is replaced by a new instance on each add.
     */
    private TiEntry emptyTiEntry;

    /**
     * Common products: real entries followed by one placeholder TiEntry that stands for the
     * footer.
     */
    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    /**
     * Role lists in the order wsp, wsw, wsi, wsu, wso. Each ends with its own placeholder in the
     * same way as faultList.
     */
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wspTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wswTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoTiEntryList = new ArrayList<>();

    //故障类型
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();
    //列表末尾的添加项占位
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyFault;
    /**
     * Trailing placeholders for the five role lists. Each is replaced by a new instance whenever
     * an entry is added to its list.
     */
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsp;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsw;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsi;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsu;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWso;


    //添加故障类型、人员弹窗回调
    public interface OnFault {
        /**
         * Receives the text entered in the dialog. The callbacks in this class build the new entry
         * from content only and do not use unit.
         */
        void onFaultData(String content, int unit);
    }

    /**
     * 设置各标签列表的Adapter
     */
    private void setFaultData() {

        LayoutInflater mInflater = LayoutInflater.from(this);
        getBinding().flowLayoutFault.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(faultList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    // In edit mode the last position is always the add/delete footer. Anything
                    // added to the list has to go in before the placeholder.
                    if (position == faultList.size() - 1) {
                        // The parent is passed with attachToRoot false. Layout params then resolve
                        // against the FlowLayout, and the FlowLayout adds the returned view
                        // itself.
                        LinearLayout item_footer_layout = (LinearLayout)
                                mInflater.inflate(R.layout.layout_terminal_config_add,
                                        getBinding().flowLayoutFault, false);
                        RelativeLayout rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        RelativeLayout rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // Size 2 means one real fault type plus the trailing placeholder.
                            // Entering delete mode is refused while only one real entry remains.
                            if (faultList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种故障类型");
                                return;
                            }
                            // isShow is one flag shared by all six tag lists. Only this layout is
                            // redrawn now; the other lists switch mode on their next redraw.
                            isShow = !isShow;
                            getBinding().flowLayoutFault.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddFault(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // On an empty list nothing is removed or added, and the
                                        // layout is not redrawn.
                                        if (faultList != null && faultList.size() > 0) {
                                            // The placeholder must stay last because getView draws
                                            // the final position as the footer, not from its data.
                                            // It is taken off, the new entry is appended, then a
                                            // fresh placeholder is appended. For example, [A,
                                            // placeholder] becomes [A, B, placeholder].
                                            faultList.remove(faultList.size() - 1);
                                            // New entries carry the current wSId, which is null
                                            // until it is assigned.
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            faultList.add(tiEntry);
                                            emptyFault = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            faultList.add(emptyFault);
                                            getBinding().flowLayoutFault.onChanged();
                                        }
                                    }
                                });
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().flowLayoutFault, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));
                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // This is the same floor as the footer check. With one real entry and
                            // the placeholder left, the removal is refused and the toast is shown
                            // instead.
                            if (faultList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种故障类型");
                                return;
                            }
                            // position was captured when this view was bound. Every change calls
                            // onChanged, which rebuilds all tag views and rebinds them, so the
                            // captured index matches the list again after each change.
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = faultList.get(position);
                            faultList.remove(wsfTypeVoData);
                            getBinding().flowLayoutFault.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    // In view mode every entry, including the last, is drawn as a plain name tag
                    // with no delete icon and no footer.
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().flowLayoutFault, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //常用产品
        getBinding().flowLayout.setAdapter(new TagAdapter<TiEntry>(tiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, TiEntry o) {
                if (type == 2) {
                    if (position == tiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (
                                LinearLayout)mInflater.inflate(R.layout.layout_terminal_config_add,getBinding().flowLayout, false);
                        RelativeLayout rl_add =item_footer_layout.findViewById(R.id.rl_add);
                        RelativeLayout rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real product plus the placeholder is the floor, so delete mode
                            // cannot be entered below it.
                            if (tiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种常用产品信息");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().flowLayout.onChanged();
                        });
                        // Products are added through showAddProduct with
                        // TerminalConfigManagerActivity.OnProduct, which passes back only a name.
                        rl_add.setOnClickListener(v ->
                                showAddProduct(new TerminalConfigManagerActivity.OnProduct() {
                                    @Override
                                    public void onProductData(String productName) {
                                        if (tiEntryList != null && tiEntryList.size() > 0) {
                                            // Same order as the other lists: drop the placeholder,
                                            // append the new product, append a fresh placeholder,
                                            // then redraw.
                                            tiEntryList.remove(tiEntryList.size() - 1);
                                            // TiEntry takes wSId first and the name second, the
                                            // reverse of the WsfTypeVoData(content, wSId) order
                                            // used by the other lists.
                                            TiEntry tiEntry = new TiEntry(wSId, productName);
                                            tiEntryList.add(tiEntry);
                                            emptyTiEntry = new TiEntry();
                                            tiEntryList.add(emptyTiEntry);
                                            getBinding().flowLayout.onChanged();
                                        }
                                    }
                                }));

                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().flowLayout, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        // Product tags toggle only the delete icon. Their background stays as the
                        // layout defines it in both modes.
                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // The floor is checked again here because delete mode may have been
                            // entered from another list while this one was at its minimum.
                            if (tiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种常用产品信息");
                                return;
                            }
                            // The index is valid because every removal ends with onChanged, which
                            // rebinds each view with its current position.
                            TiEntry tiEntry = tiEntryList.get(position);
                            tiEntryList.remove(tiEntry);
                            getBinding().flowLayout.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().flowLayout, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, TiEntry o) {
                return o.equals("Android");
            }
        });

        //wsp生产责任者
        getBinding().rlUser.flowLayoutWsp.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wspTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    if (position == wspTiEntryList.size() - 1) {
                        // Role lists use layout_terminal_config_footer, whose add and delete
                        // controls are ImageViews rather than the RelativeLayouts used by the
                        // fault and product footers.
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate(R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsp, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real production owner plus the placeholder is the minimum this
                            // list keeps.
                            if (wspTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个生产责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsp.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                // The second argument tells showAddUser which role list is being
                                // extended. It is 1 here, and 2 to 5 for the wsw, wsi, wsu and wso
                                // lists.
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        if (wspTiEntryList != null && wspTiEntryList.size() > 0) {
                                            // The placeholder is removed before the new owner is
                                            // appended and re-added after it, so the footer stays
                                            // at the last position.
                                            wspTiEntryList.remove(wspTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wspTiEntryList.add(tiEntry);
                                            emptyWsp = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wspTiEntryList.add(emptyWsp);
                                            getBinding().rlUser.flowLayoutWsp.onChanged();
                                        }
                                    }
                                }, 1);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsp, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // A removal is refused at one real entry plus the placeholder,
                            // whichever list's footer turned delete mode on.
                            if (wspTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个生产责任人");
                                return;
                            }
                            // This relies on the index captured at bind time. It stays current
                            // only because each change redraws this layout.
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wspTiEntryList.get(position);
                            wspTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsp.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsp, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsw维修责任者
        getBinding().rlUser.flowLayoutWsw.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wswTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    if (position == wswTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (
                                LinearLayout)mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsw, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real maintenance owner plus the placeholder is the minimum this
                            // list keeps.
                            if (wswTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个维修责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsw.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                // Role code 2 identifies this list to showAddUser.
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        if (wswTiEntryList != null && wswTiEntryList.size() > 0) {
                                            // The placeholder comes off first so the new entry
                                            // lands before the footer position.
                                            wswTiEntryList.remove(wswTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wswTiEntryList.add(tiEntry);
                                            emptyWsw = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wswTiEntryList.add(emptyWsw);
                                            getBinding().rlUser.flowLayoutWsw.onChanged();
                                        }
                                    }
                                }, 2);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsw, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // Same minimum as the footer check. With a single real entry, the
                            // toast is shown and nothing is removed.
                            if (wswTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个维修责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wswTiEntryList.get(position);
                            wswTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsw.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsw, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsi巡检责任者
        getBinding().rlUser.flowLayoutWsi.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsiTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    if (position == wsiTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsi, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real inspection owner plus the placeholder is the minimum this
                            // list keeps.
                            if (wsiTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个巡检责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsi.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                // Role code 3 identifies this list to showAddUser.
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        if (wsiTiEntryList != null && wsiTiEntryList.size() > 0) {
                                            // The placeholder is dropped and re-added after the
                                            // new entry, keeping the footer last.
                                            wsiTiEntryList.remove(wsiTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsiTiEntryList.add(tiEntry);
                                            emptyWsi = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsiTiEntryList.add(emptyWsi);
                                            getBinding().rlUser.flowLayoutWsi.onChanged();
                                        }
                                    }
                                }, 3);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsi, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // Same minimum as the footer check, applied per tag.
                            if (wsiTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个巡检责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsiTiEntryList.get(position);
                            wsiTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsi.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsi, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsu保养责任人
        getBinding().rlUser.flowLayoutWsu.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsuTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    if (position == wsuTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsu, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real upkeep owner plus the placeholder is the minimum this list
                            // keeps.
                            if (wsuTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个保养责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsu.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                // Role code 4 identifies this list to showAddUser.
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        if (wsuTiEntryList != null && wsuTiEntryList.size() > 0) {
                                            // The placeholder is dropped and re-added after the
                                            // new entry, keeping the footer last.
                                            wsuTiEntryList.remove(wsuTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsuTiEntryList.add(tiEntry);
                                            emptyWsu = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsuTiEntryList.add(emptyWsu);
                                            getBinding().rlUser.flowLayoutWsu.onChanged();
                                        }
                                    }
                                }, 4);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsu, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // Same minimum as the footer check, applied per tag.
                            if (wsuTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个保养责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsuTiEntryList.get(position);
                            wsuTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsu.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsu, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wso操作人员
        getBinding().rlUser.flowLayoutWso.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsoTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == 2) {
                    if (position == wsoTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWso, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real operator plus the placeholder is the minimum this list
                            // keeps.
                            if (wsoTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个操作员");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWso.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                // Role code 5 identifies this list to showAddUser.
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        if (wsoTiEntryList != null && wsoTiEntryList.size() > 0) {
                                            // The placeholder is dropped and re-added after the
                                            // new entry, keeping the footer last.
                                            wsoTiEntryList.remove(wsoTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsoTiEntryList.add(tiEntry);
                                            emptyWso = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsoTiEntryList.add(emptyWso);
                                            getBinding().rlUser.flowLayoutWso.onChanged();
                                        }
                                    }
                                }, 5);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWso, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // Same minimum as the footer check, applied per tag.
                            if (wsoTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个操作员");
                                return;
                            }
                            // The index captured at bind time matches this list because the last
                            // change redrew it.
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsoTiEntryList.get(position);
                            wsoTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWso.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWso, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });
    }
}
