/*
 * Hilt entry point into the singleton graph that hands out ServerAPI and the staff request
 * objects. Each request getter resolves to a provider in the staff request modules. Those
 * providers carry no scope, so every call yields a new request rather than a shared one.
 */
package com.garlero.riseliving.di.component;

import com.garlero.riseliving.models.staff.AddActivityRequest;
import com.garlero.riseliving.models.staff.AddEditTaskRequest;
import com.garlero.riseliving.models.staff.AddThreadRequest;
import com.garlero.riseliving.models.staff.ContactRequest;
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest;
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest;
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest;
import com.garlero.riseliving.network.ServerAPI;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point into the singleton graph for code that is not injected (App keeps it in
 * App.appComponent).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
    ServerAPI getServerAPI();

    ContactRequest getContactsRequest();

    AddEditTaskRequest getAddEditTaskRequest();

    ActivityDetailsRequest getActivityDetailsRequest();

    AddActivityComentRequest getAddActivityComentRequest();

    /**
     * Unlike the others, this getter has no get prefix. Hilt matches it by return type, not by
     * name.
     */
    AddActivityRequest addActivityRequest();

    AddThreadRequest getAddThreadRequest();

    ValetDetailsRequest getValetDetailsRequest();
}
