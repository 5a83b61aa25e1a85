// Stand-in for RxLife for RxJava 3 (com.rxjava.rxlife), not served by the registry: binds an
// Observable to a LifecycleOwner, delivering on the main thread until ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** For Observable.to(...): events go to the main thread, and stop when owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
