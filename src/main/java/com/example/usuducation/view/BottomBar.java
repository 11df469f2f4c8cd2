/*
 * A horizontal bar whose tabs are configured through chained setters and addItem, then created all
 * at once by build. The tab data sits in parallel lists indexed by tab position. switchTo keeps
 * the current index and runs one fragment transaction per switch. It hides the old fragment and
 * adds or shows the new one, so each fragment is created once and kept while hidden.
 */
package com.example.usuducation.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar under the main screen: one icon and title per tab; a tap shows that tab's fragment
 * in the container (made the first time it is shown) and hides the others. The icon and title
 * colour switch with the tab.
 */
public class BottomBar extends LinearLayout {
    /**
     * The id of the layout that fragments are added into; it must be set before build, since build
     * shows tab 0.
     */
    private int containerId;
    private int titleColorBefore = Color.GRAY;
    private int titleColorAfter = Color.BLACK;
    private int titleSize = 12;
    /**
     * fragmentClasses, titles, icons and fragments share one index per tab, in addItem order.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Each entry holds the unselected icon at 0 and the selected icon at 1.
     */
    private final List<int[]> icons = new ArrayList<>();
    /**
     * Holds null for a tab until it is first shown.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    /**
     * -1 means no tab shown yet, so the first switch hides nothing.
     */
    private int current = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        titleColorBefore = Color.parseColor(before);
        titleColorAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar setTitleSize(int sp) {
        titleSize = sp;
        return this;
    }

    /**
     * Items must be added before build; later ones get no tab view.
     */
    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        icons.add(new int[]{iconBefore, iconAfter});
        fragments.add(null);
        return this;
    }

    /**
     * Lays out the tab views, one per item, each with weight 1 so the tabs share the width
     * equally, then selects tab 0. With no items, switchTo(0) throws.
     */
    public void build() {
        // Sizes are in dp: at density 2 the 24 dp icon is 48 px and the 5 dp padding 10 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            // A final copy, so each click listener keeps its own tab index.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (5 * density), 0, (int) (5 * density));
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTo(index);
                }
            });
            iconViews.add(icon);
            titleViews.add(title);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        switchTo(0);
    }

    public void switchTo(int index) {
        // A tap on the selected tab does nothing.
        if (index == current) return;
        FragmentActivity activity = activity();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments.get(current));
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            try {
                // newInstance needs a public no-argument constructor; if it fails, the exception
                // is rethrown wrapped in IllegalStateException.
                fragment = fragmentClasses.get(index).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            fragments.set(index, fragment);
            // The fragment is tagged with its tab title.
            transaction.add(containerId, fragment, titles.get(index));
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // current is updated after commit, so the next switch hides this tab.
        current = index;
        for (int i = 0; i < iconViews.size(); i++) {
            // Every tab is repainted: the chosen one with the selected icon and colour, the others
            // with the unselected ones.
            iconViews.get(i).setImageResource(icons.get(i)[i == index ? 1 : 0]);
            titleViews.get(i).setTextColor(i == index ? titleColorAfter : titleColorBefore);
        }
    }

    private FragmentActivity activity() {
        // Unwraps ContextWrapper layers until a FragmentActivity is reached, so the bar must sit
        // inside a FragmentActivity.
        Context context = getContext();
        while (!(context instanceof FragmentActivity)) context = ((ContextWrapper) context).getBaseContext();
        return (FragmentActivity) context;
    }
}
