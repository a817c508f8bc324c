/*
 * Declares the four in-app endpoints, each as a path under communication/v1/in-app annotated with
 * f_2 or o_2 and returning a g_2 of its response model. InAppWebService calls these methods after
 * refreshing its context.
 */
package com.ixlera.sdk.injector.inapp.net;

import af0.g_2;

import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import java.util.List;

import ln0.a_2;
import ln0.f_2;
import ln0.o_2;
import ln0.t_2;

public interface InAppApi {

    @f_2("communication/v1/in-app/campaigns/definitions")
    g_2<DefinitionSegments> getDefinitions();

    @o_2("communication/v1/in-app/campaigns/variants-and-segment-check")
    g_2<CheckAbxAndSegment> checkAbxAndSegments(@a_2 CheckAbxAndSegmentPayload payload);

    /**
     * Besides the a_2-annotated payload, the test flag is passed under the name test.
     */
    @o_2("communication/v1/in-app/campaigns/check-segment-and-render")
    g_2<RenderJinja> renderJinjaOrForceCheckSegment(
            @t_2("test") Boolean test,
            @a_2 RenderJinjaOrCheckSegmentPayload payload);

    /**
     * Every id in the list is passed under the single name groupId.
     */
    @f_2("communication/v1/in-app/client-details/global-control-groups")
    g_2<CheckGlobalControlGroup> checkGlobalControlGroup(@t_2("groupId") List<String> groupIds);
}
