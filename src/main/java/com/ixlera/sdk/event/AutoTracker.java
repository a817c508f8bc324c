/*
 * Reports screen visits and, in FINE mode, attaches view trackers by hooking activity and fragment
 * lifecycle callbacks, but only when auto tracking is enabled at construction. An activity start
 * sends a visited event for the activity class. An activity resume registers fragment callbacks on
 * that activity's support fragment manager, and fragment resumes then send their own visited
 * events. Two lists hold the shared state: one for fragment managers that already have callbacks,
 * and one for view-tracker entries keyed by the hashCode of the activity or fragment. Entries are
 * added on resume and removed on stop, so the next resume attaches fresh trackers.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.FineViewTracker;
import com.ixlera.sdk.ForegroundMonitor;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.TrackMode;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;
import com.ixlera.sdk.BannerState;
import com.ixlera.sdk.GetCmsSimplePageContinuation;
import com.ixlera.sdk.ViewTracker;
import com.ixlera.sdk.ViewTreeTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementor of AutoTracking mode.
 * <p>
 * You don't have to use this instance directly, rather switch On/Off the AutoTracking mode in the settings.
 * <p>
 * Activities and Fragments listed in the auto tracking excluded classes are not reported.
 *
 * @see Tracker
 */
class AutoTracker {

    private final Application application;
    /**
     * Managers that already carry callbacks; it blocks duplicate registration and is pruned when
     * the owning activity is destroyed.
     */
    private final List<FragmentManager> fragmentManagers;

    /**
     * May hold several entries per key. Each FINE-mode resume adds two entries: a fine tracker and
     * a view-tree tracker.
     */
    private final ArrayList<GetCmsSimplePageContinuation> viewTrackers = new ArrayList<>();

    private final ForegroundMonitor foregroundChecker;

    public AutoTracker(Application application) {
        this.fragmentManagers = new ArrayList<>();
        this.foregroundChecker = BannerState.getForegroundMonitor();
        this.application = application;
        // The setting is read only once. Enabling it later registers no callbacks, and disabling
        // it later removes none.
        if (Ixlera.settings.tracker.autoTracking.enabled) {
            start();
        }
    }

    private void start() {
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // This runs on every start, so returning to an activity reports it as visited
                // again.
                if (hasRootView(activity)) {
                    trackScreenView(activity.getClass());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                try {
                    // A plain Activity is not a FragmentActivity. The resulting ClassCastException
                    // is caught and logged, so the FINE-mode check below still runs.
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    addFragmentManager(fragmentManager);
                } catch (RuntimeException ex) {
                    Logger.error("IxleraAutotracking", ex.toString());
                }
                // A resume in FINE mode adds two trackers under the activity key unless trackers
                // are already registered under it. They are removed only on stop, so a pause and
                // resume without a stop keeps the existing entries.
                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE
                        && !hasViewTrackers(activity.hashCode())) {
                    fineTrackActivity(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Removes every entry under this activity's key, so the next resume is free to add
                // new trackers.
                removeViewTrackers(activity.hashCode());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    // Dropping the manager lets a later resume register callbacks on it again,
                    // since the contains check would no longer match.
                    fragmentManagers.remove(fragmentManager);
                } catch (RuntimeException ex) {
                    Logger.error("IxleraAutotracking", ex.toString());
                }
            }
        });
    }

    private void addFragmentManager(FragmentManager fragmentManager) {
        // Without this check, each resume of the same activity would add another callback set, and
        // every fragment resume would then send duplicate events.
        if (fragmentManagers.contains(fragmentManager)) {
            return;
        }

        // The false argument limits the callbacks to this manager, so fragments in child fragment
        // managers are not observed.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(FragmentManager fm, Fragment f) {
                super.onFragmentStarted(fm, f);
            }

            @Override
            public void onFragmentStopped(FragmentManager fragmentManager,
                                          Fragment fragment) {
                super.onFragmentStopped(fragmentManager, fragment);
                removeViewTrackers(fragment.hashCode());
            }

            @Override
            public void onFragmentResumed(FragmentManager fragmentManager,
                                          Fragment fragment) {
                // Fragments report on resume, whereas activities report on start.
                if (hasFragmentView(fragment)) {
                    trackScreenView(fragment.getClass());
                }
                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE
                        && !hasViewTrackers(fragment.hashCode())) {
                    fineTrackFragment(fragment);
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm,
                                            Fragment f) {
                super.onFragmentDestroyed(fm, f);
            }
        }, false);
        fragmentManagers.add(fragmentManager);
    }

    private void fineTrackActivity(Activity activity) {
        // The decor view is the top view of the window, so the trackers cover the activity's whole
        // window.
        View view = activity.getWindow().getDecorView();

        int key = activity.hashCode();
        trackViewFine(view, key);
        trackViewTree(view, key);
    }

    private void fineTrackFragment(Fragment fragment) {
        View view = fragment.getView();
        int key = fragment.hashCode();
        trackViewFine(view, key);
        trackViewTree(view, key);
    }

    private void trackViewFine(View view, int key) {
        FineViewTracker viewtracker = new FineViewTracker(view);
        viewtracker.attach();
        addViewTracker(key, viewtracker);
    }

    private void trackViewTree(View view, int key) {
        ViewTreeTracker viewtracker = new ViewTreeTracker(view);
        viewtracker.attach();
        addViewTracker(key, viewtracker);
    }

    private void addViewTracker(int key, ViewTracker tracker) {
        // Entries pair the key with its tracker. hasViewTrackers and removeViewTrackers look
        // entries up by that key.
        viewTrackers.add(new GetCmsSimplePageContinuation(key, tracker));
    }

    private boolean hasViewTrackers(int key) {
        for (GetCmsSimplePageContinuation viewTracker : viewTrackers) {
            if (viewTracker.getKey() == key) {
                return true;
            }
        }
        return false;
    }

    private void removeViewTrackers(int key) {
        // Matches are collected first and removed afterwards, because removing from viewTrackers
        // inside its own for-each loop would throw ConcurrentModificationException.
        ArrayList<GetCmsSimplePageContinuation> viewTrackersToRemove = new ArrayList<>();
        for (GetCmsSimplePageContinuation viewTracker : viewTrackers) {
            if (viewTracker.getKey() == key) {
                viewTrackersToRemove.add(viewTracker);
            }
        }
        viewTrackers.removeAll(viewTrackersToRemove);
    }

    /**
     * Checks if the activity is ready for a screen event: its content must have a root view.
     */
    private boolean hasRootView(Activity activity) {
        View rootView = activity.findViewById(android.R.id.content).getRootView();
        return !(rootView == null);
    }

    /**
     * Checks if the fragment is ready for a screen event: its main view must not be null.
     */
    private boolean hasFragmentView(Fragment fragment) {
        View view = fragment.getView();
        return !(view == null);
    }

    private void trackScreenView(Class screenClass) {
        final TrackerParams.Builder params = new TrackerParams.Builder();
        // The fully qualified class name is sent both as the autotrackValue parameter and as the
        // event's screen name.
        params.add("autotrackValue", screenClass.getName());
        final AutoTrackingEvent event = AutoTrackingEvent.create(
                AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeVisited,
                screenClass.getName(),
                params.build()
        );
        // The exclusion check compares the exact Class object, so a subclass of an excluded class
        // is still reported. Tracker.send then applies its own settings gate.
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(screenClass)) {
            Tracker.send(event);
        }
    }
}
