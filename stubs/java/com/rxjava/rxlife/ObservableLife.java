// Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife), not served by the registry: an
// Observable bound to a LifecycleOwner; the subscription is disposed on ON_DESTROY.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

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
     * Subscribes observer: it gets the upstream's events on the main thread, and nothing more
     * once the owner's lifecycle reaches ON_DESTROY.
     */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new LifeObserver<T>(observer, owner));
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {

        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;
        private final AtomicBoolean disposed = new AtomicBoolean();
        private volatile Disposable upstream;
        // touched on the main thread only
        private boolean added;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
            this.downstream = downstream;
            this.owner = owner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            if (disposed.get()) {
                d.dispose();
                return;
            }
            downstream.onSubscribe(this);
            onMainThread(this::addToLifecycle);
        }

        @Override
        public void onNext(T t) {
            if (!disposed.get() && !ownerDestroyed()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!ownerDestroyed() && disposed.compareAndSet(false, true)) {
                removeFromLifecycle();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!ownerDestroyed() && disposed.compareAndSet(false, true)) {
                removeFromLifecycle();
                downstream.onComplete();
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                Disposable d = upstream;
                if (d != null) {
                    d.dispose();
                }
                onMainThread(this::removeFromLifecycle);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }

        // main thread: disposes instead of delivering once the owner is destroyed
        private boolean ownerDestroyed() {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
                return true;
            }
            return false;
        }

        private void addToLifecycle() {
            if (disposed.get() || added) {
                return;
            }
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
                return;
            }
            added = true;
            lifecycle.addObserver(this);
        }

        private void removeFromLifecycle() {
            if (added) {
                added = false;
                owner.getLifecycle().removeObserver(this);
            }
        }

        private static void onMainThread(Runnable action) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(action);
            }
        }
    }
}
