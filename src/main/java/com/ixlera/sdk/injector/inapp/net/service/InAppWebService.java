/*
 * Wraps InAppApi so that each in-app call is made only after refresher.refresh(). Every method
 * passes the refresh result to d together with a c_2 whose apply ignores the SdkContext and
 * returns the matching api call. The api and refresher fields are inherited from BaseApiService.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import af0.g_2;
import af0.h;

import com.ixlera.sdk.AccountCredentials;
import com.ixlera.sdk.ApiConfiguration;
import com.ixlera.sdk.SdkContext;
import com.ixlera.sdk.injector.inapp.net.InAppApi;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;
import com.ixlera.sdk.BaseApiService;

import df0.c_2;

import java.util.List;

public class InAppWebService extends BaseApiService<InAppApi> implements IInAppWebService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static IInAppWebService instance;

    private InAppWebService() {
        // The same ApiConfiguration instance and InAppApi.class are passed on every construction.
        super(ApiConfiguration.getInstance(), null, InAppApi.class);
    }

    public static IInAppWebService getInstance() {
        if (instance == null) {
            instance = new InAppWebService();
        }
        return instance;
    }

    /**
     * DEFINITIONS
     */
    @Override
    public g_2<DefinitionSegments> getDefinitions() {
        // The refresh runs first; the definitions call is made only inside apply, once d supplies
        // the SdkContext.
        return refresher.refresh()
                .d(new c_2<SdkContext, h<DefinitionSegments>>() {
                    @Override
                    public h<DefinitionSegments> apply(SdkContext sdkContext) {
                        return api.getDefinitions();
                    }
                });
    }

    /**
     * CHECK ABX AND SEGMENT
     */
    @Override
    public g_2<CheckAbxAndSegment> checkAbxAndSegments(final CheckAbxAndSegmentPayload payload) {
        return refresher.refresh()
                .d(new c_2<SdkContext, h<CheckAbxAndSegment>>() {
                    @Override
                    public h<CheckAbxAndSegment> apply(SdkContext sdkContext) {
                        // payload is declared final so that the anonymous class can capture it.
                        return api.checkAbxAndSegments(payload);
                    }
                });
    }

    /**
     * RENDER JINJA & FORCE CHECK SEGMENT
     */
    @Override
    public g_2<RenderJinja> renderJinjaOrForceCheckSegment(final Boolean test, final RenderJinjaOrCheckSegmentPayload payload) {
        return refresher.refresh()
                .d(new c_2<SdkContext, h<RenderJinja>>() {
                    @Override
                    public h<RenderJinja> apply(SdkContext sdkContext) {
                        // test and payload are forwarded unchanged, so a null test reaches
                        // InAppApi as null.
                        return api.renderJinjaOrForceCheckSegment(test, payload);
                    }
                });
    }

    /**
     * CHECK GLOBAL CONTROL GROUP
     */
    @Override
    public g_2<CheckGlobalControlGroup> checkGlobalControlGroup(final List<String> groupIds) {
        return refresher.refresh()
                .d(new c_2<SdkContext, h<CheckGlobalControlGroup>>() {
                    @Override
                    public h<CheckGlobalControlGroup> apply(SdkContext sdkContext) {
                        // The id list is forwarded as given, without copying or filtering.
                        return api.checkGlobalControlGroup(groupIds);
                    }
                });
    }

}
