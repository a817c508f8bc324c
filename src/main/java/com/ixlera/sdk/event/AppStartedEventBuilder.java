package com.ixlera.sdk.event;

import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;

import java.util.Date;

/**
 * Builds the app-started event with the host's kind and the application id; its time is the time
 * of building, which the dispatcher keeps.
 */
final class AppStartedEventBuilder {

    private final HostApplicationType hostApplicationType;

    private final String applicationId;

    AppStartedEventBuilder(HostApplicationType hostApplicationType, String applicationId) {
        this.hostApplicationType = hostApplicationType;
        this.applicationId = applicationId;
    }

    AppStartedEvent build(String label) {
        AppStartedEvent event = new AppStartedEvent(label, new TrackerParams.Builder()
                .add("hostApplicationType", hostApplicationType.name())
                .add("applicationId", applicationId)
                .build());
        event.setEventTime(new Date());
        return event;
    }
}
