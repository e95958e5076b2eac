// Stand-in for the AppIntro library on AndroidX: a ViewPager of the added Fragment slides with Skip and Done buttons, built in code.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    /** A fixed id outside aapt's and generateViewId's ranges, so that restored slides find their pager. */
    private static final int PAGER_ID = 0x00fffff0;

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    protected Button skipButton;
    protected Button doneButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Only Skip and Done are built here. The real AppIntro also shows a Next arrow on slides
        // before the last, and a row of page indicator dots.
        LinearLayout bar = new LinearLayout(this);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        doneButton = new Button(this);
        doneButton.setText("Done");
        bar.addView(skipButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(doneButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int current = 0;

            @Override
            public void onPageSelected(int position) {
                Fragment old = current < slides.size() ? slides.get(current) : null;
                current = position;
                updateButtons();
                onSlideChanged(old, slides.get(position));
            }
        });
        skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        updateButtons();
    }

    /** Reports the first slide as shown once the subclass has added its slides. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!slides.isEmpty()) onSlideChanged(null, currentSlide());
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
        updateButtons();
    }

    public List<Fragment> getSlides() {
        return slides;
    }

    public void setSkipText(CharSequence text) {
        skipButton.setText(text);
    }

    public void setDoneText(CharSequence text) {
        doneButton.setText(text);
    }

    public void showStatusBar(boolean show) {
        if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Turns each page about its vertical axis as it scrolls. */
    public void setFlowAnimation() {
        pager.setPageTransformer(true, (page, position) -> page.setRotationY(-30f * position));
    }

    public void setNavBarColor(@ColorRes int color) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, color));
    }

    public void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    public void onDonePressed(@Nullable Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }

    @Nullable
    private Fragment currentSlide() {
        int position = pager.getCurrentItem();
        return position < slides.size() ? slides.get(position) : null;
    }

    /** Done shows on the last slide, Skip on every slide before it. */
    private void updateButtons() {
        boolean last = pager.getCurrentItem() >= slides.size() - 1;
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
