package com.frame.mvvm.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: an observer gets only the values set after it started observing, not the
 * value that was already there.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        // postValue ends in setValue on the main thread, so posted values are counted too.
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        // The wrapper is a new object, so removeObserver with the original observer does not find
        // it.
        super.observe(owner, Observer<T> { if (version > startVersion) observer.onChanged(it) })
    }
}
