/*
 * Exam screen with a banner ad, four menu shortcuts and a list of the first twenty exams. Menu
 * taps and the start button of a list row only record a choice and call showAdOrContinue.
 * onAdClosed then launches ExamActivity and gives a pending menu choice priority over a recorded
 * row position.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.ad.AdFragment;
import com.talretix.education.bthree.adapter.SubAdapter;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class Main1Fragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.fl)
    FrameLayout fl;

    private SubAdapter adapter;
    /**
     * subList returns a view onto the fetched list and needs at least 20 exams; with fewer it
     * throws IndexOutOfBoundsException.
     */
    private List<ExamModel> exams = DataSource.getExams(1, 0).subList(0, 20);

    /**
     * -1 means no menu is pending. The values 1 to 4 stand for menu1 to menu4.
     */
    private int pendingMenu = -1;

    /**
     * Position of the last row whose start button was tapped, or -1 until then.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);

        topBar.setTitle("消防考试");

        list.setLayoutManager(new LinearLayoutManager(context));

        adapter = new SubAdapter(exams);
        list.setAdapter(adapter);
        // Only taps on a row's start child reach the child-click listener; taps elsewhere on the
        // row do not.
        adapter.addChildClickViewIds(R.id.start);
        adapter.setOnItemChildClickListener((quickAdapter, view, i) -> {
            selectedPosition = i;
            showAdOrContinue();
        });
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingMenu != -1) {
                    // menu1 starts mode 5, menu2 mode 6, menu3 mode 1 and menu4 mode 3.
                    switch (pendingMenu) {
                        case 1:
                            ExamActivity.Companion.launch(getContext(), 5);
                            break;
                        case 2:
                            ExamActivity.Companion.launch(getContext(), 6);
                            break;
                        case 3:
                            ExamActivity.Companion.launch(getContext(), 1);
                            break;
                        case 4:
                            ExamActivity.Companion.launch(getContext(), 3);
                            break;
                    }
                } else if (selectedPosition != -1) {
                    ExamActivity.Companion.launchWithIndex(getContext(), -1, selectedPosition);
                }
                // Only pendingMenu is reset. selectedPosition keeps its value, so a later ad close
                // with no menu pending launches that row again.
                pendingMenu = -1;
            }
        });
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                pendingMenu = 1;
                break;
            case R.id.menu2:
                pendingMenu = 2;
                break;
            case R.id.menu3:
                pendingMenu = 3;
                break;
            case R.id.menu4:
                pendingMenu = 4;
                break;
        }
        showAdOrContinue();
    }
}
