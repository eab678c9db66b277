/*
 * Drives a lifestyle screen with a strip of five category tabs (all, article, test, sound, recipe)
 * above either a stack of horizontal preview lists or one shared grid or list. selectTab is the
 * hub: it marks the tab, switches between the flex layout and the RecyclerView, and swaps that
 * view's layout manager, adapter and decorations for the chosen category. Setup runs from
 * onActivityCreated once onCreateView has inflated the binding: insets, listeners, decorations,
 * preview lists, the bubble hint, then an initial tab mapped from TabSelectionState.selection. The
 * native entrance view is refreshed after a short delay on resume and when the fragment is shown
 * again, and its visibility follows an observed LiveData.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestManager;
import com.welvavik.pressure.bp.common.utils.HealthTipsUtils;
import com.welvavik.pressure.bp.common.utils.RecipeData;
import com.welvavik.pressure.bp.common.utils.SoundCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TabSelectionState;
import com.welvavik.pressure.bp.databinding.FragmentLifestyleBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.bloodpressure.health.healthtracker.R;

import java.util.Arrays;
import java.util.List;

public class LifeStyleFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Spacing decorations stay null until initDecorations runs; itemDecoration spaces the
     * two-column grids of tabs 2 to 4, and itemVerDecoration adds trailing space to the test and
     * sound preview lists.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;
    private RecyclerView.ItemDecoration itemVerDecoration = null;

    /**
     * Group title decorations for the test, sound and recipe grids; selectTab removes all of them
     * before adding the one for the new tab, so at most one title decoration is attached at a
     * time.
     */
    private GroupHeadTitleView groupDecoration = null;
    private GroupHeadTitleView sDecoration = null;
    private GroupHeadTitleView rDecoration = null;


    /**
     * Index of the selected tab; -1 means none, so the first selectTab call always runs, and later
     * calls with the same index return at once.
     */
    private int current = -1;

    private FragmentLifestyleBinding mBinding;

    /**
     * Recipe "more" row: opens the recipe tab and scrolls the tab strip so its label can be seen.
     */
    private void onRecipeMoreClick(View view) {
        selectTab(4);
        scrollTabIntoView(4);
    }

    /**
     * Used as the native view's predicate; true only while the binding exists and the fragment is
     * added, not hidden and at least RESUMED.
     */
    private boolean isReadyAndResumed() {
        return mBinding != null
                && isAdded()
                && !isHidden()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsUtils.logEvent(KeyStrings.decode("", ""));
    }

    /**
     * A value of 0 makes the native view VISIBLE; any other value sets it to GONE so it takes no
     * layout space.
     */
    private void onEntranceVisibilityChanged(Integer visibility) {
        mBinding.nativeView.setVisibility(
                visibility == 0 ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Posted 200 ms after the fragment is shown again, so it checks the binding and isAdded first,
     * since the fragment may have been detached during the delay.
     */
    private void refreshEntrance() {
        if (mBinding != null && isAdded()) {
            mBinding.nativeView.setShowEntrance(KeyStrings.decode("", ""));
            mBinding.nativeView.refresh();
        }
    }

    /**
     * Same work as refreshEntrance, but posted 300 ms after onResume.
     */
    private void refreshEntranceOnResume() {
        if (mBinding != null && isAdded()) {
            mBinding.nativeView.setShowEntrance(KeyStrings.decode("", ""));
            mBinding.nativeView.refresh();
        }
    }

    /**
     * Callback target for the delayed hide posted by showBubbleHint.
     */
    private void hideBubbleLater() {
        hideBubble();
    }

    /**
     * Scrolls the tab strip horizontally so the target tab label lines up with the strip's left
     * edge; tab ids other than 1 and 4 use tvAll, which gives a distance of 0.
     */
    private void scrollTabIntoView(int targetTabId) {
        // 获取目标 View 和容器 View
        View targetView;
        int[] targetLocation = new int[2];
        int[] containerLocation = new int[2];

        // 根据 targetTabId 找到对应的 View
        if (targetTabId == 1) {
            targetView = mBinding.tvArticle;
            targetView.getLocationInWindow(targetLocation);
        } else if (targetTabId == 4) {
            targetView = mBinding.tvRecipe;
            targetView.getLocationInWindow(targetLocation);
        } else {
            // 其他情况以 tvAll 为参考
            targetView = mBinding.tvAll; // 作为默认或者最左边的位置参考
            targetView.getLocationInWindow(targetLocation);
        }

        // tvAll is the leftmost tab, so the difference between two window x positions is the
        // target's distance inside the scroll content.
        mBinding.tvAll.getLocationInWindow(containerLocation); // 使用 tvAll 作为参考位置

        // 计算滚动距离
        int scrollX = targetLocation[0] - containerLocation[0] - mBinding.topScrollview.getScrollX();
        // Example with the strip unscrolled: recipe label at x=620 and tvAll at x=20 gives
        // 620-20-0=600, and the strip scrolls to 600; a negative result is clamped to 0, the left
        // end.
        if (scrollX < 0) {
            scrollX = 0; // 确保不滚动到负数
        }

        // 滚动到目标位置
        mBinding.topScrollview.scrollTo(scrollX,0);
    }

    public static LifeStyleFragment newInstance() {
        return new LifeStyleFragment();
    }

    /**
     * Shows the doctor tip bubble only when the welcome flag is set, and resets the flag before
     * showing it so the bubble does not come back on the next setup.
     */
    private void showBubbleHint() {
        if (mBinding == null) return;
        if (!HealthPrefs.isWelcomeShown(getContext())) return;
        HealthPrefs.resetWelcome(getContext());
        mBinding.lyDoctorTipBubble.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.bubble_float); // 加载浮动动画
        mBinding.lyDoctorTipBubble.setAnimation(animation);
        // Hides the bubble after 3.5 seconds; hideBubble checks the binding because the view may
        // be gone by then.
        HandlerUtils.postDelayed(this::hideBubbleLater, 3500);
    }

    private void bindWindowInsets() {
        // Title top margin is recomputed whenever window insets are dispatched to it.
        mBinding.tvTitle.setOnApplyWindowInsetsListener((view, insets) -> applyTopInset(view, insets));
    }

    private void hideBubble() {
        if (mBinding != null) {
            // Clearing the floating animation before GONE stops it from continuing to run on the
            // hidden bubble.
            mBinding.lyDoctorTipBubble.clearAnimation(); // 停止动画
            mBinding.lyDoctorTipBubble.setVisibility(View.GONE); // 隐藏泡泡
        }
    }

    /**
     * Switches the content area to tab index 0 to 4 and loads that category's data into the shared
     * RecyclerView.
     */
    private void selectTab(int index) {
        if (current == index) return;
        current = index;

        // Runs on every real tab change, but not on repeat taps, because of the early return
        // above.
        AdDisplayUtils.showAdOrPreload(getActivity(), KeyStrings.decode("", ""));

        // Array order matches the tab indices 0 to 4, so only the label at position index is
        // marked selected.
        CustomTextView[] views = new CustomTextView[]{mBinding.tvAll, mBinding.tvArticle, mBinding.tvTest, mBinding.tvSound, mBinding.tvRecipe};
        for (int i = 0; i < views.length; i++) {
            views[i].setSelected(index == i);
        }

        // Tab 0 shows the flex layout of preview lists and returns before touching decorations,
        // which lets bindClickListeners call selectTab(0) before initDecorations has created them.
        if (index == 0) {
            mBinding.flexLayout.setVisibility(View.VISIBLE);
            mBinding.recycleView.setVisibility(View.GONE);
            mBinding.scrollView.scrollTo(0, 0);
            return;
        } else {
            mBinding.flexLayout.setVisibility(View.GONE);
            mBinding.recycleView.setVisibility(View.VISIBLE);
            // Each switch first removes every decoration that any tab may have added, so offsets
            // and titles do not stack when tabs change.
            mBinding.recycleView.removeItemDecoration(itemDecoration);
            mBinding.recycleView.removeItemDecoration(groupDecoration);
            mBinding.recycleView.removeItemDecoration(sDecoration);
            mBinding.recycleView.removeItemDecoration(rDecoration);
        }

        if (index == 1) {
            // Article tab: a single vertical column of four items identified by the integers 0 to
            // 3.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            mBinding.recycleView.setLayoutManager(layoutManager);
            HealthInfoAdapter adapter = new HealthInfoAdapter();
            List<Integer> datas = Arrays.asList(0, 1, 2, 3);
            adapter.setData(datas);
            mBinding.recycleView.setAdapter(adapter);
        } else if (index == 2) {
            // Test tab: two-column grid with grid spacing and the test group titles.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
            mBinding.recycleView.setLayoutManager(layoutManager);
            mBinding.recycleView.addItemDecoration(itemDecoration);
            mBinding.recycleView.addItemDecoration(groupDecoration);
            TestInfoAdapter adapter = new TestInfoAdapter();
            List<TestModel> datas = HealthTestManager.loadAllTests();
            adapter.setData(datas);
            mBinding.recycleView.setAdapter(adapter);
        } else if (index == 3) {
            // Sound tab: two-column grid with grid spacing and the sound group titles.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
            mBinding.recycleView.setLayoutManager(layoutManager);
            mBinding.recycleView.addItemDecoration(itemDecoration);
            mBinding.recycleView.addItemDecoration(sDecoration);
            SoundAdapter adapter = new SoundAdapter();
            List<SoundsModel> datas = SoundCatalog.getSounds();
            adapter.setData(datas);
            mBinding.recycleView.setAdapter(adapter);
        } else if (index == 4) {
            // Recipe tab: two-column grid with grid spacing and the recipe group titles.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
            mBinding.recycleView.setLayoutManager(layoutManager);
            mBinding.recycleView.addItemDecoration(itemDecoration);
            mBinding.recycleView.addItemDecoration(rDecoration);
            RecipeAdapter adapter = new RecipeAdapter();
            List<RecipeModel> datas = RecipeData.getRecipes();
            adapter.setData(datas);
            mBinding.recycleView.setAdapter(adapter);
        }

        // Returns the outer scroll view to the top so the new content starts from its first row.
        mBinding.scrollView.scrollTo(0, 0);
    }

    /**
     * All five tab labels share this fragment's onClick; the four preview row headers jump to
     * their matching tabs.
     */
    private void bindClickListeners() {
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvArticle.setOnClickListener(this);
        mBinding.tvTest.setOnClickListener(this);
        mBinding.tvSound.setOnClickListener(this);
        mBinding.tvRecipe.setOnClickListener(this);

        selectTab(0);

        mBinding.lyHealthArticle.setOnClickListener(this::onHealthTabClick);
        mBinding.lyHealthTest.setOnClickListener(this::onTestTabClick);
        mBinding.lyHealthSound.setOnClickListener(this::onSoundTabClick);
        mBinding.lyHealthRecipes.setOnClickListener(this::onRecipeMoreClick);
    }

    /**
     * Builds the spacing and group title decorations; must run before initHorizontalLists and
     * before any selectTab call for tabs 2 to 4, because both use these fields.
     */
    private void initDecorations() {
        // grid 间距
        itemDecoration = new RecyclerView.ItemDecoration() {
            final int mSpace = SystemUtils.dpToPx(getContext(), 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even adapter positions form the left column and get a right half-gap, odd ones
                // the left column's neighbour and get a left half-gap; with 12 dp the two 6 dp
                // halves make a 12 dp gap between columns.
                int index = parent.getChildAdapterPosition(view);
                outRect.top = mSpace / 2;
                outRect.bottom = mSpace / 2;
                if (index % 2 == 0) {
                    outRect.right = mSpace / 2;
                } else {
                    outRect.left = mSpace / 2;
                }
            }
        };

        // 横向列表间距
        itemVerDecoration = new RecyclerView.ItemDecoration() {
            // Adds 12 dp after each item of a horizontal list.
            int mSpace = SystemUtils.dpToPx(getContext(), 12);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = mSpace;
            }
        };

        // 健康类型标题装饰
        groupDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {
            @Override
            public boolean isGroupHead(int pos) {
                // Both cells of a group's first grid row are heads: groups start at positions 0,
                // 4, 8 and 12, so each of the first three holds four tests; the title text comes
                // only from the right cell (1, 5, 9, 13).
                return pos == 0 || pos == 1 || pos == 5 || pos == 4 || pos == 8 || pos == 9 || pos == 12 || pos == 13;
            }

            @Override
            public boolean isFooter(int pos) {
                return false;
            }

            @Override
            public String getTitle(int pos) {
                if (pos == 1) { // 标题1对应列表矩阵下标1
                    return getString(R.string.heart_health);
                } else if (pos == 5) {
                    return getString(R.string.stress);
                } else if (pos == 9) {
                    return getString(R.string.depression);
                } else if (pos == 13) {
                    return getString(R.string.anxiety);
                }
                // Head positions without a title here, such as 0, 4, 8 and 12, get an empty
                // string.
                return "";
            }
        });

        // 音效分类标题装饰
        sDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {
            @Override
            public boolean isGroupHead(int pos) {
                // Two sound groups: positions 0 to 3 and 4 onward, titled from positions 1 and 5.
                return pos == 0 || pos == 1 || pos == 5 || pos == 4;
            }

            @Override
            public boolean isFooter(int pos) {
                return false;
            }

            @Override
            public String getTitle(int pos) {
                if (pos == 1) { // 标题1对应列表矩阵下标1
                    return getString(R.string.meditation_music);
                } else if (pos == 5) {
                    return getString(R.string.nature);
                }
                return "";
            }
        });

        // 食谱分类标题装饰
        rDecoration = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {
            @Override
            public boolean isGroupHead(int pos) {
                // Recipe groups start at 0, 6, 12, 18 and 26, so the first four hold 6, 6, 6 and 8
                // recipes and the last runs to the end; titles come from positions 1, 7, 13, 19
                // and 27.
                return pos == 0 || pos == 1 || pos == 6 || pos == 7 || pos == 12 || pos == 13 || pos == 18 || pos == 19 || pos == 26 || pos == 27;
            }

            @Override
            public boolean isFooter(int pos) {
                return false;
            }

            @Override
            public String getTitle(int pos) {
                if (pos == 1) { // 标题1对应列表矩阵下标1
                    return getString(R.string.good_for_heart);
                } else if (pos == 7) {
                    return getString(R.string.stress_relief_diet);
                } else if (pos == 13) {
                    return getString(R.string.breakfast);
                } else if (pos == 19) {
                    return getString(R.string.lunch);
                } else if (pos == 27) {
                    return getString(R.string.dinner);
                }
                return "";
            }
        });
    }

    private void initEntrancePredicate() {
        // The native view asks this predicate, so it can tell whether the fragment is currently
        // visible and resumed.
        mBinding.nativeView.setPredicate(() -> LifeStyleFragment.this.isReadyAndResumed());
    }

    /**
     * Fills the five horizontal preview lists shown under tab 0; the health tips list appears only
     * here, not as a tab.
     */
    private void initHorizontalLists() {
        // 文章横向列表
        LinearLayoutManager artLayoutManager = new LinearLayoutManager(this.getContext());
        artLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewArticle.setLayoutManager(artLayoutManager);
        HealthHorizonAdapter artAdapter = new HealthHorizonAdapter();
        // Article preview uses the same four integer items as the article tab.
        List<Integer> artData = Arrays.asList(0, 1, 2, 3);
        artAdapter.setData(artData);
        mBinding.recyclerViewArticle.setAdapter(artAdapter);

        // 测试横向列表
        mBinding.recyclerViewTest.addItemDecoration(itemVerDecoration);
        // Test and sound previews get 12 dp trailing spacing; the article, health and recipe
        // previews get none.
        LinearLayoutManager testLayoutManager = new LinearLayoutManager(this.getContext());
        testLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewTest.setLayoutManager(testLayoutManager);
        TestInfoHorizonAdapter testAdapter = new TestInfoHorizonAdapter();
        List<TestModel> testData = HealthTestManager.loadAllTests();
        testAdapter.setData(testData);
        mBinding.recyclerViewTest.setAdapter(testAdapter);

        // 健康指南横向列表
        LinearLayoutManager healthLayoutManager = new LinearLayoutManager(this.getContext());
        healthLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewHealth.setLayoutManager(healthLayoutManager);
        HealthTipAdapter healthAdapter = new HealthTipAdapter();
        List<HealthTipsModel> healthData = HealthTipsUtils.getTipsList();
        healthAdapter.setData(healthData);
        mBinding.recyclerViewHealth.setAdapter(healthAdapter);

        // 音效横向列表
        mBinding.recyclerViewSound.addItemDecoration(itemVerDecoration);
        LinearLayoutManager soundLayoutManager = new LinearLayoutManager(this.getContext());
        soundLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewSound.setLayoutManager(soundLayoutManager);
        SoundHorAdapter soundAdapter = new SoundHorAdapter();
        List<SoundsModel> soundData = SoundCatalog.getSounds();
        soundAdapter.setData(soundData);
        mBinding.recyclerViewSound.setAdapter(soundAdapter);

        // 食谱横向列表
        LinearLayoutManager recipesLayoutManager = new LinearLayoutManager(this.getContext());
        recipesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewRecipe.setLayoutManager(recipesLayoutManager);
        RecipeHorAdapter recipeAdapter = new RecipeHorAdapter();
        List<RecipeModel> recipeData = RecipeData.getRecipes();
        recipeAdapter.setData(recipeData);
        mBinding.recyclerViewRecipe.setAdapter(recipeAdapter);
    }

    /**
     * Order matters: decorations are built before the preview lists and the final selectTab, since
     * both add them to RecyclerViews.
     */
    private void initViews() {
        mBinding.btnDoctor.setOnClickListener(this::onAiDoctorClick);
        // 调用辅助方法
        bindClickListeners();
        // 调用装饰辅助方法
        initDecorations();
        // 调用横向列表设置辅助方法
        initHorizontalLists();

        showBubbleHint();

        // Maps the shared selection to a tab: 0 gives the all tab, 1 or 2 the test tab, and 3, 4
        // or any other value the sound tab; for example a selection of 4 opens sounds, not
        // recipes.
        int selectView = TabSelectionState.selection;
        if (selectView == 0) {
            this.selectTab(0);
        } else if (selectView == 1 || selectView == 2) {
            this.selectTab(2);
        } else if (selectView == 3 || selectView == 4) {
            this.selectTab(3);
        } else {
            this.selectTab(3);
        }
    }

    /**
     * Places the title below the status bar: its top margin becomes the top system inset plus 25
     * dp, and the insets are returned unchanged.
     */
    private WindowInsets applyTopInset(View v, WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
        lp.topMargin = top + SystemUtils.dpToPx(getContext(), 25);
        mBinding.tvTitle.setLayoutParams(lp);
        return insets;
    }

    /**
     * Article row header: opens the article tab and scrolls the strip to its label.
     */
    private void onHealthTabClick(View view) {
        selectTab(1);

        scrollTabIntoView(1);
    }

    /**
     * Test and sound row headers switch tabs without scrolling the strip.
     */
    private void onTestTabClick(View view) {
        selectTab(2);
    }

    private void onSoundTabClick(View view) {
        selectTab(3);
    }

    /**
     * Runs after onCreateView, so mBinding is set; insets, views and the entrance predicate are
     * set up before the LiveData observer can change the native view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bindWindowInsets();

        initViews();

        initEntrancePredicate();

        // 观察 healthLive 的 LiveData
        HealthPrefs.getInstance().healthLive.getVipTypeLive().observe(this, this::onEntranceVisibilityChanged);
    }

    /**
     * Tab indices here match the order of the views array in selectTab.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.tvAll) {
            selectTab(0);
        } else if (view == mBinding.tvArticle) {
            selectTab(1);
        } else if (view == mBinding.tvTest) {
            selectTab(2);
        } else if (view == mBinding.tvSound) {
            selectTab(3);
        } else if (view == mBinding.tvRecipe) {
            selectTab(4);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mBinding = FragmentLifestyleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * When shown again, re-applies TabSelectionState: 1 or 2 picks tests and 3 or 4 picks sounds,
     * while 0 or any other value keeps the current tab, unlike initViews.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarLightMode(getActivity(), true);
            if (mBinding != null) {
                int selectView = TabSelectionState.selection;
                if (selectView == 1 || selectView == 2) {
                    this.selectTab(2);
                } else if (selectView == 3 || selectView == 4) {
                    this.selectTab(3);
                }
            }
            // Entrance refresh is delayed 200 ms and then checks that the binding exists and the
            // fragment is still added.
            HandlerUtils.postDelayed(this::refreshEntrance, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment skips the status bar and refresh here; onHiddenChanged does that work
        // when the fragment is shown.
        if (isHidden()) return;
        StatusBarUtils.setStatusBarLightMode(getActivity(), true);

        HandlerUtils.postDelayed(this::refreshEntranceOnResume, 300);
    }
}
