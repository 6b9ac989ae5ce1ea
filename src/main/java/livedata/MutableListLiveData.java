package livedata;

import androidx.lifecycle.MutableLiveData;

/** A live list (the Discover tab's and the discovery list pages' lists). */
public class MutableListLiveData<T> extends MutableLiveData<T> {
}
