/*
 * Shows one list of favourite questions, either the select kind or the operator kind, chosen by
 * the "typename" argument. initView sets isSelectType, builds only the matching adapter and hooks
 * up its click handler. loadData then fills that same adapter from DataSource. A tap opens the
 * answering screen for the item's id: HangCeDatiActivity for select items and MianshiDatiActivity
 * for operator items.
 */
package com.talretix.education.bthree.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.activity.HangCeDatiActivity;
import com.talretix.education.bthree.activity.MianshiDatiActivity;
import com.talretix.education.bthree.adapter.OpratorShoucangAdapter;
import com.talretix.education.bthree.adapter.TimuShoucangAdapter;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.decoration.GridSpaceItemDecoration;
import com.talretix.education.bthree.entity.OpratorItem;
import com.talretix.education.bthree.entity.SelectItem;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class TimuShoucangFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Both defaults are overwritten in initView from the arguments.
     */
    private String  typeName   = "选择题";
    private boolean isSelectType = true;

    //选择题适配器
    private TimuShoucangAdapter selectAdapter;
    //操作题适配器
    private OpratorShoucangAdapter operatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timu_shoucang;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        typeName = args.getString("typename");
        // Only the exact string "选择题" picks the select branch; any other name, such as "操作题",
        // gives the operator list.
        isSelectType = typeName.equals("选择题");
        // The grid has one column, so rows stack like a plain vertical list.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpaceItemDecoration(1, 1, 10));
        if (isSelectType) {
            selectAdapter = new TimuShoucangAdapter();
            selectAdapter.setOnItemClickListener((quickAdapter, view, position) -> onSelectItemClick(quickAdapter, view, position));
            list.setAdapter(selectAdapter);
        } else {
            operatorAdapter = new OpratorShoucangAdapter();
            operatorAdapter.setOnItemClickListener((quickAdapter, view, position) -> onOperatorItemClick(quickAdapter, view, position));
            list.setAdapter(operatorAdapter);
        }
        loadData();
    }

    private void onSelectItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        SelectItem item = (SelectItem) quickAdapter.getItem(position);
        HangCeDatiActivity.start(getActivity(), "" + item.id, "选择题");
    }

    private void onOperatorItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        OpratorItem item = (OpratorItem) quickAdapter.getItem(position);
        MianshiDatiActivity.start(getActivity(), String.valueOf(item.id), "操作题");
    }

    /**
     * Relies on initView having set isSelectType and built the matching adapter. The other adapter
     * stays null and is never touched, because both methods branch on the same flag.
     */
    private void loadData() {
        List datas = null;
        BaseQuickAdapter adapter = null;
        if (isSelectType) {
            datas = DataSource.getFavoriteSelectItems();
            adapter = selectAdapter;
        } else {
            datas = DataSource.getFavoriteOperatorItems();
            adapter = operatorAdapter;
        }
        // Raw types let one call serve both adapters. Each list fits its adapter because both were
        // picked in the same branch.
        adapter.setNewInstance(datas);
    }
}
