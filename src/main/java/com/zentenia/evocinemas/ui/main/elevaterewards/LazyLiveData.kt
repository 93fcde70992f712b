package com.zentenia.evocinemas.ui.main.elevaterewards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the LiveData a view model hands out through a lazy holder (its `...Lazy` members).
 */
fun <T> Lazy<LiveData<T>>.observe(owner: LifecycleOwner, observer: Observer<in T>) = value.observe(owner, observer)
