/*
 * Home screen for exam practice: it restores the chosen level from preferences, shows that level's
 * title and sequential-practice progress, and offers mode buttons, a level picker popup and a list
 * that opens web content. Most mode buttons only record which view was tapped and call
 * showAdOrContinue. onAdClosed then matches that view and starts the exam through a result
 * launcher, whose successful return refreshes the progress. Views are looked up through
 * findCachedView, whose id-to-view map is cleared in onDestroyView.
 */
package com.talretix.education.bthree.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.activity.WebActivity;
import com.talretix.education.bthree.ad.AdFragment;
import com.talretix.education.bthree.adapter.HomeAdapter;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.catalog.FireSafetyCatalog;
import com.talretix.education.bthree.catalog.SpUtils;
import com.talretix.education.bthree.entity.HomeModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.HashMap;

/**
 * The display text in updateOrderProgress is built by string concatenation rather than from
 * resources.
 */
@SuppressLint("SetTextI18n")
public final class HomeFragment extends AdFragment {

    /**
     * Mode button tapped last. onAdClosed compares it by identity against the cached mode views to
     * pick the exam mode.
     */
    private View currentView;
    private HomeAdapter adapter;
    /**
     * Selected level, from 1 to 10 as set by the popup. 1 is the fallback when nothing is stored
     * yet.
     */
    private int currentLevel = 1;
    /**
     * Preferences named Exam, which persist the level under the key ExamCurrentLevel.
     */
    private SpUtils spUtils;
    /**
     * Raw map from boxed view id to View, created lazily by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Used for modes 1, 2, 3, 5 and 6 so that their results can refresh the progress.
     */
    private ActivityResultLauncher<Intent> examLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        this.spUtils = new SpUtils(this.context, "Exam");
        // The stored level must be read before updateOrderProgress, or the title and counts would
        // show level 1 until the user picked again.
        this.currentLevel = this.spUtils.getInt("ExamCurrentLevel", this.currentLevel);
        this.updateOrderProgress();
        this.findCachedView(R.id.ll_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.showLevelPopup();
            }
        });
        // Registered once here. Launching it later from onAdClosed is what routes the exam result
        // back to this callback.
        this.examLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult it) {
                // Only a successful return refreshes the progress.
                if (it.getResultCode() == Activity.RESULT_OK) {
                    HomeFragment.this.updateOrderProgress();
                }

            }
        });
        this.findCachedView(R.id.qtv_mode1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.currentView = HomeFragment.this.findCachedView(R.id.qtv_mode1);
                HomeFragment.this.showAdOrContinue();
            }
        });
        this.findCachedView(R.id.qtv_mode2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.currentView = HomeFragment.this.findCachedView(R.id.qtv_mode2);
                HomeFragment.this.showAdOrContinue();
            }
        });
        this.findCachedView(R.id.qtv_mode3).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.currentView = HomeFragment.this.findCachedView(R.id.qtv_mode3);
                HomeFragment.this.showAdOrContinue();
            }
        });
        // A listener that does nothing still marks the progress view clickable, so taps on it are
        // consumed without any action.
        this.findCachedView(R.id.qtv_order).setOnClickListener(NoOpClickListener.INSTANCE);
        this.findCachedView(R.id.qtv_mode5).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.currentView = HomeFragment.this.findCachedView(R.id.qtv_mode5);
                HomeFragment.this.showAdOrContinue();
            }
        });
        this.findCachedView(R.id.qtv_mode6).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeFragment.this.currentView = HomeFragment.this.findCachedView(R.id.qtv_mode6);
                HomeFragment.this.showAdOrContinue();
            }
        });
        this.findCachedView(R.id.qtv_mode7).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Modes 7 and 8 skip both the ad and the result launcher, so returning from them
                // never refreshes the progress.
                ExamActivity.Companion.launch(HomeFragment.this.getContext(), 7);
            }
        });
        this.findCachedView(R.id.qtv_mode8).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExamActivity.Companion.launch(HomeFragment.this.getContext(), 8);
            }
        });
        this.adapter = new HomeAdapter();
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // Each HomeModel supplies the title and the content that the web screen shows.
                HomeModel item = HomeFragment.this.adapter.getItem(position);
                WebActivity.LAUNCHER.startWithContent(HomeFragment.this.context, item.getTitle(), item.getContent());
            }
        });
        RecyclerView recyclerHome = (RecyclerView) this.findCachedView(R.id.recycler_home);
        recyclerHome.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerHome.setAdapter(this.adapter);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted to the level row so the launch runs after the ad callback has returned. A
        // currentView that matches none of the five mode views, such as null when no mode was
        // tapped, launches nothing.
        this.findCachedView(R.id.ll_level).post(new Runnable() {
            @Override
            public final void run() {
                View clicked = HomeFragment.this.currentView;
                if (clicked == HomeFragment.this.findCachedView(R.id.qtv_mode1)) {
                    // The mode goes to ExamActivity as the int extra Mode; for example, qtv_mode5
                    // sends 5.
                    HomeFragment.this.examLauncher.launch(new Intent(HomeFragment.this.getContext(), ExamActivity.class).putExtra("Mode", 1));
                } else if (clicked == HomeFragment.this.findCachedView(R.id.qtv_mode2)) {
                    HomeFragment.this.examLauncher.launch(new Intent(HomeFragment.this.getContext(), ExamActivity.class).putExtra("Mode", 2));
                } else if (clicked == HomeFragment.this.findCachedView(R.id.qtv_mode3)) {
                    HomeFragment.this.examLauncher.launch(new Intent(HomeFragment.this.getContext(), ExamActivity.class).putExtra("Mode", 3));
                } else if (clicked == HomeFragment.this.findCachedView(R.id.qtv_mode5)) {
                    HomeFragment.this.examLauncher.launch(new Intent(HomeFragment.this.getContext(), ExamActivity.class).putExtra("Mode", 5));
                } else if (clicked == HomeFragment.this.findCachedView(R.id.qtv_mode6)) {
                    HomeFragment.this.examLauncher.launch(new Intent(HomeFragment.this.getContext(), ExamActivity.class).putExtra("Mode", 6));
                }

            }
        });
    }

    @SuppressLint("InflateParams")
    private final void showLevelPopup() {
        // Holds the shown popup so the click listener can dismiss it.
        final QMUIPopup[] popup = new QMUIPopup[1];
        // Inflated without a parent because the popup supplies the container, which is what the
        // InflateParams suppression covers.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.popup_level, null);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Guards against popup[0] not yet being assigned.
                if (popup[0] != null) {
                    popup[0].dismiss();
                }
                int newLevel;
                if (it == view.findViewById(R.id.btn_level1)) {
                    newLevel = 1;
                } else if (it == view.findViewById(R.id.btn_level2)) {
                    newLevel = 2;
                } else if (it == view.findViewById(R.id.btn_level3)) {
                    newLevel = 3;
                } else if (it == view.findViewById(R.id.btn_level4)) {
                    newLevel = 4;
                } else if (it == view.findViewById(R.id.btn_level5)) {
                    newLevel = 5;
                } else if (it == view.findViewById(R.id.btn_level6)) {
                    newLevel = 6;
                } else if (it == view.findViewById(R.id.btn_level7)) {
                    newLevel = 7;
                } else if (it == view.findViewById(R.id.btn_level8)) {
                    newLevel = 8;
                } else if (it == view.findViewById(R.id.btn_level9)) {
                    newLevel = 9;
                } else {
                    // The listener is attached only to the ten level buttons, so only btn_level10
                    // reaches this branch.
                    newLevel = 10;
                }

                // Picking the level already shown only dismisses the popup. A new level is saved
                // and then redrawn: choosing 4 while at 2 stores 4 under ExamCurrentLevel and
                // updates the title, the text and the bar.
                if (HomeFragment.this.currentLevel != newLevel) {
                    HomeFragment.this.currentLevel = newLevel;
                    HomeFragment.this.spUtils.putInt("ExamCurrentLevel", HomeFragment.this.currentLevel);
                    HomeFragment.this.updateOrderProgress();
                }

            }
        };
        view.findViewById(R.id.btn_level1).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level2).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level3).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level4).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level5).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level6).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level7).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level8).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level9).setOnClickListener(onClick);
        view.findViewById(R.id.btn_level10).setOnClickListener(onClick);
        // The popup is as wide as the screen and prefers to open below ll_level, with no arrow,
        // border or corner radius. Its dismiss listener turns the arrow back over 200 ms.
        popup[0] = QMUIPopups.popup(this.context, QMUIDisplayHelper.getScreenWidth(this.context)).preferredDirection(QMUIPopup.DIRECTION_BOTTOM).animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER).radius(0).borderWidth(0).shadow(true).arrow(false).skinManager(QMUISkinManager.defaultInstance(this.context)).onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                HomeFragment.this.findCachedView(R.id.iv_arrow).animate().setDuration(200L).rotation(0.0F).start();
            }
        }).view(view).show(this.findCachedView(R.id.ll_level));
        this.findCachedView(R.id.iv_arrow).animate().setDuration(200L).rotation(180.0F).start();
    }

    /**
     * Reads the job-type title, the completed count and the question count for currentLevel and
     * writes them to the title, the order button text and the bar. For example, progress 12 of 150
     * puts 12/150 on the text's second line and gives a bar with max 150 at 12.
     */
    private final void updateOrderProgress() {
        TextView titleView = (TextView) this.findCachedView(R.id.tv_title);
        titleView.setText(FireSafetyCatalog.getElectricalJobType(this.currentLevel));
        int progress = DataSource.getOrderProgress(this.currentLevel);
        int total = DataSource.getQuestionCount(this.currentLevel);
        QMUIAlphaTextView orderView = (QMUIAlphaTextView) this.findCachedView(R.id.qtv_order);
        // The string literal comes first, so '/' is appended as a character. With the ints first,
        // it would be added to progress as the number it encodes.
        orderView.setText("顺序练习\n" + progress + '/' + total);
        QMUIProgressBar progressBar = (QMUIProgressBar) this.findCachedView(R.id.qpb_order);
        progressBar.setMaxValue(total);
        progressBar.setProgress(progress);
    }

    /**
     * Empties the map without dropping it, so a later findCachedView refills it from the current
     * view.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for this id, or looks it up under getView and caches it. It returns
     * null when the fragment has no view. A lookup that finds nothing stores null, which the next
     * call treats as a miss and searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing the cache makes the next lookup
        // search the new view instead of returning stale ones.
        this.clearViewCache();
    }
}
