/*
 * Holds the five services the actions use. Dagger calls the constructor and then the @Inject
 * method registerDefaultServices, which fills every field. An instance made without Dagger has all
 * services null until registerDefaultServices is called.
 */
package com.telmetia.accesssdk.actions;

import javax.inject.Inject;

/**
 * The services the actions use; Dagger registers the default ones after construction.
 */
public class AlServiceProvider {

    public IAlEnrollmentService enrollmentService;
    public IAlRightsService rightsService;
    public IAlStorageService storageService;
    public IAlDeviceSearchService deviceSearchService;
    /**
     * Set by registerDefaultServices like the others, but reachable only through this public
     * field.
     */
    public IAlAuthenticationService authenticationService;

    @Inject
    public AlServiceProvider() {
    }

    /**
     * Method injection runs after construction, with the bindings from the component's module.
     */
    @Inject
    public void registerDefaultServices(IAlEnrollmentService enrollmentService, IAlRightsService rightsService,
                                        IAlStorageService storageService, IAlDeviceSearchService deviceSearchService,
                                        IAlAuthenticationService authenticationService) {
        this.enrollmentService = enrollmentService;
        this.rightsService = rightsService;
        this.storageService = storageService;
        this.deviceSearchService = deviceSearchService;
        this.authenticationService = authenticationService;
    }

    public IAlEnrollmentService getEnrollmentService() {
        return enrollmentService;
    }

    public IAlRightsService getRightsService() {
        return rightsService;
    }

    public IAlStorageService getStorageService() {
        return storageService;
    }

    public IAlDeviceSearchService getDeviceSearchService() {
        return deviceSearchService;
    }
}
