/*
 * Loads the stations the logged-in user may share and shows them in a three-level expandable list
 * whose third-level entries can be selected. getSelectList shows the host's loading dialog and
 * fetches the data on an IO thread with the stored token and user id. On the main thread it
 * appends the response to parentList, the same list object given to the adapter, and then notifies
 * the adapter. initData must have created the adapter before a successful response arrives,
 * because the handler calls adapter.notifyDataSetChanged. getFragmentChooseStationData then reads
 * the selected leaf ids back out of the adapter's list.
 */
package com.jalvivik.an.fragment;

import android.view.View;

import com.jalvivik.an.activity.SharedManagerActivity;
import com.jalvivik.an.adapter.ExpandableListAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.databinding.FragmentSharedPermissionBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SharedPermissionFragment  extends BaseBindingFragment<FragmentSharedPermissionBinding> {

    private ExpandableListAdapter adapter;

    /**
     * Filled only by the response handler. The same list object is passed to the adapter in
     * initData.
     */
    private List<FactorySubsetBean.DataData> parentList;

    public SharedPermissionFragment() {
        parentList = new ArrayList<>();
    }

    @Override
    public void initView() {
        getSelectList(SettingSP.getUserInfo().getData().getToken(),
                SettingSP.getUserInfo().getData().getId());
    }

    @Override
    public void initData() {
        getBinding().expandlistview.setGroupIndicator(null);
        getBinding().expandlistview.setDivider(null);
        adapter=new ExpandableListAdapter(getActivity(), parentList);
        getBinding().expandlistview.setAdapter(adapter);
    }


    /**
     * The host activity must be a SharedManagerActivity, because the loading dialog is shown and
     * dismissed through that cast.
     */
    public void getSelectList( String token,int keyValue) {
        ((SharedManagerActivity) getActivity()).showDialog(getActivity());
        RestClientFactory.getInstance().createRestClient().getApiService()

                .getAllStationPermissions(token,keyValue,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FactorySubsetBean bean) {

                        // A response that arrives after the fragment is detached is dropped here,
                        // before the dialog is dismissed or any view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());

                        if (bean.getCode() == 200) {
                            // Appends to whatever the list already holds. The empty view shows
                            // only when the combined list has no groups.
                            parentList.addAll(bean.getData());
                            if(parentList.size()==0){
                                getBinding().expandlistview.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            }else {
                                getBinding().expandlistview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any code other than 200 leaves the list and its visibility unchanged
                            // and shows the server message.
                            ToastUtils.showErrorImageToast(getActivity(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures only close the loading dialog. No message is shown and the list
                        // stays as it was.
                        if(getActivity()!=null) {
                            ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Walks the group, child and leaf levels of the adapter's list and collects, in list order,
     * the id of every leaf whose isSelect is true. Example: group A with leaves 3 (selected) and
     * 5, and group B with leaf 7 (selected), gives [3, 7].
     */
    private ArrayList<Integer> getIdList() {
        ArrayList<Integer> idlist=new ArrayList<>();
        for(int i=0;i<adapter.getParentList().size();i++){
            FactorySubsetBean.DataData bean = adapter.getParentList().get(i);
            for (int j=0;j<bean.getChildlist().size();j++){
                FactorySubsetBean.DataData.ChildlistDataX beanX = bean.getChildlist().get(j);
                for (int k=0;k<beanX.getChildlist().size();k++){
                    FactorySubsetBean.DataData.ChildlistDataX.ChildlistData beanXX = beanX.getChildlist().get(k);
                    if(beanXX.isSelect()){
                        idlist.add(beanXX.getId());
                    }
                }
            }
        }
        return idlist;
    }
    public ArrayList<Integer> getFragmentChooseStationData() {
        return getIdList();
    }


}
