/*
 * Drives automatic event tracking: when auto tracking is enabled in the settings at construction
 * time, it registers activity lifecycle callbacks and, from each resumed FragmentActivity,
 * fragment lifecycle callbacks on its support fragment manager. Started activities and resumed
 * fragments with views send a visited event named after their class, unless that class is excluded
 * in the settings. In FINE track mode each resume also attaches rating bar and clickable view
 * includers to the current view tree, stored as components keyed by the owner's hashCode and
 * dropped again on stop or before re-tracking.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.TrackMode;
import com.ixlera.sdk.core.utils.Logger;
import com.ixlera.sdk.event.model.autotracking.AutoTrackingComponent;
import com.ixlera.sdk.event.model.autotracking.BaseAutoTrackingIncluder;
import com.ixlera.sdk.event.model.autotracking.ClickableViewAutoTrackingIncluder;
import com.ixlera.sdk.event.model.autotracking.RatingBarAutoTrackingIncluder;
import com.ixlera.sdk.event.model.interaction.AutoTrackingEvent;

import java.util.ArrayList;
import java.util.List;

class AutoTrackerSDK {

    private final Application application;
    /**
     * Fragment managers that already have callbacks, so a manager resumed several times is
     * registered only once.
     */
    private final List<FragmentManager> fragmentManagers = new ArrayList<>();
    /**
     * Components from every tracked activity and fragment, told apart only by the int id taken
     * from their owner's hashCode.
     */
    private final ArrayList<AutoTrackingComponent> trackingComponents = new ArrayList<>();
    private final IAutoTrackerActivityFollower activityFollower = AutoTrackerActivityFollower.getInstance();

    public AutoTrackerSDK(Application application) {
        this.application = application;
        // The setting is read once here; enabling it later does not start tracking for this
        // instance.
        if (Ixlera.settings.tracker.autoTracking.enabled) {
            startAutoTracking();
        }
    }

    private void startAutoTracking() {
        registerActivityCallbacks();
    }

    private boolean hasActivityView(Activity activity) {
        return activity.findViewById(android.R.id.content).getRootView() != null;
    }

    private boolean hasFragmentView(Fragment fragment) {
        return fragment.getView() != null;
    }

    private void registerFragmentCallbacks(FragmentManager supportFragmentManager) {
        if (!fragmentManagers.contains(supportFragmentManager)) {
            supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                }

                @Override
                public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                    if (hasFragmentView(fragment)) {
                        trackActivityVisited(fragment.getClass());
                    }
                    // Only FINE mode attaches includers; in other modes just the visited event is
                    // sent.
                    if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                        // Clearing first keeps a fragment that resumes again from holding
                        // duplicate includers.
                        removeComponents(fragment.hashCode());
                        trackFragmentFromSdk(fragment);
                    }
                }

                @Override
                public void onFragmentStarted(FragmentManager fm, Fragment fragment) {
                }

                @Override
                public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
                    // Stopping discards this owner's includers, so a later resume rebuilds them
                    // against the current view tree.
                    removeComponents(fragment.hashCode());
                }
            }, false);
            fragmentManagers.add(supportFragmentManager);
        }
    }

    private void registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (hasActivityView(activity)) {
                    trackActivityVisited(activity.getClass());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Activities that are not a FragmentActivity make the cast throw
                // ClassCastException, which is logged so the activity-level tracking below still
                // runs.
                try {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    registerFragmentCallbacks(supportFragmentManager);
                } catch (RuntimeException e) {
                    Logger.log("IxleraAutotracking", e.toString());
                }

                if (Ixlera.settings.tracker.autoTracking.getTrackMode() == TrackMode.FINE) {
                    removeComponents(activity.hashCode());
                    trackActivityFromSdk(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                removeComponents(activity.hashCode());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    // Removing the manager keeps the list from growing with managers of destroyed
                    // activities.
                    fragmentManagers.remove(supportFragmentManager);
                } catch (RuntimeException e) {
                    Logger.log("IxleraAutotracking", e.toString());
                }
            }
        });
    }

    /**
     * Visited events carry the fully qualified class name both as the event label and as the
     * autotrackValue parameter.
     */
    private void trackActivityVisited(Class visitedClass) {
        TrackerParams.Builder builder =  new TrackerParams.Builder();
        String visitedClassName = visitedClass.getName();
        builder.add("autotrackValue", visitedClassName);
        AutoTrackingEvent event = AutoTrackingEvent.create(
                AutoTrackingEvent.AutoTrackerEventViewActionType.ViewTrackerEventViewActionTypeVisited,
                visitedClassName, builder
                .build()
        );
        // The event is built first but sent only when this exact Class object is absent from the
        // excluded classes.
        if (!Ixlera.settings.tracker.autoTracking.excludedClasses.contains(visitedClass)) {
            Tracker.send(event);
        }
    }

    private void trackFragmentFromSdk(Fragment fragment) {

        View rootView = fragment.getView();

        int id = fragment.hashCode();

        addRatingBarIncluder(rootView, id);
        addClickableViewIncluder(rootView, id);
    }

    private void trackActivityFromSdk(Activity activity) {

        // The decor view is the root of the whole window, so FINE tracking scans everything in it.
        View rootView = activity.getWindow().getDecorView();

        int id = activity.hashCode();

        addRatingBarIncluder(rootView, id);
        addClickableViewIncluder(rootView, id);
    }

    /**
     * Each call adds one component under id, so an owner tracked twice without removeComponents
     * holds two.
     */
    private void addClickableViewIncluder(View rootView, int id) {
        ClickableViewAutoTrackingIncluder clickableViewIncluder = new ClickableViewAutoTrackingIncluder(rootView);
        clickableViewIncluder.trackClickableViews();
        addComponent(id, clickableViewIncluder);
    }

    private void addRatingBarIncluder(View rootView, int id) {
        RatingBarAutoTrackingIncluder ratingBarIncluder = new RatingBarAutoTrackingIncluder(rootView);
        ratingBarIncluder.trackRatingBars();
        addComponent(id, ratingBarIncluder);
    }

    private void addComponent(int id, BaseAutoTrackingIncluder includer) {
        AutoTrackingComponent component = new AutoTrackingComponent(id, includer);
        trackingComponents.add(component);
    }

    /**
     * Matches are gathered first and removed afterwards because removing inside the for-each loop
     * would throw ConcurrentModificationException.
     */
    private void removeComponents(int id) {
        ArrayList<AutoTrackingComponent> removedComponents = new ArrayList<>();
        for (AutoTrackingComponent component : trackingComponents) {
            if (component.getId() == id) {
                removedComponents.add(component);
            }
        }
        trackingComponents.removeAll(removedComponents);
    }
}
