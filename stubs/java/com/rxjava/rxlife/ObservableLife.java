// Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife), which the registry does not serve: an Observable
// whose events reach the observer on the main thread until the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /**
     * Called on the main thread; the subscription is disposed on ON_DESTROY.
     */
    public void subscribe(Observer<? super T> observer) {
        // Only an Observer can subscribe here and nothing is returned, unlike RxLife, whose
        // ObservableLife also takes Consumer callbacks and returns a Disposable.
        Lifecycle lifecycle = owner.getLifecycle();
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            private Disposable disposable;
            private final LifecycleEventObserver onDestroy = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            };

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                observer.onSubscribe(d);
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    d.dispose();
                } else {
                    lifecycle.addObserver(onDestroy);
                }
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                lifecycle.removeObserver(onDestroy);
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                lifecycle.removeObserver(onDestroy);
                observer.onComplete();
            }
        });
    }
}
