/*
 * Shows fragments in a side container on the back stack while a shadow view fades in over the rest
 * of the screen. Back, the home button or a tap on the shadow takes them off again. The open flag,
 * the container and shadow ids, the last seen back stack size and the tags shown so far are saved
 * to and restored from the instance state bundle. setupSideDrawer must run first so the shadow
 * view is found before any show or close. A back stack listener is registered only while the
 * drawer is open, and after each pop it re-runs the action bar setup of the fragment now on top.
 */
package com.norvivan.app.activity.common;

import android.animation.Animator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.dorrinia.animation.SimpleAnimatorListener;
import com.norvivan.app.fragment.util.TSYSFragment;

import java.util.ArrayList;

/**
 * Activity for side drawers containing fragments
 *
 */
public class SideDrawerActivity extends BaseDrawerActivity {
    public static final String DRAWER_STATUS = "drawer_status";
    public static final String SHADOW_VIEW_ID = "shadow_view_id";
    public static final String SIDE_CONTAINER_ID = "side_container_id";
    public static final String STACK_COUNT = "stack_count";
    public static final String FRAGMENT_TAGS = "fragment_tags";
    private boolean mIsSideDrawerOpen;
    /**
     * mStackCount holds the back stack size seen last, so the listener can tell a pop (size
     * dropped) from a push.
     */
    private int mSideContainerId, mShadowViewId, mStackCount = 0;

    private View mShadowView;
    private ArrayList<String> mFragmentTags;
    /**
     * Listener for device back button press. The side drawer must be active
     */
    private final FragmentManager.OnBackStackChangedListener mBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            int stackSize = getFragmentManager().getBackStackEntryCount();

            // Only a shrink that leaves entries counts. For example, going from 3 to 2 entries
            // looks up entry 1, the new top, by its back stack name. A push or an empty stack
            // skips the lookup.
            if ((stackSize > 0) && (stackSize < mStackCount)) {
                FragmentManager.BackStackEntry previousEntry = getFragmentManager().getBackStackEntryAt(stackSize - 1);
                String fragmentTag = previousEntry.getName();
                Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);

