/*
 * States the in-app operations the SDK calls, with the same parameters and result types as
 * InAppApi's methods but without their annotations.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import af0.g_2;

import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import java.util.List;

/**
 * InAppWebService implements it, and getInstance exposes the shared instance as this type.
 */
public interface IInAppWebService {
    //DEFINITIONS
    g_2<DefinitionSegments> getDefinitions();

    //CHECK ABX AND SEGMENT
    g_2<CheckAbxAndSegment> checkAbxAndSegments(CheckAbxAndSegmentPayload payload);

    //RENDER JINJA & FORCE CHECK SEGMENT
    g_2<RenderJinja> renderJinjaOrForceCheckSegment(Boolean test, RenderJinjaOrCheckSegmentPayload payload);

    //CHECK GLOBAL CONTROL GROUP
    g_2<CheckGlobalControlGroup> checkGlobalControlGroup(List<String> groupIds);

}
