/*
 * Marks an action whose run returns an RxJava Single, giving one result or one error per request.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.actions.interfaces.IAlAction;

import io.reactivex.Single;

@FunctionalInterface
public interface IAlActionSingleExecution<Q, P> extends IAlAction<Q, Single<P>> {
  @Override
  Single<P> run(Q request);
}
