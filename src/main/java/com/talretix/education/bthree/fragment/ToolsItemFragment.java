/*
 * Shows one page of tools as a vertical list and reports taps to a listener together with the
 * page's type. Factory.newInstance stores the type in the arguments and sets the listener on the
 * instance. onAttach reads the type back, and initView builds the adapter and loads tools list 1
 * or 2 for that type. Each tap calls the listener with the type, the position and the item. View
 * lookups go through a per-fragment cache that onDestroyView empties.
 */
package com.talretix.education.bthree.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talretix.education.bthree.adapter.ToolsAdapter;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.entity.ToolsModel;
import com.talretix.education.bthree.view.OnToolsItemClickListener;
import com.nmbipg.guphaph.ixwkerk.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 工具页item
 */
public final class ToolsItemFragment extends BaseFragment {
    /**
     * Shared factory; the marker argument is ignored and only selects the public constructor.
     */
    public static final Factory FACTORY=new Factory(null);
    private int                     type          = 1;
    /**
     * Kept only in this field and not in the arguments, so an instance made without the factory
     * has no listener, and the null check ignores its taps.
     */
    private OnToolsItemClickListener listener;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tools_item;
    }

    @Override
    protected void initView() {
        ToolsAdapter        adapter   = new ToolsAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // These checks throw at once if the adapter passes a null adapter or view.
                Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                OnToolsItemClickListener itemClickListener = ToolsItemFragment.getListener(ToolsItemFragment.this);
                if (itemClickListener != null) {
                    itemClickListener.onToolsItemClick(ToolsItemFragment.getType(ToolsItemFragment.this), position, adapter.getItem(position));

                }

            }
        });
        // getView() must already return the root at this point. Otherwise the lookup yields null
        // and the next check throws.
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recycler_tools);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler_tools");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        ArrayList<ToolsModel> toolsList;

        switch (type) {
            case 1:
                toolsList = ToolsModel.Companion.loadTools1();
                break;
            case 2:
                toolsList = ToolsModel.Companion.loadTools2();
                break;
            // The adapter is already attached, so returning here leaves the list empty.
            default:
                return;
        }
        adapter.setNewInstance(toolsList);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed view ids. A null entry, whether the id was never looked up or was stored
        // as not found, triggers a fresh findViewById.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, this returns null without caching
            // anything.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void setOnToolsItemClickListener(OnToolsItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle args = getArguments();
        // If a Bundle exists but lacks "Type", getInt returns 0, and initView then loads no
        // tools.
        type = args != null ? args.getInt("Type") : type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that later lookups search the next view hierarchy instead of returning views
        // from the destroyed one.
        this.clearViewCache();
    }

    public static final  OnToolsItemClickListener getListener(ToolsItemFragment fragment) {
        return fragment.listener;
    }

    public static final  int getType(ToolsItemFragment fragment) {
        return fragment.type;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ToolsItemFragment newInstance(int type, OnToolsItemClickListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ToolsItemFragment fragment = new ToolsItemFragment();
            Bundle            args     = new Bundle();
            args.putInt("Type", type);
            fragment.setArguments(args);

            fragment.setOnToolsItemClickListener(listener);
            return fragment;
        }
    }
}