                if (fragment instanceof TSYSFragment) {
                    ((TSYSFragment) fragment).setupActionBar();
                }
            }

            // Updated on every change, pushes included, so the next comparison starts from the
            // current size.
            mStackCount = stackSize;
        }
    };
    private SideDrawerListener mSideDrawerListener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mIsSideDrawerOpen = savedInstanceState.getBoolean(DRAWER_STATUS);
            mStackCount = savedInstanceState.getInt(STACK_COUNT);
            mFragmentTags = savedInstanceState.getStringArrayList(FRAGMENT_TAGS);

            // Re-finds the shadow view and, with the restored open flag, shows it at full opacity
            // again.
            setupSideDrawer(savedInstanceState.getInt(SIDE_CONTAINER_ID), savedInstanceState.getInt(SHADOW_VIEW_ID));
        } else {
            mFragmentTags = new ArrayList<String>();
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(DRAWER_STATUS, mIsSideDrawerOpen);
        outState.putInt(SHADOW_VIEW_ID, mShadowViewId);
        outState.putInt(SIDE_CONTAINER_ID, mSideContainerId);
        outState.putInt(STACK_COUNT, mStackCount);
        outState.putStringArrayList(FRAGMENT_TAGS, mFragmentTags);
    }

    protected void onPause() {
        super.onPause();
        // The listener is dropped while paused and re-added on resume only if the drawer is still
        // open.
        getFragmentManager().removeOnBackStackChangedListener(mBackStackChangedListener);
    }

    protected void onResume() {
        super.onResume();
        if (mIsSideDrawerOpen) {
            getFragmentManager().addOnBackStackChangedListener(mBackStackChangedListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back only while the drawer is open; otherwise the parent handles it.
        if (item.getItemId() == android.R.id.home) {
            if (mIsSideDrawerOpen) {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back from the drawer's last fragment closes the drawer.
     */
    @Override
    public void onBackPressed() {
        // With exactly one entry left, closing pops it and fades the shadow; with more, the
        // default pop reveals the previous drawer fragment. The count covers the whole back stack,
        // not only drawer entries.
        if (mIsSideDrawerOpen && getFragmentManager().getBackStackEntryCount() == 1) {
            closeSideDrawer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Centralized all side drawers using code to a single method
     *
     * @param sideContainer Identification for the side container to be used where the fragment will be added
     * @param shadowView    Identification for the shadow view
     */
    public void setupSideDrawer(int sideContainer, int shadowView) {
        mSideContainerId = sideContainer;
        mShadowViewId = shadowView;
        mShadowView = findViewById(shadowView);

        if (mShadowView != null) {
            if (mIsSideDrawerOpen) {
                mShadowView.setVisibility(View.VISIBLE);
                mShadowView.setAlpha(1);
            }

            mShadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIsSideDrawerOpen) {
                        // Disabling the view during the back call keeps it from taking further
                        // clicks while the back press runs.
                        view.setEnabled(false);
                        onBackPressed();
                        view.setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        // mFragmentTags keeps every tag ever shown, so some may no longer match a fragment; those
        // are skipped by the null check. commitAllowingStateLoss lets the removal run even after
        // state was saved.
        for (String fragmentTag : mFragmentTags) {
            Fragment fragment = getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shows the side drawer
     *
     * @param fragment fragment to add to the side container
     * @param tag      tag for the fragment and its back stack entry
     */
    public void showFragmentInSideDrawer(TSYSFragment fragment, String tag) {
        // Only the first fragment opens the drawer; later ones stack on top of it.
        // setListener(null) clears a close listener left from an earlier fade-out, so the fade-in
        // does not hide the shadow when it ends.
        if (!mIsSideDrawerOpen) {
            mIsSideDrawerOpen = true;
            mShadowView.setVisibility(View.VISIBLE);
            mShadowView.animate().alpha(1).setListener(null).start();
            mShadowView.setEnabled(true);
            getFragmentManager().addOnBackStackChangedListener(mBackStackChangedListener);
        }

        fragment.setSliding(true);
        // The tag serves as both fragment tag and back stack name, which lets the listener find
        // the fragment from a back stack entry.
        getFragmentManager().beginTransaction().add(mSideContainerId, fragment, tag).addToBackStack(tag).commit();
        mFragmentTags.add(tag);
    }

    private void closeSideDrawer() {
        mIsSideDrawerOpen = false;

        // Removing the listener before the pop keeps this pop from triggering the action bar setup
        // of a fragment.
        getFragmentManager().removeOnBackStackChangedListener(mBackStackChangedListener);
        getFragmentManager().popBackStack();
        // The shadow is hidden, and the close listener called, only once the fade-out ends.
        mShadowView.animate().alpha(0).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mShadowView.setVisibility(View.GONE);
                if (mSideDrawerListener != null) {
                    mSideDrawerListener.sideDrawerClosed();
                }
            }
        }).start();
    }

    public void closeSideDrawerAll() {
        mIsSideDrawerOpen = false;
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().removeOnBackStackChangedListener(mBackStackChangedListener);
            // Popping inclusively to the id of the bottom entry empties the whole back stack in
            // one call; with three entries, all three go.
            int fragID = getFragmentManager().getBackStackEntryAt(0).getId();
            getFragmentManager().popBackStack(fragID, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Runs even when the stack was already empty, and relies on setupSideDrawer having found
        // the shadow view.
        mShadowView.animate().alpha(0).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mShadowView.setVisibility(View.GONE);
                if (mSideDrawerListener != null) {
                    mSideDrawerListener.sideDrawerClosed();
                }
            }
        }).start();

    }

    protected boolean isSideDrawerOpen() {
        return mIsSideDrawerOpen;
    }

    public void setListener(SideDrawerListener listener) {
        mSideDrawerListener = listener;
    }

    public interface SideDrawerListener {
        void sideDrawerClosed();
    }

}
