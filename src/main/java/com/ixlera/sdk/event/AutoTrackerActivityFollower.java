/*
 * Keeps a process-wide record of live activities and of whether the app is in the foreground, fed
 * by Application activity lifecycle callbacks registered in startTracking. Created and started
 * activities are moved to the top of a stack so getCurrentActivity returns the most recent one,
 * while the two notification receiver classes are never pushed. A started-activity counter drives
 * the foreground and background notifications to registered listeners, skipping transitions caused
 * by configuration changes. Nothing is recorded until startTracking has been called with the
 * application.
 */
package com.ixlera.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixlera.sdk.injector.receiver.NotificationActionButtonClickReceiver;
import com.ixlera.sdk.injector.receiver.NotificationOpenedReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class AutoTrackerActivityFollower implements IAutoTrackerActivityFollower {

    private static IAutoTrackerActivityFollower instance = null;
    private static final Class<?> notificationOpenedReceiverClass = NotificationOpenedReceiver.class;
    private static final Class<?> notificationActionReceiverClass = NotificationActionButtonClickReceiver.class;
    private final Stack<Activity> activityStack = new Stack<>();
    /**
     * Classes are compared by exact runtime class, so subclasses of the receivers are not
     * excluded.
     */
    private final List<Class<?>> excludedClasses = Arrays.asList(
            notificationOpenedReceiverClass,
            notificationActionReceiverClass
    );
    /**
     * Number of activities currently between onStart and onStop; 0 means no activity is visible.
     */
    private int startedActivityCount = 0;
    /**
     * Set from the last stopped activity; true while that stop was part of a configuration change
     * such as rotation.
     */
    private boolean changingConfigurations = false;
    private List<OnUiStateChangeListener> uiStateListeners = new ArrayList<>();

    public static IAutoTrackerActivityFollower getInstance(){
        if(instance == null) {
            instance = new AutoTrackerActivityFollower();
        }
        return instance;
    }

    private void notifyListenersBackground() {
        for (OnUiStateChangeListener listener : uiStateListeners) {
            listener.onBackground();
        }
    }

    private void notifyListenersForeground() {
        for (OnUiStateChangeListener listener : uiStateListeners) {
            listener.onForeground();
        }
    }

    @Override
    public void startTracking(Application application) {
        registerLifecycleCallbacks(application);
    }

    private void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {

                // Removing before pushing keeps each activity in the stack once and moves it to
                // the top.
                if (!excludedClasses.contains(activity.getClass())) {
                    activityStack.remove(activity);
                    activityStack.push(activity);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activityStack.contains(activity)) {
                    activityStack.removeElement(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                try {
                    // Unknown activities are pushed here unless they are excluded. Known ones
                    // keep their position.
                    int activityIndex = activityStack.indexOf(activity);
                    if(activityIndex == -1){
                        if (!excludedClasses.contains(activity.getClass())) {
                            activityStack.push(activity);
                        }
                    } else {
                        activityStack.set(activityIndex, activity);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // continue
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (!excludedClasses.contains(activity.getClass())) {
                    activityStack.remove(activity);
                    activityStack.push(activity);
                }

                // Foreground fires only on the 0 to 1 transition and not after a
                // configuration-change stop; e.g. on rotation the old activity stops with the flag
                // true (count 1 to 0, no background) and the new one starts (0 to 1, no
                // foreground).
                if (++startedActivityCount == 1 && !changingConfigurations) {
                    notifyListenersForeground();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

                changingConfigurations = activity.isChangingConfigurations();

                if ((--startedActivityCount == 0) && !changingConfigurations) {
                    notifyListenersBackground();
                }
            }
        });
    }

    @Override
    public Activity getCurrentActivity() {
        // Stack.peek throws EmptyStackException when no activity has been recorded, e.g. before
        // startTracking or after all activities are destroyed.
        return activityStack.peek();
    }

    @Override
    public void registerUiStateListener(OnUiStateChangeListener listener) {
        uiStateListeners.add(listener);
    }
}
